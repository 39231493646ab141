/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady(View banner);

    void onAdClick();

    void onAdClose();
}
