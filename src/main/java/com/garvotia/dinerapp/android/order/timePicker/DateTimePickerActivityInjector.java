package com.garvotia.dinerapp.android.order.timePicker;

import com.garvotia.dinerapp.android.order.timePicker.slots.DateTimePickerPresenter;

/**
 * Sets the activity's package-private injected field; onCreate uses the presenter right after
 * injection, so it must be assigned by then.
 */
public final class DateTimePickerActivityInjector {

  public static void injectPresenter(DateTimePickerActivity instance, DateTimePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
