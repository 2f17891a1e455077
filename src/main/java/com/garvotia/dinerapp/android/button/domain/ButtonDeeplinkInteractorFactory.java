/*
 * Produces ButtonDeeplinkInteractor instances for Dagger. get delegates to createInstance, which
 * passes the nine provider fields to create. create pulls one value from each provider and calls
 * the package-private constructor in its parameter order, while newInstance takes the nine values
 * directly. Each call to get asks every provider once, so whether two interactors share a
 * dependency depends on how the providers are scoped.
 */
package com.garvotia.dinerapp.android.button.domain;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.FirstRunPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.InstallTracker;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.DeviceInfo;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.inject.Provider;

public final class ButtonDeeplinkInteractorFactory implements Factory {

    /**
     * Sources for createInstance, one per constructor parameter; get reads all of them on every
     * call.
     */
    private Provider<ApiClient> apiProvider;
    private Provider<DisplayMetricsHelper> appInfoProvider;
    private Provider<ApiStringDecrypter> resourcesProvider;
    private Provider<AppInfo> brandConfigProvider;
    private Provider<CrashLogger> errorReporterProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<FirstRunPreferences> deeplinkStatusProvider;
    private Provider<DeepLinkRouter2> deepLinkHandlerProvider;
    private Provider<InstallTracker> installTrackerProvider;

    /**
     * Returns Object because the class implements the raw Factory type; use createInstance for the
     * typed result.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public ButtonDeeplinkInteractor createInstance() {
        return create(apiProvider,
                appInfoProvider,
                resourcesProvider,
                brandConfigProvider,
                errorReporterProvider,
                deviceInfoProvider,
                deeplinkStatusProvider,
                deepLinkHandlerProvider,
                installTrackerProvider);
    }

    /**
     * Calls each provider's get once, in parameter order, and builds a new interactor from the
     * results. Every parameter has a distinct type, so swapping two arguments fails to compile
     * rather than silently crossing dependencies.
     */
    public static ButtonDeeplinkInteractor create(Provider<ApiClient> apiProvider,
                                                  Provider<DisplayMetricsHelper> appInfoProvider,
                                                  Provider<ApiStringDecrypter> resourcesProvider,
                                                  Provider<AppInfo> brandConfigProvider,
                                                  Provider<CrashLogger> errorReporterProvider,
                                                  Provider<DeviceInfo> deviceInfoProvider,
                                                  Provider<FirstRunPreferences> deeplinkStatusProvider,
                                                  Provider<DeepLinkRouter2> deepLinkHandlerProvider,
                                                  Provider<InstallTracker> installTrackerProvider) {
        return new ButtonDeeplinkInteractor(apiProvider.get(),
                appInfoProvider.get(),
                resourcesProvider.get(),
                brandConfigProvider.get(),
                errorReporterProvider.get(),
                deviceInfoProvider.get(),
                deeplinkStatusProvider.get(),
                deepLinkHandlerProvider.get(),
                installTrackerProvider.get());
    }

    /**
     * Builds the interactor from ready instances without going through providers, for callers that
     * already hold the dependencies.
     */
    public static ButtonDeeplinkInteractor newInstance(ApiClient api,
                                                       DisplayMetricsHelper appInfo,
                                                       ApiStringDecrypter resources,
                                                       AppInfo brandConfig,
                                                       CrashLogger errorReporter,
                                                       DeviceInfo deviceInfo,
                                                       FirstRunPreferences deeplinkStatus,
                                                       DeepLinkRouter2 deepLinkHandler,
                                                       InstallTracker installTracker) {
        return new ButtonDeeplinkInteractor(api, appInfo, resources, brandConfig, errorReporter, deviceInfo, deeplinkStatus, deepLinkHandler, installTracker);
    }
}
