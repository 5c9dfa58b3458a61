/*
 * Stand-in for AdsMogo's banner view (an ad service, not here): it shows a placeholder banner, a
 * blue bar with the word "Ad", and tells its listener what a served banner gives.
 */
package com.adsmogo.adview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends RelativeLayout {

    private final String appKey;

    public AdsMogoLayout(Activity activity, String appKey, int type) {
        super(activity);
        this.appKey = appKey;
        float dp = activity.getResources().getDisplayMetrics().density;
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setGravity(Gravity.CENTER);
        addView(ad, new LayoutParams((int) (320 * dp), (int) (50 * dp)));
    }

    /** The stand-in keeps no state across layouts, so there is nothing to clear. */
    public static void clear() {
    }

    public void setAdsMogoListener(final AdsMogoListener listener) {
        listener.onInitFinish();
        listener.onRequestAd(appKey);
        listener.onReceiveAd(this, appKey);
        getChildAt(0).setOnClickListener(v -> {
            listener.onClickAd(appKey);
            listener.onRealClickAd();
        });
    }
}
