// Stand-in for the RongCloud IM SDK client: there is no IM server. connect accepts the tokens the backend
// stand-in issues, "rongim:" + userId, and reports that userId. Discussions, conversations (pins), messages,
// notification states and quiet hours are kept in memory for the life of the process; conversations and
// messages per logged-in user. Every callback arrives later on the main looper, as the SDK's do.
// publishSystemMessage is the IM server's side (the backend stand-in calls it, as an app server calls the IM
// server): the message waits in the receiver's inbox until the receiver is connected with a receive listener.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    /** A token is this prefix followed by the user id. */
    public static final String TOKEN_PREFIX = "rongim:";

    private static final RongIMClient sInstance = new RongIMClient();
    private static String sUserId;
    private static int sNextId;
    private static final Map<String, Discussion> sDiscussions = new HashMap<>();
    /** Keys are userId|TYPE|targetId. */
    private static final Map<String, Conversation> sConversations = new LinkedHashMap<>();
    private static final Map<String, List<Message>> sMessages = new HashMap<>();
    private static final Map<String, Conversation.ConversationNotificationStatus> sNotify = new HashMap<>();
    /** Messages not yet received, per receiving user id. */
    private static final Map<String, List<Message>> sInbox = new HashMap<>();
    private static OnReceiveMessageListener sReceiveListener;
    private static String sQuietStart;
    private static int sQuietSpanMins;

    public enum ErrorCode {
        IPC_DISCONNECT(-2, "IM is not connected"),
        NOT_IN_DISCUSSION(21406, "not in the discussion");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class CreateDiscussionCallback extends ResultCallback<String> {
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public static RongIMClient getInstance() {
        return sInstance;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
                    callback.onTokenIncorrect();
                } else {
                    sUserId = token.substring(TOKEN_PREFIX.length());
                    callback.onSuccess(sUserId);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            receive();
                        }
                    });
                }
            }
        });
        return sInstance;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sReceiveListener = listener;
        receive();
    }

    /** The IM server's side: sends a system message from fromUserId to toUserId (called from any thread). */
    public static void publishSystemMessage(final String fromUserId, final String toUserId, final MessageContent content) {
        post(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain(fromUserId, Conversation.ConversationType.SYSTEM, content);
                m.setMessageId(++sNextId);
                m.setSenderUserId(fromUserId);
                m.setSentTime(System.currentTimeMillis());
                if (!sInbox.containsKey(toUserId)) {
                    sInbox.put(toUserId, new ArrayList<Message>());
                }
                sInbox.get(toUserId).add(m);
                receive();
            }
        });
    }

    /** Hands the connected user's waiting messages to the receive listener, oldest first. */
    private static void receive() {
        List<Message> waiting = sUserId == null || sReceiveListener == null ? null : sInbox.remove(sUserId);
        if (waiting == null) {
            return;
        }
        for (int i = 0; i < waiting.size(); i++) {
            sReceiveListener.onReceived(waiting.get(i), waiting.size() - 1 - i);
        }
    }

    public void logout() {
        sUserId = null;
    }

    public String getCurrentUserId() {
        return sUserId;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return sUserId + "|" + type + "|" + targetId;
    }

    private static Discussion copy(Discussion d) {
        return new Discussion(d.getId(), d.getName(), d.getCreatorId(), d.getMemberIdList());
    }

    /** The stored discussion if the current user is in it, else null. */
    private static Discussion mine(String discussionId) {
        Discussion d = sDiscussions.get(discussionId);
        return d != null && sUserId != null && d.getMemberIdList().contains(sUserId) ? d : null;
    }

    private static void done(final OperationCallback callback, final ErrorCode error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    private static <T> void done(final ResultCallback<T> callback, final T result, final ErrorCode error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    // ---------------------------------------------------------------- discussions

    /** The creator (current user) is always a member. */
    public void createDiscussion(String name, List<String> userIdList, CreateDiscussionCallback callback) {
        if (sUserId == null) {
            done(callback, null, ErrorCode.IPC_DISCONNECT);
            return;
        }
        List<String> members = new ArrayList<>();
        members.add(sUserId);
        for (String id : userIdList) {
            if (!members.contains(id)) {
                members.add(id);
            }
        }
        String id = "discussion-" + (++sNextId);
        sDiscussions.put(id, new Discussion(id, name, sUserId, members));
        done(callback, id, null);
    }

    public void addMemberToDiscussion(String discussionId, List<String> userIdList, OperationCallback callback) {
        Discussion d = mine(discussionId);
        if (d != null) {
            for (String id : userIdList) {
                if (!d.getMemberIdList().contains(id)) {
                    d.getMemberIdList().add(id);
                }
            }
        }
        done(callback, d == null ? ErrorCode.NOT_IN_DISCUSSION : null);
    }

    public void removeMemberFromDiscussion(String discussionId, String userId, OperationCallback callback) {
        Discussion d = mine(discussionId);
        if (d != null) {
            d.getMemberIdList().remove(userId);
        }
        done(callback, d == null ? ErrorCode.NOT_IN_DISCUSSION : null);
    }

    public void quitDiscussion(String discussionId, OperationCallback callback) {
        Discussion d = mine(discussionId);
        if (d != null) {
            d.getMemberIdList().remove(sUserId);
        }
        done(callback, d == null ? ErrorCode.NOT_IN_DISCUSSION : null);
    }

    public void setDiscussionName(String discussionId, String name, OperationCallback callback) {
        Discussion d = mine(discussionId);
        if (d != null) {
            d.setName(name);
        }
        done(callback, d == null ? ErrorCode.NOT_IN_DISCUSSION : null);
    }

    public void getDiscussion(String discussionId, ResultCallback<Discussion> callback) {
        Discussion d = mine(discussionId);
        done(callback, d == null ? null : copy(d), d == null ? ErrorCode.NOT_IN_DISCUSSION : null);
    }

    /** Synchronous form, for the IMKit list titles; null if the current user is not in it. */
    public Discussion getDiscussion(String discussionId) {
        Discussion d = mine(discussionId);
        return d == null ? null : copy(d);
    }

    // ---------------------------------------------------------------- notification settings

    /** startTime is "HH:mm:ss"; no notifications are raised in this stand-in, so this is only kept. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        sQuietStart = startTime;
        sQuietSpanMins = spanMinutes;
        done(callback, null);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        sQuietStart = null;
        sQuietSpanMins = 0;
        done(callback, null);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        sNotify.put(key(type, targetId), status);
        done(callback, status, null);
    }

    // ---------------------------------------------------------------- conversations and messages

    /** A pinned conversation is listed even without messages. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        Conversation c = sConversations.get(key(type, targetId));
        if (c == null && isTop) {
            c = Conversation.obtain(type, targetId);
            c.setSentTime(System.currentTimeMillis());
            sConversations.put(key(type, targetId), c);
        }
        if (c != null) {
            c.setTop(isTop);
        }
        done(callback, true, null);
    }

    /** Deletes the conversation's messages; the conversation stays listed. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        sMessages.remove(key(type, targetId));
        Conversation c = sConversations.get(key(type, targetId));
        if (c != null) {
            c.setLatestMessage(null);
        }
        done(callback, true, null);
    }

    /** Takes the conversation off the list; its messages stay. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        done(callback, sConversations.remove(key(type, targetId)) != null, null);
    }

    /** Stores a message from the current user; the conversation then shows in the list. */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            ResultCallback<Message> callback) {
        if (sUserId == null) {
            done(callback, null, ErrorCode.IPC_DISCONNECT);
            return;
        }
        Message m = Message.obtain(targetId, type, content);
        m.setMessageId(++sNextId);
        m.setSenderUserId(sUserId);
        m.setSentTime(System.currentTimeMillis());
        String k = key(type, targetId);
        if (!sMessages.containsKey(k)) {
            sMessages.put(k, new ArrayList<Message>());
        }
        sMessages.get(k).add(m);
        Conversation c = sConversations.get(k);
        if (c == null) {
            c = Conversation.obtain(type, targetId);
            sConversations.put(k, c);
        }
        c.setLatestMessage(content);
        c.setSentTime(m.getSentTime());
        done(callback, m, null);
    }

    /** The current user's conversations: pinned first, then the most recent first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> e : sConversations.entrySet()) {
            if (e.getKey().startsWith(sUserId + "|")) {
                list.add(e.getValue());
            }
        }
        Collections.sort(list, new java.util.Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    /** Up to count of the newest messages, oldest first. */
    public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        List<Message> all = sMessages.get(key(type, targetId));
        if (all == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
    }
}
