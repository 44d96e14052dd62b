package com.openwifiapp.openwifi;

import static org.junit.Assert.assertEquals;

import com.android.volley.RequestQueue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.wifi.AppHolder;
import app.wifi.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class PortalTest {
    private Device device;
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    private final List<String> finished = Collections.synchronizedList(new ArrayList<>());

    @After
    public void close() {
        device.close();
    }

    /**
     * Starts the app and waits until the probe's answer has been handled.
     */
    private void probe() throws Exception {
        AppHolder.getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) sent.add(request.getUrl());
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished.add(request.getUrl());
        });
        device.start();
        Device.waitFor(() -> !finished.isEmpty());
    }

    @Test
    public void aMetaRefreshIsFollowedOverHttpsWithTheAppsParameters() throws Exception {
        device = new Device();
        device.page = "<meta http-equiv=\"refresh\" content=\"1; url=" + device.url("/login?site=7") + "\">";

        probe();

        String redirect = "https://127.0.0.1:" + device.server.getAddress().getPort() + "/login?site=7&_t=2&_v="
                + AppPrefs.getAppVersion() + "&_g=" + new AppPrefs(device.app).getClientId();
        assertEquals(Arrays.asList(device.url("/probe"), redirect), sent);
    }

    @Test
    public void aPageWithoutRefreshSendsNothingMore() throws Exception {
        device = new Device();

        probe();

        assertEquals(Arrays.asList(device.url("/probe")), sent);
    }

    @Test
    public void aFailedProbeStaysSilent() throws Exception {
        device = new Device();
        device.server.stop(0);

        probe();

        assertEquals(Arrays.asList(device.url("/probe")), sent);
    }
}
