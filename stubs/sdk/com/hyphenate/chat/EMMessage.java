package com.hyphenate.chat;

import java.util.UUID;

/** Stand-in for the Easemob IM SDK (not served): one chat message, kept in memory. */
public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private String from;
    private String to;
    private EMMessageBody body;
    private boolean unread = true;

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage();
        message.to = to;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    public String getMsgId() { return msgId; }

    public String getFrom() { return from; }

    void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }

    /** The other party of the chat this message is in, as the signed-in user sees it. */
    public String getUserName() {
        return from != null && from.equals(EMClient.getInstance().getCurrentUser()) ? to : from;
    }

    public long getMsgTime() { return msgTime; }

    public EMMessageBody getBody() { return body; }

    boolean isUnread() { return unread; }

    void setUnread(boolean unread) { this.unread = unread; }

    /** The app sets no attributes on what it sends, so none is ever found. */
    public String getStringAttribute(String key) {
        throw new IllegalArgumentException("attribute " + key + " not found");
    }
}
