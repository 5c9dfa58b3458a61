/* Stand-in for AdsMogo's banner listener (an ad service, not here). */
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoListener {
    void onInitFinish();

    void onRequestAd(String adName);

    void onReceiveAd(ViewGroup adView, String adName);

    void onFailedReceiveAd();

    void onClickAd(String adName);

    void onRealClickAd();

    boolean onCloseAd();

    void onCloseMogoDialog();

    Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);
}
