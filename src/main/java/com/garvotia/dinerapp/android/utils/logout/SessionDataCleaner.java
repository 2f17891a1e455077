/*
 * Wipes per-user state at logout across several preference stores, the cart and in-app messaging.
 * clearAll() runs four private passes over AppPreferences and the other prefs stores, then resets
 * the cart, empties the in-app message queue and removes all banners. Most values are set to null,
 * a few lists to empty lists, and flags to false or zero. The one exception is the delivery
 * address, which is kept after its identity is stripped.
 */
package com.garvotia.dinerapp.android.utils.logout;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.PromoCodeDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SessionDataCleaner {
    private final AppPreferences userService;
    private final PastOrdersPrefs orderService;
    private final PaymentPrefs searchService;
    private final ScheduledOrdersPrefs addressService;
    private final CartService cart;
    private final ImfInAppMessageHandler cacheStore;
    private final IMFBannerPrefs menuService;

    SessionDataCleaner(AppPreferences userService, PastOrdersPrefs orderService,
            PaymentPrefs searchService, ScheduledOrdersPrefs addressService, CartService cart,
            ImfInAppMessageHandler cacheStore, IMFBannerPrefs menuService) {
        this.userService = userService;
        this.orderService = orderService;
        this.searchService = searchService;
        this.addressService = addressService;
        this.cart = cart;
        this.cacheStore = cacheStore;
        this.menuService = menuService;
    }

    public void clearAll() {
        clearUserData();
        clearCaches();
        resetAddressFilter();
        clearFilters();

        cart.resetCart(); // clear out any existing cart
        cacheStore.clearQueue();
        menuService.clearAllBanners();
    }

    private void clearUserData() {
        // The casts give each null a static type, which fixes the setter overload the call binds
        // to; removing one can make the call ambiguous or pick another overload.
        userService.setVaultedCards((List) null);
        userService.setVaultedPayPalAccounts(null);
        userService.setVaultedPayments(null);
        userService.setPromoCode((PromoCodeDataModel) null);
        userService.setGiftCards((List) null);
        userService.setEventInstances((ArrayList) null);
        // The payment-type map lives in PaymentPrefs, not AppPreferences, so it is cleared through
        // searchService.
        searchService.setPaymentTypeIdMap((Map) null);
    }

    private void clearCaches() {
        userService.clearPastOrders();
        userService.setRestaurantAvailabilityMap((Map) null);
        userService.setOrderStatuses((List) null);
        // Scheduled and past orders get an empty list rather than null, unlike the other
        // collections cleared here.
        addressService.setScheduledOrders(Collections.emptyList());
        orderService.setPastOrders(Collections.emptyList());
        userService.setOrderReviews((List) null);
        userService.setCreateOrderReviews((HashMap) null);
        userService.setSavedSearches((ArrayList) null);
        userService.setRecentAddresses((ArrayList) null);
    }

    private void clearFilters() {
        userService.setUserAuth((GHSIUserAuthDataModel) null);
        userService.setSavedAddresses((ArrayList) null);
        userService.setCustomerNote((String) null);
        userService.setRestaurantAvailability((List) null);
        userService.setSelectedIds((Set) null);
        userService.setSmsEnabled(false);
        userService.setLastPageIndex(0);
        userService.setIntroSeen(false);
    }

    private void resetAddressFilter() {
        userService.setFoodMenu((GHSIFoodMenuDataModel) null);
        userService.setSearchAutoValues(null);
        userService.setConnectionWrapper((V2ConnectionDataModelWrapperDTO) null);

        // getFilterSortCriteria() must not return null, because its address is read without a
        // check.
        FilterSortCriteria filterSortCriteria = userService.getFilterSortCriteria();
        GHSIAddressDataModel address = filterSortCriteria.getAddress();
        // With no address the stored criteria stay as they are; the criteria are replaced only
        // when an address is present.
        if (address != null) {
            address.setId(null);
            address.setLabel(null);
            address.setIsSavedAddress(false);

            // The fresh FilterSortCriteria keeps only the stripped address and its address string,
            // so every other filter and sort setting is dropped. For example, a saved "Home"
            // address with an id and a label comes back with id and label null and isSavedAddress
            // false, but with the same address string.
            FilterSortCriteria sanitizedCriteria = new FilterSortCriteria();
            sanitizedCriteria.setAddress(address, filterSortCriteria.getAddressString());
            userService.setFilterSortCriteria(sanitizedCriteria);
        }
    }
}
