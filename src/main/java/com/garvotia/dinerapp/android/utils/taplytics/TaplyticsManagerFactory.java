/*
 * Dagger factory for TaplyticsManager that holds one Provider per constructor argument. get
 * delegates to provide, which delegates to the static provideInstance. provideInstance calls get
 * on each of the nine providers and passes the results, in constructor order, to a new
 * TaplyticsManager. create is a static alternative to the constructor. Nothing is cached, so each
 * provide call builds a new manager and asks every provider again, and the providers decide
 * whether the dependencies themselves are shared.
 */
package com.garvotia.dinerapp.android.utils.taplytics;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;
import com.garvotia.dinerapp.android.utils.support.EmailValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager}.
 */
public final class TaplyticsManagerFactory implements Factory {
    /**
     * The fields match the TaplyticsManager constructor parameters one for one, in the same order.
     * Adding a dependency to the manager means adding a field here, a parameter to this
     * constructor, to provideInstance and to create, and the matching argument in each call that
     * forwards them.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsTracker> sessionTrackerProvider;
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<ApiStringDecrypter> stringResolverProvider;
    private final Provider<AppPreferences> userRepositoryProvider;
    private final Provider<TaplyticsSdkWrapper> taplyticsProvider;
    private final Provider<CrashLogger> experimentLoggerProvider;
    private final Provider<EmailValidator> employeeCheckerProvider;
    private final Provider<TagLogger> loggerProvider;

    /**
     * Factory is used as a raw type, so get returns Object; callers that want a typed result use
     * provide.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Only stores the providers without calling them, so no dependency is resolved until provide
     * runs.
     */
    public TaplyticsManagerFactory(Provider<Context> contextProvider,
                                   Provider<AnalyticsTracker> sessionTrackerProvider,
                                   Provider<AppInfo> appInfoProvider,
                                   Provider<ApiStringDecrypter> stringResolverProvider,
                                   Provider<AppPreferences> userRepositoryProvider,
                                   Provider<TaplyticsSdkWrapper> taplyticsProvider,
                                   Provider<CrashLogger> experimentLoggerProvider,
                                   Provider<EmailValidator> employeeCheckerProvider,
                                   Provider<TagLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.appInfoProvider = appInfoProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.taplyticsProvider = taplyticsProvider;
        this.experimentLoggerProvider = experimentLoggerProvider;
        this.employeeCheckerProvider = employeeCheckerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Passes the stored providers straight through, and each call returns a new TaplyticsManager.
     */
    public TaplyticsManager provide() {
        return provideInstance(contextProvider, sessionTrackerProvider, appInfoProvider, stringResolverProvider,
                userRepositoryProvider, taplyticsProvider, experimentLoggerProvider, employeeCheckerProvider,
                loggerProvider);
    }

    /**
     * Static, so a manager can be built from providers without a factory instance. All nine
     * parameter types differ, so passing arguments out of order to the TaplyticsManager
     * constructor fails to compile rather than silently mixing up dependencies.
     */
    public static TaplyticsManager provideInstance(Provider<Context> contextProvider,
                                                   Provider<AnalyticsTracker> sessionTrackerProvider,
                                                   Provider<AppInfo> appInfoProvider,
                                                   Provider<ApiStringDecrypter> stringResolverProvider,
                                                   Provider<AppPreferences> userRepositoryProvider,
                                                   Provider<TaplyticsSdkWrapper> taplyticsProvider,
                                                   Provider<CrashLogger> experimentLoggerProvider,
                                                   Provider<EmailValidator> employeeCheckerProvider,
                                                   Provider<TagLogger> loggerProvider) {
        // All providers are called, left to right, before the constructor runs, so an exception
        // from any provider stops construction and no manager is returned.
        return new TaplyticsManager(contextProvider.get(), sessionTrackerProvider.get(), appInfoProvider.get(),
                stringResolverProvider.get(), userRepositoryProvider.get(), taplyticsProvider.get(),
                experimentLoggerProvider.get(), employeeCheckerProvider.get(), loggerProvider.get());
    }

    /**
     * Same as calling the constructor, and it returns a new factory each time, whereas
     * TaplyticsSdkWrapperFactory hands out one shared instance.
     */
    public static TaplyticsManagerFactory create(Provider<Context> contextProvider,
                                                 Provider<AnalyticsTracker> sessionTrackerProvider,
                                                 Provider<AppInfo> appInfoProvider,
                                                 Provider<ApiStringDecrypter> stringResolverProvider,
                                                 Provider<AppPreferences> userRepositoryProvider,
                                                 Provider<TaplyticsSdkWrapper> taplyticsProvider,
                                                 Provider<CrashLogger> experimentLoggerProvider,
                                                 Provider<EmailValidator> employeeCheckerProvider,
                                                 Provider<TagLogger> loggerProvider) {
        return new TaplyticsManagerFactory(contextProvider, sessionTrackerProvider, appInfoProvider,
                stringResolverProvider, userRepositoryProvider, taplyticsProvider, experimentLoggerProvider,
                employeeCheckerProvider, loggerProvider);
    }
}
