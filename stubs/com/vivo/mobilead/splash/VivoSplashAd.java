/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    /** Nobody is here to watch: a filled splash is presented, then dismissed. */
    public void loadAd() {
        VivoAdError error = VivoAdError.forLoad();
        VivoAdError.onMain(() -> {
            if (closed) {
                return;
            }
            if (error != null) {
                listener.onNoAD(new AdError(error.getCode(), error.getMsg()));
                return;
            }
            listener.onADPresent();
            listener.onADDismissed();
        });
    }

    public void close() {
        closed = true;
        Log.i("VivoSplashAd", "closed");
    }
}
