package com.hyphenate.easeui.domain;

/** Stand-in for EaseUI (not served): a chat user as the UI shows it. */
public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
