package com.garvotia.dinerapp.android.utils.eventcredit;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

/**
 * Each get() builds a new selector; nothing is cached here.
 */
public final class EventInstanceSelectorFactory implements b.a.d_2 {
	private javax.a.a_2<AppPreferences> cartProvider;
	private javax.a.a_2<AddressLocator> addressProvider;
	private javax.a.a_2<FlagResolver> configProvider;
	private javax.a.a_2<PaymentAvailability> sessionProvider;

	@Override
	public EventInstanceSelector get() {
		return create();
	}

	public EventInstanceSelector create() {
		return create(cartProvider, addressProvider, configProvider, sessionProvider);
	}

	/**
	 * Calls get() on every argument once, in constructor order, so an exception from any of them
	 * stops construction.
	 */
	public static EventInstanceSelector create(
		javax.a.a_2<AppPreferences> cartProvider,
		javax.a.a_2<AddressLocator> addressProvider,
		javax.a.a_2<FlagResolver> configProvider,
		javax.a.a_2<PaymentAvailability> sessionProvider) {
		return new EventInstanceSelector(cartProvider.get(), addressProvider.get(), configProvider.get(), sessionProvider.get());
	}

	/**
	 * Builds from ready instances, with no providers involved.
	 */
	public static EventInstanceSelector create(
		AppPreferences cartRepository,
		AddressLocator distanceCalculator,
		FlagResolver configStore,
		PaymentAvailability sessionManager) {
		return new EventInstanceSelector(cartRepository, distanceCalculator, configStore, sessionManager);
	}

}
