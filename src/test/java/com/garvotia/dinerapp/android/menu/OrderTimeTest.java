package com.garvotia.dinerapp.android.menu;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.ActivityDateTimePickerBinding;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the menu's order time opens the time picker, whose days and times come from the restaurant's future-order hours; a confirmed time goes back. */
public class OrderTimeTest extends AppTestBase {

    @Test
    public void aTimeIsPickedForTheRestaurant() {
        MainActivity main = openRestaurant("r100");
        restaurant(main).onOrderTimeClicked(); // the header's order time
        Intent open = lastStarted(main);
        assertEquals(DateTimePickerActivity.class.getName(), open.getComponent().getClassName());

        DateTimePickerActivity picker = launch(DateTimePickerActivity.class, open);
        ActivityDateTimePickerBinding screen = binding(picker);
        // Open now, the picker offers ASAP for today; a later time is picked on the next day.
        waitFor("the days", () -> screen.timeRowFour.getRoot().hasOnClickListeners());
        click(screen.timeRowFour.getRoot());
        waitFor("a time on the next day", screen.confirmButton::isEnabled);
        click(screen.confirmButton);
        waitFor("the time is applied", picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().hasExtra("FUTURE_ORDER_TIME"));
    }
}
