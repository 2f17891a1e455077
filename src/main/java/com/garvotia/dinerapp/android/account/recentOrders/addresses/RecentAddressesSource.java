/*
 * Reads the delivery address from the first filter/sort criteria the order-history service emits
 * and returns it as a Single of Option. It yields Option.none() when no address can be taken.
 */
package com.garvotia.dinerapp.android.account.recentOrders.addresses;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import io.reactivex.Single;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class RecentAddressesSource {
    private final ApiCallProvider orderHistoryService;

    RecentAddressesSource(ApiCallProvider orderHistoryService) {
        this.orderHistoryService = orderHistoryService;
    }

    /**
     * Example: if the first emission is none, filter drops it; take(1) has already completed the
     * stream, so first() emits the default none. Later emissions are never seen.
     */
    public Single<Option<GHSIAddressDataModel>> getRecentAddresses() {
        return orderHistoryService.observeFilterSortCriteria()
          .take(1)
          .filter(Option::isSome)
          .map(OptionUnsafe::getUnsafe)
          .map(criteria -> addressFromCriteria(criteria))
          .first(Option.none());
    }

    /**
     * A criteria object whose address is null also maps to none through ofObj.
     */
    private static Option<GHSIAddressDataModel> addressFromCriteria(
      FilterSortCriteria criteria) throws Exception {
        return Option.ofObj(criteria.getAddress());
    }
}
