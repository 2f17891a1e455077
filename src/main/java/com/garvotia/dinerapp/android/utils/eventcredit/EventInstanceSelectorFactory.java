/*
 * Dependency-injection factory for EventInstanceSelector, laid out like
 * EventCreditPresenterFactory but with four providers. get() and create() resolve every provider
 * on each call and build a new selector. The static overloads take either providers or ready
 * dependencies. Sharing the selector's package lets it use the package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.eventcredit;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

public final class EventInstanceSelectorFactory implements dagger.internal.Factory {
	private javax.inject.Provider<AppPreferences> cartProvider;
	private javax.inject.Provider<AddressLocator> addressProvider;
	private javax.inject.Provider<FlagResolver> configProvider;
	private javax.inject.Provider<PaymentAvailability> sessionProvider;

	public EventInstanceSelectorFactory(
		javax.inject.Provider<AppPreferences> cartProvider,
		javax.inject.Provider<AddressLocator> addressProvider,
		javax.inject.Provider<FlagResolver> configProvider,
		javax.inject.Provider<PaymentAvailability> sessionProvider) {
		this.cartProvider = cartProvider;
		this.addressProvider = addressProvider;
		this.configProvider = configProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public EventInstanceSelector get() {
		return create();
	}

	public EventInstanceSelector create() {
		return create(cartProvider, addressProvider, configProvider, sessionProvider);
	}

	public static EventInstanceSelector create(
		javax.inject.Provider<AppPreferences> cartProvider,
		javax.inject.Provider<AddressLocator> addressProvider,
		javax.inject.Provider<FlagResolver> configProvider,
		javax.inject.Provider<PaymentAvailability> sessionProvider) {
		// Argument order fixes which provider feeds which constructor parameter: cart, distance
		// calculator, flag resolver, then payment availability.
		return new EventInstanceSelector(cartProvider.get(), addressProvider.get(), configProvider.get(), sessionProvider.get());
	}

	public static EventInstanceSelector create(
		AppPreferences cartRepository,
		AddressLocator distanceCalculator,
		FlagResolver configStore,
		PaymentAvailability sessionManager) {
		return new EventInstanceSelector(cartRepository, distanceCalculator, configStore, sessionManager);
	}

}
