package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;

import io.reactivex.Single;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

/**
 * Use case to determine if tipping is available for a cart.
 *
 * The use case looks at the cart, and verifies if {@link TipEligibility#isEligibleForTip(GHSICartDataModel)}
 * considers it as eligible.
 *
 * The use case is reactive, it emits a single boolean value that is returned according to
 * cart availability (if the cart is not available the use case will return a false).
 *
 * see also: {@link TipRepository#getCartData()}
 */
public class TipAvailabilityUseCase implements SingleUseCase<Boolean> {

    private final TipRepository tipDataStore;
    private final TipEligibility tipEligibility;

    TipAvailabilityUseCase(TipRepository tipDataStore,
                           TipEligibility tipEligibility) {

        this.tipDataStore = tipDataStore;
        this.tipEligibility = tipEligibility;
    }

    @Override
    public Single<Boolean> execute() {
        return tipDataStore.getCartData()
                .map(this::isCartEligible)
                .first(false);
    }

    /**
     * If the cart is not available the result is `false`, else it checks the cart eligibility {@link TipEligibility#isEligibleForTip(GHSICartDataModel)}
     *
     * @param cart optional cart data
     * @return a {@link Boolean} value that reflects cart eligibility
     */
    private Boolean isCartEligible(Option cart) throws Exception {
        boolean eligible = false;
        // The result stays false unless cart.isSome() holds. Only then is the cart value read and
        // checked.
        if (cart.isSome()) {
            GHSICartDataModel data = (GHSICartDataModel) OptionUnsafe.getUnsafe(cart);
            // TipEligibility also answers false for a null model, so only a cart under the 1500
            // threshold yields true.
            eligible = tipEligibility.isEligibleForTip(data);
        }
        return eligible;
    }
}
