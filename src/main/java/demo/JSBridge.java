/*
 * Routes each ad call from the game to the one IAppAd that AdFactory.getIns().get() returns, and
 * reports reward video close and completion back to the game by running a fixed script through
 * ConchJNI.
 */
package demo;

import android.app.Activity;

import demo.iad.AdFactory;

import layaair.game.browser.ConchJNI;

/**
 * The game's JS calls these statics by reflection; Java calls back into JS through ConchJNI.
 */
public class JSBridge {
    /**
     * Set by MainActivity.onCreate to the latest created activity; null before that.
     */
    public static Activity mMainActivity;
    public static boolean isInVideoing = false;

    public static void playVideo() {
        AdFactory.getIns().get().playVideo();
    }

    public static boolean isReadyVideo() {
        return AdFactory.getIns().get().isReadyVideo();
    }

    public static void showInterstitial() {
        AdFactory.getIns().get().showInterstitial();
    }

    public static void showBanner() {
        AdFactory.getIns().get().showBanner();
    }

    public static void hideBanner() {
        AdFactory.getIns().get().hideBanner();
    }

    public static void nativeCallJs_VideoClose() {
        ConchJNI.RunJS("nativeCallJs_VideoClose()");
    }

    public static void nativeCallJs_VideoComplete() {
        ConchJNI.RunJS("nativeCallJs_VideoComplete()");
    }
}
