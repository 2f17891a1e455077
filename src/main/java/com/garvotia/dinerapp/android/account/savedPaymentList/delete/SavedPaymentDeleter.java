/*
 * Loads the user's saved payments and deletes one of them, keeping local payment state in step
 * with the deletion. loadPayments() runs a GetPaymentsRequest through the request runner.
 * deletePayment() calls the API client and, only after it succeeds, removes a matching single-use
 * card from the stored vaulted cards (for credit cards) and then has the recent-payment tracker
 * forget the payment.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.delete;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DeletedPaymentDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.payment.GetPaymentsRequest;
import com.garvotia.dinerapp.android.order.cart.RecentPaymentTracker;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Single;

import java.util.List;

public class SavedPaymentDeleter {
    private final Context context;
    private final ObservableRequestRunner requestExecutor;

    private final RecentPaymentTracker cart;
    private final ApiClient apiClient;
    private final PaymentPrefs paymentService;

    SavedPaymentDeleter(
            Context context,
            ObservableRequestRunner requestExecutor,
            RecentPaymentTracker cart,
            ApiClient apiClient, PaymentPrefs paymentService) {
        this.context = context;
        this.requestExecutor = requestExecutor;
        this.cart = cart;
        this.apiClient = apiClient;
        this.paymentService = paymentService;
    }

    public Single<GHSIGetPaymentsModel> loadPayments() {
        GetPaymentsRequest getPaymentsRequest = new GetPaymentsRequest(context, null, null);
        return requestExecutor.run(getPaymentsRequest);
    }

    public Single<V2DeletedPaymentDTO> deletePayment(String paymentId, GHSICartPaymentDataModel.PaymentTypes type) {
        // doOnSuccess runs the local cleanup before the subscriber receives the result. On an API
        // error the cleanup is skipped, and if the cleanup throws, the returned Single fails
        // instead of emitting.
        return apiClient.fetchByKey(paymentId, V2DeletedPaymentDTO.class)
                .doOnSuccess(v2DeletedPaymentDTO -> onPaymentDeleted(type, paymentId, v2DeletedPaymentDTO));
    }

    private void onPaymentDeleted(GHSICartPaymentDataModel.PaymentTypes type, String paymentId, V2DeletedPaymentDTO v2DeletedPaymentDTO) throws Exception {
        if (type == GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD) {
            removeSingleUseCard(paymentId);
        }
        // Runs for every payment type, not only credit cards.
        cart.forgetPayment(paymentId, type);
    }

    private void removeSingleUseCard(String paymentId) {
        List<GHSIVaultedCreditCardModel> cardModels = paymentService.getVaultedCreditCards();
        // Walks the list from the end so that removing index i does not shift entries not yet
        // checked. With [A, X, X], where both X are single-use with the id, indexes 2 and 1 are
        // both removed; a forward loop would skip the second X after the first removal.
        for (int i = cardModels.size() - 1; i >= 0; i--) {
            // Only entries that match the id and are marked single-use are removed; other cards
            // with the same id stay.
            if (cardModels.get(i).getId().equals(paymentId) && cardModels.get(i).isSingleUse()) {
                cardModels.remove(i);
            }
        }
        // The list is written back even when nothing was removed.
        paymentService.setVaultedCreditCards(cardModels);
    }
}
