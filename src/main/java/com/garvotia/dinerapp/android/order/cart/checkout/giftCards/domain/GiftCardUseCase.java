/*
 * Fetches a bill for a gift card code by passing an ApplyRequest's code and cart-apply-disabled
 * flag to repository.fetchBill. ApplyRequest is abstract and its getters are package-private, so
 * outside callers can obtain a request only through create, which returns a
 * GiftCardAssociationParam.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class GiftCardUseCase implements ParamSingleUseCase<GiftCardUseCase.ApplyRequest, GHSIBillModel> {

    private final GiftCardRepository repository;

    GiftCardUseCase(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<GHSIBillModel> execute(ApplyRequest params) {
        return repository.fetchBill(params.getGiftCardCode(), params.isCartApplyDisabled());
    }

    public abstract static class ApplyRequest {
        public static ApplyRequest create(String giftCardCode, boolean isCartApplyDisabled) {
            return new GiftCardAssociationParam(giftCardCode, isCartApplyDisabled);
        }

        abstract String getGiftCardCode();

        abstract boolean isCartApplyDisabled();
    }
}
