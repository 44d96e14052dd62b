package com.openwifiapp.openwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private MainActivity start(String... products) throws Exception {
        device = new Device(products);
        final MainActivity activity = device.start().get();
        Device.waitFor(() -> activity.billingManager.pendingQueries.get() == 0);
        return activity;
    }

    private static View open(MainActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String slot(View dialog, int id) {
        ViewGroup slot = dialog.findViewById(id);
        return ((TextView) slot.getChildAt(0)).getText() + " " + ((TextView) slot.getChildAt(1)).getText();
    }

    @Test
    public void wifiStatusShowsTheConnectionAndRefreshesEveryFiveSeconds() throws Exception {
        device = new Device();
        device.connectWifi("Cafe Corner", 72, 2437, -58, "192.168.1.23", "192.168.1.1");
        MainActivity activity = device.start().get();

        View dialog = open(activity, R.id.wifiStatusBtn, "wifi_status");
        assertEquals("Cafe Corner", text(dialog, R.id.textViewWifiNameVal));
        assertEquals("72 Mbps", text(dialog, R.id.textViewSpeedVal));
        assertEquals("192.168.1.23", text(dialog, R.id.textViewIPVal));
        assertEquals("#6 (2.4 GHz)", text(dialog, R.id.textViewChannelVal));
        assertEquals("Excellent (-58 dBm)", text(dialog, R.id.textViewSignalVal));
        assertEquals("192.168.1.1", text(dialog, R.id.textViewGatewayVal));

        device.connectWifi("Cafe Corner", 144, 5180, -58, "192.168.1.23", "192.168.1.1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("144 Mbps", text(dialog, R.id.textViewSpeedVal));
        assertEquals("#36 (5 GHz)", text(dialog, R.id.textViewChannelVal));

        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int id : new int[]{R.id.textViewWifiNameVal, R.id.textViewSpeedVal, R.id.textViewIPVal,
                R.id.textViewChannelVal, R.id.textViewSignalVal, R.id.textViewGatewayVal}) {
            assertEquals("N/A", text(dialog, id));
        }
    }

    @Test
    public void productDialogShowsThreeProductsAndATapBuysOne() throws Exception {
        MainActivity activity = start(Device.PRODUCTS);

        View dialog = open(activity, R.id.buyCreditsBtn, "purchase");
        assertEquals("10 credits $0.99", slot(dialog, R.id.btn1));
        assertEquals("25 credits $1.99", slot(dialog, R.id.btn2));
        assertEquals("50 credits $3.49", slot(dialog, R.id.btn3));

        dialog.findViewById(R.id.btn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("purchase"));
        assertEquals("credits_pack_2", BillingTest.startedPurchase(activity));
    }

    @Test
    public void productDialogHidesASlotWithoutProduct() throws Exception {
        MainActivity activity = start(Device.PRODUCTS[0], Device.PRODUCTS[1]);

        View dialog = open(activity, R.id.buyCreditsBtn, "purchase");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn3).getVisibility());
    }

    @Test
    public void unlimitedDialogShowsTheMonthlyPriceClosesAndBuys() throws Exception {
        MainActivity activity = start(Device.PRODUCTS);

        View dialog = open(activity, R.id.unlimitedBtn, "unlimited");
        assertEquals("$4.99 per month", text(dialog, R.id.unlimitedPrice));
        dialog.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("unlimited"));

        open(activity, R.id.unlimitedBtn, "unlimited").findViewById(R.id.unlimitedBuyBtn).performClick();
        assertEquals("unlimited_monthly", BillingTest.startedPurchase(activity));
    }
}
