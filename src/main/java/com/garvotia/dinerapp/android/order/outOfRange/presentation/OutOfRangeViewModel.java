/*
 * Runs an out-of-range dialog by subscribing range checks and a cart fetch through cartInteractor,
 * then turning their outcomes into commands on two publish subjects, one for the screen and one
 * for the dialog. loadCart subscribes the cart fetch with CartObserver, which shows loading and,
 * on success, submits a pickup check tagged SET_PICKUP_DATA. searchRange and handleAction go
 * straight to submitRangeRequest, which subscribes the checker's completable with an
 * ActionObserver that carries a PendingAction. When the check completes, ActionObserver maps that
 * action to dialog and view commands. Subscribers must attach to viewActions and dialogActions
 * before any request, because a publish subject does not replay earlier events.
 */
package com.garvotia.dinerapp.android.order.outOfRange.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.outOfRange.OutOfRangeMode;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class OutOfRangeViewModel {

    private final SchedulingBase cartInteractor;
    private final OutOfRangeChecker searchInteractor;
    private final ResourceProvider resources;
    private final TagLogger logger;
    private final PickupInfoFetcher cartProvider;
    /**
     * Each subject passes a command only to the observers subscribed when it is emitted; a command
     * sent while nobody listens is lost. Subscribers apply each Notifiable to their own view or
     * dialog.
     */
    private final io.reactivex.subjects.Subject<Notifiable<OutOfRangeView>> viewRelay = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<OutOfRangeDialog>> dialogRelay = io.reactivex.subjects.PublishSubject.create();

    /**
     * Chosen by the caller of submitRangeRequest and read by ActionObserver.onComplete to decide
     * which commands follow a completed check.
     */
    public enum PendingAction {
        SET_PICKUP_DATA,
        RANGE_SEARCH,
        RANGE_SWITCH
    }

    OutOfRangeViewModel(SchedulingBase cartInteractor,
                        PickupInfoFetcher cartProvider,
                        OutOfRangeChecker searchInteractor,
                        TagLogger logger,
                        ResourceProvider resources) {

        this.cartInteractor = cartInteractor;
        this.searchInteractor = searchInteractor;
        this.cartProvider = cartProvider;
        this.logger = logger;
        this.resources = resources;
    }

    /**
     * The view and dialog see nothing until CartObserver reacts; CartObserver.onStart shows
     * loading as soon as the subscription begins.
     */
    void loadCart() {
        cartInteractor.subscribeSingle(cartProvider.execute(),
                new CartObserver());
    }

    /**
     * Checks the given address for delivery; on completion the dialog is told to show range
     * search.
     */
    void searchRange(GHSIAddressDataModel address) {
        submitRangeRequest(FulfillmentType.DELIVERY, address, PendingAction.RANGE_SEARCH);
    }

    void dismissDialog() {
        dialogRelay.onNext(OutOfRangeDialog::dismiss);
    }

    /**
     * String.format applies mealName to the format specifiers of the out_of_range_title string, so
     * that resource may use at most one argument.
     */
    String formatTitle(String mealName) {
        return String.format(resources.getString(R.string.out_of_range_title), mealName);
    }

    /**
     * ADD_ITEM starts a pickup check with no address, tagged RANGE_SWITCH; every other mode
     * reloads the cart, which leads to the SET_PICKUP_DATA path. A null action throws
     * NullPointerException at the switch.
     */
    void handleAction(OutOfRangeMode action) {
        switch(action) {
            case ADD_ITEM:
                submitRangeRequest(FulfillmentType.PICKUP, null, PendingAction.RANGE_SWITCH);
                break;
            default:
                loadCart();
                break;
        }
    }

    /**
     * address may be null; both pickup callers pass null and only searchRange passes a real
     * address.
     */
    private void submitRangeRequest(FulfillmentType fulfillmentType,
                             GHSIAddressDataModel address,
                             PendingAction pendingAction) {
        cartInteractor.subscribeCompletable(searchInteractor
                        .execute(OutOfRangeChecker.Param.create(fulfillmentType, address)),
                new ActionObserver(pendingAction));
    }

    Observable<Notifiable<OutOfRangeView>> viewActions() {
        return viewRelay;
    }

    public Observable<Notifiable<OutOfRangeDialog>> dialogActions() {
        return dialogRelay;
    }

    /**
     * Only emits a dialog command; the retry itself happens in retry().
     */
    public void onRetryClicked() {
        dialogRelay.onNext(OutOfRangeDialog::showRetry);
    }

    /**
     * Only calls cartInteractor.clear(); no cart load or range check is submitted again from here.
     */
    public void retry() {
        cartInteractor.clear();
    }

    public class CartObserver extends io.reactivex.observers.DisposableSingleObserver<GHSICartDataModel> {
        /**
         * onStart runs when the subscription begins, before any result, so loading is shown first.
         */
        @Override
        protected void onStart() {
            viewRelay.onNext(OutOfRangeView::showLoading);
        }

        /**
         * The cart data is not read; a successful fetch only starts the pickup range check.
         */
        @Override
        public void onSuccess(GHSICartDataModel dataModel) {
            submitRangeRequest(FulfillmentType.PICKUP, null, PendingAction.SET_PICKUP_DATA);
        }

        /**
         * The throwable is cast to ApiError before it reaches the view, so the cart fetch is
         * expected to fail only with ApiError.
         */
        @Override
        public void onError(final Throwable throwable) {
            viewRelay.onNext(view -> view.showError((ApiError) throwable));
        }
    }

    private class ActionObserver extends io.reactivex.observers.DisposableCompletableObserver {

        private final PendingAction action;

        ActionObserver(PendingAction action) {
            this.action = action;
        }

        /**
         * SET_PICKUP_DATA sends dismiss on the dialog subject and showPickupData on the view
         * subject, two separate streams. RANGE_SWITCH sends dismiss and then showRangeSwitch on
         * the same dialog subject, and they arrive in that order.
         */
        @Override
        public void onComplete() {
            switch(action) {
                case RANGE_SEARCH:
                    dialogRelay.onNext(dialog -> dialog.showRangeSearch());
                    break;
                case SET_PICKUP_DATA:
                    dialogRelay.onNext(OutOfRangeDialog::dismiss);
                    viewRelay.onNext(OutOfRangeView::showPickupData);
                    break;
                case RANGE_SWITCH:
                    dialogRelay.onNext(OutOfRangeDialog::dismiss);
                    dialogRelay.onNext(dialog -> dialog.showRangeSwitch());
                    break;
                default:
                    break;
            }
        }

        /**
         * A failed check is only logged at debug level; no view or dialog command is emitted, so
         * the loading state stays as it was.
         */
        @Override
        public void onError(Throwable throwable) {
            logger.debug("OutOfRangeViewModel", "An error has occurred during setting filter sort criteria");
        }
    }

    /**
     * Receives the commands emitted by viewActions.
     */
    public interface OutOfRangeView {
        void showError(ApiError errorInfo);
        void showLoading();
        void showPickupData();
    }

    /**
     * Receives the commands emitted by dialogActions.
     */
    public interface OutOfRangeDialog {
        void dismiss();
        void showRetry();
        void showRangeSearch();
        void showRangeSwitch();
    }
}
