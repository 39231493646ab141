/*
 * Loads a vivo splash ad into a host activity and finishes that activity once the ad is dismissed
 * or none is available. init must run before loadSplashAd, which builds a VivoSplashAd with a 3000
 * fetch timeout, a title, a description and the shared listener.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

class SplashAds  {
    public static final String TAG = "MyNative";

    private VivoSplashAd vivoSplashAd;
    private Activity activity;

    private boolean isReady = false;

    public void init(Activity mActivity) {
        activity = mActivity;
    }

    public void loadSplashAd() {
        /***
         * GameConst.VivoSplashId    开屏广告Id
         * mSplashAdListener  开屏广告监听
         */
        fetchSplashAD(activity,GameConst.VivoSplashId,mSplashAdListener);
    }

    /**
     * Both onADDismissed and onNoAD end in toNextActivity, so the host closes whether or not an ad
     * was shown; present and click only log.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener(){
        @Override
        public void onADDismissed() {
            Log.e(TAG, "onADDismissed");
            toNextActivity();

        }

        @Override
        public void onNoAD(AdError error) {
            Log.e(TAG, "onNoAD:"+error.getErrorMsg());
            // The failed ad is closed before the host activity is finished.
            vivoSplashAd.close();
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.e(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.e(TAG, "onADClicked");
        }
    };

    private void toNextActivity(){
        // Finishing the splash host returns to the activity that started it.
        activity.finish();
    }

    /**
     * 开屏广告入口方法
     * @param activity
     * @param adId 广告Id
     * @param listener 监听器
     */
    private void fetchSplashAD(Activity activity, String adId, SplashAdListener listener) {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(adId);
        builder.setFetchTimeout(3000);

        // 应用的标题(选填)
        builder.setAppTitle("我这一刀下去");
        // 应用的描述(选填)
        builder.setAppDesc("一刀对决极速乱斗");
        // 设置开屏的方向(选填)
        builder.setSplashOrientation(1);

        // Stored in the field so onNoAD can close this same instance.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());

        vivoSplashAd.loadAd();
    }
}
