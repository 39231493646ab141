/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdClose();

    void onAdClick();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdShow();
}
