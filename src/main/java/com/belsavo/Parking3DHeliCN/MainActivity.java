/*
 * Unity player Activity that keeps the screen on, swallows the Back key and exposes public methods
 * the game calls for analytics, sharing, ads and audio. Each of those methods forwards to one
 * helper object. onCreate builds every helper with this Activity as its Context, so the forwarding
 * methods rely on onCreate having run first. MobclickAgent is told of each resume and pause after
 * the Unity player handles it.
 */
package com.belsavo.Parking3DHeliCN;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.mobisage.android.MobiSageManager;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;

@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity {

    /**
     * Set to this in onCreate and passed to each helper; the ad helpers cast it back to Activity.
     */
    Context _Context = null;
    UMengMoblick _UMengMoblick;
    UMengSocial _UMengSocial;
    AdsmogoBanner _AdsmogoBanner;
    AdsmogoInsert _AdsmogoInsert;
    MyNativeViewGroup _MyNativeViewGroup;
    MyAdColony _MyAdColony;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        _Context = this;

        // MobiSage is initialised with the id from SDKID before any helper is constructed.
        MobiSageManager.getInstance().initMobiSageManager(_Context,
                SDKID.getInstance()._mobisagePID);

        _UMengMoblick = new UMengMoblick(_Context);
        _UMengSocial = new UMengSocial(_Context);
        // Constructing the banner helper runs AdsMogoLayout.clear(), but no banner is built until
        // AD_initBanner or AD_showBanner is called.
        _AdsmogoBanner = new AdsmogoBanner(_Context);
        _AdsmogoInsert = new AdsmogoInsert(_Context);
        _MyNativeViewGroup = new MyNativeViewGroup(_Context);
        _MyAdColony = new MyAdColony(_Context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back before the superclass sees it, so the Back key never
        // finishes this Activity; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics resume is reported after the superclass resume; pause is likewise reported
        // after the superclass pause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    // ==================项目SDK接口==================================
    public void Pay_init() {
    }

    // ==================友盟统计接口==================================
    public void UM_OnEvent(String key) {
        _UMengMoblick.OnEvent(key);
    }

    public void UM_OnEventWithLabel(String key, String label) {
        _UMengMoblick.OnEvent(key, label);
    }

    public void UM_updateOnLineConfig() {
        _UMengMoblick.updateOnLineConfig();
    }

    // ==================友盟分享接口==================================
    public void UM_share(String info) {
        _UMengSocial.openShare(info);
    }

    public void UM_shareWithType(int type, String info) {
        _UMengSocial.shareWithType(type, info);
    }

    public void UM_setOauth(int type) {
        _UMengSocial.setOauth(type);
    }

    public boolean UM_getOauth(int type) {
        XQU3D.Log("_UMengSocial = " + _UMengSocial + "   type = " + type);
        // The result is logged before and after the query, and the value from UMengSocial is
        // returned unchanged.
        boolean isAuth = _UMengSocial.getOauth(type);
        XQU3D.Log("_UMengSocial = " + _UMengSocial + "   oauth = " + isAuth);
        return isAuth;
    }

    // ==================芒果广告Banner接口============================
    public void AD_initBanner() {
        _AdsmogoBanner.initBanner();
    }

    public void AD_showBanner() {
        // Works without a prior AD_initBanner, because showBanner builds the banner when none
        // exists yet.
        _AdsmogoBanner.showBanner();
    }

    public void AD_hideBanner() {
        _AdsmogoBanner.hideBanner();
    }

    // ==================芒果广告Insert接口============================
    public void AD_initInsert() {
        _AdsmogoInsert.initInsert();
    }

    public void AD_showInsert() {
        // If no default interstitial is held yet, this still answers the game at once through
        // closeInsert_callback.
        _AdsmogoInsert.showInsert();
    }

    @SuppressLint("NewApi")
    public void AD_openWebCPA() {
        XQU3D.Log("AD_openWebCPA 0");
        XQU3D.Log("AD_openWebCPA 1");
    }

    // ==================Pay接口==================================
    public void Pay_payGold(int idx) {
    }

    // ==================New AD接口==================================
    public void AD_loadNative() {
        _MyNativeViewGroup.loadNativeView();
    }

    public void AD_clickNative(int idx) {
        // The index from the game is passed to onHandleClick without any checking here.
        _MyNativeViewGroup.onHandleClick(idx);
    }

    // ==================AdColony Audio接口==================================
    public void AD_receiveAudio() {
        XQU3D.Log("AD_receiveAudio");
        _MyAdColony.receiveAudio();
    }

    public void AD_playAudio() {
        XQU3D.Log("AD_playAudio");
        _MyAdColony.playAudio();
    }
}
