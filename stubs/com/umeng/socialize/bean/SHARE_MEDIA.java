/* Stand-in for Umeng's share platforms (the share service is not here). */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * The real enum lists many more platforms.
     */
    SINA, TENCENT, QZONE, WEIXIN
}
