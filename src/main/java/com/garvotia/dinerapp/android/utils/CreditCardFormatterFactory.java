/*
 * Dagger factory that builds a new CreditCardFormatter on each get or provide call, resolving the
 * resource provider and crash logger from their providers every time.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class CreditCardFormatterFactory implements Factory {
    private Provider<ResourceProvider> resourceProviderSource;
    private Provider<CrashLogger> errorReporterProvider;

    public CreditCardFormatterFactory(
            Provider<ResourceProvider> resourceProviderSource,
            Provider<CrashLogger> errorReporterProvider) {
        this.resourceProviderSource = resourceProviderSource;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * get returns the untyped Object the raw Factory interface requires; provide gives the typed
     * result.
     */
    @Override
    public Object get() {
        return provide();
    }

    public CreditCardFormatter provide() {
        return createInstance(resourceProviderSource, errorReporterProvider);
    }

    /**
     * Resolves both providers and passes the results to newInstance, which callers already holding
     * the dependencies can call themselves.
     */
    public static CreditCardFormatter createInstance(Provider<ResourceProvider> resourceProviderSource, Provider<CrashLogger> errorReporterProvider) {
        return newInstance(resourceProviderSource.get(), errorReporterProvider.get());
    }

    public static CreditCardFormatter newInstance(ResourceProvider resourceProvider, CrashLogger errorReporter) {
        return new CreditCardFormatter(resourceProvider, errorReporter);
    }
}
