/* Stand-in for Umeng's analytics (not here): each report is written to Android's log. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static void report(Context context, String what) {
        // Only logs here; the real agent records events and uploads them to Umeng's servers.
        Log.i("MobclickAgent", what + " " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        report(context, "onResume");
    }

    public static void onPause(Context context) {
        report(context, "onPause");
    }

    public static void onEvent(Context context, String key) {
        report(context, "onEvent " + key);
    }

    public static void onEvent(Context context, String key, String label) {
        report(context, "onEvent " + key + " " + label);
    }

    public static void updateOnlineConfig(Context context) {
        report(context, "updateOnlineConfig");
    }
}
