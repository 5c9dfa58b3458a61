/*
 * Stand-in for an AdColony ad (an ad service, not here): it plays a placeholder, a purple panel
 * with the word "Ad", for five seconds or until closed, then tells its listener it is closed.
 */
package com.adcolony.sdk;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdColonyInterstitial {

    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        TextView ad = new TextView(AdColony.activity);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF6A1B9A);
        ad.setGravity(Gravity.CENTER);
        final Dialog dialog = new Dialog(AdColony.activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onClosed(this));
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, 5000);
        // Always true in this stub; the real show returns false for an expired ad.
        return true;
    }
}
