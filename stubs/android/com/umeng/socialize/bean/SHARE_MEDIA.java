// Stand-in for UMeng's com.umeng.socialize.bean.SHARE_MEDIA (not served by any registry): the platforms used.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
