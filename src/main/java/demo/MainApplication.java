/*
 * Initialises Umeng, then the ad implementation's app-level setup, once per process before any
 * activity starts.
 */
package demo;

import android.app.Application;

import demo.iad.AdFactory;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UmengUtil.init(this);
        AdFactory.getIns().get().initApp(this);
    }
}
