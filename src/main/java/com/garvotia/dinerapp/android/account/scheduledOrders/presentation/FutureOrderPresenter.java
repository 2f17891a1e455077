/*
 * Drives the detail screen for one scheduled order: it loads the order, then lets the user stop
 * (cancel) it or edit it. Output goes through two subjects. A BehaviorSubject keeps the latest
 * loaded details for late subscribers. A PublishSubject carries actions that the subscribed view
 * runs against itself. loadOrder has to succeed before updateAddress, stopOrder, confirmCancel or
 * editOrder are used, because they read restaurantModel and cartModel, which only that success
 * sets. Load, cancel and edit errors all end in handleError, and dispose clears the subscriptions
 * held by the scheduling helper.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.content.DialogInterface;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderDetails;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.DisposableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;

import io.reactivex.Observable;

public class FutureOrderPresenter {
    private final AppboyInitializer restaurantCache;
    private final FlagResolver preferences;
    private final CrashLogger errorReporter;
    /**
     * Replays the most recent order details to each new subscriber, so a view that subscribes
     * after loading still gets the data.
     */
    private final io.reactivex.subjects.Subject<ScheduledOrderDetails> stateSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Delivers view actions only to current subscribers. An action emitted while no view is
     * subscribed is lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<FutureOrderView>> actionSubject = io.reactivex.subjects.PublishSubject.create();
    private final ResourceProvider resourceProvider;
    private final ScheduledOrderFetcher loadUseCase;
    private final ScheduledOrderCheckout editUseCase;
    private final ScheduledOrderLoader cancelUseCase;
    private final FilterStateSource filterSource;
    private final SchedulingBase schedulers;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker deliveryController;
    private final AnalyticsTracker analytics;
    /**
     * Null until loadOrder succeeds. The action lambdas and callbacks below dereference it without
     * checks.
     */
    private GHSIRestaurantDataModel restaurantModel;
    private GHSICartDataModel cartModel;
    /**
     * Starts empty and is replaced on a successful load. confirmCancel and editOrder send whatever
     * value it holds.
     */
    private String cartId = "";

    FutureOrderPresenter(ResourceProvider resourceProvider, ScheduledOrderFetcher useCase,
                         ScheduledOrderCheckout editUseCase, ScheduledOrderLoader cancelUseCase,
                         FilterStateSource addressSource,
                         SchedulingBase scheduling,
                         com.garvotia.dinerapp.android.utils.network.AnalyticsTracker deliveryController, AnalyticsTracker analytics,
                         AppboyInitializer restaurantCache, FlagResolver preferences, CrashLogger errorReporter) {
        this.resourceProvider = resourceProvider;
        this.loadUseCase = useCase;
        this.editUseCase = editUseCase;
        this.cancelUseCase = cancelUseCase;
        this.filterSource = addressSource;
        this.schedulers = scheduling;
        this.deliveryController = deliveryController;
        this.analytics = analytics;
        this.restaurantCache = restaurantCache;
        this.preferences = preferences;
        this.errorReporter = errorReporter;
    }

    void trackOpenOrderDetails() {
        analytics.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO, "open future order details"));
    }

    void loadOrder(FutureOrderFragment.FutureOrderExtras extras) {
        // Builds the fetch parameters from the extras' order id, restaurant id, scheduled flag and
        // expected time.
        schedulers.subscribeSingle(loadUseCase.execute(ScheduledOrderFetcher.ScheduledOrderFetchParams.create(extras.orderId(), extras.restaurantId(), extras.isScheduled(), extras.expectedTime())),
                new io.reactivex.observers.DisposableSingleObserver<ScheduledOrderDetails>() {
                    @Override
                    public void onSuccess(ScheduledOrderDetails data) {
                        // The models are stored before the state is emitted, so any presenter call
                        // triggered by that emission can already read them.
                        restaurantModel = data.getRestaurantModel();
                        cartModel = data.getCartModel();
                        cartId = StringUtils.nullToEmpty(cartModel.getCartId());
                        stateSubject.onNext(data);
                        // Loading is hidden through an action rather than directly, so the view
                        // applies it to itself when it receives the action.
                        actionSubject.onNext(view -> hideLoading(view));
                        // The tracker receives only whether the loaded restaurant uses managed
                        // delivery.
                        deliveryController.trackOrderTracking(restaurantModel.isManagedDelivery());
                    }

                    private void hideLoading(FutureOrderView view) {
                        view.setLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures take the same path as cancel and edit failures.
                        FutureOrderPresenter.this.handleError(e);
                    }
                });
    }

    void dispose() {
        schedulers.clear();
    }

    void updateAddress() {
        // Each address emitted by the filter source becomes a new action. The restaurant id and
        // order type are read when the view runs that action, not when the address arrives.
        schedulers.subscribeObservable(filterSource.execute().map(FilterSortCriteria::getAddress), new DisposableObserverAdapter<GHSIAddressDataModel>() {
            @Override
            public void onNext(GHSIAddressDataModel address) {
                actionSubject.onNext(view -> showAddressAndOrderType(address, view));
            }

            private void showAddressAndOrderType(GHSIAddressDataModel address, FutureOrderView view) {
                view.showAddressAndOrderType(StringUtils.nullToEmpty(restaurantModel.getRestaurantId()),
                        address,
                        cartModel.getOrderType());
            }
        });
    }

    /**
     * Records step one of stopping an order and asks the view to show the order header. The
     * cancellation itself happens only in confirmCancel.
     */
    void stopOrder() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("future ordering", "open order interactions_cta")
                .label("stop order step 1").build());
        actionSubject.onNext(view -> showOrderSummary(view));
    }

    private void showOrderSummary(FutureOrderView view) {
        // The name is trimmed, so a name such as " Pizza Place " is shown as "Pizza Place".
        view.showOrderHeader(StringUtils.nullToEmpty(restaurantModel.getRestaurantName()).trim(), cartModel.getExpectedTimeInMillis());
    }

    void confirmCancel() {
        // Loading is shown before the cancel call starts. It is cleared by finishCancel on
        // success, or by showCancelError when the failure is an ApiError.
        actionSubject.onNext(view -> showLoadingState(view));
        schedulers.subscribeCompletable(cancelUseCase.execute(cartId), new io.reactivex.observers.DisposableCompletableObserver() {

            @Override
            public void onComplete() {
                // The cancellation is logged with the restaurant's id, logo and name before the
                // view is told anything.
                restaurantCache.logPreorderCancelled(restaurantModel.getRestaurantId(), restaurantModel.getRestaurantLogo(), restaurantModel.getRestaurantName());
                actionSubject.onNext(view -> finishCancel(view));
            }

            private void finishCancel(FutureOrderView view) {
                view.setLoading(false);

                // The confirmation appears only while PREORDER_CANCEL_CONFIRMATION is off. With
                // the flag on, a successful cancel just clears the loading state.
                if(!preferences.getBoolean(FeatureFlag.PREORDER_CANCEL_CONFIRMATION)) {
                    view.showCancelConfirmation();
                }
            }

            @Override
            public void onError(Throwable error) {
                FutureOrderPresenter.this.handleError(error);
            }
        });
    }

    /**
     * hasBeenAskedForReplace is passed to the checkout step unchanged. The retry from the
     * replace-cart dialog passes true.
     */
    void editOrder(final boolean hasBeenAskedForReplace) {
        actionSubject.onNext(view -> showLoading(view));

        schedulers.subscribeCompletable(editUseCase.execute(ScheduledOrderCheckout.CheckoutParams.create(cartId, restaurantModel, hasBeenAskedForReplace)), new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                actionSubject.onNext(view -> hideLoadingAndShowEditScreen(view));
                analytics.trackAnalyticsEvent(OrderDetails.builder("future ordering", "open order interactions_cta").label("edit order").build());
            }

            private void hideLoadingAndShowEditScreen(FutureOrderView view) {
                view.setLoading(false);
                view.showEditScreen();
            }

            @Override
            public void onError(Throwable error) {
                // Loading is cleared first on every error path, before deciding between the
                // replace-cart dialog and the generic error handling.
                actionSubject.onNext(view -> hideLoading(view));
                // An existing-item failure is answered with a dialog. Its positive button calls
                // editOrder(true), so the second attempt carries the flag that the user has
                // already been asked.
                if (error instanceof AddComboToCart.ExistingItemException) {
                    final DialogHelper.DialogModel dialog = DialogHelper.DialogModel.create(resourceProvider.getString(R.string.cart_not_empty),
                            resourceProvider.getString(R.string.future_order_edit_confirmation_body),
                            resourceProvider.getString(R.string.future_order_empty_cart),
                            resourceProvider.getString(R.string.future_order_cancel_edit),
                            null, new EmptyDialogListener() {
                                @Override
                                public void onPositive(DialogInterface di, int i) {
                                    editOrder(true);
                                }
                            });
                    actionSubject.onNext(view -> showDialog(dialog, view));

                } else {
                    // Every other edit failure goes to the shared error handling.
                    FutureOrderPresenter.this.handleError(error);
                }
            }

            private void showDialog(DialogHelper.DialogModel dialog, FutureOrderView view) {
                view.showDialog(dialog);
            }

            private void hideLoading(FutureOrderView view) {
                view.setLoading(false);
            }
        });
    }

    private void showLoadingState(FutureOrderView view) {
        view.setLoading(true);
    }

    private void showLoading(FutureOrderView view) {
        view.setLoading(true);
    }

    /**
     * Returns the subject itself, typed as an Observable, so subscribers receive the latest loaded
     * details immediately.
     */
    Observable<ScheduledOrderDetails> getStateObservable() {
        return stateSubject;
    }

    /**
     * Views subscribe here and run each Notifiable they receive on themselves.
     */
    Observable<Notifiable<FutureOrderView>> getActionObservable() {
        return actionSubject;
    }

    /**
     * Every error is logged, but only an ApiError produces a dialog. Any other throwable emits no
     * action at all.
     */
    private void handleError(Throwable e) {
        errorReporter.logException(e);
        if (e instanceof ApiError) {
            final ApiError apiError = (ApiError) e;
            final String bodyText;
            // The not-cancelable message takes the restaurant name as its format argument.
            if (apiError.getErrorCode() == ErrorCode.ERROR_CODE_FUTURE_ORDER_NOT_CANCELABLE) {
                // The restaurant name is trimmed before formatting, so " Pizza Place " is inserted
                // as "Pizza Place".
                bodyText = String.format(apiError.getLocalizedMessage(), restaurantModel.getRestaurantName().trim());
            } else {
                bodyText = apiError.getLocalizedMessage();
            }
            actionSubject.onNext(view -> showCancelError(apiError, bodyText, view));
        }
    }

    /**
     * Used for every ApiError from load, cancel or edit, not just cancel failures. The header,
     * body and three button labels come from the error, and no listener is attached.
     */
    private void showCancelError(ApiError apiError, String bodyText, FutureOrderView view) {
        view.setLoading(false);
        view.showDialog(DialogHelper.DialogModel.create(
                apiError.getHeader(),
                bodyText,
                apiError.getPositiveButton(),
                apiError.getNegativeButton(),
                apiError.getNeutralButton(),
                null));
    }

    /**
     * The screen implements this. The presenter calls these methods only from inside actions that
     * the view runs on itself.
     */
    public interface FutureOrderView {
        void showCancelConfirmation();

        void showDialog(DialogHelper.DialogModel m);

        void showOrderHeader(String name, long expectedTime);

        void showAddressAndOrderType(String restaurantId, GHSIAddressDataModel dataModel, FulfillmentType orderType);

        void setLoading(boolean isLoading);

        void showEditScreen();
    }
}
