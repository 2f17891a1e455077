package com.garvotia.dinerapp.android.menu;

import android.app.Activity;
import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.ActivityDateTimePickerBinding;
import com.garvotia.dinerapp.android.databinding.OrderSettingsBinding;
import com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menu's order time opens the time picker, whose days and times come from the restaurant's
 * future-order hours; a confirmed time shows in the menu's header and the cart the item screen
 * makes is for it. Through the order settings, a later pickup keeps
 * the time chosen and the open restaurant's menu takes the order.
 */
public class OrderTimeTest extends AppTestBase {

    @Test
    public void aTimeIsPickedForTheRestaurant() {
        MainActivity main = openRestaurant("100");
        restaurant(main).onOrderTimeClicked(); // the header's order time
        Intent open = lastStarted(main);
        assertEquals(DateTimePickerActivity.class.getName(), open.getComponent().getClassName());

        DateTimePickerActivity picker = launch(DateTimePickerActivity.class, open);
        ActivityDateTimePickerBinding screen = binding(picker);
        // Open now, the picker offers ASAP for today; a later time is picked on the next day.
        waitFor("the days", () -> screen.timeRowFour.getRoot().hasOnClickListeners());
        String day = screen.timeRowFour.dayOfMonth.getText().toString();
        click(screen.timeRowFour.getRoot()); // the next day, at 12:00 PM
        waitFor("a time on the next day", screen.confirmButton::isEnabled);
        click(screen.confirmButton);
        waitFor("the time is applied", picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        long time = shadowOf(picker).getResultIntent().getLongExtra("FUTURE_ORDER_TIME", 0);
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor("the header shows the time picked", () -> shows(menu(main).getRoot(), " " + day + ", 12:00pm"));

        waitFor("the order settings the header also opened", () -> lastStarted(main) != null);
        addItem(main, "103"); // Caesar Salad: the item screen makes the cart for the time picked
        com.google.gson.JsonObject cart = dinerCart();
        assertFalse(cart.toString(), cart.get("asap").getAsBoolean());
        assertEquals(time, org.joda.time.DateTime.parse(cart.get("when_for").getAsString()).getMillis());
    }

    @Test
    public void aLaterPickupIsKeptAndTakenByTheOpenRestaurant() {
        MainActivity main = openRestaurant("100");
        restaurant(main).onOrderTimeClicked(); // the header's order time also opens the order settings
        Intent[] open = new Intent[1];
        waitFor("the order settings", () -> {
            for (Intent next = nextStarted(main); next != null; next = nextStarted(main)) {
                if (OrderSettingsActivity.class.getName().equals(next.getComponent().getClassName())) open[0] = next;
            }
            return open[0] != null;
        });
        OrderSettingsActivity settings = launch(OrderSettingsActivity.class, open[0]);
        OrderSettingsBinding form = binding(settings);
        click(form.orderTypeToggle.findViewById(R.id.order_settings_pickup));
        click(form.futureOrderTimeAction);

        Intent pick = lastStarted(settings);
        DateTimePickerActivity picker = launch(DateTimePickerActivity.class, pick);
        ActivityDateTimePickerBinding screen = binding(picker);
        waitFor("the days", () -> screen.timeRowFour.getRoot().hasOnClickListeners());
        String day = screen.timeRowFour.dayOfMonth.getText().toString();
        click(screen.timeRowFour.getRoot()); // the second day, at 12:00 PM
        waitFor("the chosen time", screen.confirmButton::isEnabled);
        assertTrue(screen.confirmButton.getText().toString(), screen.confirmButton.getText().toString().matches("Pick up \\w+ " + day + " at 12:00pm"));
        click(screen.confirmButton);
        waitFor("the time is applied", picker::isFinishing);
        shadowOf(settings).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(form.futureOrderTimeLabel.getText().toString(), form.futureOrderTimeLabel.getText().toString().matches("\\w+ " + day + ", \\d+, 12:00\\sPM"));

        click(form.applyButton);
        waitFor("the settings are applied", settings::isFinishing);
        shadowOf(main).receiveResult(open[0], shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        waitFor("the menu is shown again", () -> menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0);
        assertFalse(shows(main, "can't take orders"));
        openItem(main, "103"); // the menu takes the order
    }
}
