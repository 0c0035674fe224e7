// Stand-in for UMeng's com.umeng.socialize.UMShareAPI (not served by any registry). No third-party app is
// contacted: doOauthVerify answers on the main thread with onStart, then onComplete carrying a stable id for the
// platform, "stub_" + the platform's name in lower case (e.g. "stub_weixin"), under "openid" for WEIXIN and
// "uid" for the others. onActivityResult has nothing to finish and does nothing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The config is stored but read nowhere here. In UMeng it changes how later sign-ins run, for
     * example whether user info needs fresh authorization.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                Map<String, String> data = new HashMap<>();
                data.put(platform == SHARE_MEDIA.WEIXIN ? "openid" : "uid",
                        "stub_" + platform.name().toLowerCase(Locale.ROOT));
                listener.onComplete(platform, 0, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
