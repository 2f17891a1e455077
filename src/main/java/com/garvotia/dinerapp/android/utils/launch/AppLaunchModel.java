/*
 * Value type for one measured launch, built through create(), which passes the fields in order to
 * AutoValue_AppLaunchModel; that subclass rejects a null pageName or launchSource.
 */
package com.garvotia.dinerapp.android.utils.launch;

import android.net.Uri;

abstract class AppLaunchModel {

    abstract String getPageName();

    abstract long getDuration();

    abstract boolean isNewSession();

    abstract LaunchSource getLaunchSource();

    abstract Uri getDeeplinkUri();

    public static AppLaunchModel create(String pageName, long duration, boolean isNewSession, LaunchSource launchSource, Uri deeplinkUri) {
        return new AutoValue_AppLaunchModel(pageName, duration, isNewSession, launchSource, deeplinkUri);
    }

}
