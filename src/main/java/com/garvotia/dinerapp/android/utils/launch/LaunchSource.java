/*
 * Two launch origins, each with a lowercase label that toString() returns and AppLaunchTracker
 * puts in its LAUNCH_SOURCE parameter.
 */
package com.garvotia.dinerapp.android.utils.launch;

public enum LaunchSource {

    DEEPLINK("deeplink"),
    STANDARD("standard");

    public final String source;

    LaunchSource(String source) {
        this.source = source;
    }


    @Override
    public String toString() {
        return source;
    }
}
