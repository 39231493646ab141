/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;

public class VivoAdError {
    public static final int NOT_INITIALISED = 402;
    public static final int NOT_FILLED = 404;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg='" + msg + "'}";
    }

    /** The error a load gets, or null when the SDK can fill it. */
    public static VivoAdError forLoad() {
        return VivoAdManager.getInstance().isInitialised() ? null
                : new VivoAdError(NOT_INITIALISED, "vivo ad SDK is not initialised");
    }

    public static VivoAdError notFilled() {
        return new VivoAdError(NOT_FILLED, "no ad is loaded");
    }

    /** Callbacks come on the main thread, as from the real SDK. */
    public static void onMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
