/*
 * Maps the game's integer type codes to SHARE_MEDIA values and drives one UMSocialService:
 * openShare shows the service's own share panel, shareWithType posts straight to one platform, and
 * setOauth and getOauth start and check authorisation. setShareContent stores the text in the
 * service just before each share, so what goes out is the text of the latest call. Calls that show
 * UI are posted to the UI thread, while shareWithType and getOauth run on the caller's thread.
 */
package com.belsavo.Parking3DHeliCN;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

/**
 * Share and authorisation through Umeng's share service. The type the game passes is an index
 * into PLATFORMS; an index with no platform is logged and ignored. The Context must be an
 * Activity.
 */
public class UMengSocial {

    /**
     * Position is the game's type code (0 SINA, 1 TENCENT, 2 QZONE, 3 WEIXIN), so reordering
     * changes what each code means.
     */
    static final SHARE_MEDIA[] PLATFORMS = { SHARE_MEDIA.SINA,
            SHARE_MEDIA.TENCENT, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN };

    Context _Context;
    UMSocialService _Controller = new UMSocialService("com.umeng.share");

    public UMengSocial(Context pContext) {
        _Context = pContext;
    }

    SHARE_MEDIA getPlatform(int type) {
        if (type < 0 || type >= PLATFORMS.length) {
            XQU3D.Log("UMengSocial: no platform for type " + type);
            return null;
        }
        return PLATFORMS[type];
    }

    public void openShare(final String info) {
        ((Activity) _Context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                _Controller.setShareContent(info);
                _Controller.openShare((Activity) _Context, false);
            }
        });
    }

    public void shareWithType(int type, String info) {
        SHARE_MEDIA platform = getPlatform(type);
        if (platform != null) {
            _Controller.setShareContent(info);
            _Controller.postShare(_Context, platform);
        }
    }

    public void setOauth(int type) {
        final SHARE_MEDIA platform = getPlatform(type);
        if (platform != null) {
            ((Activity) _Context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    _Controller.doOauthVerify(_Context, platform);
                }
            });
        }
    }

    public boolean getOauth(int type) {
        SHARE_MEDIA platform = getPlatform(type);
        return platform != null && _Controller.isAuthenticated(_Context, platform);
    }
}
