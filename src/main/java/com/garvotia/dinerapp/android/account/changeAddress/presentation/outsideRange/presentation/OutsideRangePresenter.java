/*
 * Drives the out-of-range screen without holding a view: each UI update is wrapped as a Notifiable
 * and pushed through a PublishSubject that the view subscribes to. presentOutOfRange stores the
 * address, logs an analytics event and emits three actions in order: hide loading, show the
 * message, show the address. switchToPickup runs the pickup fetcher's Single through cartManager
 * and finishes with a result on success. startOver first runs the receipt repository's
 * Completable, then runs the checker with a DELIVERY parameter built from the stored address, and
 * navigates home once both complete. The address is set only in presentOutOfRange, so startOver
 * depends on that call having happened first.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public class OutsideRangePresenter {

    private final SchedulingBase cartManager;
    private final OutOfRangeChecker outOfRangeOrderFactory;
    private final PickupInfoFetcher outOfRangeCart;
    private final CartDataProvider receiptRepository;
    private final AnalyticsTracker eventTracker;
    private final FlowLabelerImpl errorReporter;
    private final ResourceProvider resourceProvider;
    /**
     * A PublishSubject has no replay, so actions emitted while nothing is subscribed are lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<OutsideRangeView>> viewActions = io.reactivex.subjects.PublishSubject.create();

    /**
     * Written by presentOutOfRange and later read by startOver.
     */
    private GHSIAddressDataModel address;

    OutsideRangePresenter(final SchedulingBase cartManager,
                                 final OutOfRangeChecker outOfRangeOrderFactory,
                                 final PickupInfoFetcher outOfRangeCart,
                                 final ResourceProvider resourceProvider,
                                 final CartDataProvider receiptRepository,
                                 final AnalyticsTracker eventTracker,
                                 final FlowLabelerImpl errorReporter) {
        this.cartManager = cartManager;
        this.outOfRangeOrderFactory = outOfRangeOrderFactory;
        this.outOfRangeCart = outOfRangeCart;
        this.resourceProvider = resourceProvider;
        this.receiptRepository = receiptRepository;
        this.eventTracker = eventTracker;
        this.errorReporter = errorReporter;
    }

    public io.reactivex.subjects.Subject<Notifiable<OutsideRangeView>> getViewActions() {
        return viewActions;
    }

    void presentOutOfRange(final String restaurantName, GHSIAddressDataModel address) {
        this.address = address;
        reportOutOfRange();
        // Hiding the loading state comes first, so the message and address are not shown behind a
        // spinner.
        viewActions.onNext((Notifiable<OutsideRangeView>) OutsideRangeView::hideLoading);
        viewActions.onNext((Notifiable<OutsideRangeView>) view -> {
            showOutOfRangeMessage(restaurantName, view);
        });
        // The lambda captures the parameter, which is the same object stored in the field above.
        viewActions.onNext((Notifiable<OutsideRangeView>) view -> showAddressDetails(address, view));
    }

    private void showOutOfRangeMessage(String restaurantName, OutsideRangeView view) {
        // The restaurant name is the only format argument for the string resource.
        String message = resourceProvider.getFormattedString(R.string.out_of_delivery_range_out_of_range, new Object[]{restaurantName});
        view.showErrorMessage(message);
    }

    private void showAddressDetails(GHSIAddressDataModel address, OutsideRangeView view) {
        // Example: an address2 of "" or of spaces is blank, so the second line is hidden with
        // GONE; the third line comes from formatAddress.
        view.showAddress(address.getAddress1(), address.getAddress2(),
                StringUtils.isBlank(address.getAddress2()) ? View.GONE : View.VISIBLE, formatAddress(address));
    }

    void clearCart() {
        // Delegates to cartManager; the activity calls this from onDestroy.
        cartManager.clear();
    }

    void switchToPickup() {
        trackCta("switch to pickup");
        // CartSubscriber turns the Single's lifecycle into view actions: loading, then finish or
        // hide.
        cartManager.subscribeSingle(outOfRangeCart.execute(), new CartSubscriber());
    }

    void startOver() {
        trackCta("start over");
        // Uses the address stored by presentOutOfRange; it is null if that method has not run yet.
        final OutOfRangeChecker.Param param = OutOfRangeChecker.Param.create(FulfillmentType.DELIVERY, address);
        // With andThen, the checker runs only after the repository completes; an error there skips
        // it.
        final io.reactivex.Completable completable = receiptRepository.execute()
                .andThen(outOfRangeOrderFactory.execute(param));
        // Only onComplete is overridden here, so on an error the screen does not navigate.
        cartManager.subscribeCompletable(completable, new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                viewActions.onNext((Notifiable<OutsideRangeView>) OutsideRangeView::navigateToHome);
            }
        });
    }

    private String formatAddress(GHSIAddressDataModel address) {
        // Example: city "Springfield", state "IL", zip "62701" gives "Springfield, IL 62701"; a
        // null part is printed as "null".
        return String.format("%s, %s %s", address.getCity(), address.getState(), address.getZip());
    }

    private void reportOutOfRange() {
        // Built with the flow labeler attached and sent through trackClick rather than
        // trackAnalyticsEvent.
        final AnalyticsEvent2 event = AnalyticsEvent2.builder(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.ORDER_PROCESSING,
                "address is out of delivery range")
                .setFlowLabeler(errorReporter)
                .build();
        eventTracker.trackClick(event);
    }

    private void trackCta(String clicked) {
        // Fixed category and action; the label carries which button was pressed.
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("address verification", "out of delivery range_cta")
                .setLabel(clicked)
                .build());
    }

    /**
     * Contract the activity implements; the presenter calls it only inside emitted actions.
     */
    public interface OutsideRangeView {
        void showLoading();

        void showErrorMessage(String message);

        void showAddress(String address1, String address2, int visibility, String address3);

        void hideLoading();

        void navigateToHome();

        void finishWithResult();
    }

    /**
     * Maps the pickup Single to view actions: onStart, which DisposableSingleObserver calls on
     * subscribe, shows loading; success hides it and finishes; error only hides it.
     */
    private class CartSubscriber extends io.reactivex.observers.DisposableSingleObserver<GHSICartDataModel> {
        @Override
        public void onStart() {
            viewActions.onNext((Notifiable<OutsideRangeView>) OutsideRangeView::showLoading);
        }

        @Override
        public void onSuccess(GHSICartDataModel cart) {
            // Combines both calls into one action so they run in order on the same view.
            viewActions.onNext((Notifiable<OutsideRangeView>) this::hideAndFinish);
        }

        private void hideAndFinish(OutsideRangeView view) {
            view.hideLoading();
            view.finishWithResult();
        }

        @Override
        public void onError(Throwable e) {
            viewActions.onNext((Notifiable<OutsideRangeView>) OutsideRangeView::hideLoading);
        }
    }
}
