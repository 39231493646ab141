/*
 * Base class for the app's Robolectric tests. Each instance gets its own TestScheduler, installed
 * as RxJava's computation scheduler before each test and removed after, so timed work moves only
 * when advance is called. launch and advance both end by draining the main looper, because ad
 * callbacks and UI work are posted there, and logged lets tests check outcomes by counting log
 * lines.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Runs the app under Robolectric with RxJava's timers on a TestScheduler, so no test waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final TestScheduler scheduler = new TestScheduler();

    @Before
    public void swapScheduler() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void resetScheduler() {
        RxJavaPlugins.reset();
    }

    /** Launches the manifest's launcher activity as Android would, and runs the main looper. */
    protected static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void advance(long seconds) {
        scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    protected static long logged(String tag, String text) {
        // Substring match, so 'nativeCallJs_Video' counts both the close and the complete call.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }
}
