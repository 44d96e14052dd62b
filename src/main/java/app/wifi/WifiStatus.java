/*
 * Turns the current Wi-Fi connection into display strings. A caller builds it around a WifiManager
 * and calls refresh, which either throws NoConnectionException or overwrites every public field.
 * The fields are null until the first successful refresh, and a failed refresh leaves the earlier
 * values in place.
 */
package app.wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

/**
 * Details of the current Wi-Fi connection, as the status dialog shows them.
 */
public class WifiStatus {
    private static final String[] SIGNAL_LEVELS = {"Very weak", "Weak", "Fair", "Good", "Excellent"};

    public final WifiManager wifiManager;

    public String ssid;
    public String linkSpeed;
    public String ipAddress;
    public String band;
    public String signalDescription;
    public String gateway;

    public WifiStatus(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * Reads the details again. Android quotes a UTF-8 SSID; the quotes are dropped.
     */
    public void refresh() throws NoConnectionException {
        final WifiInfo wi = wifiManager.getConnectionInfo();
        // A null BSSID is taken as no connection, so the fields are not touched and the caller has
        // to handle the exception.
        if (wi == null || wi.getBSSID() == null) throw new NoConnectionException();

        // Only one quote at each end is removed, so "\"Cafe\"" becomes Cafe, while quotes inside
        // the name stay.
        ssid = wi.getSSID().replaceAll("^\"|\"$", "");
        linkSpeed = wi.getLinkSpeed() + " " + WifiInfo.LINK_SPEED_UNITS;
        ipAddress = Formatter.formatIpAddress(wi.getIpAddress());
        band = new WifiChannels().getChannelName(wi.getFrequency());
        // calculateSignalLevel returns 0 to length-1, so the index always fits the five labels;
        // the raw RSSI is appended, e.g. " (-58 dBm)".
        signalDescription = SIGNAL_LEVELS[WifiManager.calculateSignalLevel(wi.getRssi(), SIGNAL_LEVELS.length)]
                + " (" + wi.getRssi() + " dBm)";
        // The gateway comes from DHCP info as an int and is formatted the same way as the device
        // address.
        gateway = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
    }

    public static class NoConnectionException extends Exception {
    }
}
