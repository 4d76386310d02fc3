package com.hyphenate.chat;

/** Stand-in for the Easemob IM SDK (not served): a text message's content. */
public class EMTextMessageBody extends EMMessageBody {
    private String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
