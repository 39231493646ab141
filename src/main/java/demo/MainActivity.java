package demo;

import android.app.Activity;
import android.os.Bundle;

import demo.iad.AdFactory;
import demo.iad.IAppAd;

/**
 * The launcher. The engine's game view belongs to the LayaAir host and is not made here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        IAppAd appAd = AdFactory.getIns().get();
        appAd.initVideo(this);
        appAd.initInterstitial(this);
        appAd.initBanner(this);
        appAd.initSplash(this);
        UmengUtil.registAndLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UmengUtil.onDestroy(this);
    }
}
