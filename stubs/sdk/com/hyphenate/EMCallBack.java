package com.hyphenate;

/** Stand-in for the Easemob IM SDK (not served): callback of an IM operation. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
