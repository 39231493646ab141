/*
 * Shows a bottom-centred banner from the vivo ad SDK. initBanner adds a fixed-size container to
 * the main activity's content view, starts the first load and then retries every 3 seconds while
 * no banner is ready or loading. Each load destroys the previous ad object, and onAdReady swaps
 * the returned view into the container. showBanner and hideBanner only toggle the container's
 * visibility on the UI thread.
 */
package demo.iad;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.JSBridge;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

class BannerAds {

    public static final String TAG = "MyNative";

    private Activity activity;
    /**
     * Together with isLoading this gates the retry timer: a load starts only when neither is set,
     * and the listener callbacks clear them.
     */
    private boolean isReady = false;
    private boolean isLoading = false;
    Disposable disposable;

    /**
     * Static, so every BannerAds instance writes into the container made by the most recent
     * initBannerView call.
     */
    static FrameLayout mBannerFrameLayout;

    private FrameLayout mFrameLayout;

    /**
     * 广告实例对象
     */
    private UnifiedVivoBannerAd mUnifiedVivoBannerAd;

    public void initBanner(Activity mActivity) {
        // Stops the retry timer of an earlier initBanner call so only one timer keeps loading.
        if (disposable != null) {
            disposable.dispose();
        }
        activity = mActivity;
        // The container goes under JSBridge.mMainActivity's content view, which need not be the
        // activity passed in.
        mFrameLayout = JSBridge.mMainActivity.findViewById(android.R.id.content);
        // The container must exist before load, since onAdReady adds the banner view to it.
        initBannerView();
        load();
        // 未就绪且没有正在加载的广告时定时重新加载
        disposable = Observable.interval(3, TimeUnit.SECONDS).subscribe(l -> {
            if (!isReady && !isLoading) {
                load();
            }
        });
    }

    private void load() {
        AdParams.Builder builder = new AdParams.Builder(GameConst.VivoBannerId);
        // The SDK is asked to refresh the shown banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
        // Set before the SDK call so the 3-second timer cannot start an overlapping load;
        // onAdReady or onAdFailed clears it.
        isLoading = true;
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(activity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {// 广告展示成功
                Log.i(TAG, "banner 广告展示了");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {// 广告获取失败
                Log.i(TAG, "banner 广告加载失败" + vivoAdError.toString());
                isReady = false;
                isLoading = false;
            }

            @Override
            public void onAdReady(View banner) {// 广告加载成功
                if (banner != null) {
                    // The ready banner view replaces any earlier one in the shared container.
                    mBannerFrameLayout.removeAllViews();
                    mBannerFrameLayout.addView(banner);
                }
                Log.i(TAG, "banner 广告准备好了");
                isReady = true;
                isLoading = false;
            }

            @Override
            public void onAdClick() {// 广告被点击
                Log.i(TAG, "banner 广告被点击了");
            }

            @Override
            public void onAdClose() {// 广告被关闭
                Log.i(TAG, "banner 广告关闭了");
                // Only isReady is cleared here, so the retry timer loads a new banner at its next
                // tick.
                isReady = false;
            }
        });
        mUnifiedVivoBannerAd.loadAd();
    }

    private void initBannerView() {
        Resources resources = activity.getResources();
        int width = resources.getDisplayMetrics().widthPixels;
        // Keeps a 640:100 ratio across the screen width; for example width 1080 gives 100*1080/640
        // = 168 pixels after integer division, and multiplying first keeps that precision.
        int height = 100 * width / 640;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mBannerFrameLayout = new FrameLayout(activity);
        mBannerFrameLayout.setLayoutParams(layoutParams);
        mFrameLayout.addView(mBannerFrameLayout);
    }

    public void showBanner() {
        // Before initBanner has run, activity is null and the call does nothing.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                mBannerFrameLayout.setVisibility(View.VISIBLE);
            });
        }
    }

    public void hideBanner() {
        if (activity != null) {
            activity.runOnUiThread(() -> {
                mBannerFrameLayout.setVisibility(View.GONE);
            });
        }
    }

}
