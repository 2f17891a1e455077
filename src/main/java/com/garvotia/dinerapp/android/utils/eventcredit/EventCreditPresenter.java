/*
 * Presents corporate event credit at checkout. It decides which event instance's credit applies to
 * the cart and for how many cents, then sends the outcome to a view as actions on a publish stream
 * instead of calling the view directly. Cart, event instances and per-diner credit allocations are
 * read from the injected AppPreferences on each call, so results follow whatever that object holds
 * at the time. applyEventInstance is the main entry: with more than one allocation it goes through
 * the asynchronous CreditsAllocationUpdater, otherwise it picks an instance through
 * EventInstanceSelector or takes the user's choice, and both paths end in applyCredit.
 */
package com.garvotia.dinerapp.android.utils.eventcredit;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ValidationErrorDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditStateParser;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationUpdater;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventCreditPresenter {
    /**
     * Hour without a leading zero, minutes and AM/PM marker, e.g. 9:05AM; printed in the default
     * time zone because each DateTime is built from millis alone.
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormat.forPattern("h:mma");

    /**
     * Each emission is an action to run against whichever view subscribes; a PublishSubject keeps
     * nothing, so actions sent before a subscriber attaches are lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<EventCreditView>> stateSubject = io.reactivex.subjects.PublishSubject.create();

    private final SchedulingBase eventRepository;
    private final AppPreferences cartRepository;
    private final AnalyticsTracker analyticsTracker;
    private final EventInstanceSelector eventSelector;
    private final CreditsAllocationUpdater creditRestrictions;
    private final CreditStateParser creditRules;

    /**
     * Package-private; instances are built through EventCreditPresenterFactory.
     */
    EventCreditPresenter(
        SchedulingBase eventRepository,
        AppPreferences cartRepository,
        AnalyticsTracker analyticsTracker,
        EventInstanceSelector eventSelector,
        CreditsAllocationUpdater creditRestrictions,
        CreditStateParser creditRules) {
        this.eventRepository = eventRepository;
        this.cartRepository = cartRepository;
        this.analyticsTracker = analyticsTracker;
        this.eventSelector = eventSelector;
        this.creditRestrictions = creditRestrictions;
        this.creditRules = creditRules;
    }

    /**
     * Returns null when either bound is 0 or the unit is not HOURS in any letter case. Example:
     * 9:00 and 11:30 in the morning print as 9:00AM and 11:30AM and fill the two placeholders of
     * the timespan string, and the whole result, template text included, is then lowercased.
     */
    public static String formatHoursSpan(Context ctx, String timeUnit, long startMillis, long endMillis) {
        if (0 == startMillis || 0 == endMillis) return null;
        if (!"HOURS".equalsIgnoreCase(timeUnit)) return null;
        DateTime start = new DateTime(startMillis);
        DateTime end = new DateTime(endMillis);
        String msg = ctx.getString(R.string.checkout_label_company_credit_timespan);
        return String.format(msg, TIME_FORMAT.print(start), TIME_FORMAT.print(end)).toLowerCase();
    }

    /**
     * Month and day only, e.g. "Mar 4"; when both ends format to the same text, that single date
     * is returned, otherwise both fill the timespan string.
     */
    public static String formatDateSpan(Context ctx, long startMillis, long endMillis) {
        SimpleDateFormat sdf = DateFormatter.createUsFormat("MMM d");
        String startDateStr = sdf.format(new Date(startMillis));
        String endDateStr = sdf.format(new Date(endMillis));
        if (startDateStr.equalsIgnoreCase(endDateStr)) {
            return startDateStr;
        } else {
            String msg = ctx.getString(R.string.checkout_label_company_credit_timespan);
            return String.format(msg, startDateStr, endDateStr);
        }
    }

    public io.reactivex.Observable<Notifiable<EventCreditView>> getStateStream() {
        return stateSubject;
    }

    public boolean hasEventInstances() {
        List<IEventInstance> instances = cartRepository.getEventInstances();
        return !instances.isEmpty();
    }

    /**
     * Sums available cents over all event instances but returns 0 as soon as any instance does not
     * display budgets. Example: 500 and 700 with budgets shown give 1200; if the second hides its
     * budget the result is 0. An empty list gives 0.
     */
    public int getAvailableCents() {
        int totalCents = 0;
        List<IEventInstance> eventInstances = cartRepository.getEventInstances();
        for (IEventInstance eventInstance : eventInstances) {
            if (eventInstance.shouldDisplayBudgets()) {
                totalCents += eventInstance.getAmountAvailableCents();
            } else {
                return 0;
            }
        }
        return totalCents;
    }

    /**
     * With more than one credit allocation the remote path runs whatever userSelected says.
     * Otherwise a non-user call auto-selects and ignores selected, and a user call applies
     * selected directly with fromDialog false, so no apply analytics are sent.
     */
    public void applyEventInstance(boolean userSelected, IEventInstance selected) {
        if (hasMultipleCredits()) {
            applyRemoteEventInstance(selected);
        } else {
            if (!userSelected) {
                autoApplyEvent();
            } else {
                setEventInstance(selected, false);
            }
        }
    }

    public boolean hasMultipleCredits() {
        return cartRepository.getCreditsList().size() > 1;
    }

    /**
     * The view sees loading on subscribe and loading off once the result arrives. On success the
     * returned instance is applied; on error credits are cleared and, through setEventInstance, an
     * automatic unapply is tracked.
     */
    private void applyRemoteEventInstance(IEventInstance selected) {
        eventRepository.subscribeSingle(creditRestrictions.execute(selected), new io.reactivex.observers.DisposableSingleObserver<IEventInstance>() {
            @Override
            protected void onStart() {
                stateSubject.onNext(view -> view.showLoading(true));
            }

            @Override
            public void onSuccess(IEventInstance ghsiEventDetails) {
                setEventInstance(ghsiEventDetails, false);
                stateSubject.onNext(view -> view.showLoading(false));
            }

            @Override
            public void onError(Throwable e) {
                setEventInstance(null, false);
                stateSubject.onNext(view -> view.showLoading(false));
            }
        });
    }

    /**
     * With no cart or no instances the view only hears that no credit was applied, without the
     * failure flag, and nothing is tracked. When the selector finds no match the view is told no
     * credit is applied, and trackApply sends nothing because creditApplied stays false.
     */
    public void autoApplyEvent() {
        ArrayList<IEventInstance> eventInstances = cartRepository.getEventInstances();
        GHSICartDataModel cart = cartRepository.getCart();

        if (null == cart || eventInstances.isEmpty()) {
            stateSubject.onNext(view -> view.onCreditNotApplied(false));
            return;
        }

        boolean creditApplied = false;
        IEventInstance eventInstance = selectEventInstance(eventInstances, cartRepository);
        if (eventInstance == null) {
            stateSubject.onNext(view -> view.updateAppliedCredit(null, 0));
        } else {
            creditApplied = applyCredit(cart, eventInstance);
        }
        trackApply(true, creditApplied);
    }

    /**
     * A null instance clears stored credits and always tracks an unapply, marked automatic unless
     * fromDialog. A non-null instance is dropped silently when there is no cart, and apply
     * analytics are sent only when fromDialog is true.
     */
    public void setEventInstance(IEventInstance eventInstance, boolean fromDialog) {
        if (eventInstance == null) {
            cartRepository.clearCredits();
            stateSubject.onNext(view -> view.updateAppliedCredit(null, 0));
            trackUnapply(!fromDialog);
        } else {
            GHSICartDataModel cart = cartRepository.getCart();
            if (null == cart) return;
            boolean applied = applyCredit(cart, eventInstance);
            if (fromDialog) {
                trackApply(false, applied);
            }
        }
    }

    /**
     * Scans in list order and returns the first error whose code is one of the four expense-code
     * or comment codes; an empty list, or one with none of them, gives ERROR_CODE_UNKNOWN.
     */
    public ApiError toValidationError(List<V2ValidationErrorDTO> errors) {
        for (V2ValidationErrorDTO error : errors) {
            ErrorCode errorCode = error.getAppError();
            switch (errorCode) {
                case ERROR_LOC_EXPENSE_CODE_FORMAT_INVALID:
                case ERROR_LOC_EXPENSE_CODE_EXACT_INVALID:
                case ERROR_LOC_EXPENSE_CODE_REQUIRED:
                case ERROR_LOC_EXPENSE_COMMENTS_REQUIRED:
                    return ApiError.fromErrorCode(errorCode);
                default:
                    break;
            }
        }
        return ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
    }

    /**
     * Protected hook; the repository argument is not used here and the choice is left entirely to
     * EventInstanceSelector.
     */
    protected IEventInstance selectEventInstance(List<IEventInstance> events, AppPreferences cartRepository) {
        return eventSelector.selectBestMatch(events);
    }

    /**
     * The amount starts from the current diner's allocation. It falls back to amount due plus
     * line-of-credit total when that allocation is missing or not positive, and it is capped at
     * the instance's available cents. Example: no allocation, due 1200 plus line of credit 300
     * gives 1500, capped by 1000 available to 1000 and sent to the view; with 0 available the cap
     * gives 0 and the view is told applying failed.
     */
    private boolean applyCredit(GHSICartDataModel cart, IEventInstance eventInstance) {
        final int availableCents = eventInstance.getAmountAvailableCents();
        final int defaultCents = cart.getAmountDueCents() + cart.getLineOfCreditTotal();
        int selectedCents = getSelectedCreditCents();
        if (selectedCents <= 0) selectedCents = defaultCents;
        if (selectedCents >= availableCents) selectedCents = availableCents;

        if (selectedCents == 0) {
            stateSubject.onNext(view -> view.onCreditNotApplied(true));
            return false;
        }

        final int cents = selectedCents;
        stateSubject.onNext(view -> view.updateAppliedCredit(eventInstance, cents));
        return true;
    }

    /**
     * Only the first current-user allocation counts; -1 means there is none, which applyCredit
     * treats like a non-positive allocation.
     */
    private int getSelectedCreditCents() {
        List<AllocatedDinerCredit> allocations = cartRepository.getCreditsList();
        for (AllocatedDinerCredit credit : allocations) {
            if (credit.isCurrentUser()) {
                int currentUserTotal = credit.getAmountAllocated();
                return currentUserTotal;
            }
        }
        return -1;
    }

    /**
     * Only successful applies are reported; the mode string separates an automatic apply from a
     * user action.
     */
    private void trackApply(boolean autoApply, boolean creditApplied) {
        String applyMode = autoApply ? "apply event_auto applied" : "apply event_cta";
        if (creditApplied) {
            analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("corporate event", applyMode)
                .label("successful").build());
        }
    }

    private void trackUnapply(boolean autoUnapply) {
        String applyMode = autoUnapply ? "unapply event_auto unapplied" : "unapply event_cta";
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("corporate event", applyMode)
            .label("successful").build());
    }

    /**
     * Adds every allocation not owned by the current user to the given amount, e.g. 1000 plus
     * others' 250 and 500 gives 1750.
     */
    public int sumUnselectedCredits(int availableCents) {
        List<AllocatedDinerCredit> allocations = cartRepository.getCreditsList();
        for (AllocatedDinerCredit credit : allocations) {
            if (!credit.isCurrentUser()) {
                availableCents += credit.getAmountAllocated();
            }
        }
        return availableCents;
    }

    /**
     * Expense code of the first current-user allocation, or null when there is none.
     */
    public String getSelectedCreditCode() {
        List<AllocatedDinerCredit> allocations = cartRepository.getCreditsList();
        for (AllocatedDinerCredit credit : allocations) {
            if (credit.isCurrentUser()) {
                return credit.getExpenseCode();
            }
        }
        return null;
    }

    /**
     * A null instance gives DISABLED. With several allocations the strictest state wins, judged by
     * the declaration order of RequirementLevel starting from DISABLED, so reordering those
     * constants changes the result; otherwise the instance's own state is converted by
     * CreditStateParser.
     */
    public RequirementLevel getCommentState(IEventInstance eventInstance) {
        if (eventInstance == null) {
            return RequirementLevel.DISABLED;
        }
        List<AllocatedDinerCredit> allocations = cartRepository.getCreditsList();
        if (allocations.size() > 1) { // prioritize rules for remote allocations
            RequirementLevel level = RequirementLevel.DISABLED;
            for (AllocatedDinerCredit credit : allocations) {
                if (credit.getExpenseCommentState().ordinal() > level.ordinal()) {
                    level = credit.getExpenseCommentState();
                }
            }
            return level;
        } else { // single (local) credit rules only
            return creditRules.parse(eventInstance.getExpenseCommentState());
        }
    }

    /**
     * Receives every action pushed through the state stream; cardAmount is the applied amount in
     * cents, and from this presenter applyFailure is true only when a chosen instance yields 0
     * cents.
     */
    public interface EventCreditView {
        void showLoading(boolean loading);

        void updateAppliedCredit(IEventInstance credit, int cardAmount);

        void onCreditNotApplied(boolean applyFailure);
    }
}
