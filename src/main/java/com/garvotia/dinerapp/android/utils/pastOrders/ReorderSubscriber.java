/*
 * Observes a single reorder result and drives a ReorderView from it. Loading is shown when the
 * subscription starts and cleared on success or error. A successful result opens either the
 * past-order dialog or the validation-error view, depending on its status. Only ApiError failures
 * reach the view's error display. The PastOrdersSection is passed along with each of these view
 * calls.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase.ReorderResult;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase.ReorderView;

public class ReorderSubscriber extends io.reactivex.observers.DisposableSingleObserver<ReorderResult> {

    private final ReorderView view;
    private final PastOrdersSection reorderContext;

    public ReorderSubscriber(ReorderView view, PastOrdersSection reorderContext) {
        this.view = view;
        this.reorderContext = reorderContext;
    }

    @Override
    protected void onStart() {
        view.setLoading(true);
    }

    @Override
    public void onSuccess(ReorderResult result) {
        // Statuses other than SUCCESS and VALIDATION_ERROR show nothing, but loading is still
        // cleared below.
        switch (result.getStatus()) {
            case SUCCESS: {
                view.showPastOrderDialog(result.getCart(), reorderContext);
                break;
            }
            case VALIDATION_ERROR: {
                view.showValidationErrors(
                        result.getCart(), result.getValidations(), result.getCallback(), reorderContext);
                break;
            }
            default: {
                break;
                // flow will stop here
            }
        }
        view.setLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        view.setLoading(false);

        // Any other throwable only clears loading.
        if (e instanceof ApiError) {
            view.showError2((ApiError) e, reorderContext);
        }
    }
}
