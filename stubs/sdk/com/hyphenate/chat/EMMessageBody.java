package com.hyphenate.chat;

/** Stand-in for the Easemob IM SDK (not served): the content of a message. */
public abstract class EMMessageBody {
}
