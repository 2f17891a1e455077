/*
 * Fetches the past order list from OrderRepository as a Single, with a flag that selects filtered
 * results.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class PastOrderListUseCase implements ParamSingleUseCase<Boolean, GHSIPastOrderListDataModel> {

    private final OrderRepository orderRepository;

    PastOrderListUseCase(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public Single<GHSIPastOrderListDataModel> execute(Boolean filtered) {
        return orderRepository.getPastOrdersFiltered(filtered);
    }
}
