package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Easemob IM SDK's chat manager (not served): every message sent in this process
 * is kept in one in-memory list, and the signed-in user's conversations are read from it.
 */
public class EMChatManager {
    private final EMClient client;
    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private final List<EMMessageListener> listeners = new ArrayList<EMMessageListener>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Messages live in memory already; nothing to load. */
    public void loadAllConversations() {
    }

    /** The signed-in user's conversations, keyed by the other party, most recent first. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> map = new LinkedHashMap<String, EMConversation>();
        List<EMMessage> mine = new ArrayList<EMMessage>(messages);
        Collections.reverse(mine);
        for (EMMessage message : mine) {
            String peer = peerOf(message);
            if (peer != null && !map.containsKey(peer)) {
                map.put(peer, new EMConversation(this, peer));
            }
        }
        return map;
    }

    public EMConversation getConversation(String peer) {
        return new EMConversation(this, peer);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread() && peerOf(message) != null && !isMine(message)) {
                count++;
            }
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void sendMessage(EMMessage message) {
        message.setFrom(client.getCurrentUser());
        messages.add(message);
    }

    List<EMMessage> messagesWith(String peer) {
        List<EMMessage> list = new ArrayList<EMMessage>();
        for (EMMessage message : messages) {
            if (peer.equals(peerOf(message))) {
                list.add(message);
            }
        }
        return list;
    }

    boolean isMine(EMMessage message) {
        return message.getFrom() != null && message.getFrom().equals(client.getCurrentUser());
    }

    private String peerOf(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null) {
            return null;
        }
        if (me.equals(message.getFrom())) {
            return message.getTo();
        }
        return me.equals(message.getTo()) ? message.getFrom() : null;
    }
}
