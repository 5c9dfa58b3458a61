/*
 * Each call writes a line to XQU3D's log and then makes the matching MobclickAgent call with the
 * Context given at construction. That Context is the only state kept.
 */
package com.belsavo.Parking3DHeliCN;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands the game's analytics calls to MobclickAgent with the activity.
 */
public class UMengMoblick {

    Context _Context;

    public UMengMoblick(Context pContext) {
        _Context = pContext;
    }

    public void OnEvent(String key) {
        XQU3D.Log("OnEvent " + key);
        MobclickAgent.onEvent(_Context, key);
    }

    public void OnEvent(String key, String label) {
        XQU3D.Log("OnEvent " + key + " " + label);
        MobclickAgent.onEvent(_Context, key, label);
    }

    public void updateOnLineConfig() {
        XQU3D.Log("updateOnLineConfig");
        MobclickAgent.updateOnlineConfig(_Context);
    }
}
