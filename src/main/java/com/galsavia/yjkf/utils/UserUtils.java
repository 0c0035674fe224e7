/*
 * Stores the login token, user id, names and IM token in ShareData, and answers login checks from
 * the stored token. ShareData.init must have run before any of these calls.
 */
package com.galsavia.yjkf.utils;

import android.content.Context;

import com.galsavia.yjkf.utils.cache.ShareData;

/**
 * 登录信息，保存在ShareData中
 */
public class UserUtils {

    private static final String KEY_TOKEN = "key_user_token";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_NICKNAME = "key_user_nickname";
    private static final String KEY_REALNAME = "key_user_realname";
    private static final String KEY_IM_TOKEN = "key_user_im_token";

    public static void saveLoginData(String token, String userId, String nickname, String realname, String imToken) {
        ShareData.setShareStringData(KEY_TOKEN, token);
        ShareData.setShareStringData(KEY_USER_ID, userId);
        ShareData.setShareStringData(KEY_NICKNAME, nickname);
        ShareData.setShareStringData(KEY_REALNAME, realname);
        ShareData.setShareStringData(KEY_IM_TOKEN, imToken);
    }

    public static boolean isLogin() {
        // Any non-blank token counts as logged in, and HouseHandler then adds it to every request
        // as "token".
        return !StringUtils.isEmpty(getSessionId());
    }

    public static String getSessionId() {
        return ShareData.getShareStringData(KEY_TOKEN);
    }

    public static String getImToken() {
        return ShareData.getShareStringData(KEY_IM_TOKEN);
    }

    public static void loginOut(Context context) {
        // Logging out writes empty strings rather than removing the keys, so getSessionId returns
        // "" and isLogin becomes false.
        saveLoginData("", "", "", "", "");
    }
}
