/*
 * Opens a restaurant's menu in MainActivity and, through the header callbacks on its restaurant
 * fragment, the info or reviews fragment. Each test then waits for text served by the backend.
 * Every wait first checks that the fragment exists and that getView is non-null, because its view
 * is created after the fragment is added, and only then looks for text. The reviews test writes a
 * review on the backend first, so there is one to list.
 */
package com.garvotia.dinerapp.android.menu;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.RestaurantAboutBindingBase;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragment;

import org.junit.Test;

/** The restaurant's info and reviews screens, opened from the menu's header, show the backend's details and reviews. */
public class RestaurantDetailsTest extends AppTestBase {

    @Test
    public void theInfoScreenShowsTheRestaurantsDescriptionAndAddress() {
        MainActivity main = openRestaurant("100");
        // Calling the fragment's handler directly stands in for tapping the header link.
        restaurant(main).onDetailsClicked(); // the header's info link
        waitFor("the info screen", () -> fragment(main, RestaurantDetailsFragment.class) != null
                && fragment(main, RestaurantDetailsFragment.class).getView() != null);
        // The fragment is looked up again once the wait has proven that it and its view exist.
        RestaurantDetailsFragment details = fragment(main, RestaurantDetailsFragment.class);
        waitFor("the details", () -> shows(details.getView(), "Thin-crust pizza and salads.")
                && shows(details.getView(), "12 Pier Road"));
    }

    @Test
    public void theFullScheduleShowsMondayClosed() {
        MainActivity main = openRestaurant("300"); // closed on Mondays
        restaurant(main).onDetailsClicked();
        waitFor("the info screen", () -> fragment(main, RestaurantDetailsFragment.class) != null
                && fragment(main, RestaurantDetailsFragment.class).getView() != null);
        RestaurantDetailsFragment details = fragment(main, RestaurantDetailsFragment.class);
        // The binding gives direct access to the full-schedule link, which is not reached through
        // text.
        RestaurantAboutBindingBase screen = binding(details);
        waitFor("the full schedule link", () -> screen.fullScheduleButton.getVisibility() == android.view.View.VISIBLE);
        // The full schedule is shown only after this link is clicked.
        click(screen.fullScheduleButton);
        // The expected text has Monday alone as Closed and the other six days folded into one
        // Tue–Sun range, joined by an en dash.
        waitFor("the week's hours", () -> shows(details.getView(), "Mon") && shows(details.getView(), "Closed") && shows(details.getView(), "Tue\u2013Sun"));
    }

    @Test
    public void theReviewsScreenListsTheRestaurantsReviews() {
        // Setup: the seeded diner's past order at the restaurant, reviewed with 4 stars.
        String orderId = placeOrderOnBackend("100", "102");
        // The review answers two questions, q1 with the 4-star value and q2 with the text the test
        // later looks for. It is posted with the backend's own token, not the app's.
        call("POST", "ratings/orders/" + orderId + "/reviews", "{\"answers\":[{\"question_id\":\"q1\",\"value\":\"4\"},"
                + "{\"question_id\":\"q2\",\"value\":\"Crisp crust, fast delivery.\"}]}", backendToken());

        MainActivity main = openRestaurant("100");
        restaurant(main).onReviewsClicked(); // the header's reviews link
        waitFor("the reviews screen", () -> fragment(main, RestaurantReviewsFragment.class) != null
                && fragment(main, RestaurantReviewsFragment.class).getView() != null);
        RestaurantReviewsFragment reviews = fragment(main, RestaurantReviewsFragment.class);
        // Only the review text is checked; the star value is not asserted.
        waitFor("the review", () -> shows(reviews.getView(), "Crisp crust, fast delivery."));
    }
}
