/*
 * Reports analytics for the split-with-coworkers credit feature and classifies how a bill used
 * allocations. Each track method sends one event through the main analytics tracker.
 * getAllocationsStatus combines the bill's line-of-credit count, the feature flag and a lookup of
 * the corporate payment's event to produce one of three status strings. setAllocationsEnabled
 * forwards its switch to a second tracker held as checkoutState. The status lookup blocks on
 * reactive streams, so it runs synchronously on the calling thread.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitViewState;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.reactivex.Observable;

import java.util.List;

public class AllocationsTracker {
    /**
     * Built once and shared by all instances; trackListView sends it as a click rather than as an
     * order-details event.
     */
    private static final AnalyticsEvent2 allocationsListEvent = AnalyticsEvent2.create(FeatureArea.CORE_ORDERING_EXP, FlowStep.ORDER_PROCESSING, "payment_corporate allocations list");

    private final AnalyticsTracker analytics;
    private final FlagResolver featureToggles;
    private final CoworkerEventService eventRepository;
    /**
     * A different AnalyticsTracker type, from the network utils package; only
     * setAllocationsEnabled uses it.
     */
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker checkoutState;

    AllocationsTracker(AnalyticsTracker analytics, FlagResolver featureToggles,
                       CoworkerEventService eventRepository,
                       com.garvotia.dinerapp.android.utils.network.AnalyticsTracker checkoutState) {
        this.analytics = analytics;
        this.featureToggles = featureToggles;
        this.eventRepository = eventRepository;
        this.checkoutState = checkoutState;
    }

    public void trackImpression(final CreditSplitViewState viewState) {
        // Only a visible split view counts as an impression; invisible or gone states send
        // nothing.
        if (viewState.getVisibility() == View.VISIBLE) {
            analytics.trackAnalyticsEvent(OrderDetails.builder("corporate event", "allocations-enable allocations_impression")
                    .label("Split with coworkers_button impression")
                    .value("TRUE")
                    .build());
        }
    }

    public void trackSplitClick() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("corporate event", "allocations-enable allocations_cta")
                .label("Split with coworkers_button cta").build());
    }

    public void trackListView() {
        analytics.trackClick(allocationsListEvent);
    }

    /**
     * The label is "success" or "error", depending only on the flag passed in.
     */
    public void trackSubmitResult(boolean success) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("corporate event", "allocations-submit allocations_cta")
                .label(success ? "success" : "error").build());
    }

    public void trackError(String label) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("corporate event", "allocations-error message_impression")
                .label(label)
                .value("TRUE").build());
    }

    /**
     * Example traces: a count of 0, or the flag off, gives "allocations not eligible". A count of
     * 2 gives "allocations used". A count of 1 with a matching event whose allocations are enabled
     * gives "allocations eligible but not used", and otherwise gives not eligible. The flag is
     * read only when the count is at least 1, because the || short-circuits.
     */
    public String getAllocationsStatus(GHSIBillModel bill) {
        // Not eligible without a line of credit or with the feature turned off
        int lineOfCreditCount = bill.getLineOfCreditCount();
        if (lineOfCreditCount < 1 || !featureToggles.getBoolean(FeatureFlag.CORPORATE_LOC_ALLOCATIONS)) {
            return "allocations not eligible";
        }
        // More than one line of credit means allocations were used
        if (lineOfCreditCount > 1) {
            return "allocations used";
        }
        // A single line of credit: check whether its event allows allocations
        String paymentId = findCorporatePaymentId(bill);
        // An empty id from a failed payment lookup is still passed on. A missing event comes back
        // as null, which falls to not eligible.
        IEventInstance event = findEventInstance(paymentId);
        return (event != null && event.isAllocationsEnabled())
                ? "allocations eligible but not used" : "allocations not eligible";
    }

    /**
     * Returns the id of the first applied payment whose type is corporate line of credit.
     * blockingFirst throws when nothing matches. That exception, and any failure from
     * getAppliedPayments, is turned into an empty string.
     */
    private String findCorporatePaymentId(GHSIBillModel bill) {
        try {
            List<GHSICartPaymentDataModel> appliedPayments = bill.getAppliedPayments(true);
            return Observable.fromIterable(appliedPayments)
                    .filter((io.reactivex.functions.Predicate<GHSICartPaymentDataModel>) AllocationsTracker::isCorporateLineOfCredit)
                    .map(GHSICartPaymentDataModel::getPaymentId)
                    .blockingFirst();
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Declared to throw Exception so that it fits the RxJava Predicate signature. Calling equals
     * on the constant means a null payment type simply does not match.
     */
    private static boolean isCorporateLineOfCredit(GHSICartPaymentDataModel payment) throws Exception {
        return GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT
                .equals(payment.getType());
    }

    /**
     * Blocks until the service answers. When no event matches, the Single fails, and that or any
     * other failure is returned as null.
     */
    private IEventInstance findEventInstance(String paymentId) {
        try {
            return eventRepository.findEventById(paymentId)
                    .blockingGet();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Nothing is sent through the main analytics tracker here; only checkoutState's
     * trackLineOfCredit receives the switch.
     */
    public void setAllocationsEnabled(boolean enabled) {
        checkoutState.trackLineOfCredit(enabled);
    }
}
