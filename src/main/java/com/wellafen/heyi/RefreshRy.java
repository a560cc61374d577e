/*
 * Static helpers around RongIM. initUser registers a user-info provider backed by the local user
 * store, a receive listener that stores incoming friend requests and an image-click handler, then
 * caches the current user. The remaining methods push names and avatars into RongIM's user and
 * group caches, or clear, mute and pin conversations through RongIMClient. Avatar strings become
 * Uris through getUri before reaching RongIM.
 */
package com.wellafen.heyi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.config.utils.dbutils.DbRequest;
import com.config.utils.dbutils.DbUser;
import com.config.utils.dbutils.HyDbUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.bean.DbUserInfoBean;
import com.wellafen.heyi.activity.homepage.PhotoActivity;
import com.wellafen.heyi.bean.FriendListBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.ImageMessage;

import java.util.List;

/**
 * 融云的用户、好友、群组信息缓存，以及会话的清除、免打扰、置顶
 */
public class RefreshRy {

    /**
     * 连接或修改资料后调用：把当前用户放入融云缓存；缓存中没有的用户从本地库 db_user_info 取；图片消息点击看大图；
     * 收到的好友请求存入本地库 db_request_info（好友请求页读这里）
     */
    public static void initUser(Context context) {
        // The provider and receive listener use the application context, not the possibly
        // short-lived context passed in.
        final Context appContext = context.getApplicationContext();
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public io.rong.imlib.model.UserInfo getUserInfo(String userId) {
                DbUserInfoBean user = DbUser.getUser(appContext, userId);
                // A user missing from the local store yields null for that id.
                if (user == null) {
                    return null;
                }
                return new io.rong.imlib.model.UserInfo(userId, user.getUser_name(), getUri(user.getUser_img()));
            }
        }, true);
        // Caches the current user from UserInfo; a null avatar becomes a null Uri.
        initFriend(UserInfo.getId(context), UserInfo.getName(context), UserInfo.getHeade(context));
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                if (message.getContent() instanceof ContactNotificationMessage) {
                    ContactNotificationMessage request = (ContactNotificationMessage) message.getContent();
                    // Only friend request operations are stored; other contact notifications and
                    // other messages pass through untouched.
                    if (ContactNotificationMessage.CONTACT_OPERATION_REQUEST.equals(request.getOperation())) {
                        io.rong.imlib.model.UserInfo user = request.getUserInfo();
                        // A missing portrait is stored as an empty string.
                        DbRequest.setUser(appContext, request.getSourceUserId(), user.getName(),
                                user.getPortraitUri() == null ? "" : user.getPortraitUri().toString(), "false");
                    }
                }
                // Returns false for every message, whether stored or not.
                return false;
            }
        });
        // 点击聊天中的图片消息，打开大图
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Non-image messages return false at once; image clicks return true after starting
                // PhotoActivity.
                if (!(message.getContent() instanceof ImageMessage)) {
                    return false;
                }
                ImageMessage image = (ImageMessage) message.getContent();
                Intent intent = new Intent(context, PhotoActivity.class);
                // Prefers the local copy and falls back to the remote Uri; the thumbnail goes in a
                // separate extra.
                intent.putExtra("photo", image.getLocalUri() != null ? image.getLocalUri() : image.getRemoteUri());
                intent.putExtra("thumbnail", image.getThumUri());
                context.startActivity(intent);
                return true;
            }
        });
    }

    /**
     * 刷新一个用户的昵称和头像，同时保存到本地库
     */
    public static void setRefreshInfo(Context context, String id, String name, String face) {
        // Saves to the local store first, so getUserInfo can later answer for this id from the
        // database too.
        DbUser.setUser(context, id, name, face);
        initFriend(id, name, face);
    }

    /**
     * 刷新一个用户的昵称和头像
     */
    public static void initFriend(String id, String name, String face) {
        // Overwrites the cached entry for id; nothing is written to the local store here.
        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(id, name, getUri(face)));
    }

    /**
     * 刷新所有好友的昵称和头像
     */
    public static void refreshFriendInfo(List<FriendListBean.DataEntity> list) {
        // One cache refresh per friend, in list order.
        for (FriendListBean.DataEntity bean : list) {
            initFriend(bean.getUserid(), bean.getName(), bean.getFace());
        }
    }

    /**
     * 刷新群组名称和头像
     */
    public static void setGroupInfo(String groupId, String name, String face) {
        RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, name, getUri(face)));
    }

    /**
     * 删除会话的消息并从会话列表移除
     */
    public static void clearAll(Conversation.ConversationType type, String id) {
        // Messages are cleared before the conversation is removed; both calls pass null callbacks,
        // so their results are not observed.
        RongIM.getInstance().getRongIMClient().clearMessages(type, id, null);
        RongIM.getInstance().getRongIMClient().removeConversation(type, id, null);
    }

    /**
     * 只删除会话的消息
     */
    public static void clearMsg(Conversation.ConversationType type, String id) {
        RongIM.getInstance().getRongIMClient().clearMessages(type, id, null);
    }

    /**
     * 设置会话的消息提醒：NOTIFY 通知，DO_NOT_DISTURB 免打扰
     */
    public static void msgIsNotify(Conversation.ConversationType type, String id,
                                   Conversation.ConversationNotificationStatus status) {
        RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(type, id, status, null);
    }

    /**
     * 置顶或取消置顶，状态保存到本地库供开关读取
     */
    public static void msgIsTop(Context context, Conversation.ConversationType type, String id, boolean isTop) {
        // The local top state is written before RongIMClient is told, and does not wait for its
        // result.
        HyDbUtils.updateTopState(context, id, isTop);
        RongIM.getInstance().getRongIMClient().setConversationToTop(type, id, isTop, null);
    }

    private static Uri getUri(String face) {
        // Null stays null so RongIM receives no avatar; other strings are parsed unchanged.
        return face == null ? null : Uri.parse(face);
    }
}
