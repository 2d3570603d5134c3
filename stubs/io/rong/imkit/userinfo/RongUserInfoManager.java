// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.userinfo;

import io.rong.imlib.ImStore;
import io.rong.imlib.model.UserInfo;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Names and portraits of users: the cached ones, else what the app's provider gives. */
public class RongUserInfoManager {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private volatile UserInfoProvider provider;
    private volatile boolean cacheProvided;
    private volatile boolean messageAttachedUserInfo;
    private volatile UserInfo currentUserInfo;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    /** isCacheUserInfo: keep what the provider gives. */
    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    /** true: messages sent carry the current user's info. */
    public void setMessageAttachedUserInfo(boolean attached) { messageAttachedUserInfo = attached; }

    public boolean getMessageAttachedUserInfo() { return messageAttachedUserInfo; }

    public void refreshUserInfoCache(UserInfo userInfo) {
        cache.put(userInfo.getUserId(), userInfo);
        ImStore.changed();
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo user = cache.get(userId);
        UserInfoProvider p = provider;
        if (user == null && p != null) {
            user = p.getUserInfo(userId);
            if (user != null && cacheProvided) cache.put(userId, user);
        }
        return user;
    }

    public UserInfo getCurrentUserInfo() { return currentUserInfo; }

    public void setCurrentUserInfo(UserInfo userInfo) { currentUserInfo = userInfo; }
}
