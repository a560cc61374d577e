// Stand-in for the RongCloud IM SDK: one message of a conversation in RongIMClient's in-memory store.
package io.rong.imlib.model;

/**
 * Holds one message: obtain sets the target, conversation type and content, while the id, sender
 * and sent time stay 0 or null until their setters run.
 */
public class Message {
    private int messageId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageContent content;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
