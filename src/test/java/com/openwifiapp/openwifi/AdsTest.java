/*
 * Tests InterstitialAdLoader as MainActivity sets it up, each time against a new Device started in
 * @Before and closed in @After. One test checks that the start-up ad loaded and that a pending
 * action runs once across two loads. The other checks when a reload happens after failed loads.
 */
package com.openwifiapp.openwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.wifi.InterstitialAdLoader;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Device device;
    private InterstitialAdLoader loader;

    @Before
    public void start() throws Exception {
        device = new Device();
        loader = device.start().get().adLoader;
    }

    @After
    public void close() {
        device.close();
    }

    @Test
    public void theAdLoadsAtStartAndThePendingActionRunsOnce() {
        assertTrue(loader.adLoaded);
        assertNull(loader.pendingAction);

        final int[] runs = {0};
        // The action is set after the first ad was shown; two loads, with the looper drained after
        // each, must still run it only once.
        loader.pendingAction = () -> runs[0]++;
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }

    @Test
    public void aFailedLoadRetriesTenSecondsAfterTheLastFailure() {
        String adUnitId = loader.adUnitId;
        // A null ad unit id makes this load fail.
        loader.adUnitId = null;
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        Object failed = loader.interstitial;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After a(3) at 5 s, the interstitial at 10 s is still the failed one; it changes only by
        // 15 s, ten seconds after that call.
        loader.a(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(failed, loader.interstitial);

        // The id is restored before the retry so that the retried load succeeds and leaves
        // isLoading false.
        loader.adUnitId = adUnitId;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotSame(failed, loader.interstitial);
        assertTrue(!loader.isLoading);
    }
}
