/*
 * Stand-in for AdsMogo's interstitial manager (an ad service, not here). Its default interstitial
 * shows a placeholder ad, a green panel with the word "Ad", in a dialog over the activity: closing
 * the dialog is the close button, a tap on the ad is a click.
 */
package com.adsmogo.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdsMogoInterstitialManager {

    private static final AdsMogoInterstitialManager instance = new AdsMogoInterstitialManager();
    private static String appKey;
    private static Activity initActivity;
    private Interstitial defaultInterstitial;

    public static void setDefaultInitManualRefresh(boolean manualRefresh) {
    }

    public static void setDefaultInitAppKey(String key) {
        appKey = key;
    }

    public static void setInitActivity(Activity activity) {
        initActivity = activity;
    }

    public static AdsMogoInterstitialManager shareInstance() {
        return instance;
    }

    public void initDefaultInterstitial() {
        defaultInterstitial = new Interstitial(initActivity, appKey);
    }

    public boolean containDefaultInterstitia() {
        return defaultInterstitial != null;
    }

    public Interstitial defaultInterstitial() {
        return defaultInterstitial;
    }

    public static class Interstitial {
        private Activity activity;
        private final String planId;
        private AdsMogoInterstitialListener listener;

        Interstitial(Activity activity, String planId) {
            this.activity = activity;
            this.planId = planId;
        }

        public void changeCurrentActivity(Activity activity) {
            this.activity = activity;
        }

        public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
            this.listener = listener;
            listener.onInitFinish();
        }

        public void interstitialShow(boolean manual) {
            listener.onInterstitialGetView();
            TextView ad = new TextView(activity);
            ad.setText("Ad");
            ad.setTextSize(48);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(0xFF2E7D32);
            ad.setGravity(Gravity.CENTER);
            ad.setOnClickListener(v -> {
                listener.onInterstitialClickAd(planId);
                listener.onInterstitialRealClickAd(planId);
            });
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(ad);
            dialog.setOnCancelListener(d -> {
                listener.onInterstitialClickCloseButton();
                listener.onInterstitialCloseAd(true);
            });
            dialog.show();
            listener.onShowInterstitialScreen(planId);
        }
    }
}
