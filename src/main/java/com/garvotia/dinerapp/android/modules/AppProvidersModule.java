/*
 * Static builders that the per-type factories in this package call to get app-wide objects. Some
 * read a value off the application or a Context they are given. Others construct a fresh object on
 * each call, such as the clock, the string set and the shortcut controller.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;

import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.shortcuts.DynamicShortcuts;
import com.garvotia.dinerapp.android.shortcuts.LegacyShortcuts;
import com.garvotia.dinerapp.android.shortcuts.ShortcutController;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.SystemClock2;

import java.util.HashSet;
import java.util.Set;

public abstract class AppProvidersModule {
	static DisplayMetrics provideDisplayMetrics(BaseApplication application) {
		return application.getDisplayMetrics();
	}

	static Resources provideResources(BaseApplication application) {
		return application.getResources();
	}

	static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
		return LocalBroadcastManager.getInstance(context);
	}

	static PackageManager providePackageManager(Context context) {
		return context.getPackageManager();
	}

	static Gson provideGson(Context context) {
		return com.garvotia.dinerapp.android.utils.GsonProvider.createGson(context);
	}

    static Clock provideErrorHandler() {
        // Builds a new SystemClock2 as the Clock on each call.
        return new SystemClock2();
    }

	static Set<String> provideStringSet() {
    	// Returns a new empty mutable set each time, so two callers never hold the same instance.
    	return new HashSet<>();
	}

	static ShortcutController provideDeviceInfo(Context context) {
		// Devices below API 25 (N_MR1) get LegacyShortcuts, which needs no context. API 25 and up
		// get DynamicShortcuts, built on the given context.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
			return new LegacyShortcuts();
		} else {
			return new DynamicShortcuts(context);
		}
	}

	static AppEventsLogger provideAppEventsLogger(Context context) {
		// The logger is given the application context even when an Activity context is passed in.
		return AppEventsLogger.newLogger(context.getApplicationContext());
	}
}
