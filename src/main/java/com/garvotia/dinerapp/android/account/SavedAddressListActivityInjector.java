/*
 * Static injectors that each write one dependency straight into a SavedAddressListActivity field
 * and do nothing else. Several field names differ from the injected type, so when tracing a
 * dependency inside the activity, follow the field name rather than the type.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.eventcredit.EventInstanceSelector;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class SavedAddressListActivityInjector {
    /**
     * The flow labeler is stored in analyticsScreen.
     */
    public static void injectFlowLabeler(SavedAddressListActivity activity, FlowLabelerImpl flowLabeler) {
        activity.analyticsScreen = flowLabeler;
    }

    /**
     * The restaurant data service is stored in restaurantAvailabilityService.
     */
    public static void injectRestaurantService(SavedAddressListActivity activity, RestaurantDataService restaurantService) {
        activity.restaurantAvailabilityService = restaurantService;
    }

    /**
     * Despite the method name, the repository is stored in addressRepository, and no adapter is
     * involved.
     */
    public static void injectAddressAdapter(SavedAddressListActivity activity, SavedAddressRepository savedAddressRepository) {
        activity.addressRepository = savedAddressRepository;

    }

    /**
     * The scheduling use case is stored in subscriptionManager.
     */
    public static void injectSchedulingUseCase(SavedAddressListActivity activity, SchedulingUseCase schedulingUseCase) {
        activity.subscriptionManager = schedulingUseCase;
    }

    /**
     * The event instance selector is stored in deliveryAreaChecker.
     */
    public static void injectEventInstanceSelector(SavedAddressListActivity activity, EventInstanceSelector eventInstanceSelector) {
        activity.deliveryAreaChecker = eventInstanceSelector;
    }

    /**
     * The cart data store is stored in cartRepository.
     */
    public static void injectCartStore(SavedAddressListActivity activity, CartDataStore cartStore) {
        activity.cartRepository = cartStore;
    }

    /**
     * The flag resolver is stored in featureFlags.
     */
    public static void injectFlagResolver(SavedAddressListActivity activity, FlagResolver flagResolver) {
        activity.featureFlags = flagResolver;
    }

    public static void injectAnalytics(SavedAddressListActivity activity, AnalyticsTracker analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }

    /**
     * The address helper is stored in addressOverwriteChecker.
     */
    public static void injectAddressHelper(SavedAddressListActivity activity, AddressHelper addressHelper) {
        activity.addressOverwriteChecker = addressHelper;
    }
}
