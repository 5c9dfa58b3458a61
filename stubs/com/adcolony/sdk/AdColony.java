/*
 * Stand-in for AdColony's SDK (an ad service, not here): a request fills at once with a
 * placeholder ad for the zone, shown on the configured activity.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.util.Log;

public class AdColony {

    static Activity activity;

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        AdColony.activity = activity;
        Log.i("AdColony", "configure " + appId);
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        Log.i("AdColony", "requestInterstitial " + zoneId);
        // Fills synchronously here; the real SDK fills later, after a network request.
        listener.onRequestFilled(new AdColonyInterstitial(listener));
        return true;
    }
}
