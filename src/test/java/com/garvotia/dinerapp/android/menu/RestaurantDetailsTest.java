package com.garvotia.dinerapp.android.menu;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;

import org.junit.Test;

/** J19: the restaurant's info screen, opened from the menu's header, shows the backend's details. */
public class RestaurantDetailsTest extends AppTestBase {

    @Test
    public void theInfoScreenShowsTheRestaurantsDescriptionAndAddress() {
        MainActivity main = openRestaurant("r100");
        restaurant(main).onDetailsClicked(); // the header's info link
        waitFor("the info screen", () -> fragment(main, RestaurantDetailsFragment.class) != null
                && fragment(main, RestaurantDetailsFragment.class).getView() != null);
        RestaurantDetailsFragment details = fragment(main, RestaurantDetailsFragment.class);
        waitFor("the details", () -> shows(details.getView(), "Thin-crust pizza and salads.")
                && shows(details.getView(), "12 Pier Road"));
    }
}
