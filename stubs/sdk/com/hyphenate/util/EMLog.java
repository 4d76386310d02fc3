package com.hyphenate.util;

import android.util.Log;

/** Stand-in for the Easemob IM SDK (not served): its logger, handed on to android.util.Log. */
public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
