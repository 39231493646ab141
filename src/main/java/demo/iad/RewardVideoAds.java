/*
 * Manages a vivo rewarded video and reports its outcome through JSBridge. init loads an ad and
 * retries every 65 seconds while none is ready, and a finished video schedules its own reload 2
 * seconds later. Playback start sets JSBridge.isInVideoing; closing the ad notifies JSBridge and
 * clears that flag 3 seconds later. isReady exposes whether a loaded ad is waiting to be shown.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

class RewardVideoAds {

    public static final String TAG = "MyNative";
    private Activity activity;

    /**
     * 广告实例对象
     */
    UnifiedVivoRewardVideoAd mUnifiedVivoRewardVideoAd;

    private boolean isReady = false;
    Disposable disposable;

    public void init(Activity mActivity) {
        if (disposable != null) {
            disposable.dispose();
        }
        activity = mActivity;
        load();
        // Retries are spaced 65 seconds apart; the faster reload after a finished video comes from
        // onVideoCompletion.
        disposable = Observable.interval(65, TimeUnit.SECONDS).subscribe(l -> {
            if (isReady == false) {
                load();
            }
        });
    }

    /**
     * Each call builds a new ad object with fresh ad and media listeners, replacing the previous
     * one.
     */
    private void load() {
        AdParams.Builder builder = new AdParams.Builder(GameConst.VivoRewardId);
        mUnifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                isReady = false;
                // The close notice goes to JSBridge first; the in-video flag is reset only 3
                // seconds later on a timer thread.
                JSBridge.nativeCallJs_VideoClose();
                Observable.timer(3, TimeUnit.SECONDS).subscribe(l -> JSBridge.isInVideoing = false);
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "vivo video onAdFailed:" + vivoAdError.toString());
                isReady = false;
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                isReady = true;
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
            }
        });

        mUnifiedVivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause....");
            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay....");
                // Once playback starts the loaded ad is spent, so isReady drops and the reload
                // timer may fetch another.
                isReady = false;
                JSBridge.isInVideoing = true;
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "onVideoError:" + vivoAdError.toString());
                isReady = false;
                // On a playback error the in-video flag is cleared at once, and no close notice is
                // sent here.
                JSBridge.isInVideoing = false;
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion");
                isReady = false;

                // The next ad loads 2 seconds after completion instead of waiting for the
                // 65-second timer, while the completion is reported to JSBridge right away.
                Observable.timer(2, TimeUnit.SECONDS).subscribe(l -> load());
                JSBridge.nativeCallJs_VideoComplete();
            }
        });

        mUnifiedVivoRewardVideoAd.loadAd();
    }

    public void show() {
        // Must follow init, since activity is only set there; the ad is shown on the UI thread
        // with that same activity.
        activity.runOnUiThread(() -> {
            if (mUnifiedVivoRewardVideoAd != null) {
                mUnifiedVivoRewardVideoAd.showAd(activity);
            }
        });
    }

    /**
     * True from onAdReady until the next close, failure, playback start, playback error or
     * completion.
     */
    public boolean isReady() {
        return isReady;
    }

}
