/*
 * Builds a RideShareAppChecker for the dependency injector. Both get and provide defer to the
 * static createChecker, which asks the provider for a PackageManager on each call, so every
 * request yields a new checker.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppInstallCheckerFactory implements Factory<RideShareAppChecker> {
    private final Provider<PackageManager> packageManagerProvider;

    public AppInstallCheckerFactory(Provider<PackageManager> packageManagerProvider) {
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public RideShareAppChecker get() {
        return provide();
    }
    /**
     * Resolves the provider here rather than in the constructor, so no PackageManager is looked up
     * until a checker is requested.
     */
    public static RideShareAppChecker createChecker(Provider<PackageManager> packageManagerProvider) {
        return new RideShareAppChecker(packageManagerProvider.get());
    }

    public RideShareAppChecker provide() {
        return createChecker(this.packageManagerProvider);
    }

    public static AppInstallCheckerFactory create(Provider<PackageManager> packageManagerProvider) {
        return new AppInstallCheckerFactory(packageManagerProvider);
    }
}
