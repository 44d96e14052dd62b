package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the billing library's activity that shows the store's purchase screen, which
 * cannot run here: it shows nothing.
 */
public class ProxyBillingActivity extends Activity {
}
