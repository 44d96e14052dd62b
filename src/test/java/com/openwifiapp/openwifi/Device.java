/*
 * Sets up what the app meets on a device before MainActivity starts. It binds a Store object as
 * the billing service, runs an HttpServer on a free loopback port, and stores that server's probe
 * URL. A Device has to be built before start, because onCreate reads the probe URL and binds
 * billing. connectWifi optionally fills the shadow WifiManager. waitFor pumps the main looper
 * while other threads deliver results, and close stops the server.
 */
package com.openwifiapp.openwifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import app.wifi.AppPrefs;
import c.a.a.b.Store;

/**
 * The device's part, for the start runner and the tests: the store's billing service, a Wi-Fi
 * connection, and a portal probe server on 127.0.0.1 that the probe setting points at.
 */
public class Device {
    /**
     * Four paid packs, one subscription and one product marked rewarded by rewardToken. Tests rely
     * on this order; for example, copyOf(PRODUCTS, 5) drops only the rewarded one.
     */
    public static final String[] PRODUCTS = {
            "{\"productId\":\"credits_pack_1\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"10 credits\"}",
            "{\"productId\":\"credits_pack_2\",\"type\":\"inapp\",\"price\":\"$1.99\",\"title\":\"25 credits\"}",
            "{\"productId\":\"credits_pack_3\",\"type\":\"inapp\",\"price\":\"$3.49\",\"title\":\"50 credits\"}",
            "{\"productId\":\"credits_pack_4\",\"type\":\"inapp\",\"price\":\"$5.99\",\"title\":\"100 credits\"}",
            "{\"productId\":\"unlimited_monthly\",\"type\":\"subs\",\"price\":\"$4.99\",\"title\":\"Unlimited\"}",
            "{\"productId\":\"credits_reward\",\"type\":\"inapp\",\"price\":\"Free\",\"title\":\"5 credits\",\"rewardToken\":\"reward-token\"}"};

    public final Application app = RuntimeEnvironment.getApplication();
    public final Store store;
    public final HttpServer server;
    /**
     * What the probe server answers.
     */
    public volatile String page = "<html><body>No portal</body></html>";

    public Device(String... products) throws Exception {
        store = new Store(app, products);
        ResolveInfo billing = new ResolveInfo();
        billing.serviceInfo = new ServiceInfo();
        billing.serviceInfo.packageName = "com.android.vending";
        billing.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // A resolvable service for the bind intent lets binding reach the store; without it, as in
        // BillingManagerTest, tasks are dropped.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(billing.serviceInfo.packageName, billing.serviceInfo.name), store);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every request, whatever its path, gets the page as it stands at that moment.
            byte[] body = page.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Stored before start so that onCreate reads the local URL.
        new AppPrefs(app).setPortalProbeUrl(url("/probe"));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void connectWifi(String ssid, int linkSpeed, int frequency, int rssi, String ip, String gateway) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // A fixed non-null BSSID, since WifiStatus.refresh treats a null one as no connection.
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        byte[] address = InetAddress.getByName(gateway).getAddress();
        dhcp.gateway = (address[3] & 0xff) << 24 | (address[2] & 0xff) << 16 | (address[1] & 0xff) << 8 | (address[0] & 0xff);
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    public ActivityController<MainActivity> start() {
        // setup runs create, start, postCreate, resume and visible, so both onCreate and onResume
        // have run when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main looper until the condition holds, while background work posts to it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up with an AssertionError after ten seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets other threads post their results before the next idle.
            Thread.sleep(10);
        }
    }

    public void close() {
        server.stop(0);
    }
}
