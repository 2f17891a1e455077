/*
 * Dagger factory for TipCalculator; get and provide build a new calculator each time. The public
 * static createCalculator lets code reach the package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.tips;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class TipCalculatorFactory implements Factory<TipCalculator> {
	@Override
	public TipCalculator get() {
		return provide();
	}

	private Provider<CrashLogger>         logger;
	private Provider<FlagResolver> preferences;

	public TipCalculatorFactory(Provider<CrashLogger> logger, Provider<FlagResolver> preferences) {
		this.logger = logger;
		this.preferences = preferences;
	}

	public TipCalculator provide() {
		return provideCalculator(logger, preferences);
	}

	public static TipCalculator provideCalculator(
			Provider<CrashLogger> logger,
			Provider<FlagResolver> provider
	) {
		// Both providers are queried here on every call, not when the factory is built.
		return createCalculator(logger.get(), provider.get());
	}

	public static TipCalculator createCalculator(CrashLogger logger, FlagResolver provider) {
		return new TipCalculator(logger, provider);
	}
}
