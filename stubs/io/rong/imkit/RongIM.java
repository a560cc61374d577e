// Stand-in for the RongCloud IMKit entry point: connect goes to RongIMClient (token "rongim:" + userId);
// start*Chat open the app's own screens through the Uri routes its manifest declares:
//   rong://<package>/conversation/<private|group|discussion>?targetId=ID&title=TITLE   (ConversationActivity)
//   rong://<package>/subconversationlist?type=<group|discussion|private>              (SubConversationListActivity)
// User/group info providers and caches feed the titles of the stand-in chat screens.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {

    private static final RongIM sInstance = new RongIM();
    static UserInfoProvider sUserInfoProvider;
    static boolean sCacheUserInfo;
    static GroupInfoProvider sGroupInfoProvider;
    static boolean sCacheGroupInfo;
    static final Map<String, UserInfo> sUserInfoCache = new HashMap<>();
    static final Map<String, Group> sGroupInfoCache = new HashMap<>();
    /** The last title each conversation was opened with (TYPE|targetId), for list rows with no provider name. */
    static final Map<String, String> sTitles = new HashMap<>();
    static final Map<Conversation.ConversationType, InputProvider.ExtendProvider[]> sExtendProviders = new HashMap<>();
    private static ConversationBehaviorListener sBehaviorListener;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /** onMessageClick is called when a message row of the chat screen is tapped. */
    public interface ConversationBehaviorListener {
        boolean onMessageClick(Context context, View view, Message message);
    }

    /** Call once (Application.onCreate) before the IMKit screens are used. */
    public static void init(Context context) {
        // Only the application context is kept, for RongContext; IMKit's own init also reads the
        // app key from the manifest and starts the messaging library, which this stub does not do.
        RongContext.init(context.getApplicationContext());
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        sUserInfoProvider = provider;
        sCacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        sGroupInfoProvider = provider;
        sCacheGroupInfo = isCacheGroupInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        sUserInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        sGroupInfoCache.put(group.getId(), group);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        sBehaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return sBehaviorListener;
    }

    /** The title the conversation was last opened with, or null. */
    public static String getOpenedTitle(Conversation.ConversationType type, String targetId) {
        return sTitles.get(type + "|" + targetId);
    }

    /** The input extensions set for the type, or null. */
    public static InputProvider.ExtendProvider[] getExtendProviders(Conversation.ConversationType type) {
        return sExtendProviders.get(type);
    }

    public void resetInputExtensionProvider(Conversation.ConversationType type, InputProvider.ExtendProvider[] providers) {
        sExtendProviders.put(type, providers);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder b = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            sTitles.put(type + "|" + targetId, title);
            b.appendQueryParameter("title", title);
        }
        start(context, b.build());
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void startDiscussionChat(Context context, String targetDiscussionId, String title) {
        startConversation(context, Conversation.ConversationType.DISCUSSION, targetDiscussionId, title);
    }

    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        start(context, Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("subconversationlist").appendQueryParameter("type", type.getName()).build());
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
