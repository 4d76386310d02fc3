package com.hyphenate.chat;

import java.util.List;

/** Stand-in for the Easemob IM SDK (not served): the signed-in user's chat with one other user. */
public class EMConversation {
    private final EMChatManager manager;
    private final String peer;

    EMConversation(EMChatManager manager, String peer) {
        this.manager = manager;
        this.peer = peer;
    }

    public List<EMMessage> getAllMessages() {
        return manager.messagesWith(peer);
    }

    public EMMessage getLastMessage() {
        List<EMMessage> list = getAllMessages();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public EMMessage getLatestMessageFromOthers() {
        List<EMMessage> list = getAllMessages();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!manager.isMine(list.get(i))) {
                return list.get(i);
            }
        }
        return null;
    }

    /** Marks what the signed-in user received in this chat as read. */
    public void markAllMessagesAsRead() {
        for (EMMessage message : getAllMessages()) {
            if (!manager.isMine(message)) {
                message.setUnread(false);
            }
        }
    }
}
