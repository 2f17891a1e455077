package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderDTO;

import java.util.List;

/**
 * One page of the diner's past orders, with the counts of the whole listing.
 */
public interface GHSIPastOrderListDataModel extends Parcelable {

    long getTotalResults();

    List<V2OrderDTO> getPastOrderDTOs();

    int getPageSize();

    int getResultCount();

    int getTotalPages();

    int getCurrentPage();

    List<GHSIPastOrderDataModel> getPastOrders();
}
