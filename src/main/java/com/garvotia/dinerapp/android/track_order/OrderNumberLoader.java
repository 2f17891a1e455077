/*
 * Use case that fetches an order's receipt from OrderRepository and emits the response's
 * phoneNumber() value, or an empty string; any error from the fetch or the mapping is replaced by
 * the empty string, so the Single never fails.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.json.adapters.PhoneVerification2;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import io.reactivex.Single;

/**
 * Loads the number of a single order, falling back to an empty string.
 */
public class OrderNumberLoader implements ParamSingleUseCase<String, String> {

    private final OrderRepository dataService;

    OrderNumberLoader(OrderRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public Single<String> execute(String orderId) {
        return dataService.getOrderReceipt(orderId)
                .map(OrderNumberLoader::extractOrderNumber)
                .onErrorReturnItem("");
    }

    /**
     * A value that StringUtils.isBlank judges blank is normalised to an empty string, so callers
     * see one empty form whether the source is blank or empty.
     */
    @SuppressWarnings("ConstantConditions")
    private static String extractOrderNumber(PhoneVerification2 response) throws Exception {
        return StringUtils.isBlank(response.phoneNumber()) ? "" : response.phoneNumber();
    }

}
