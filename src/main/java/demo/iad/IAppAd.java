/*
 * Declares the ad operations the app uses: SDK setup, splash, rewarded video, interstitial and
 * banner, each with an init step that comes before its show, play or readiness calls.
 */
package demo.iad;

import android.app.Activity;
import android.content.Context;

public interface IAppAd {
    void  initApp(Context context);

    void initSplash(Activity activity);

    void loadSplashAd();

    void initVideo(Context activity);

    void playVideo();

    boolean isReadyVideo();

    void destroyVideo();

    void initInterstitial(Activity activity);

    void showInterstitial();

    void initBanner(Activity activity);

    void showBanner();

    void hideBanner();
}
