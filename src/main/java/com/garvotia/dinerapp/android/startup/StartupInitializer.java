/*
 * Runs startup work in a fixed order each time init is called, on collaborators handed in by
 * StartupInitializerFactory. appStartupTasks goes first, then errorReporter, the lifecycle
 * observer, an analytics reset, pushRegistrar, logging chosen by a feature flag, the Glide tag id
 * and last databaseInitializer.
 */
package com.garvotia.dinerapp.android.startup;

import com.bumptech.glide.request.target.ViewTarget;
import com.tspoon.traceur.Traceur;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppLifecycleObserver;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.dinerapp.android.utils.crypto.SoLoaderInitializer;

public class StartupInitializer {
    private final AppLifecycleObserver lifecycleListener;
    private final BaseApplication application;
    private final SoLoaderInitializer appStartupTasks;
    private final NewRelicTracker errorReporter;
    private final com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker analyticsTracker;
    private final FlagResolver appPreferences;
    private final EvreRenManager databaseInitializer;
    private final DeepLinkHandler pushRegistrar;

    /**
     * Package-private, so instances come from StartupInitializerFactory in this package.
     */
    StartupInitializer(BaseApplication application, AppLifecycleObserver lifecycleListener, SoLoaderInitializer appStartupTasks, NewRelicTracker errorReporter, com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker analyticsTracker, FlagResolver appPreferences, EvreRenManager databaseInitializer, DeepLinkHandler pushRegistrar) {
        this.application = application;
        this.lifecycleListener = lifecycleListener;
        this.appStartupTasks = appStartupTasks;
        this.errorReporter = errorReporter;
        this.analyticsTracker = analyticsTracker;
        this.appPreferences = appPreferences;
        this.databaseInitializer = databaseInitializer;
        this.pushRegistrar = pushRegistrar;
    }

    public void init() {
        appStartupTasks.initialize();

        errorReporter.start(application);

        // The observer is told the app is in the background before it is registered, so it starts
        // from that state before any activity callback arrives.
        lifecycleListener.onAppBackgrounded();
        application.registerActivityLifecycleCallbacks(lifecycleListener);
        analyticsTracker.reset();
        pushRegistrar.initializeBranch();

        initLogging();
        initGlideTags();
        databaseInitializer.initialize();
    }

    private void initGlideTags() {
        // Makes Glide keep its request in the view tag under this id rather than in the view's
        // default tag, leaving setTag free for other code.
        ViewTarget.setTagId(R.id.glide_tag);
    }

    /**
     * Method to find out if traceur logging is to be enabled
     */
    private void initLogging() {
        // Refreshing before the read lets getBoolean see the refreshed flag values; when the flag
        // is off, logging stays as it was.
        appPreferences.refresh();
        if (appPreferences.getBoolean(FeatureFlag.TRACEUR_LOGGING)) {
            Traceur.enableLogging();
        }
    }
}
