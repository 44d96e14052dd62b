/*
 * Drives a full start. It sets a Wi-Fi connection on the shadow WifiManager, serves a probe page
 * that redirects by meta refresh, and records every URL Volley queues. Once four paid products and
 * two requests are seen, it clicks each button in turn and dumps the dialog that opens. After the
 * product tap, it reads which product the started buy screen was for.
 */
package com.openwifiapp.openwifi;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.wifi.AppHolder;

/**
 * Starts the app with Robolectric as its host: the device's part is done by Device. It opens each
 * screen in turn, prints what it shows and what happened, and saves a PNG of it under target/.
 * Run it with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Device device = new Device(Device.PRODUCTS);
        // Fixed values fill the status dialog; for example, 2437 MHz and -58 dBm feed its band and
        // signal lines.
        device.connectWifi("Cafe Corner", 72, 2437, -58, "192.168.1.23", "192.168.1.1");
        // The meta refresh points back at /portal on the same server, which accounts for the
        // second queued request.
        device.page = "<html><head><meta http-equiv=\"refresh\" content=\"1; url=" + device.url("/portal?site=7")
                + "\"></head></html>";
        final List<String> sent = new ArrayList<>();
        // The queue already exists because AppHolder.onCreate built it, so this listener also
        // catches the probe queued in MainActivity.onCreate.
        AppHolder.getRequestQueue().addRequestEventListener(new RequestQueue.RequestEventListener() {
            @Override
            public void onRequestEvent(Request<?> request, int event) {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) sent.add(request.getUrl());
            }
        });

        final MainActivity activity = device.start().get();
        // Waits for all four credits_pack ids in the Bundle and for both the probe and its
        // redirect to be queued.
        Device.waitFor(() -> activity.purchaseArgs.getStringArrayList("ids").size() == 4 && sent.size() == 2);
        System.out.println("Billing: connected; products loaded: " + activity.billingManager.skuDetailsCache.keySet()
                + "; rewarded: " + activity.billingManager.rewardedSkus);
        // A null pendingAction is printed as shown, since AdsTest shows the loader clears it after
        // running it once.
        System.out.println("Ad: loaded " + activity.adLoader.adLoaded + ", shown " + (activity.adLoader.pendingAction == null));
        System.out.println("Portal probe sent: " + sent.get(0));
        System.out.println("Redirect followed: " + sent.get(1));
        show("main", activity.getWindow().getDecorView());

        activity.findViewById(R.id.wifiStatusBtn).performClick();
        show("wifi_status", dialog(activity, "wifi_status"));
        dialog(activity, "wifi_status").findViewById(R.id.closeBtn).performClick();

        activity.findViewById(R.id.buyCreditsBtn).performClick();
        show("purchase", dialog(activity, "purchase"));
        // btn2 is the second product in id order; the launch it starts is read right after, from
        // the shadow's queue.
        dialog(activity, "purchase").findViewById(R.id.btn2).performClick();
        System.out.println("Tapped the second product: started ProxyBillingActivity with the store's BUY_INTENT for "
                + BillingTest.startedPurchase(activity));

        activity.findViewById(R.id.unlimitedBtn).performClick();
        show("unlimited", dialog(activity, "unlimited"));
        device.close();
    }

    private static View dialog(MainActivity activity, String tag) {
        // Idling first lets the show() transaction commit, so that findFragmentByTag finds the
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getDialog().getWindow().getDecorView();
    }

    private static void show(String name, View screen) throws Exception {
        System.out.println("== " + name + " screen");
        print(screen);
        // The size comes from the laid-out view; createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so it has to exist already.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null && !(view instanceof TextView)) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
