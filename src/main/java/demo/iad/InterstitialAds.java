/*
 * Keeps a vivo interstitial ad loaded for later display. init loads once and then, every 5
 * seconds, loads again while no ad has reported ready. Each load creates a new ad object, so show
 * always uses the latest one, and the listener sets isReady on ready and clears it on close or
 * failure.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

class InterstitialAds  {
    public static final String TAG = "MyNative";

    UnifiedVivoInterstitialAd unifiedVivoInterstitialAd;
    private Activity activity;
    private boolean isReady = false;
    Disposable disposable;

    public void init(Activity mActivity) {
        // Disposing the earlier timer keeps repeated init calls from stacking reload loops.
        if (disposable != null) {
            disposable.dispose();
        }
        activity = mActivity;
        load();
        disposable = Observable.interval(5, TimeUnit.SECONDS).subscribe(l -> {
            if (isReady == false) {
                load();
            }
        });
    }

    /**
     * Replaces unifiedVivoInterstitialAd on every call; the listener below belongs to that new
     * instance.
     */
    private void load() {
        AdParams.Builder builder = new AdParams.Builder(GameConst.VivoInterstitialId);
        unifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "vivo 插屏 ready");
                isReady = true;
            }

            @Override
            public void onAdClose() {
                // Clearing isReady after close lets the 5-second timer fetch the next ad.
                isReady = false;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "vivo 插屏 广告加载失败" + vivoAdError.getMsg() + " " + vivoAdError.getCode());
                isReady = false;
            }
        }, builder.build());
        unifiedVivoInterstitialAd.loadAd();
    }

    public void show() {
        // showAd runs on the UI thread and is not gated on isReady, so it uses whatever the last
        // load produced.
        activity.runOnUiThread(() -> {
            if (unifiedVivoInterstitialAd != null) {
                unifiedVivoInterstitialAd.showAd();
            }
        });
    }

}
