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
        resetGlideTagId();
        super.onCreate();
    }

    /**
     * A device starts the Application once per process; Robolectric starts it for every test in one
     * class loader, so Glide's static tag id, which may be set only once, is cleared first.
     */
    private static void resetGlideTagId() {
        try {
            for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
                java.lang.reflect.Field field = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
