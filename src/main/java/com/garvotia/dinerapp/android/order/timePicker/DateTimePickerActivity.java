/*
 * Full-screen picker where the user chooses one of five day buttons and a time of day, driven by
 * an injected presenter whose states come back through dispatch as Notifiable objects that call
 * the view methods here. onCreate reads the launch extras, subscribes to those states and then
 * initializes the presenter. showCalendar binds the day buttons and only then requests time slots,
 * and showSchedule relies on that to pick a starting day and restore any saved time.
 * applySelection returns the choice, which callers read with parseFutureOrderResult; onTimeSaved
 * reloads search instead, and both finish the screen.
 */
package com.garvotia.dinerapp.android.order.timePicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.ActivityDateTimePickerBinding;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.timePicker.slots.DateTimePickerPresenter;
import com.garvotia.dinerapp.android.order.timePicker.slots.DayTimeOptions;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.TimePickerView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lets the user pick a day and time for a future delivery or pickup order,
 * within the next five days.
 */
public class DateTimePickerActivity extends BaseActivity implements
    DateTimePickerPresenter.PresenterView,
    TimePickerView.TimePickerListener {

  /**
   * Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, so a
   * Wednesday reads index 4, "WED"; index 0 is never a weekday value and is used only for the
   * first day button.
   */
  private static final String[] DAY_LABELS = {"TODAY", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

  /**
   * How the screen was launched; handed to the presenter.
   */
  public enum LaunchType {
    DEFAULT,
    RELOADSEARCH
  }

  private static final String
      SAVED_TIME_MILLIS = "SAVED_TIME_MILLIS",
      LIMITED_TIME_SELECTION = "LIMITED_TIME_SELECTION",
      IS_FUTURE_ORDER = "IS_FUTURE_ORDER",
      FUTURE_ORDER_TIME = "FUTURE_ORDER_TIME",
      DATE_TIME_PICKER_MODEL = "DATE_TIME_PICKER_MODEL",
      RESTAURANT_IS_OPEN_NOW = "RESTAURANT_IS_OPEN_NOW",
      ORDER_TYPE = "ORDER_TYPE",
      FIRE_PICKED_TIME_GA_EVENT = "FIRE_PICKED_TIME_GA_EVENT";

  /**
   * SCREEN_TYPE and METADATA are copied from the launch intent into the result intent, so the
   * caller gets them back.
   */
  public static final String
      LAUNCH_TYPE = "LAUNCH_TYPE",
      SCREEN_TYPE = "SCREEN_TYPE",
      METADATA = "METADATA";

  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Inject
  DateTimePickerPresenter presenter;
  /**
   * Time that restoreSavedTime tries to reselect; 0, the extra's default, means there is none.
   */
  private long savedTimeMillis;
  private DateTimePickerModel model;
  private boolean restaurantOpenNow;
  private FulfillmentType orderType;
  private ActivityDateTimePickerBinding binding;
  /**
   * The five day buttons in display order, indexes 0 to 4; null until showCalendar runs, which
   * selectDayView and restoreSavedTime check for.
   */
  private View[] dayViews;
  private boolean firePickedTimeEvent;
  private PastOrdersSection screenType;
  private LaunchType launchType;
  /**
   * Set by showCalendar; showSchedule, onDayClicked and restoreSavedTime read it without a null
   * check, so they rely on showCalendar having run first.
   */
  private CalendarWindow calendarWindow;

  /**
   * Copies each args field into its own extra and always marks the launch as DEFAULT;
   * startTimeMillis travels as SAVED_TIME_MILLIS.
   */
  public static Intent createIntent(
      @NonNull DateTimePickerArgs args
  ) {
    return createIntent(DateTimePickerActivity.class)
        .putExtra(SAVED_TIME_MILLIS, args.startTimeMillis)
        .putExtra(LIMITED_TIME_SELECTION, args.limitedTimeSelection)
        .putExtra(DATE_TIME_PICKER_MODEL, args.model)
        .putExtra(RESTAURANT_IS_OPEN_NOW, args.restaurantOpenNow)
        .putExtra(ORDER_TYPE, args.orderType)
        .putExtra(FIRE_PICKED_TIME_GA_EVENT, args.firePickedTimeEvent)
        .putExtra(SCREEN_TYPE, args.screenType)
        .putExtra(METADATA, args.metadata)
        .putExtra(LAUNCH_TYPE, LaunchType.DEFAULT);
  }

  public static Intent createIntentWithLaunchType(
      long timeMillis,
      boolean isLimitedTimeSelect,
      @NonNull DateTimePickerModel dateTimePickerModel,
      boolean restaurantIsOpenNow,
      FulfillmentType orderType,
      LaunchType launchType,
      boolean firePickedTimeEvent,
      PastOrdersSection screenType) {

    final DateTimePickerArgs args = new DateTimePickerArgs(timeMillis, isLimitedTimeSelect, dateTimePickerModel, restaurantIsOpenNow, orderType, firePickedTimeEvent, screenType, null);
    // Putting LAUNCH_TYPE again replaces the DEFAULT value written by createIntent(args), since
    // extras are keyed by name.
    return createIntent(args)
        .putExtra(LAUNCH_TYPE, launchType);
  }

  @Nullable
  public static <T extends Parcelable> FutureOrderResult<T> parseFutureOrderResult(@Nullable Intent data) {
    // FUTURE_ORDER_TIME marks a real result: applySelection always writes it, while leaving by
    // back or through onTimeSaved sets no result data, which yields null.
    if (data == null || !data.hasExtra(FUTURE_ORDER_TIME)) return null;

    return new FutureOrderResult<>(
        data.getBooleanExtra(IS_FUTURE_ORDER, false),
        data.getLongExtra(FUTURE_ORDER_TIME, 0),
        (PastOrdersSection) data.getSerializableExtra(SCREEN_TYPE),
        data.getParcelableExtra(METADATA)
    );
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.asap_menu, menu);

    final MenuItem asapButton = menu.findItem(R.id.asap_menu_item);

    // The ASAP item appears only when the restaurant is open now; clicks on a custom action view
    // go to its own listener rather than to onOptionsItemSelected, hence the listener set here.
    if (restaurantOpenNow) {
      asapButton.setActionView(R.layout.action_bar_asap);
      asapButton.getActionView().setOnClickListener(this::onAsapClicked);
    } else {
      asapButton.setVisible(false);
    }

    return super.onCreateOptionsMenu(menu);
  }

  private void onAsapClicked(View view) {
    presenter.onApply();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow behaves like back, so the presenter still hears onCancel.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    presenter.onCancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    getApp().getComponent().inject(this);

    super.onCreate(savedInstanceState);

    binding = ActivityDateTimePickerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    final ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    Intent intent = getIntent();
    savedTimeMillis = intent.getLongExtra(SAVED_TIME_MILLIS, 0);
    model = intent.getParcelableExtra(DATE_TIME_PICKER_MODEL);
    restaurantOpenNow = intent.getBooleanExtra(RESTAURANT_IS_OPEN_NOW, false);
    orderType = (FulfillmentType) intent.getSerializableExtra(ORDER_TYPE);
    screenType = (PastOrdersSection) intent.getSerializableExtra(SCREEN_TYPE);
    firePickedTimeEvent = intent.getBooleanExtra(FIRE_PICKED_TIME_GA_EVENT, false);
    launchType = (LaunchType) intent.getSerializableExtra(LAUNCH_TYPE);
    binding.timePicker.setOnTimeChangedListener(this);
    binding.confirmButton.setOnClickListener(this::onApplyClicked);

    // Any order type other than PICKUP, null included, gets the delivery wording.
    String errorText = getString(orderType == FulfillmentType.PICKUP
        ? R.string.restaurant_filter_future_time_title_pickup
        : R.string.restaurant_filter_future_time_title_delivery);

    binding.errorText.setText(errorText);
    binding.errorText.setContentDescription(errorText);

    // Subscribing before initPresenter lets states the presenter emits in response to initialize
    // reach dispatch.
    disposables.add(presenter.getStates().subscribe(this::dispatch));

    initPresenter();
  }

  /**
   * Confirm hands the choice to the presenter's pickup-location check instead of applying it; ASAP
   * goes straight to onApply.
   */
  private void onApplyClicked(View view) {
    presenter.checkPickupLocation();
  }

  private void dispatch(Notifiable notifiable) throws Exception {
    notifiable.notify(this);
  }

  /**
   * Also reached through retry in showError, which reruns initialization with the same launch
   * values.
   */
  private void initPresenter() {
    presenter.initialize(orderType, restaurantOpenNow, firePickedTimeEvent, launchType, model);
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.trackImpression();
  }

  @Override
  protected void onDestroy() {
    disposables.dispose();
    super.onDestroy();
  }

  @Override
  public void onTimeChanged(TimePickerView view, int hour, int minute) {
    presenter.selectTime(view.isEnabled(), hour, minute);
  }

  /**
   * The ASAP-only states disable confirming and replace the button text with the reason.
   */
  @Override
  public void showAsapDelivery() {
    binding.confirmButton.setEnabled(false);
    binding.confirmButton.setText(R.string.restaurant_filter_future_time_apply_only_asap_delivery);
  }

  @Override
  public void showAsapPickup() {
    binding.confirmButton.setEnabled(false);
    binding.confirmButton.setText(R.string.restaurant_filter_future_time_apply_only_asap_pickup);
  }

  /**
   * Closed-hours states also disable confirm; showNoSelection uses the closed-today message and
   * hideSelection the closed-this-day one.
   */
  @Override
  public void showNoSelection() {
    binding.confirmButton.setEnabled(false);
    binding.confirmButton.setText(closedHoursMessage(true));
  }

  @Override
  public void hideSelection() {
    binding.confirmButton.setEnabled(false);
    binding.confirmButton.setText(closedHoursMessage(false));
  }

  /**
   * Label methods enable confirm; the one-argument ones put the localized word for today in the
   * date slot, and the delivery template serves showTimeLabel and showDateAndTime while the pickup
   * template serves the other two.
   */
  @Override
  public void showTimeLabel(String time) {
    String today = getString(R.string.today);
    binding.confirmButton.setText(getString(R.string.restaurant_filter_future_time_apply_delivery, today, time));
    binding.confirmButton.setEnabled(true);
  }

  @Override
  public void showDateAndTime(String date, String time) {
    binding.confirmButton.setText(getString(R.string.restaurant_filter_future_time_apply_delivery, date, time));
    binding.confirmButton.setEnabled(true);
  }

  @Override
  public void showDateLabel(String time) {
    String today = getString(R.string.today);
    binding.confirmButton.setText(getString(R.string.restaurant_filter_future_time_apply_pickup, today, time));
    binding.confirmButton.setEnabled(true);
  }

  @Override
  public void showDateAndTimeLabels(String date, String time) {
    binding.confirmButton.setText(getString(R.string.restaurant_filter_future_time_apply_pickup, date, time));
    binding.confirmButton.setEnabled(true);
  }

  /**
   * Writes FUTURE_ORDER_TIME in every case so parseFutureOrderResult does not return null, echoes
   * the launch SCREEN_TYPE and METADATA, and closes the screen.
   */
  @Override
  public void applySelection(boolean isFutureOrder, long futureOrderTime) {
    binding.titleText.setVisibility(View.GONE);
    setResult(Activity.RESULT_OK, new Intent()
        .putExtra(IS_FUTURE_ORDER, isFutureOrder)
        .putExtra(FUTURE_ORDER_TIME, futureOrderTime)
        .putExtra(SCREEN_TYPE, screenType)
        .putExtra(METADATA, (Parcelable) getIntent().getParcelableExtra(METADATA)));
    finish();
  }

  /**
   * No result is set here, so the caller gets the default cancelled result with no data.
   */
  @Override
  public void onTimeSaved() {
    binding.titleText.setVisibility(View.GONE);
    startActivity(MainActivity.createReloadSearchIntent(true));
    finish();
  }

  /**
   * Rows are taken from the layout in the order two, four, five, three, one; the array below fixes
   * the display order. Button 0 shows TODAY and the base day, button 1 the start day (base plus
   * one when base and now share a weekday, otherwise now), and buttons 2 to 4 base plus 2, 3 and 4
   * days.
   */
  @Override
  public void showCalendar(CalendarWindow calendarWindow) {
    this.calendarWindow = calendarWindow;

    View dayOne = binding.timeRowTwo.getRoot();
    View dayTwo = binding.timeRowFour.getRoot();
    View dayThree = binding.timeRowFive.getRoot();
    View dayFour = binding.timeRowThree.getRoot();
    View dayFive = binding.timeRowOne.getRoot();

    dayOne.setContentDescription(getString(R.string.desc_future_order_filter_calendar_day_one));
    dayTwo.setContentDescription(getString(R.string.desc_future_order_filter_calendar_day_two));
    dayThree.setContentDescription(getString(R.string.desc_future_order_filter_calendar_day_three));
    dayFour.setContentDescription(getString(R.string.desc_future_order_filter_calendar_day_four));
    dayFive.setContentDescription(getString(R.string.desc_future_order_filter_calendar_day_five));

    dayOne.setBackgroundResource(R.drawable.bg_rounded_button_toggle_left_selector);
    dayFive.setBackgroundResource(R.drawable.bg_rounded_button_toggle_right_selector);

    dayViews = new View[]{dayOne, dayTwo, dayThree, dayFour, dayFive};

    bindDayView(0, dayOne, DAY_LABELS[0], String.valueOf(calendarWindow.getBaseCalendar().get(Calendar.DAY_OF_MONTH)));
    bindDayView(1, dayTwo, DAY_LABELS[calendarWindow.getStartCalendar().get(Calendar.DAY_OF_WEEK)],
        String.valueOf(calendarWindow.getStartCalendar().get(Calendar.DAY_OF_MONTH)));
    bindDayView(2, dayThree, DAY_LABELS[calendarWindow.getCalendarForDay(2).get(Calendar.DAY_OF_WEEK)],
        String.valueOf(calendarWindow.getCalendarForDay(2).get(Calendar.DAY_OF_MONTH)));
    bindDayView(3, dayFour, DAY_LABELS[calendarWindow.getCalendarForDay(3).get(Calendar.DAY_OF_WEEK)],
        String.valueOf(calendarWindow.getCalendarForDay(3).get(Calendar.DAY_OF_MONTH)));
    bindDayView(4, dayFive, DAY_LABELS[calendarWindow.getCalendarForDay(4).get(Calendar.DAY_OF_WEEK)],
        String.valueOf(calendarWindow.getCalendarForDay(4).get(Calendar.DAY_OF_MONTH)));

    // Initial highlight: button 0 when base and now share a weekday, otherwise button 1, whose
    // date is now.
    View todayView = calendarWindow.isSameDayOfWeek() ? dayViews[0] : dayViews[1];
    selectDayView(todayView);

    // Slots are requested only after dayViews and calendarWindow are set, since showSchedule uses
    // both.
    presenter.refreshTimeSlots(getIntent().getBooleanExtra(LIMITED_TIME_SELECTION, false));

  }

  /**
   * Tries days from index 0 at the current hour and minute and stops at the first one the picker
   * reports available, or at day 0 outright when the restaurant is open now. With no available day
   * the loop ends at the slot count: 5 slots gives index 5, outside the buttons, so button 0 is
   * highlighted, and an empty list gives 0 directly. A saved time, if any, is applied last and
   * overrides this.
   */
  @Override
  public void showSchedule(DayTimeOptions dayTimeOptions) {
    List<TimePickerView.TimeSlot> dayTimeSlots = dayTimeOptions.getAvailableSlots();
    TimePickerView timePicker = binding.timePicker;
    timePicker.setValidDays(dayTimeOptions.getAvailableSlots());
    int todayIndex;
    for (todayIndex = 0 ; todayIndex < dayTimeSlots.size() ; todayIndex++) {
      boolean available = timePicker.selectDay(
          todayIndex,
          calendarWindow.getNowCalendar().get(Calendar.HOUR_OF_DAY),
          calendarWindow.getNowCalendar().get(Calendar.MINUTE));
      if (restaurantOpenNow || available) {
        break;
      }
    }
    selectDayView(dayViews[(todayIndex < dayViews.length) ? todayIndex : 0]);
    presenter.selectTime(timePicker.isEnabled(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
    restoreSavedTime();

  }

  @Override
  public void showPickupError() {
    // Only the positive button is overridden; it calls presenter.onReceiptLoaded.
    DialogHelper.createDialog(
        this,
        getString(R.string.cart_not_empty),
        getString(R.string.emptying_cart_message_closed_restaurant),
        getString(R.string.emptying_cart_option_empty),
        getString(R.string.emptying_cart_option_cancel),
        "",
        new EmptyDialogListener() {
          @Override
          public void onPositive(DialogInterface dialog, int which) {
            presenter.onReceiptLoaded();
          }
        }).show();
  }

  /**
   * The closed message is formatted with Locale.US whatever the device locale.
   */
  public void showRestaurantClosedError(String restaurantName) {
    binding.titleText.setText(String.format(Locale.US, getString(R.string.restaurant_filter_future_dialog_error_restaurant_closed), restaurantName));
    binding.titleText.setVisibility(View.VISIBLE);
  }

  public void showPickupLabel(String leadTime) {
    showDeliveryLabel(leadTime);
  }

  @Override
  public void showDeliveryLabel(String errorMessage) {
    binding.titleText.setText(String.format(Locale.US, getString(R.string.restaurant_filter_future_dialog_error), errorMessage));
    binding.titleText.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError() {
    View view = LayoutInflater.from(this).inflate(R.layout.time_picker_error, binding.loadingFlipper, false);
    // Retry takes the error view off the content again before reloading.
    view.findViewById(R.id.retry_button).setOnClickListener(v -> {
      binding.loadingFlipper.removeView(view);
      onRetryClicked(v);
    });
    binding.loadingFlipper.addView(view);
  }

  private void onRetryClicked(View view) {
    initPresenter();
  }

  @Override
  public void showLoading() {
    binding.loadingFlipper.showLoading();
  }

  @Override
  public void hideLoading() {
    binding.loadingFlipper.showContent();
  }

  /**
   * The listener captures index, so a button's position in dayViews is also the day index given to
   * the time picker.
   */
  private void bindDayView(int index, View view, String dayLabel, String dayOfMonth) {

    TextView textViewDayOfWeek = (TextView) view.findViewById(R.id.calendar_day_of_week);
    TextView textViewDayOfMonth = (TextView) view.findViewById(R.id.calendar_day_of_month);
    textViewDayOfWeek.setText(dayLabel);
    textViewDayOfMonth.setText(dayOfMonth);
    view.setOnClickListener((v) -> onDayClicked(index, v));
  }

  /**
   * Day 0 starts the picker at the current hour and minute, any later day at 12:00; the presenter
   * then gets what the picker reports, not these inputs.
   */
  private void onDayClicked(int index, View v) {
    selectDayView(v);
    int hourOfDay = (index == 0) ? calendarWindow.getNowCalendar().get(Calendar.HOUR_OF_DAY) : 12;
    int minute = (index == 0) ? calendarWindow.getNowCalendar().get(Calendar.MINUTE) : 0;
    TimePickerView timePicker = binding.timePicker;
    binding.timePicker.selectDay(index, hourOfDay, minute);
    presenter.selectTime(timePicker.isEnabled(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
  }

  /**
   * Matching is by view id, not by reference, so the row roots need distinct ids. The presenter
   * hears only a matched index; with no match or before dayViews exists, the result is 0.
   */
  private int selectDayView(View selectedDay) {

    int selectedIndex = 0;

    if (dayViews != null && selectedDay != null) {
      for (int i = 0; i < dayViews.length; i++) {
        View dayView = dayViews[i];
        if (dayView.getId() == selectedDay.getId()) {
          selectedIndex = i;
          presenter.setSelectedDayIndex(i);
          dayView.setSelected(true);
        } else {
          dayView.setSelected(false);
        }
      }
    }

    return selectedIndex;
  }

  /**
   * Both texts are formatted with the restaurant name from the launch model.
   */
  private String closedHoursMessage(boolean today) {
    return getString(today
        ? R.string.restaurant_filter_future_time_restaurant_hours_closed_today
        : R.string.restaurant_filter_future_time_restaurant_hours_closed_this_day, model.getRestaurantName());
  }

  /**
   * Restores only a nonzero time between now and base plus five days, both ends included; the day
   * index is the day-of-year distance from the base, and an index such as 5 falls outside the
   * buttons and is dropped by the bounds check.
   */
  private void restoreSavedTime() {
    if (savedTimeMillis != 0
        && savedTimeMillis >= calendarWindow.getNowCalendar().getTimeInMillis()
        && savedTimeMillis <= calendarWindow.getCalendarForDay(5).getTimeInMillis()) {

      Calendar savedCalendar = Calendar.getInstance();
      savedCalendar.setTimeInMillis(savedTimeMillis);

      // The saved day may fall in the year after the base day
      int indexOfDay;
      if (savedCalendar.get(Calendar.YEAR) == calendarWindow.getBaseCalendar().get(Calendar.YEAR)) {
        // Same year: base on day 118 and saved on day 120 give index 2.
        indexOfDay = savedCalendar.get(Calendar.DAY_OF_YEAR) - calendarWindow.getBaseCalendar().get(Calendar.DAY_OF_YEAR);
      } else {
        // Next year: base on day 364 of a 365-day year and saved on day 2 give 365 + 2 - 364 = 3.
        indexOfDay = calendarWindow.getBaseCalendar().getActualMaximum(Calendar.DAY_OF_YEAR) + savedCalendar.get(Calendar.DAY_OF_YEAR) - calendarWindow.getBaseCalendar().get(Calendar.DAY_OF_YEAR);
      }

      if (dayViews != null && indexOfDay >= 0 && indexOfDay <= dayViews.length - 1) {
        // The index returned by the highlight is reused for the picker, and the presenter gets the
        // picker's resulting time.
        int selectedIndex = selectDayView(dayViews[indexOfDay]);

        TimePickerView timePicker = binding.timePicker;
        timePicker.selectDay(selectedIndex, savedCalendar.get(Calendar.HOUR_OF_DAY), savedCalendar.get(Calendar.MINUTE));
        presenter.selectTime(timePicker.isEnabled(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
      }
    }
  }
}
