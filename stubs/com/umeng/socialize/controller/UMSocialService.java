/*
 * Stand-in for Umeng's share service (a sign-in and share service, not here). A share is written
 * to Android's log with its platform; an authorisation is granted and recorded on the device.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMSocialService {

    private final String descriptor;
    private String shareContent = "";

    public UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    private SharedPreferences oauth(Context context) {
        return context.getSharedPreferences(descriptor + ".oauth", Context.MODE_PRIVATE);
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    /** The share panel: the text as its title, one row a platform. */
    public void openShare(final Activity activity, boolean forceLogin) {
        final SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
        String[] names = new String[platforms.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms[i].name();
        }
        Log.i("UMSocialService", "openShare " + shareContent);
        new AlertDialog.Builder(activity).setTitle(shareContent)
                .setItems(names, (dialog, which) -> postShare(activity, platforms[which]))
                .show();
    }

    public void postShare(Context context, SHARE_MEDIA platform) {
        // Only logs here; the real call posts the content to the platform.
        Log.i("UMSocialService", "postShare " + platform + " " + shareContent);
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform) {
        Log.i("UMSocialService", "doOauthVerify " + platform);
        // Grants at once here; the real call opens the platform's sign-in and reports the outcome
        // to a listener.
        oauth(context).edit().putBoolean(platform.name(), true).apply();
    }

    public boolean isAuthenticated(Context context, SHARE_MEDIA platform) {
        return oauth(context).getBoolean(platform.name(), false);
    }
}
