/* Stand-in for AdsMogo's interstitial listener (an ad service, not here). */
package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoInterstitialListener {
    void onInitFinish();

    View onInterstitialGetView();

    void onShowInterstitialScreen(String adsmogoplanid);

    void onInterstitialClickAd(String adsmogoplanid);

    void onInterstitialRealClickAd(String adsmogoplanid);

    boolean onInterstitialClickCloseButton();

    void onInterstitialCloseAd(boolean unclickclose);

    boolean onInterstitialStaleDated(String adsmogoplanid);

    Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);
}
