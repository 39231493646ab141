/*
 * Sets up Umeng analytics and obtains a device id. init runs first with the Application: it keeps
 * the context, opens the private "storage" preferences and configures the SDK with automatic page
 * collection. registAndLogin polls every 2 seconds until UMConfigure yields a non-empty id, then
 * saves it under openIdKey with a "regist" marker through StorageUtils and logs the stored id when
 * polling ends. onDestroy reports process shutdown to MobclickAgent.
 */
package demo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class UmengUtil {
    public static final String TAG = "MyNative";

    /**
     * Key under which the device id is stored; the polling code treats a stored empty string as no
     * id yet.
     */
    public static String openIdKey = "openId";

    static SharedPreferences sharedPreferences;
    private static Context context;

    public static void registAndLogin() {
        Observable.interval(2, TimeUnit.SECONDS)
                .doOnNext(l -> {
                    // Until the main activity exists the tick does nothing, but takeWhile still
                    // finds an empty id, so polling continues.
                    if (JSBridge.mMainActivity == null) return;
                    JSBridge.mMainActivity.runOnUiThread(() -> {
                        if (StorageUtils.get(openIdKey).equals("")) {
                            String myId = UMConfigure.getUMIDString(JSBridge.mMainActivity);
                            Log.e(TAG, "myId:" + myId);
                            Log.e(TAG, openIdKey + ":" + myId);
                            if (myId != null && !myId.equals("")) {
                                StorageUtils.save(openIdKey, myId);
                                Log.e(TAG, "regist:" + StorageUtils.get(openIdKey));
                                StorageUtils.save("regist", "ok");
                            }
                        }
                    });
                })
                .takeWhile(l -> {
                    // The save is posted to the UI thread, so this check may run before it lands
                    // and let one more tick through; the stream stops at the first tick that finds
                    // an id stored.
                    boolean idMissing = StorageUtils.get(openIdKey).equals("");
                    Log.e(TAG, "takewhile:" + idMissing);
                    return idMissing;
                }
                )
                .mergeWith(Observable.timer(6, TimeUnit.SECONDS))
                .doOnComplete(() -> Log.e(TAG, "login:" + StorageUtils.get(openIdKey))).subscribe();
    }


    public static void init(Application application) {
        context = application;
        sharedPreferences = application.getSharedPreferences("storage", Context.MODE_PRIVATE);
        /**
         * 设置组件化的Log开关
         */
        UMConfigure.setLogEnabled(true);
        /**
         * 初始化common库
         * 参数1:上下文
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型
         * 参数5:Push推送业务的secret
         */
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "vivo"
                , UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Log.e(TAG, "手机信息:" + Build.MODEL + "  DEVICE:" + Build.DEVICE + " BRAND:" + Build.BRAND + " RELEASE:" + Build.VERSION.RELEASE);
    }

    public static void onDestroy(Activity activity) {
        MobclickAgent.onKillProcess(activity);
    }
}
