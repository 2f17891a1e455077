/*
 * Dagger factory for DateHelper; get, createHelper and the static provideHelper all end in a new
 * DateHelper built from the ResourceProvider that the provider returns at that moment.
 */
package com.garvotia.dinerapp.android.utils.dates;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateHelperFactory implements Factory<DateHelper> {
	@Override
	public DateHelper get() {
		return createHelper();
	}

	private final Provider<ResourceProvider> resourcesProvider;

	public DateHelperFactory(
			Provider<ResourceProvider> resources
	) {
		this.resourcesProvider = resources;
	}

	public DateHelper createHelper() {
		return provideHelper(resourcesProvider);
	}

	public static DateHelper provideHelper(Provider<ResourceProvider> resources) {
		// The provider is queried on each call, not when the factory is constructed.
		return new DateHelper(resources.get());
	}

	public static DateHelperFactory create(Provider<ResourceProvider> resources) {
		return new DateHelperFactory(
				resources
		);
	}
}
