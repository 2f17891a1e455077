/*
 * Drives reordering a past order and the dialog that asks whether to replace the current bag.
 * reorder stores its params and runs the reorder use case. Its ReorderObserver maps the outcome to
 * loading, dismiss, cart, invalid-item, call-restaurant or error commands, pushed as Notifiable
 * values into a PublishSubject read through observeResults. When the use case asks to empty the
 * cart, confirmReplaceBag reruns it with the stored params marked as a confirmed empty cart, and
 * declineReplaceBag ends the flow. observeReceipt waits separately for the cart data provider to
 * complete and then closes the view.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import android.content.DialogInterface;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase.CallRestaurantResult;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase.InvalidCartResult;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase.ReorderParams;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase.ReorderResult;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class ReorderPresenter {

    private final ReorderUseCase reorderUseCase;
    private final SchedulingBase useCaseRunner;
    private final CartDataProvider receiptRepository;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Params of the latest reorder call; confirmReplaceBag and retryReorder reuse them, so reorder
     * must run before either.
     */
    private ReorderParams params;
    /**
     * A PublishSubject does not replay, so commands emitted while nothing is subscribed are
     * dropped.
     */
    private io.reactivex.subjects.PublishSubject<Notifiable<ReorderView>> resultSubject = io.reactivex.subjects.PublishSubject.create();

    ReorderPresenter(ReorderUseCase reorderUseCase,
                     CartDataProvider cartDataProvider,
                     SchedulingBase schedulingBase,
                     AnalyticsTracker analyticsTracker) {
        this.reorderUseCase = reorderUseCase;
        this.receiptRepository = cartDataProvider;
        this.useCaseRunner = schedulingBase;
        this.analyticsTracker = analyticsTracker;
    }

    public Observable<Notifiable<ReorderView>> observeResults() {
        return resultSubject;
    }

    public void stopRequests() {
        useCaseRunner.clear();
    }

    public void reorder(GHSIPastOrderDataModel order, boolean toReplace, PastOrdersSection source,
                        GHSIRestaurantDataModel restaurant) {
        params = ReorderParams.create(toReplace, order, restaurant, source);
        // Each run gets a new observer, so each run gets its own onStart loading signal.
        useCaseRunner.subscribeSingle(reorderUseCase.execute(params), new ReorderObserver());
    }

    public void confirmReplaceBag(DialogInterface dialog) {
        // The dialog closes before the rerun starts, and the rerun then shows loading again.
        dialog.dismiss();
        reorderWithCurrentCart();
        trackReplaceBagCta(true);
    }

    public void declineReplaceBag(DialogInterface dialog) {
        dialog.dismiss();
        // Loading is switched off before the view is dismissed, so the view is left idle after the
        // user declines.
        resultSubject.onNext((Notifiable<ReorderView>) ReorderPresenter::stopLoading);
        resultSubject.onNext((Notifiable<ReorderView>) ReorderView::dismiss);
        trackReplaceBagCta(false);
    }

    private static void stopLoading(ReorderView view) {
        view.setLoading(false);
    }

    public void retryReorder() {
        // Reruns with the stored params marked as a confirmed empty cart, like confirmReplaceBag
        // but with no dialog to dismiss and no event recorded.
        reorderWithCurrentCart();
    }

    void observeReceipt() {
        // Only completion is handled; when it comes, loading stops and the view closes.
        useCaseRunner.subscribeCompletable(receiptRepository.execute(), new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                resultSubject.onNext((Notifiable<ReorderView>) view -> stopLoading(view));
                resultSubject.onNext((Notifiable<ReorderView>) ReorderView::dismiss);
            }

            private void stopLoading(ReorderView view) {
                view.setLoading(false);
            }
        });
    }

    private void trackAddToBagCta(String label) {
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "add to bag_cta").label(label).build());
    }

    private void trackReplaceBagCta(boolean success) {
        String label = success ? "successful" : "dismiss";
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("modify your order", "replace bag with different restaurant_cta").label(label).build());
    }

    private void reorderWithCurrentCart() {
        // Builds new params from the stored ones with the confirmed-empty-cart flag set to true;
        // the field itself is not reassigned.
        ReorderParams replaceParams = ReorderParams.withConfirmedEmptyCart(true, params);
        useCaseRunner.subscribeSingle(reorderUseCase.execute(replaceParams), new ReorderObserver());
    }

    /**
     * Inner class that emits into the enclosing presenter's resultSubject; one instance is used
     * per use-case run.
     */
    private class ReorderObserver extends io.reactivex.observers.DisposableSingleObserver<ReorderResult> {

        // Subscription started: show the loading state.
        @Override
        protected void onStart() {
            super.onStart();
            resultSubject.onNext((Notifiable<ReorderView>) ReorderObserver::startLoading);
        }

        private static void startLoading(ReorderView view) {
            view.setLoading(true);
        }

        // Routes each reorder result to the view.
        @Override
        public void onSuccess(ReorderResult nextResult) {
            switch (nextResult.resultType) {
                // CART closes the view first and then opens the cart.
                case CART:
                    resultSubject.onNext((Notifiable<ReorderView>) ReorderView::dismiss);
                    resultSubject.onNext((Notifiable<ReorderView>) ReorderView::showCart);
                    break;
                // ASK_TO_EMPTY_CART leaves the view open so the replace-bag question can be
                // answered; confirmReplaceBag or declineReplaceBag continues from there.
                case ASK_TO_EMPTY_CART:
                    resultSubject.onNext((Notifiable<ReorderView>) ReorderView::askToEmptyCart);
                    break;
                case CART_WITH_INVALID_ITEMS:
                    resultSubject.onNext((Notifiable<ReorderView>) ReorderView::dismiss);
                    // The result type implies the subclass, so CART_WITH_INVALID_ITEMS is cast to
                    // InvalidCartResult to read its validations and address.
                    InvalidCartResult invalidCart = (InvalidCartResult) nextResult;
                    resultSubject.onNext((Notifiable<ReorderView>) view -> showInvalidCart(invalidCart, view));
                    break;
                case CALL_RESTAURANT:
                    resultSubject.onNext((Notifiable<ReorderView>) ReorderView::dismiss);
                    // The phone number from the result is shown as a plain message.
                    CallRestaurantResult callResult = (CallRestaurantResult) nextResult;
                    resultSubject.onNext((Notifiable<ReorderView>) view -> callRestaurant(callResult, view));
                    break;
            }
            // Runs after every branch, including result types that match no case, so loading
            // always ends on success.
            resultSubject.onNext((Notifiable<ReorderView>) ReorderObserver::stopLoadingAfterResult);
        }

        private static void callRestaurant(CallRestaurantResult callResult, ReorderView view) {
            view.showMessage(callResult.phoneNumber);
        }

        private static void showInvalidCart(InvalidCartResult invalidCart, ReorderView view) {
            view.showInvalidItems(invalidCart.validations, invalidCart.address);
        }

        private static void stopLoadingAfterResult(ReorderView view) {
            view.setLoading(false);
        }

        private static void stopLoading(ReorderView view) {
            view.setLoading(false);
        }

        // Reorder failed: stop loading and report the error.
        @Override
        public void onError(Throwable error) {
            resultSubject.onNext((Notifiable<ReorderView>) ReorderObserver::stopLoading);
            // Errors that are not ApiError only stop loading; no message is shown and no event is
            // recorded.
            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;
                // Network failures and all other API errors go to different view methods and get
                // different analytics labels: error - network connectivity versus error - server
                // error.
                if (apiError.isNetworkError()) {
                    resultSubject.onNext((Notifiable<ReorderView>) view -> showNetworkError(apiError, view));
                    trackAddToBagCta("error - network connectivity");
                } else {
                    resultSubject.onNext((Notifiable<ReorderView>) view -> showError(apiError, view));
                    trackAddToBagCta("error - server error");
                }
            }
        }

        private static void showNetworkError(ApiError apiError, ReorderView view) {
            view.showNetworkError(apiError);
        }

        private static void showError(ApiError apiError, ReorderView view) {
            view.showError(apiError);
        }
    }

    /**
     * Commands the presenter sends to the reorder screen; in this class they are called only
     * inside Notifiable values emitted on resultSubject.
     */
    public interface ReorderView {

        void setLoading(boolean isLoading);

        void showError(ApiError error);

        void showMessage(String message);

        void dismiss();

        void askToEmptyCart();

        void showCart();

        void showInvalidItems(ReorderValidations validations, GHSAddressDataModel address);

        void showNetworkError(ApiError error);
    }

}
