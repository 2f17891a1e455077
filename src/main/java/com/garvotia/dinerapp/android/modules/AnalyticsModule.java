/*
 * Static providers that return the AppsFlyer library's shared instance and the Tag Manager
 * instance for a given context.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tagmanager.TagManager;

public abstract class AnalyticsModule {

    static AppsFlyerLib provideAppsFlyer() {
        return AppsFlyerLib.getInstance();
    }

    static TagManager provideTagManager(Context context) {
        return TagManager.getInstance(context);
    }
}
