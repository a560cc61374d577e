// Stand-in for the RongCloud IMKit context: the application context given to RongIM.init, and the user/group
// info lookups (cache first, then the app's provider) that the stand-in chat screens use for titles.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongContext extends ContextWrapper {

    private static RongContext sInstance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        sInstance = new RongContext(context);
    }

    /** null until RongIM.init has been called. */
    public static RongContext getInstance() {
        return sInstance;
    }

    public UserInfo getUserInfoFromCache(String userId) {
        UserInfo info = RongIM.sUserInfoCache.get(userId);
        if (info == null && RongIM.sUserInfoProvider != null) {
            info = RongIM.sUserInfoProvider.getUserInfo(userId);
            if (info != null && RongIM.sCacheUserInfo) {
                RongIM.sUserInfoCache.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfoFromCache(String groupId) {
        Group group = RongIM.sGroupInfoCache.get(groupId);
        if (group == null && RongIM.sGroupInfoProvider != null) {
            group = RongIM.sGroupInfoProvider.getGroupInfo(groupId);
            if (group != null && RongIM.sCacheGroupInfo) {
                RongIM.sGroupInfoCache.put(groupId, group);
            }
        }
        return group;
    }
}
