/*
 * Assigns a presenter to the activity's package-visible injected field from outside the injector.
 */
package com.garvotia.dinerapp.android.order.timePicker;

import com.garvotia.dinerapp.android.order.timePicker.slots.DateTimePickerPresenter;

public final class DateTimePickerBinder {

  public static void setPresenter(DateTimePickerActivity target, DateTimePickerPresenter presenter) {
    target.presenter = presenter;
  }
}
