package com.google.ads.mediation.admob;

/**
 * Stand-in for the ads SDK's network adapter; only its class is used, as the key of request
 * extras.
 */
public class AdMobAdapter {
}
