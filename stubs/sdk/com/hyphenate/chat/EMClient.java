package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Easemob IM SDK's client (not served, and its IM service can't be had): signing
 * in always succeeds for a non-empty user name; chats are kept in memory by {@link EMChatManager}.
 * No network.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callBack) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callBack.onError(101, "invalid user name or password");
            return;
        }
        currentUser = username;
        callBack.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        currentUser = null;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
