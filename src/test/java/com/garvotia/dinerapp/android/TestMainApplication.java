package com.garvotia.dinerapp.android;

import java.io.File;

/**
 * Host setting for Robolectric, which runs MainApplication through this subclass (its "Test" naming
 * rule). A device gives the app a native-library directory; Robolectric's host gives none, and
 * SoLoader.init fails on that. This names an empty one: SoLoader starts, finds no native code, and
 * the crypto library reports itself unavailable, as on a device without it.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(getCacheDir(), "lib").getPath();
        super.onCreate();
    }
}
