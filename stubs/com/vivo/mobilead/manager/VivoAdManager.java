/* Stand-in for the vivo ad SDK, which no registry serves: not the real SDK. */
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private boolean initialised;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Ads fill only after init with a non-empty media id. */
    public void init(Application application, String mediaId) {
        initialised = mediaId != null && !mediaId.isEmpty();
    }

    public boolean isInitialised() {
        return initialised;
    }
}
