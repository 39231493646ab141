/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private boolean filled;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = VivoAdError.forLoad();
        VivoAdError.onMain(() -> {
            filled = error == null;
            if (filled) {
                listener.onAdReady();
            } else {
                listener.onAdFailed(error);
            }
        });
    }

    /** Nobody is here to watch: a filled ad is shown, then closed, and is used up. */
    public void showAd() {
        boolean shown = filled;
        filled = false;
        VivoAdError.onMain(() -> {
            if (shown) {
                listener.onAdShow();
                listener.onAdClose();
            } else {
                listener.onAdFailed(VivoAdError.notFilled());
            }
        });
    }
}
