/*
 * Drives a dialog that asks whether to keep the cart's current order time, move the cart to a new
 * time, or start a new cart. bindArgs() loads the restaurant, the times and the order types, and
 * it must run before the other methods read them. showHeaders() emits the header and button texts.
 * The click handlers validate the new time through updateCartUseCase and, for an update, change
 * the cart time through cartTimeUseCase. Every result reaches the fragment as a Notifiable on one
 * of two PublishSubjects, one for dialog state and one for errors, and all requests run through
 * cartRepository until dispose().
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import android.graphics.Point;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.cart.factory.CartByIdFunction;
import com.garvotia.dinerapp.android.order.cart.factory.CartErrorMapper;
import com.garvotia.dinerapp.android.order.cart.factory.CartRestaurantFetcher;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.ScaledSizeCalculator;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Locale;

public class UpdateCartTimePresenter {

    /**
     * Carries dialog actions such as texts, progress, dismissal and the final choice. A
     * PublishSubject drops emissions made while nothing is subscribed.
     */
    private final io.reactivex.subjects.Subject<Notifiable<UpdateCartTimeDialogView>> dialogViewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries error outcomes separately, so the fragment must subscribe to both streams.
     */
    private final io.reactivex.subjects.Subject<Notifiable<TimeErrorView>> errorViewSubject = io.reactivex.subjects.PublishSubject.create();

    private final ResourceProvider resources;
    private final ScaledSizeCalculator pointMapper;
    private final SchedulingBase cartRepository;
    private final CartDataStore cartTimeRepository;
    private final CartErrorMapper errorHandler;
    private final CartRestaurantFetcher updateCartUseCase;
    private final CartByIdFunction cartTimeUseCase;

    /**
     * All of these fields hold their defaults (null, false, 0) until bindArgs() runs.
     */
    private GHSIRestaurantDataModel restaurant;
    private boolean asap;
    /**
     * The cart's current time, formatted only when asap is false.
     */
    private long keepTime;
    /**
     * The requested time. A value of 0 is shown as ASAP in the button text and is still sent to
     * both use cases.
     */
    private long updateTime;
    private OrderTiming selectedTime;
    private FulfillmentType orderType;

    UpdateCartTimePresenter(ResourceProvider resources,
                            ScaledSizeCalculator pointMapper,
                            SchedulingBase cartRepository,
                            CartDataStore cartTimeRepository,
                            CartErrorMapper errorHandler,
                            CartRestaurantFetcher updateCartUseCase,
                            CartByIdFunction cartTimeUseCase) {
        this.resources = resources;
        this.pointMapper = pointMapper;
        this.cartRepository = cartRepository;
        this.cartTimeRepository = cartTimeRepository;
        this.errorHandler = errorHandler;
        this.updateCartUseCase = updateCartUseCase;
        this.cartTimeUseCase = cartTimeUseCase;
    }

    /**
     * Copies the arguments into fields. Call it before showHeaders() or any click handler, because
     * both read these fields.
     */
    void bindArgs(UpdateCartDialogFragmentArgs args) {
        restaurant = args.getRestaurant();
        asap = args.isCartAsap();
        keepTime = args.getCartTime();
        updateTime = args.getFilterTime();
        selectedTime = args.getSubOrderType();
        orderType = args.getOrderType();
    }

    /**
     * Delegates the scaling to the ScaledSizeCalculator.
     */
    Point adjustPoint(Point point) {
        return pointMapper.scalePoint(point);
    }

    /**
     * Emits the header, the update text and the keep text in that order. The header is emitted
     * only for pickup orders, so other order types keep the view's own header.
     */
    void showHeaders() {
        showPickupTitle();
        showUpdateButton();
        showKeepButton();
    }

    private void showPickupTitle() {
        if (orderType == FulfillmentType.PICKUP) {
            final String heading = resources.getString(R.string.future_order_change_pickup_time);
            dialogViewSubject.onNext(view -> view.setHeader(heading));
        }
    }

    private void showUpdateButton() {
        final String buttonText = buildUpdateText();
        dialogViewSubject.onNext(view -> view.setSecondaryText(buttonText));
    }

    private void showKeepButton() {
        final String buttonText = buildKeepText();
        dialogViewSubject.onNext(view -> view.setPrimaryText(buttonText));
    }

    private String buildUpdateText() {
        final String updateTimeText = buildTimeText();
        final String text = resources.getString(R.string.future_order_update_cart_btn_text);
        // The resource string serves as the format template and receives the time text. Locale.US
        // keeps the formatting independent of the device locale.
        return String.format(Locale.US, text, updateTimeText);
    }

    private String buildTimeText() {
        // Zero means ASAP. Otherwise the date uses the pattern "MMM d" and is joined to the
        // formatted time with ", ".
        if (updateTime == 0) {
            return resources.getString(R.string.action_bar_asap);
        }
        final String dateText = DateFormatter.format(updateTime, "MMM d");
        final String timeText = DateFormatter.formatTime(updateTime);
        return String.format(Locale.US, "%s, %s", dateText, timeText);
    }

    private String buildKeepText() {
        final String keepTimeText = buildKeepTimeText();
        final String text = resources.getString(R.string.future_order_keep_cart_btn_text);
        return String.format(Locale.US, text, keepTimeText);
    }

    private String buildKeepTimeText() {
        // Decided by the asap flag, not by keepTime being 0.
        if (asap) {
            return resources.getString(R.string.action_bar_asap);
        }
        final String dateText = DateFormatter.format(keepTime, "MMM d");
        final String timeText = DateFormatter.formatTime(keepTime);
        return String.format("%s, %s", dateText, timeText);
    }

    /**
     * Validates the time first. The new-cart callback fires only after validation succeeds.
     */
    void onCreateNewClicked() {
        submitTime(UpdateCartTimeDialogFragment.TimeUpdateAction.CREATE_NEW);
    }

    /**
     * Validates the time first and then updates the cart time; see ValidateTimeObserver.
     */
    void onUpdateClicked() {
        submitTime(UpdateCartTimeDialogFragment.TimeUpdateAction.UPDATE);
    }

    private void submitTime(final UpdateCartTimeDialogFragment.TimeUpdateAction action) {
        // The request uses the bound restaurant, sub-order timing and requested time.
        CartRestaurantFetcher.RestaurantRequest request = CartRestaurantFetcher.RestaurantRequest.create(restaurant, selectedTime, updateTime);
        cartRepository.subscribeSingle(updateCartUseCase.execute(request), new ValidateTimeObserver(action));
    }

    void onCancelRequested() {
        dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
        // KEEP is sent with no timing and a time of 0, and the dismissal is emitted before it.
        dialogViewSubject.onNext(view -> view.onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction.KEEP, null, 0));
    }

    /**
     * Unlike onCreateNewClicked(), this skips validation and does not store a restaurant.
     */
    void onCreateNewRequested() {
        dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
        dialogViewSubject.onNext(this::notifyCreateNew);
    }

    private void notifyCreateNew(UpdateCartTimeDialogView view) {
        view.onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction.CREATE_NEW, selectedTime, updateTime);
    }

    /**
     * Emits the same pair of actions as onCancelRequested().
     */
    void onKeepAsapRequested() {
        dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
        dialogViewSubject.onNext(view -> view.onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction.KEEP, null, 0));
    }

    /**
     * Works like onCancelRequested() but reports CANCEL instead of KEEP.
     */
    void onCancelClicked() {
        dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
        dialogViewSubject.onNext(view -> view.onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction.CANCEL, null, 0));
    }

    /**
     * The dismissal goes to the dialog stream and the error goes to the error stream, so two
     * subscribers receive them.
     */
    void showError(ApiError error) {
        dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
        errorViewSubject.onNext(view -> notifyError(error, view));
    }

    private static void notifyError(ApiError error, TimeErrorView view) {
        view.onRemoveItemsDismissed(error);
    }

    void dispose() {
        cartRepository.clear();
    }

    /**
     * Handles the validation result of submitTime() for the action that started it.
     */
    class ValidateTimeObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIRestaurantDataModel> {

        private final UpdateCartTimeDialogFragment.TimeUpdateAction action;

        ValidateTimeObserver(UpdateCartTimeDialogFragment.TimeUpdateAction action) {
            this.action = action;
        }

        @Override
        protected void onStart() {
            dialogViewSubject.onNext(UpdateCartTimeDialogView::showProgress);
        }

        /**
         * CREATE_NEW stores the validated restaurant and finishes here. UPDATE stores it only
         * after the cart update succeeds. Any other action sends nothing, so the progress shown in
         * onStart() stays up.
         */
        @Override
        public void onSuccess(final GHSIRestaurantDataModel restaurant) {
            switch (action) {
                case CREATE_NEW:
                    // The restaurant is stored before the dismissal and the callback are emitted.
                    cartTimeRepository.setRestaurant(restaurant);
                    dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
                    dialogViewSubject.onNext(view -> notifyCreateNew(view));
                    break;
                case UPDATE:
                    // Chains the cart update. Its observer shows progress again and holds the
                    // validated restaurant, which it stores only on success.
                    cartRepository.subscribeSingle(cartTimeUseCase.execute(updateTime), new UpdateCartObserver(restaurant));
                    break;
            }
        }

        private void notifyCreateNew(final UpdateCartTimeDialogView view) {
            view.onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction.CREATE_NEW, selectedTime, updateTime);
        }

        @Override
        public void onError(Throwable t) {
            // The dialog is not dismissed here; the error goes only to the error stream.
            final ApiError error = ApiError.fromThrowable(t);
            errorViewSubject.onNext(view -> notifyError(error, view));
        }

        private void notifyError(final ApiError error, final TimeErrorView view) {
            view.onRemoveItemsDismissed(error);
        }
    }

    /**
     * Handles the cart-time update that starts after a successful UPDATE validation.
     */
    private class UpdateCartObserver extends io.reactivex.observers.DisposableSingleObserver<GHSICartDataModel> {

        private final GHSIRestaurantDataModel restaurant;

        UpdateCartObserver(GHSIRestaurantDataModel restaurant) {
            this.restaurant = restaurant;
        }

        @Override
        protected void onStart() {
            dialogViewSubject.onNext(UpdateCartTimeDialogView::showProgress);
        }

        @Override
        public void onSuccess(GHSICartDataModel cart) {
            // Only a successful update stores the validated restaurant, so a failure leaves the
            // store unchanged by this class.
            cartTimeRepository.setRestaurant(restaurant);
            dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
            dialogViewSubject.onNext(this::notifyUpdated);
        }

        private void notifyUpdated(final UpdateCartTimeDialogView view) {
            view.onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction.UPDATE, selectedTime, updateTime);
        }

        @Override
        public void onError(Throwable t) {
            final ApiError error = ApiError.fromThrowable(t);
            // Only NETWORK_ERROR dismisses the dialog. The other cases leave it open and hand
            // control to the error view.
            final CartErrorMapper.CartErrorType errorType = errorHandler.mapError(error);
            switch (errorType) {
                case ITEM_INVALID_OR_UNAVAILABLE:
                    errorViewSubject.onNext(view -> notifyRemoveItems(error, view));
                    break;
                case ITEM_INVALID_DUE_TO_TIER:
                    errorViewSubject.onNext(this::notifyLargeOrder);
                    break;
                case NETWORK_ERROR:
                    dialogViewSubject.onNext(UpdateCartTimeDialogView::dismissDialog);
                    errorViewSubject.onNext(view -> notifyError(error, view));
                    break;
                case UNKNOWN_ERROR:
                    // Asks the error view to clear the cart, without passing the error value.
                    errorViewSubject.onNext(TimeErrorView::onClearCart);
                    break;
            }
        }

        private void notifyRemoveItems(final ApiError error, final TimeErrorView view) {
            view.showRemoveItems(error);
        }

        private void notifyLargeOrder(final TimeErrorView view) {
            // Passes the current cart time and the requested time, in that order.
            view.showLargeOrderUnavailable(keepTime, updateTime);
        }

        private void notifyError(ApiError error, TimeErrorView view) {
            view.onRemoveItemsDismissed(error);
        }
    }

    /**
     * Actions the presenter sends through getDialogViewObservable(). onTimeSelected carries the
     * final choice, with null timing and a time of 0 for KEEP and CANCEL.
     */
    interface UpdateCartTimeDialogView {
        void onTimeSelected(final UpdateCartTimeDialogFragment.TimeUpdateAction action, final OrderTiming orderTiming, final long time);
        void setHeader(final String text);
        void setPrimaryText(final String text);
        void setSecondaryText(final String text);

        void showProgress();

        void dismissDialog();
    }

    /**
     * Error outcomes sent through getErrorViewObservable(). onRemoveItemsDismissed also receives
     * plain validation errors and network errors.
     */
    interface TimeErrorView {
        void showLargeOrderUnavailable(long keept, long update);

        void showRemoveItems(ApiError error);

        void onRemoveItemsDismissed(ApiError error);

        void onClearCart();
    }

    /**
     * Exposes the subject directly, so a subscriber receives only emissions made after it
     * subscribes.
     */
    public Observable<Notifiable<UpdateCartTimeDialogView>> getDialogViewObservable() {
        return dialogViewSubject;
    }

    public Observable<Notifiable<TimeErrorView>> getErrorViewObservable() {
        return errorViewSubject;
    }
}
