package com.garvotia.dinerapp.android.order.cart.presentation;

import android.graphics.Point;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.text.DateFormat;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Drives the dialog that confirms cancelling a scheduled cart. Cancelling reports the cart as
 * cancelled and then, while the preorder cancel confirmation is on, asks for a reason; keeping
 * the cart only closes the dialog.
 */
public class CancelCartPresenter {

    public interface CancelCartView {
        void setMessage(CharSequence cancelCartHeader);

        void dismissDialog();
    }

    public interface CancelCartCallbacks {
        void onCartCancelled();

        void showReasonDialog();
    }

    private final Subject<Notifiable<CancelCartCallbacks>> cancelSubject = PublishSubject.create();
    private final Subject<Notifiable<CancelCartView>> keepSubject = PublishSubject.create();

    private final ResourceProvider resourceProvider;
    private final AnalyticsTracker analyticsTracker;
    private final FlagResolver flagResolver;

    private String restaurantName = "";
    private long expectedTimeMillis;

    CancelCartPresenter(ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker, FlagResolver flagResolver) {
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
        this.flagResolver = flagResolver;
    }

    void initialize(String restaurantName, long expectedTimeMillis) {
        this.restaurantName = restaurantName == null ? "" : restaurantName;
        this.expectedTimeMillis = expectedTimeMillis;
    }

    /**
     * Shows the restaurant and the time the cart is scheduled for.
     */
    void start() {
        String time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(expectedTimeMillis));
        String message = restaurantName + "\n" + resourceProvider.getFormattedString(R.string.future_order_scheduled_for, time);
        keepSubject.onNext(view -> view.setMessage(message));
    }

    void cancelCart() {
        cancelSubject.onNext(CancelCartCallbacks::onCartCancelled);
        if (flagResolver.getBoolean(FeatureFlag.PREORDER_CANCEL_CONFIRMATION)) {
            cancelSubject.onNext(CancelCartCallbacks::showReasonDialog);
        } else {
            keepSubject.onNext(CancelCartView::dismissDialog);
        }
    }

    void keepCart() {
        keepSubject.onNext(CancelCartView::dismissDialog);
    }

    Observable<Notifiable<CancelCartCallbacks>> cancelEvents() {
        return cancelSubject;
    }

    Observable<Notifiable<CancelCartView>> keepEvents() {
        return keepSubject;
    }

    /**
     * The dialog takes nine tenths of the screen width and wraps its content in height.
     */
    Point adjustPoint(Point screenSize) {
        return new Point(screenSize.x * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
