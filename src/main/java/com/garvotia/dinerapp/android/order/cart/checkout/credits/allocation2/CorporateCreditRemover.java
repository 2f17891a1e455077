/*
 * Removes each applied payment of the corporate line-of-credit type from the current cart when its
 * Completable is subscribed. It reads the cart from the data store, walks its applied payments and
 * asks the store to remove each matching one by id, waiting for each removal. A failed removal is
 * reported to the crash logger and the loop moves on.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.List;

public class CorporateCreditRemover implements CompletableUseCase {

    private final CartDataStore cartData;
    private final CrashLogger errorReporter;

    CorporateCreditRemover(CartDataStore cartData, CrashLogger errorReporter) {
        this.cartData = cartData;
        this.errorReporter = errorReporter;
    }

    @Override
    public io.reactivex.Completable execute() {
        return io.reactivex.Completable.fromAction(this::removeCorporateCreditsOnCart);
    }

    private void removeCorporateCreditsOnCart() throws Exception {
        GHSICartDataModel cartContext = cartData.getCart();
        // A missing cart means there is nothing to remove, so the Completable completes at once.
        if (cartContext != null) {
            List<GHSICartPaymentDataModel> appliedCredits = cartContext.getAppliedPayments(true);
            for(GHSICartPaymentDataModel payment : appliedCredits) {
                if (GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(payment.getType())) {
                    try {
                        cartData.removePayment(payment.getId()).blockingAwait();
                    } catch (Exception e) {
                        errorReporter.logException(e);
                    }

                }
            }
        }
    }
}
