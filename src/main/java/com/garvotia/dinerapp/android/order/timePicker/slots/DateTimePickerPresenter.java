/*
 * Drives a date-and-time picker screen. It computes the selectable window from the clock and
 * restaurant lead times, builds or fetches quarter-hour slots for five days, and turns the chosen
 * day, hour and minute into epoch milliseconds. That time is checked and then either handed to the
 * view or saved through the update use case. Every view update is pushed as a callback onto the
 * subject returned by getStates, and async work (slot API, pickup check, receipt load, save)
 * reports back the same way. initialize must run first, because it sets the schedule, order type,
 * mode and model that the other methods read.
 */
package com.garvotia.dinerapp.android.order.timePicker.slots;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.factory.CartItemValidator;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.timePicker.CalendarWindow;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerModel;
import com.garvotia.dinerapp.android.order.timePicker.usecases.SortCriteriaUpdater;
import com.garvotia.dinerapp.android.order.timePicker.usecases.TimePickerFetcher;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.FuzzyMarginCalculator;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.time.TimeZoneGapChecker;
import com.garvotia.dinerapp.android.views.TimePickerView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimePickerPresenter {

    /**
     * Each hour 0-23 combined with the four quarter marks below gives 24 × 4 = 96 candidate slots
     * per day in buildTimeSlots; hours below 12 go to the AM bucket.
     */
    private static final int[] HOURS_OF_DAY = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
            12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23
    };

    private static final int[] QUARTER_HOUR_MINUTES = new int[] {
            0, 15, 30, 45
    };

    public interface PresenterView {

        void showSchedule(DayTimeOptions dayTimeOptions);

        void showCalendar(CalendarWindow schedule);

        void applySelection(boolean save, long earliestTime);

        void showDateAndTime(String date, String time);

        void showTimeLabel(String time);

        void showDateAndTimeLabels(String date, String time);

        void showDateLabel(String dayName);

        void showAsapDelivery();

        void showDeliveryLabel(String leadTime);

        void showAsapPickup();

        void showPickupLabel(String leadTime);

        void showNoSelection();

        void hideSelection();

        void onTimeSaved();

        void showPickupError();

        void showError();

        void showLoading();

        void hideLoading();
    }

    private final AnalyticsTracker analytics;
    private final DateParser timeRounder;
    private final CartDataProvider receiptLoader;
    private final Clock clock;
    private final TimeZoneGapChecker dayAvailability;
    private final CartItemValidator cartRepository;
    private final SortCriteriaUpdater saveTimeUseCase;
    private final SchedulingBase subscriptionHandler;
    private final FuzzyMarginCalculator leadTimeProvider;
    private final FlagResolver featureToggles;
    private final TimePickerFetcher timePickerApi;

    /**
     * A PublishSubject replays nothing, so states emitted while nobody is subscribed are dropped;
     * getStates must be subscribed before initialize or the calendar state is lost. Each state is
     * a callback the subscriber runs against its PresenterView.
     */
    private final Subject<Notifiable<PresenterView>> statePublisher;

    private CalendarWindow schedule;
    private String leadTimeText;
    private FulfillmentType orderType;
    private DateTimePickerActivity.LaunchType pickerMode;
    private boolean trackingEnabled;
    private DateTimePickerModel pickerModel;

    private boolean asapAllowed;

    /**
     * Day index 0 means today (the now calendar), 1 the start calendar, and any higher value
     * schedule.getCalendarForDay(index). Hour and minute stay 0 until selectTime receives a chosen
     * time.
     */
    private int selectedDayIndex;
    private int selectedHour;
    private int selectedMinute;

    DateTimePickerPresenter(AnalyticsTracker analyticsTracker,
                            DateParser parser,
                            CartDataProvider receiptLoader,
                            Clock clock,
                            TimeZoneGapChecker timeZoneGapChecker,
                            CartItemValidator cartItemValidator,
                            SortCriteriaUpdater sortCriteriaUpdater,
                            SchedulingBase subscriptionHandler,
                            FuzzyMarginCalculator leadTimeProvider,
                            FlagResolver featureToggles,
                            TimePickerFetcher timePickerApi) {
        statePublisher = PublishSubject.create();
        this.analytics = analyticsTracker;
        this.timeRounder = parser;
        this.receiptLoader = receiptLoader;
        this.clock = clock;
        this.dayAvailability = timeZoneGapChecker;
        this.cartRepository = cartItemValidator;
        this.saveTimeUseCase = sortCriteriaUpdater;
        this.subscriptionHandler = subscriptionHandler;
        this.leadTimeProvider = leadTimeProvider;
        this.featureToggles = featureToggles;
        this.timePickerApi = timePickerApi;
    }

    public Observable<Notifiable<PresenterView>> getStates() {
        return statePublisher;
    }

    public void initialize(FulfillmentType orderType,
                    boolean asapAllowed,
                    boolean trackingEnabled,
                    DateTimePickerActivity.LaunchType pickerMode,
                    DateTimePickerModel pickerModel) {

        this.orderType           = orderType;
        this.asapAllowed         = asapAllowed;
        this.trackingEnabled     = trackingEnabled;
        this.pickerMode          = pickerMode;
        this.pickerModel         = pickerModel;

        DecimalFormat formatter = new DecimalFormat("#.#");
        // A lead of 1.5 hours gives "1.5" and 2.0 gives "2"; this text feeds the label callbacks
        // used when resolveSelectedTime rejects a time.
        leadTimeText = formatter.format(getLeadHours());

        DateTime nowCalendar = clock.now();
        // Strips milliseconds, then seconds, so the window starts on a whole minute: 14:07:42.318
        // becomes 14:07:00.000.
        nowCalendar = nowCalendar.minusMillis(nowCalendar.getMillisOfSecond());
        nowCalendar = nowCalendar.minusSeconds(nowCalendar.getSecondOfMinute());

        long earliestTime = computeEarliestTime(nowCalendar, orderType, pickerModel);
        schedule = new CalendarWindow(nowCalendar, earliestTime);

        // The calendar is pushed before any slots, so the view has its days while slots are still
        // being built or fetched.
        statePublisher.onNext(this::publishSchedule);

        // With the flag on, slots come only from TimePickerApiObserver, which shows loading when
        // subscribed, and refreshTimeSlots does nothing. With it off, loading is hidden at once
        // and slots are built locally on each refresh.
        if (featureToggles.getBoolean(FeatureFlag.USE_TIME_PICKER_API)) {
            subscriptionHandler.subscribeSingle(
                    timePickerApi.execute(
                            TimePickerFetcher.Params
                                    .builder()
                                    .restaurantId(pickerModel != null ? pickerModel.getRestaurantId() : "")
                                    .orderType(orderType)
                                    .build()
                    ),
                    new TimePickerApiObserver()
            );
        } else {
            statePublisher.onNext(PresenterView::hideLoading);
        }
    }

    private void publishSchedule(final PresenterView view) {
        view.showCalendar(schedule);
    }

    /**
     * In DEFAULT mode the view is told to apply with save false and time 0. In RELOADSEARCH mode 0
     * is saved, which saveSelectedTime maps to OrderTiming.DEFAULT. Any other mode only records
     * the tracking event.
     */
    public void onApply() {
        if (trackingEnabled) {
            analytics.trackAnalyticsEvent(OrderDetails.builder("future ordering", "change order time picker_cta")
                    .label("asap applied")
                    .build());
        }

        switch (pickerMode) {
            case DEFAULT:
                statePublisher.onNext(DateTimePickerPresenter::clearSelection);
                break;
            case RELOADSEARCH:
                saveSelectedTime(0L);
                break;
        }
    }

    private static void clearSelection(final PresenterView view) {
        view.applySelection(false, 0L);
    }

    public void onCancel() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("future ordering", "change order time picker_cta")
                .label("cancel")
                .build());
    }

    /**
     * allowed decides whether the picker model's availability also filters the slots; see
     * buildTimeSlots.
     */
    public void refreshTimeSlots(boolean allowed) {
        if (!featureToggles.getBoolean(FeatureFlag.USE_TIME_PICKER_API)) {
            final DayTimeOptions dayTimeOptions = buildTimeSlots(allowed);
            statePublisher.onNext(view -> pushTimeSlots(dayTimeOptions, view));
        }
    }

    private static void pushTimeSlots(final DayTimeOptions dayTimeOptions, final PresenterView view) {
        view.showSchedule(dayTimeOptions);
    }

    /**
     * With no model or an empty restaurant id, the time is resolved directly. Otherwise the
     * validator runs first: true shows the pickup error and stops, while false or a failure both
     * go on to resolveSelectedTime.
     */
    public void checkPickupLocation() {
        if (pickerModel == null || pickerModel.getRestaurantId().isEmpty()) {
            resolveSelectedTime();
            return;
        }

        final Single<Boolean> validSelection = cartRepository.execute(pickerModel.getRestaurantId());
        subscriptionHandler.subscribeSingle(validSelection, new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean isMatched) {
                if (isMatched) {
                    statePublisher.onNext(PresenterView::showPickupError);
                    return;
                }

                resolveSelectedTime();
            }

            @Override
            public void onError(Throwable error) {
                resolveSelectedTime();
            }
        });
    }

    /**
     * The selected time is resolved only after the receipt loader's Completable completes.
     */
    public void onReceiptLoaded() {
        subscriptionHandler.subscribeCompletable(receiptLoader.execute(), new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                resolveSelectedTime();
            }
        });
    }

    /**
     * Must be called before selectTime or any resolve path, since all of them read this index; it
     * publishes nothing itself.
     */
    public void setSelectedDayIndex(int index) {
        this.selectedDayIndex = index;
    }

    public void trackImpression() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("future ordering", "change order time picker_impression")
                .label("viewed day time module")
                .value("1")
                .build());
    }

    /**
     * With async true, hour and minute are stored and one of four labels is published, chosen by
     * today or another day and pickup or another type. For example, today's pickup at 14:15 gives
     * showDateLabel("2:15pm"). With async false the stored time is left untouched and ASAP, no
     * selection or a hidden selection is shown.
     */
    public void selectTime(boolean async, int hourOfDay, int minuteMark) {
        boolean isPickup = orderType == FulfillmentType.PICKUP;
        boolean isSelectedDayToday = selectedDayIndex == 0;

        if (async) {
            // a date and time was selected
            this.selectedHour   = hourOfDay;
            this.selectedMinute = minuteMark;

            // Built from the stored day index, so the date label only matches if
            // setSelectedDayIndex ran first.
            long time = getSelectedTimeMillis();
            DateTime dateTime = new DateTime(time);
            String selectedDate = formatDate(dateTime);
            String formattedTime = formatTime(dateTime);

            if (isSelectedDayToday && isPickup) {
                statePublisher.onNext(view -> showDateLabel(formattedTime, view));
            } else if (isSelectedDayToday) {
                statePublisher.onNext(view -> showTimeLabel(formattedTime, view));
            } else if (isPickup) {
                statePublisher.onNext(view -> showDateAndTimeLabels(selectedDate, formattedTime, view));
            } else {
                statePublisher.onNext(view -> showDateAndTime(selectedDate, formattedTime, view));
            }
            return;
        }

        // no time selected: offer ASAP for today when it is allowed
        if (asapAllowed && isSelectedDayToday) {
            if (isPickup) {
                statePublisher.onNext(PresenterView::showAsapPickup);
            } else {
                statePublisher.onNext(PresenterView::showAsapDelivery);
            }
            return;
        }

        if (isSelectedDayToday) {
            statePublisher.onNext(PresenterView::showNoSelection);
        } else {
            statePublisher.onNext(PresenterView::hideSelection);
        }
    }

    private static void showDateLabel(final String times, final PresenterView view) {
        view.showDateLabel(times);
    }

    private static void showTimeLabel(final String times, final PresenterView view) {
        view.showTimeLabel(times);
    }

    private static void showDateAndTimeLabels(final String selectedDate, final String times, final PresenterView view) {
        view.showDateAndTimeLabels(selectedDate, times);
    }

    private static void showDateAndTime(final String selectedDate, final String times, final PresenterView view) {
        view.showDateAndTime(selectedDate, times);
    }

    /**
     * Produces five TimeSlot entries, one per day from the base calendar through day 4, each split
     * into AM and PM ValidHour lists. allSlots keeps every quarter up to the day-5 limit that
     * passes the allowed check; availableSlots also drops quarters before now. With now at 14:07,
     * today's 14:00 goes into allSlots only, while 14:15 goes into both.
     */
    private DayTimeOptions buildTimeSlots(final boolean allowed) {
        final long now = schedule.getNowCalendar().getTimeInMillis();
        final long maxTime = schedule.getCalendarForDay(5).getTimeInMillis();
        // Cloned so the hour and minute writes below do not change the schedule's own calendars.
        final Calendar[] selectedCalendars = {
                (Calendar) schedule.getBaseCalendar().clone(),
                (Calendar) schedule.getStartCalendar().clone(),
                (Calendar) schedule.getCalendarForDay(2).clone(),
                (Calendar) schedule.getCalendarForDay(3).clone(),
                (Calendar) schedule.getCalendarForDay(4).clone(),
        };

        final List<TimePickerView.TimeSlot> filteredTimeSlots = new ArrayList<>(5);
        final List<TimePickerView.TimeSlot> fullTimeSlots = new ArrayList<>(5);

        for (final Calendar calendar : selectedCalendars) {
            // Resets to midnight so each day starts at 00:00 before the hour and minute loops set
            // their fields.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            final List<TimePickerView.ValidHour> filteredAmHours = new ArrayList<>(12);
            final List<TimePickerView.ValidHour> filteredPmHours = new ArrayList<>(12);
            final List<TimePickerView.ValidHour> allAmHours = new ArrayList<>(12);
            final List<TimePickerView.ValidHour> allPmHours = new ArrayList<>(12);

            for (final int hour : HOURS_OF_DAY) {
                calendar.set(Calendar.HOUR_OF_DAY, hour);

                final List<Integer> filteredQuarterHours = new ArrayList<>(4);
                final List<Integer> allQuarterHours = new ArrayList<>(4);

                for (final int minute : QUARTER_HOUR_MINUTES) {
                    calendar.set(Calendar.MINUTE, minute);
                    long time = calendar.getTimeInMillis();

                    // With allowed false the model is not consulted. With allowed true, a null
                    // model rejects every slot, because isTimeAllowed then returns false.
                    if (time <= maxTime && (!allowed || isTimeAllowed(time))) {
                        // if selected time is not in past, add to filtered list
                        if (now <= time) {
                            filteredQuarterHours.add(minute);
                        }

                        allQuarterHours.add(minute);
                    }
                }

                // merge hour quarters into accumulators
                // no need to bother rolling up empty hours
                if (filteredQuarterHours.size() > 0) {
                    if (hour < 12) {
                        // skip the hour if it falls in a DST gap
                        if (!dayAvailability.isHourInDstGap(calendar, hour)) {
                            filteredAmHours.add(new TimePickerView.ValidHour(hour, filteredQuarterHours));
                        }
                    } else {
                        filteredPmHours.add(new TimePickerView.ValidHour(hour, filteredQuarterHours));
                    }
                }

                if (allQuarterHours.size() > 0) {
                    if (hour < 12) {
                        allAmHours.add(new TimePickerView.ValidHour(hour, allQuarterHours));
                    } else {
                        allPmHours.add(new TimePickerView.ValidHour(hour, allQuarterHours));
                    }
                }
            }

            // roll up the AM and PM buckets and push into final valid times list
            filteredTimeSlots.add(new TimePickerView.TimeSlot(filteredAmHours, filteredPmHours));
            fullTimeSlots.add(new TimePickerView.TimeSlot(allAmHours, allPmHours));
        }

        return DayTimeOptions.builder()
                .setAllSlots(fullTimeSlots)
                .setAvailableSlots(filteredTimeSlots)
                .build();
    }

    /**
     * True only when a model exists and accepts the time for the current order type.
     */
    private boolean isTimeAllowed(long time) {
        return pickerModel != null && pickerModel.isTimeAvailable(orderType, time);
    }

    /**
     * True only when a model exists and rejects the time, so with no model nothing is blocked; in
     * isTimeAllowed, by contrast, no model means nothing is allowed.
     */
    private boolean isTimeBlocked(long time) {
        return pickerModel != null && !pickerModel.isTimeAvailable(orderType, time);
    }

    // pretty-print date label
    private String formatDate(final DateTime dateTime) {
        // Joda prints with the default locale; in English, March 5 prints as "Mar 5".
        return DateTimeFormat.forPattern("MMM d").print(dateTime);
    }

    // pretty-print time label
    private String formatTime(final DateTime dateTime) {
        // 14:05 prints as "2:05PM" and becomes "2:05pm"; the minute always has two digits.
        return DateTimeFormat.forPattern("h:mma")
                .print(dateTime)
                .replace("AM", "am")
                .replace("PM", "pm");
    }

    /**
     * With a model, the ETA in minutes becomes milliseconds (30 min → 1,800,000). Now plus five
     * minutes is rounded, the ETA is added and the sum is rounded again. Without a model, the lead
     * hours become milliseconds (1.5 h → 5,400,000), are added to now, and the sum is rounded
     * once. The result is the earliest time passed to CalendarWindow.
     */
    private long computeEarliestTime(DateTime now, FulfillmentType orderType, DateTimePickerModel pickerModel) {
        if (pickerModel != null) {
            // Any order type other than DELIVERY uses the pickup estimate.
            int restaurantEta = orderType == FulfillmentType.DELIVERY
                    ? pickerModel.getEstimatedDeliveryTime() * 60000
                    : pickerModel.getEstimatedPickupTime() * 60000;

            // add 5 minutes to the current time before rounding
            long adjustedNow = now.getMillis() + 300000;
            long min = timeRounder.round(adjustedNow, true) + restaurantEta;
            return timeRounder.round(min, true);
        } else {
            long minTime = now.getMillis() + (long) (getLeadHours() * 3600000f);
            return timeRounder.round(minTime, true);
        }
    }

    /**
     * Takes the chosen day's calendar instant and overwrites hour, minute, second and millisecond
     * in the default time zone.
     */
    private long getSelectedTimeMillis() {
        long dayMillis;
        switch (selectedDayIndex) {
            case 0:
                dayMillis = schedule.getNowCalendar().getTimeInMillis();
                break;
            case 1:
                dayMillis = schedule.getStartCalendar().getTimeInMillis();
                break;
            default:
                dayMillis = schedule.getCalendarForDay(selectedDayIndex).getTimeInMillis();
                break;
        }

        DateTime dateTime = new DateTime(dayMillis);
        dateTime = dateTime.withHourOfDay(selectedHour);
        dateTime = dateTime.withMinuteOfHour(selectedMinute);
        dateTime = dateTime.withSecondOfMinute(0);
        dateTime = dateTime.withMillisOfSecond(0);
        // When the local time occurs twice at a daylight-saving fall-back,
        // withEarlierOffsetAtOverlap picks the first occurrence.
        dateTime = dateTime.withEarlierOffsetAtOverlap();

        return dateTime.getMillis();
    }

    /**
     * True only for today when the chosen hour:minute is strictly before now: with now at 14:07,
     * 14:00 is past but 14:07 is not. A later day is never treated as past.
     */
    private boolean isAfterSelectedTime() {
        if (selectedDayIndex != 0) {
            return false;
        }

        final int nowHour = schedule.getNowCalendar().get(Calendar.HOUR_OF_DAY);
        final int nowMinute = schedule.getNowCalendar().get(Calendar.MINUTE);

        return nowHour > selectedHour
                || nowHour == selectedHour && nowMinute > selectedMinute;
    }

    /**
     * Checks run in order: already past today, then blocked by the model, and either one stops
     * with a lead-time label. A time that passes is tracked, then saved in RELOADSEARCH mode or
     * applied to the view with save true in any other mode.
     */
    private void resolveSelectedTime() {
        final long time = getSelectedTimeMillis();

        // the selected time has already passed today
        if (isAfterSelectedTime()) {
            statePublisher.onNext(this::showUnavailableLabel);
            return;
        }

        // the picker model does not accept the selected time
        if (isTimeBlocked(time)) {
            statePublisher.onNext(this::showAvailableLabel);
            return;
        }

        if (trackingEnabled) {
            analytics.trackAnalyticsEvent(OrderDetails.builder("future ordering", "change order time picker_cta")
                    .label("future order time applied")
                    .build());
        }

        // The default label covers every mode except RELOADSEARCH, whatever its position in the
        // switch.
        switch (pickerMode) {
            default:
                statePublisher.onNext(view -> applySelectedTime(time, view));
                break;
            case RELOADSEARCH:
                saveSelectedTime(time);
                break;
        }
    }

    private void showUnavailableLabel(final PresenterView view) {
        view.showPickupLabel(leadTimeText);
    }

    private void showAvailableLabel(final PresenterView view) {
        view.showDeliveryLabel(leadTimeText);
    }

    private static void applySelectedTime(final long time, final PresenterView view) {
        view.applySelection(true, time);
    }

    /**
     * A zero time saves OrderTiming.DEFAULT and any other value saves FUTURE; onTimeSaved is
     * published only once the Completable completes.
     */
    private void saveSelectedTime(final long selectedTime) {
        final OrderTiming selectedType = selectedTime != 0L ? OrderTiming.FUTURE : OrderTiming.DEFAULT;
        final Completable command = saveTimeUseCase.execute(new SortCriteriaUpdater.UpdateRequest(selectedTime, selectedType));

        subscriptionHandler.subscribeCompletable(command, new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                statePublisher.onNext(PresenterView::onTimeSaved);
            }
        });
    }

    private float getLeadHours() {
        return leadTimeProvider.getFuzzyMarginHours();
    }

    /**
     * onStart fires on subscription to show loading. Both outcomes hide loading before showing
     * either the slots or the error state.
     */
    private class TimePickerApiObserver extends DisposableSingleObserver<DayTimeOptions> {
        @Override
        protected void onStart() {
            statePublisher.onNext(PresenterView::showLoading);
        }

        @Override
        public void onSuccess(final DayTimeOptions dayTimeOptions) {
            statePublisher.onNext(PresenterView::hideLoading);
            statePublisher.onNext(view -> pushTimeSlots(dayTimeOptions, view));
        }

        @Override
        public void onError(Throwable e) {
            statePublisher.onNext(PresenterView::hideLoading);
            statePublisher.onNext(PresenterView::showError);
        }
    }
}
