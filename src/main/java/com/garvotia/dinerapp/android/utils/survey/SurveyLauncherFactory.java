/*
 * Dagger factory for SurveyLauncher. get, createLauncher and newInstance resolve both providers
 * and construct a new launcher per call, while create only wraps the providers. It sits in the
 * launcher's package because that constructor is package-private.
 */
package com.garvotia.dinerapp.android.utils.survey;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import javax.inject.Provider;

public final class SurveyLauncherFactory implements Factory<SurveyLauncher> {
    /**
     * Held as providers and resolved only when a launcher is built.
     */
    private final Provider<ApiStringDecrypter> resourcesProvider;
    private final Provider<FlagResolver> featureFlagsProvider;

    public SurveyLauncherFactory(Provider<ApiStringDecrypter> resourcesProvider,
                                 Provider<FlagResolver> featureFlagsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public SurveyLauncher get() {
        return createLauncher();
    }

    public SurveyLauncher createLauncher() {
        return newInstance(resourcesProvider, featureFlagsProvider);
    }

    public static SurveyLauncher newInstance(Provider<ApiStringDecrypter> resourcesProvider,
                                             Provider<FlagResolver> featureFlagsProvider) {
        // Resolves the decrypter first, then the flag resolver, matching the constructor's
        // parameter order.
        return new SurveyLauncher(resourcesProvider.get(), featureFlagsProvider.get());
    }

    public static SurveyLauncherFactory create(Provider<ApiStringDecrypter> resourcesProvider,
                                               Provider<FlagResolver> featureFlagsProvider) {
        return new SurveyLauncherFactory(resourcesProvider, featureFlagsProvider);
    }
}
