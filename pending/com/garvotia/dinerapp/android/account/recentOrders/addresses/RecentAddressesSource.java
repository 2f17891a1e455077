package com.garvotia.dinerapp.android.account.recentOrders.addresses;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import io.reactivex.Single;

import k.a.b_2;
import k.a.c_2;

public class RecentAddressesSource {
    private final ApiCallProvider orderHistoryService;

    RecentAddressesSource(ApiCallProvider orderHistoryService) {
        this.orderHistoryService = orderHistoryService;
    }

    /**
     * The address is taken from the filter/sort criteria returned by orderHistoryService, and each
     * surviving value is wrapped by addressFromCriteria.
     */
    public Single<b_2<GHSIAddressDataModel>> getRecentAddresses() {
        return orderHistoryService.getFilterSortCriteria()
          .filter(b_2::a)
          .map(c_2::a)
          .map(criteria -> addressFromCriteria(criteria))
          .f(b_2.d());
    }

    private static b_2<GHSIAddressDataModel> addressFromCriteria(
      FilterSortCriteria criteria) throws Exception {
        return b_2.a(criteria.getAddress());
    }
}
