/*
 * Turns the order repository's past-order emissions into a stream of booleans that says whether
 * the list holds at least one result. Each emission from observePastOrders goes through
 * hasResults, so the stream emits once per repository emission. It completes or fails when that
 * source does.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;

import io.reactivex.Observable;

public class HasPastOrdersCheck implements ObservableUseCase<Boolean> {
    private final OrderRepository pastOrderRepository;

    /**
     * Package-private, so code outside this package builds instances through
     * HasPastOrdersCheckFactory.
     */
    HasPastOrdersCheck(OrderRepository pastOrderRepository) {
        this.pastOrderRepository = pastOrderRepository;
    }

    @Override
    public Observable<Boolean> execute() {
        // Each call builds a new mapped stream over the same repository; nothing is cached between
        // subscribers.
        return pastOrderRepository.observePastOrders()
                .map(HasPastOrdersCheck::hasResults);
    }


    /**
     * A response failing its isSome() check yields false before the cast, so the list is read only from
     * responses that pass it.
     */
    private static Boolean hasResults(polanski.option.Option listResponse) throws Exception {
        if (!listResponse.isSome()) return false;
        GHSIPastOrderListDataModel list = (GHSIPastOrderListDataModel) polanski.option.OptionUnsafe.getUnsafe(listResponse);

        // A result count of zero gives false, so an empty list counts the same as no response.
        return list.getResultCount() > 0;
    }
}
