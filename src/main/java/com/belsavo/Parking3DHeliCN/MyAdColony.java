/*
 * Bridges AdColony interstitials to Unity in two steps that share _Ad: receiveAudio starts a
 * request, and the listener stores the ad when the request fills. playAudio then shows that ad on
 * the UI thread and clears the field. If playAudio runs with no fill since the last show, it takes
 * the no-ad branch, so receiveAudio has to come first for an ad to play.
 */
package com.belsavo.Parking3DHeliCN;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.unity3d.player.UnityPlayer;

/**
 * Plays AdColony ads for SDKID's zone. The Unity object MyAdColony receives
 * "closeAudio_callback" when the ad ends, or at once when no ad is ready. The Context must be an
 * Activity.
 */
public class MyAdColony {

    Context _Context;
    /**
     * Written by onRequestFilled and read then cleared by playAudio's UI-thread runnable. It holds
     * at most one ad, so a second fill before a show replaces the first.
     */
    AdColonyInterstitial _Ad = null;
    AdColonyInterstitialListener _Listener = new AdColonyInterstitialListener() {

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            XQU3D.Log("AdColony-=onRequestFilled=-");
            _Ad = ad;
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            UnityPlayer.UnitySendMessage("MyAdColony", "closeAudio_callback", "");
        }
    };

    public MyAdColony(Context pContext) {
        _Context = pContext;
        AdColony.configure((Activity) _Context, SDKID.getInstance()._adcolonyAppID,
                SDKID.getInstance()._adcolonyZoneID);
    }

    public void receiveAudio() {
        AdColony.requestInterstitial(SDKID.getInstance()._adcolonyZoneID, _Listener);
    }

    public void playAudio() {
        ((Activity) _Context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // An ad plays once; without one ready, Unity still gets closeAudio_callback, so a
                // flow waiting for the ad to end moves on.
                if (_Ad != null) {
                    _Ad.show();
                    _Ad = null;
                } else {
                    UnityPlayer.UnitySendMessage("MyAdColony", "closeAudio_callback", "");
                }
            }
        });
    }
}
