/*
 * Single-shot use case that fetches the status of one order by passing the order id straight to
 * the order repository.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class OrderStatusLoader
        implements ParamSingleUseCase<String, GHSIOrderStatusDataModel> {

    private final OrderRepository orderService;

    OrderStatusLoader(OrderRepository orderService) {
        this.orderService = orderService;
    }

    @Override
    public Single<GHSIOrderStatusDataModel> execute(String orderId) {
        // The repository's own Single is returned, so its threading and errors pass through
        // unchanged.
        return orderService.getOrderStatusById(orderId);
    }
}
