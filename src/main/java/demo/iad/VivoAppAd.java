/*
 * Implements IAppAd on the vivo ad SDK by delegating to one helper per ad type. initApp registers
 * the Application with VivoAdManager and turns on SDK logging. initVideo, initInterstitial and
 * initBanner create their helper on first use and reinitialise it on every call, and the play,
 * show and hide methods use those helpers directly, so the matching init must come first.
 * initSplash launches VivoSplashActivity, which runs the splash ad itself.
 */
package demo.iad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

public class VivoAppAd implements IAppAd {
    public static final String TAG = "MyNative";

    private RewardVideoAds rewardVideoAds;
    private InterstitialAds interstitialAds;
    private BannerAds bannerAds;
    private SplashAds splashAds;

    @Override
    public void initApp(Context context) {
        /**
         * 参数一：当前应用的application
         * 参数二：广告后台注册的应用id
         */
        // context must be an Application, otherwise this cast throws ClassCastException.
        VivoAdManager.getInstance().init((Application) context, GameConst.VivoAppId);

        /**
         * 设置聚合日志开关
         * true：打印聚合log，false：不打印
         */
        VOpenLog.setEnableLog(true);


    }

    @Override
    public void initVideo(Context context) {
        if (rewardVideoAds == null) {
            rewardVideoAds = new RewardVideoAds();
        }
        // The context is cast to Activity because RewardVideoAds loads and shows ads with an
        // activity.
        rewardVideoAds.init((Activity) context);
    }
    @Override
    public  void destroyVideo(){

    }

    @Override
    public void playVideo() {
        // rewardVideoAds stays null until initVideo has run.
        rewardVideoAds.show();
    }

    @Override
    public boolean isReadyVideo() {
        return rewardVideoAds.isReady();
    }

    @Override
    public void initInterstitial(Activity activity) {
        if (interstitialAds == null) {
            interstitialAds = new InterstitialAds();
        }
        interstitialAds.init(activity);
    }

    @Override
    public void showInterstitial() {
        interstitialAds.show();
    }

    @Override
    public void initBanner(Activity activity) {
        if (bannerAds == null) {
            bannerAds = new BannerAds();
        }
        // Every call adds a new container to the activity's content view and restarts the reload
        // timer.
        bannerAds.initBanner(activity);
    }

    @Override
    public void showBanner() {
        bannerAds.showBanner();
    }

    @Override
    public void hideBanner() {
        bannerAds.hideBanner();
    }

    @Override
    public void initSplash(Activity activity) {
        // The splash runs in its own activity, which finishes itself when the ad ends or fails.
        Intent intent = new Intent(activity, VivoSplashActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void loadSplashAd() {

    }
}
