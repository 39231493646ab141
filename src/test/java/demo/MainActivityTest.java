/*
 * Checks the launch path: MainActivity registers with JSBridge, starts the splash and gets a
 * bottom banner holder; the Application sets up Umeng and storage; the Umeng id is polled until
 * one arrives; and destroying the activity reports process end to Umeng.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import demo.iad.VivoSplashActivity;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {

    @Test
    public void start() {
        MainActivity activity = launch().get();

        assertSame(activity, JSBridge.mMainActivity);
        // Robolectric records the splash intent but does not start it, so the test builds that
        // activity itself.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(VivoSplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(VivoSplashActivity.class, splash).setup();
        idle();
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The banner holder is expected as the content frame's last child, holding one ad view
        // once the splash's looper run is over.
        View bannerContainer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(bannerContainer instanceof FrameLayout);
        assertEquals(1, ((FrameLayout) bannerContainer).getChildCount());
    }

    @Test
    public void applicationStartsUmengAndStorage() {
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("vivo", UMConfigure.sChannel);
        // A different mode is set first, so the assertion shows that init itself selects AUTO.
        UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION = MobclickAgent.PageMode.MANUAL;
        UmengUtil.init(RuntimeEnvironment.getApplication());
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);

        // A missing key reads as the empty string, not null.
        assertEquals("", StorageUtils.get("missing"));
        StorageUtils.save("key", "value");
        assertEquals("value", StorageUtils.get("key"));
        assertEquals("value", RuntimeEnvironment.getApplication()
                .getSharedPreferences("storage", Context.MODE_PRIVATE).getString("key", null));
    }

    @Test
    public void idLoginStoresTheFirstNonEmptyUmidAndStops() {
        launch();
        try (MockedStatic<UMConfigure> umeng = mockStatic(UMConfigure.class)) {
            // Calls return null, then empty, then the id; Mockito repeats the last value for any
            // later call.
            umeng.when(() -> UMConfigure.getUMIDString(any())).thenReturn(null, "", "umid-1");

            // The test expects one query per 2 seconds, and null or empty ids leave storage
            // untouched.
            advance(2);
            advance(2);
            assertEquals("", StorageUtils.get(UmengUtil.openIdKey));
            assertEquals("", StorageUtils.get("regist"));

            advance(2);
            assertEquals("umid-1", StorageUtils.get(UmengUtil.openIdKey));
            assertEquals("ok", StorageUtils.get("regist"));
            advance(10);
            // Ten more seconds and still three calls, so polling stops once an id is stored.
            umeng.verify(() -> UMConfigure.getUMIDString(any()), times(3));

            // An id stored before is kept: a new login asks Umeng for nothing.
            UmengUtil.registAndLogin();
            advance(10);
            umeng.verify(() -> UMConfigure.getUMIDString(any()), times(3));
            assertEquals("umid-1", StorageUtils.get(UmengUtil.openIdKey));
        }
    }

    @Test
    public void exitTellsUmengTheProcessEnds() {
        ActivityController<MainActivity> controller = launch();
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            controller.destroy();
            // onKillProcess must receive the destroyed activity itself.
            agent.verify(() -> MobclickAgent.onKillProcess(controller.get()));
        }
    }
}
