/*
 * Loads an order's tracking status as an RxJava Single. It fetches by the past order's id,
 * reverses the order of its events, then passes the model to OrderStatusFilter together with the
 * past order. The request type carries the past order and a force-refresh flag.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

import java.util.Collections;

public class OrderStatusUseCase implements ParamSingleUseCase<OrderStatusUseCase.OrderStatusRequest, GHSIOrderStatusDataModel> {

    private final OrderRepository orderRepository;
    private final OrderStatusFilter mapper;

    OrderStatusUseCase(OrderRepository orderRepository, OrderStatusFilter mapper) {
        this.orderRepository = orderRepository;
        this.mapper = mapper;
    }

    @Override
    public Single<GHSIOrderStatusDataModel> execute(OrderStatusRequest request) {
        // The steps run in this order, so the filter always sees the events already reversed. An
        // error from the repository skips both map steps and reaches the subscriber.
        return orderRepository.getOrderStatus(request.isForceRefresh(),
                request.getPastOrder().getOrderId())
                .map(this::reverseOrderEvents)
                .map(statusModel -> mergePastOrderStatus(request, statusModel));
    }

    /**
     * Declared to throw so it fits RxJava's map function; any exception thrown by the filter
     * becomes an error of the Single.
     */
    private GHSIOrderStatusDataModel mergePastOrderStatus(OrderStatusRequest request, GHSIOrderStatusDataModel statusModel) throws Exception {
        return mapper.filterStatus(statusModel, request.getPastOrder());
    }

    private GHSIOrderStatusDataModel reverseOrderEvents(GHSIOrderStatusDataModel statusModel) {
        // Reorders the list from getOrderEvents in place and returns the same model object rather
        // than a copy.
        Collections.reverse(statusModel.getOrderEvents());
        return statusModel;
    }

    public static abstract class OrderStatusRequest {

        public abstract GHSIPastOrderDataModel getPastOrder();

        public abstract boolean isForceRefresh();

        /**
         * The only way shown to make a request. It returns a FailSilentlyParamValue built from the
         * two arguments.
         */
        public static OrderStatusRequest create(boolean forceRefresh, GHSIPastOrderDataModel pastOrder) {
            return new FailSilentlyParamValue(forceRefresh, pastOrder);
        }
    }
}
