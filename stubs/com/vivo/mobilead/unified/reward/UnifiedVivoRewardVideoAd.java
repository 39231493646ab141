/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean filled;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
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

    /** Nobody is here to watch: a filled video plays to its end, then closes, and is used up. */
    public void showAd(Activity activity) {
        boolean shown = filled;
        filled = false;
        VivoAdError.onMain(() -> {
            if (!shown) {
                mediaListener.onVideoError(VivoAdError.notFilled());
                return;
            }
            listener.onAdShow();
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
            listener.onAdClose();
        });
    }
}
