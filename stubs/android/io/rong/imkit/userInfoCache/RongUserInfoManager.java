// Stand-in for the chat kit's io.rong.imkit.userInfoCache.RongUserInfoManager: the in-process user-info cache
// that RongIM.refreshUserInfoCache fills.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The cached info for this id, or null. */
    public UserInfo getUserInfo(String userId) {
        // A miss just returns null here, while IMKit's manager then asks the app's
        // UserInfoProvider for the info.
        return cache.get(userId);
    }

    public void setUserInfo(UserInfo info) {
        cache.put(info.getUserId(), info);
    }
}
