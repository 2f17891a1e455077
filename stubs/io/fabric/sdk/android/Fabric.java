/*
 * Stand-in for Fabric (io.fabric.sdk.android:fabric), which no registry here serves: starts the given kits. No
 * crash-reporting service can be had here, so the kits only log locally.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
        }
        return singleton;
    }
}
