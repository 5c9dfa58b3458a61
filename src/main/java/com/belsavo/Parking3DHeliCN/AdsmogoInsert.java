/*
 * Sets up the AdsMogo SDK's default interstitial for this Activity and shows it on request.
 * Results go back to the Unity object "AdsMogoInsert" through UnitySendMessage. Both methods do
 * their SDK work on the UI thread. When showInsert finds no default interstitial, it sends the
 * same closeInsert_callback that the close and click events send. A screen actually shown sends
 * Android_showInsertSuccess_callback instead.
 */
package com.belsavo.Parking3DHeliCN;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.unity3d.player.UnityPlayer;

public class AdsmogoInsert {

    /**
     * Placeholder view handed to the SDK by onInterstitialGetView. It is created and added to the
     * Activity content on the first request, then reused for every later request.
     */
    View _View;
    /**
     * Cast to Activity wherever it is used, so the caller must pass an Activity.
     */
    Context _Context;
    /**
     * Cleared whenever an interstitial screen is shown.
     */
    boolean isReady = false;

    public AdsmogoInsert(Context pContext) {
        _Context = pContext;
    }

    public void initInsert() {
        XQU3D.Log("initInsert");
        ((Activity) _Context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The static defaults (manual refresh off, app key from SDKID, init Activity) are
                // set before initDefaultInterstitial creates the default interstitial.
                AdsMogoInterstitialManager.setDefaultInitManualRefresh(false);
                AdsMogoInterstitialManager.setDefaultInitAppKey(SDKID
                        .getInstance()._adsmogo);
                AdsMogoInterstitialManager.setInitActivity((Activity) _Context);
                AdsMogoInterstitialManager.shareInstance()
                        .initDefaultInterstitial();
                // defaultInterstitial() is used only after initDefaultInterstitial above, so the
                // Activity and listener are attached to the instance just created.
                AdsMogoInterstitialManager.shareInstance()
                        .defaultInterstitial()
                        .changeCurrentActivity((Activity) _Context);
                AdsMogoInterstitialManager
                        .shareInstance()
                        .defaultInterstitial()
                        .setAdsMogoInterstitialListener(
                                new AdsMogoInterstitialListener() {

                                    @Override
                                    public boolean onInterstitialStaleDated(
                                            final String adsmogoplanid) {
                                        XQU3D.Log("onInterstitialStaleDated:"
                                                + adsmogoplanid);
                                        return false;
                                    }

                                    @Override
                                    public void onInterstitialRealClickAd(
                                            final String adsmogoplanid) {
                                        XQU3D.Log("onInterstitialRealClickAd:"
                                                + adsmogoplanid);
                                    }

                                    // Closing the ad, pressing its close button and clicking it
                                    // all send the same closeInsert_callback with an empty
                                    // argument. The Unity side therefore receives one message
                                    // however the interstitial ends.
                                    @Override
                                    public void onInterstitialCloseAd(
                                            boolean unclickclose) {
                                        UnityPlayer.UnitySendMessage(
                                                "AdsMogoInsert",
                                                "closeInsert_callback", "");
                                    }

                                    @Override
                                    public boolean onInterstitialClickCloseButton() {
                                        UnityPlayer.UnitySendMessage(
                                                "AdsMogoInsert",
                                                "closeInsert_callback", "");
                                        return false;
                                    }

                                    @Override
                                    public void onInterstitialClickAd(
                                            final String adsmogoplanid) {
                                        UnityPlayer.UnitySendMessage(
                                                "AdsMogoInsert",
                                                "closeInsert_callback", "");
                                    }

                                    @Override
                                    public void onInitFinish() {
                                        XQU3D.Log("onInitFinish");
                                    }

                                    @Override
                                    public View onInterstitialGetView() {
                                        XQU3D.Log("onInterstitialGetView");
                                        // Lazy creation: the first call adds the view with
                                        // wrap-content size to the Activity, and later calls
                                        // return that same view without adding it again.
                                        if (_View == null) {
                                            _View = new View(_Context);
                                            ((Activity) _Context)
                                                    .addContentView(
                                                            _View,
                                                            new ViewGroup.LayoutParams(
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                                        }
                                        return _View;
                                    }

                                    @Override
                                    public void onShowInterstitialScreen(
                                            final String adsmogoplanid) {
                                        XQU3D.Log("onShowInterstitialScreen:"
                                                + adsmogoplanid);
                                        // The success message is sent before isReady is cleared.
                                        // Both happen inside the same callback on the SDK's thread
                                        // of delivery.
                                        UnityPlayer.UnitySendMessage(
                                                "AdsMogoInsert",
                                                "Android_showInsertSuccess_callback",
                                                "");
                                        isReady = false;
                                    }

                                    @Override
                                    public Class getCustomEvemtPlatformAdapterClass(
                                            AdsMogoCustomEventPlatformEnum platform) {
                                        XQU3D.Log("getCustomEvemtPlatformAdapterClass"
                                                + platform);
                                        // Returns null for every platform; only the platform name
                                        // is logged.
                                        return null;
                                    }
                                });
            }
        });

    }

    /**
     * When containDefaultInterstitia() is false, for example if initInsert's task has not run yet,
     * the close callback is sent at once. The Unity side then gets the same message it gets when
     * an ad closes.
     */
    public void showInsert() {
        ((Activity) _Context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (AdsMogoInterstitialManager.shareInstance()
                        .containDefaultInterstitia()) {
                    AdsMogoInterstitialManager.shareInstance()
                            .defaultInterstitial().interstitialShow(false);
                } else {
                    UnityPlayer.UnitySendMessage("AdsMogoInsert",
                            "closeInsert_callback", "");
                }
            }
        });
    }
}
