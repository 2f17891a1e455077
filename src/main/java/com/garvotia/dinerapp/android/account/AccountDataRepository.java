/*
 * Wraps each account-related network request (gift cards, past orders, carts, order reviews,
 * payments, connections) in an RxJava Single by handing a newly built request object to the shared
 * ObservableRequestRunner. Every fetch method builds a fresh request on each call, and this class
 * keeps no results of its own. Only fetchOrderReviews reshapes its result, mapping the runner's
 * ArrayList onto the List type in its signature.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserCartsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.dataServices.cart.GiftCardsRequest;
import com.garvotia.dinerapp.android.dataServices.cart.UserCartsRequest;
import com.garvotia.dinerapp.android.dataServices.requests.connections.ConnectionsRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.PastOrdersRequest;
import com.garvotia.dinerapp.android.dataServices.payment.GetPaymentsRequest;
import com.garvotia.dinerapp.android.dataServices.requests.reviews.OrderReviewsRequest;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import java.util.ArrayList;
import java.util.List;

public class AccountDataRepository {
    private final ObservableRequestRunner service;

    /**
     * Package-private, so instances come from AccountRepositoryFactory, which supplies the runner.
     */
    AccountDataRepository(ObservableRequestRunner service) {
        this.service = service;
    }

    io.reactivex.Single<GHSIGiftCardWrapper> fetchGiftCards(Context context) {
        return service.run(new GiftCardsRequest(context, null, null));
    }

    io.reactivex.Single<GHSIPastOrderListDataModel> fetchPastOrders(boolean waitForMoreResults, Context context) {
        // waitForMoreResults is passed straight through, while the boolean after it is fixed at
        // false for this request.
        return service.run(new PastOrdersRequest(context, waitForMoreResults, false, null, null));
    }

    io.reactivex.Single<GHSIUserCartsDataModel> fetchUserCarts(boolean waitForMoreResults, Context context) {
        return service.run(new UserCartsRequest(context, waitForMoreResults, null, null));
    }

    io.reactivex.Single<List<GHSIOrderReviewDataModel>> fetchOrderReviews(ArrayList<GHSOrderReviewCheckDataModel> orderReviews, Context context) {
        // Here the boolean flag is fixed at true rather than taken from the caller, unlike the
        // fetch methods that accept waitForMoreResults.
        return service.run(new OrderReviewsRequest(context, orderReviews, true, null, null))
                .map(list -> toList(list));
    }

    io.reactivex.Single<GHSIGetPaymentsModel> fetchPayments(boolean waitForMoreResults, Context context) {
        return service.run(new GetPaymentsRequest(context, waitForMoreResults, null, null));
    }

    io.reactivex.Single<V2ConnectionDataModelWrapperDTO> fetchConnections(Context context) {
        return service.run(new ConnectionsRequest(context, null, null));
    }

    /**
     * Returns the same list instance unchanged; it exists only so the ArrayList result can be
     * mapped to the declared List type, and its throws clause matches what an RxJava map function
     * may throw.
     */
    private static List toList(ArrayList list) throws Exception {
        return list;
    }
}
