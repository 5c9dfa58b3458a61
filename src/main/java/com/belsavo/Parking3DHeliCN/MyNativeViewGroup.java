/*
 * Loads a batch of native ads, keeps them in _Ads and sends Unity their title and text as one JSON
 * string. A later click from the game is routed back to the kept ad by its position. Each
 * successful load replaces the whole list, so an index taken from an older batch then selects an
 * ad of the new one.
 */
package com.belsavo.Parking3DHeliCN;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import android.content.Context;

import com.mobisage.android.MobiSageNativeAd;
import com.unity3d.player.UnityPlayer;

/**
 * Loads MobiSage native ads for the game. The Unity object MyNativeViewGroup receives
 * "loadNative_callback" with the ads' content, a JSON array of [title, text] in the order the ads
 * came; the game then passes the index of a clicked ad to onHandleClick.
 */
public class MyNativeViewGroup {

    Context _Context;
    /**
     * Empty until the first load succeeds, so a click before then fails the range check and is
     * only logged.
     */
    List<MobiSageNativeAd.Item> _Ads = new ArrayList<MobiSageNativeAd.Item>();

    public MyNativeViewGroup(Context pContext) {
        _Context = pContext;
    }

    public void loadNativeView() {
        XQU3D.Log("loadNativeView");
        new MobiSageNativeAd(_Context, SDKID.getInstance()._mobisageNativeID,
                new MobiSageNativeAd.Listener() {

                    @Override
                    public void onNativeAdLoaded(List<MobiSageNativeAd.Item> ads) {
                        _Ads = ads;
                        JSONArray content = new JSONArray();
                        for (MobiSageNativeAd.Item ad : ads) {
                            // Each ad becomes a two-element array, so two ads give
                            // [[t1,c1],[t2,c2]], with positions matching _Ads.
                            content.put(new JSONArray().put(ad.getTitle()).put(ad.getContent()));
                        }
                        UnityPlayer.UnitySendMessage("MyNativeViewGroup",
                                "loadNative_callback", content.toString());
                    }

                    @Override
                    public void onNativeAdFailed(String error) {
                        // A failed load leaves _Ads as it was and sends Unity no callback.
                        XQU3D.Log("onNativeAdFailed:" + error);
                    }
                }).loadAd();
    }

    public void onHandleClick(int idx) {
        if (idx < 0 || idx >= _Ads.size()) {
            XQU3D.Log("onHandleClick: no native ad at " + idx);
            return;
        }
        _Ads.get(idx).click();
    }
}
