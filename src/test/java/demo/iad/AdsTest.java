/*
 * Drives each ad type through the JSBridge statics against the vivo stubs, turning fill off and on
 * with VivoAdManager.init, and reads outcomes from log counts, isInVideoing, isReadyVideo and the
 * banner holder. Stub callbacks are posted to the main looper, so each test idles or advances
 * before checking; the seconds given to advance are the reload and poll delays the ad classes are
 * expected to keep.
 */
package demo.iad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;

import demo.AppTest;
import demo.JSBridge;
import demo.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class AdsTest extends AppTest {

    /** Leaves the vivo SDK uninitialised, so that no ad fills. */
    private static void noAds() {
        VivoAdManager.getInstance().init(RuntimeEnvironment.getApplication(), "");
    }

    private static void ads() {
        VivoAdManager.getInstance().init(RuntimeEnvironment.getApplication(), GameConst.VivoAppId);
    }

    private static Activity openSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(VivoSplashActivity.class, intent).setup().get();
        idle();
        return splash;
    }

    @Test
    public void splashFinishesOnDismissalAndOnNoAd() {
        Intent intent = shadowOf(launch().get()).getNextStartedActivity();

        assertTrue(openSplash(intent).isFinishing());

        noAds();
        assertTrue(openSplash(intent).isFinishing());
        assertEquals(1, logged("VivoSplashAd", "closed"));
    }

    @Test
    public void rewardVideoPlaysAndTellsJs() {
        // Cleared first, so the later true reading can only come from playVideo.
        JSBridge.isInVideoing = false;
        launch();
        assertTrue(JSBridge.isReadyVideo());

        JSBridge.playVideo();
        idle();
        assertTrue(JSBridge.isInVideoing);
        // One idle runs the whole stubbed video, so completion and close each reach JS once and
        // the used ad is no longer ready.
        assertEquals(1, logged("ConchJNI", "nativeCallJs_VideoComplete()"));
        assertEquals(1, logged("ConchJNI", "nativeCallJs_VideoClose()"));
        assertFalse(JSBridge.isReadyVideo());

        // The video reloads within 2 seconds of closing, but the flag clears only once a third
        // second passes.
        advance(2);
        assertTrue(JSBridge.isReadyVideo());
        assertTrue(JSBridge.isInVideoing);
        advance(1);
        assertFalse(JSBridge.isInVideoing);
    }

    @Test
    public void rewardVideoErrorClearsAtOnceAndPollReloads() {
        noAds();
        launch();
        JSBridge.isInVideoing = true;

        // Without fill the stub reports onVideoError, which must clear the flag without calling
        // JS.
        JSBridge.playVideo();
        idle();
        assertFalse(JSBridge.isInVideoing);
        assertEquals(0, logged("ConchJNI", "nativeCallJs_Video"));

        ads();
        // With fill back, no reload comes before 65 seconds; another 65 seconds adds no second
        // onAdReady, so a ready video is not reloaded.
        advance(64);
        assertFalse(JSBridge.isReadyVideo());
        advance(1);
        assertTrue(JSBridge.isReadyVideo());
        advance(65);
        assertEquals(1, logged("MyNative", "onAdReady"));
    }

    @Test
    public void interstitialReloadsOnlyAfterClose() {
        launch();
        // The 5-second poll does not reload an interstitial that is ready and unused.
        assertEquals(1, logged("MyNative", "插屏 ready"));
        advance(5);
        assertEquals(1, logged("MyNative", "插屏 ready"));

        JSBridge.showInterstitial();
        idle();
        advance(5);
        // Only after the shown ad closes does the poll load again.
        assertEquals(2, logged("MyNative", "插屏 ready"));
    }

    @Test
    public void interstitialShownBeforeReadyStaysNotReady() {
        noAds();
        launch();
        ads();

        JSBridge.showInterstitial();
        idle();
        // Both the launch load and the unfilled show fail; a failed show must not mark the ad
        // ready, and the next poll loads it.
        assertEquals(2, logged("MyNative", "插屏 广告加载失败"));
        assertEquals(0, logged("MyNative", "插屏 ready"));
        advance(5);
        assertEquals(1, logged("MyNative", "插屏 ready"));
    }

    @Test
    public void secondLaunchEndsTheFirstPolls() {
        noAds();
        launch();
        launch();
        assertEquals(2, logged("MyNative", "插屏 广告加载失败"));

        // Each launch fails once, then 5 seconds bring one more interstitial and banner failure
        // each, so only the latest activity's polls still run.
        advance(5);
        assertEquals(3, logged("MyNative", "插屏 广告加载失败"));
        assertEquals(3, logged("MyNative", "banner 广告加载失败"));
        advance(60);
        // Likewise only one video retry comes at 65 seconds, not two.
        assertEquals(3, logged("MyNative", "vivo video onAdFailed"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void bannerSitsAtTheBottomCentreAndShowsAndHides() {
        noAds();
        MainActivity activity = launch().get();
        FrameLayout container = BannerAds.mBannerFrameLayout;
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // At mdpi a dp is one pixel, so the holder spans the full 1080 dp width.
        assertEquals(1080, params.width);
        assertEquals(168, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(0, container.getChildCount());

        ads();
        // Both poll ticks load before the first load answers, as with a load slower than the poll.
        advance(6);
        // Two loads answered but there is one child: the holder keeps a single banner view.
        assertEquals(1, container.getChildCount());
        advance(3);
        assertEquals(1, container.getChildCount());

        JSBridge.hideBanner();
        // Hiding and showing change the holder's visibility at once, with no looper run.
        assertEquals(View.GONE, container.getVisibility());
        JSBridge.showBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
