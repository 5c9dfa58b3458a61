/*
 * Shows and hides an AdsMogo banner ad at the top centre of an Activity's content. showBanner
 * builds the ad layout on its first call through initBanner, and on later calls only makes it
 * visible again; hideBanner sets it GONE. Every view change is posted to the UI thread with
 * runOnUiThread. The shared layout field marks whether the banner exists, and the Context passed
 * in must be an Activity because every method casts it to one.
 */
package com.belsavo.Parking3DHeliCN;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.unity3d.player.UnityPlayer;

public class AdsmogoBanner {

    /**
     * Stays null until the first UI-thread task from initBanner runs; showBanner uses null to
     * choose between building the banner and revealing it.
     */
    AdsMogoLayout _AdsMogoLayout = null;
    /**
     * Gates both visibility methods: while it is false, show and hide requests post no task at
     * all.
     */
    boolean bannerEnable = true;
    Context _Context;

    public AdsmogoBanner(Context pContext) {
        // The SDK's static clear() runs before this instance stores its context or creates any
        // layout of its own.
        AdsMogoLayout.clear();
        _Context = pContext;
    }

    public void initBanner() {
        XQU3D.Log("initBanner");
        // Creating the layout and calling addContentView must happen on the UI thread, hence
        // runOnUiThread. Once the layout exists, further calls do nothing; the task checks again,
        // as calls made before the first task runs all pass the check below.
        if (_AdsMogoLayout == null) {
            ((Activity) _Context).runOnUiThread(new Runnable() {

                @SuppressLint("NewApi")
                @Override
                public void run() {
                    if (_AdsMogoLayout != null) return;
                    _AdsMogoLayout = new AdsMogoLayout(
                            (Activity) _Context,
                            SDKID.getInstance()._adsmogo,
                            0);
                    // Every callback only logs. onCloseAd returns false, and the adapter-class
                    // lookup returns null for every platform.
                    _AdsMogoLayout.setAdsMogoListener(new AdsMogoListener() {

                        @Override
                        public void onRequestAd(String adName) {
                            XQU3D.Log("Banner-=onRequestAd=-" + adName);
                        }

                        @Override
                        public void onReceiveAd(ViewGroup adView,
                                String adName) {
                            XQU3D.Log("Banner-=onReceiveAd=-" + adView);
                        }

                        @Override
                        public void onRealClickAd() {
                            XQU3D.Log("Banner-=onRealClickAd=-");
                        }

                        @Override
                        public void onInitFinish() {
                            XQU3D.Log("Banner-=onInitFinish=-");
                        }

                        @Override
                        public void onFailedReceiveAd() {
                            XQU3D.Log("Banner-=onFailedReceiveAd=-");
                        }

                        @Override
                        public void onCloseMogoDialog() {
                            XQU3D.Log("Banner-=onCloseMogoDialog=-");
                        }

                        @Override
                        public boolean onCloseAd() {
                            XQU3D.Log("Banner-=onCloseAd=-");
                            return false;
                        }

                        @Override
                        public void onClickAd(String adName) {
                            XQU3D.Log("Banner-=onClickAd=-" + adName);
                        }

                        @Override
                        public Class getCustomEvemtPlatformAdapterClass(
                                AdsMogoCustomEventPlatformEnum platform) {
                            return null;
                        }
                    });
                    // The banner is wrapped in a RelativeLayout so the CENTER_HORIZONTAL and
                    // ALIGN_PARENT_TOP rules can place it. The wrapper is added over the existing
                    // content at full width with wrap-content height.
                    RelativeLayout wrapper = new RelativeLayout(_Context);
                    RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    _AdsMogoLayout.setLayoutParams(bannerParams);
                    wrapper.addView(_AdsMogoLayout);
                    ((Activity) _Context).addContentView(wrapper, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    XQU3D.Log("initBanner  6");
                }
            });
        }
    }

    /**
     * Makes the banner visible only if it exists and is currently GONE; a banner that is already
     * VISIBLE or INVISIBLE is left alone.
     */
    public void setMogoVisibility() {
        if (bannerEnable) {
            ((Activity) _Context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The null check matters because this task can run before initBanner's task
                    // has created the layout, and in that case it does nothing.
                    if (_AdsMogoLayout != null && _AdsMogoLayout.getVisibility() == View.GONE) {
                        _AdsMogoLayout.setVisibility(View.VISIBLE);
                    }
                }

            });
        }
    }

    /**
     * Hides the banner only from VISIBLE, so an INVISIBLE banner stays as it is.
     */
    public void setMogoVisibilityGone() {
        if (bannerEnable) {
            ((Activity) _Context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (_AdsMogoLayout != null && _AdsMogoLayout.getVisibility() == View.VISIBLE) {
                        _AdsMogoLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Example: the sequence show, hide, show gives build (added visible), then GONE, then VISIBLE.
     * A second show before the first build task runs calls initBanner again, and that task returns
     * early.
     */
    public void showBanner() {
        // Sends "showBanner" to the Log method of the Unity object GUILog.
        UnityPlayer.UnitySendMessage("GUILog", "Log", "showBanner");
        if (_AdsMogoLayout == null) {
            initBanner();
        } else {
            setMogoVisibility();
        }
    }

    public void hideBanner() {
        UnityPlayer.UnitySendMessage("GUILog", "Log", "hideBanner");
        // If this is called before the layout exists, the posted task sees null and does nothing,
        // so a banner built later still appears.
        setMogoVisibilityGone();
    }
}
