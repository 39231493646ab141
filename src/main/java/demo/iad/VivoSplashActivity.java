/*
 * Hosts the splash ad: onCreate builds a SplashAds bound to this activity and loads the ad, and
 * SplashAds finishes this activity when the ad is dismissed or none arrives. onPause and onResume
 * only log.
 */
package demo.iad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class VivoSplashActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashAds splashAds = new SplashAds();
        splashAds.init(this);
        splashAds.loadSplashAd();
        Log.e("Mynative","VivoSplashActivity create");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("Mynative","vv onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Mynative","vv onResume");
    }
}
