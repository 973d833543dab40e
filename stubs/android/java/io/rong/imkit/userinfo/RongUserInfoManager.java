/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.userinfo;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

/** The user info the kit shows: the store's users. */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public enum DataSourceType {
        INFO_MANAGEMENT
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in has one source, its store. */
    public void setDataSourceType(DataSourceType type) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        IMStore.putUser(userInfo);
    }

    /** The user's info; the id stands for the name of a user nobody described. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = IMStore.user(userId);
        return info != null && info.getName() != null ? info : new UserInfo(userId, userId, info == null ? null : info.getPortraitUri());
    }
}
