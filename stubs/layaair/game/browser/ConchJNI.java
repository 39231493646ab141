/* Stand-in for the LayaAir engine's ConchJNI: no JS runs here, so each script is only logged. */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
