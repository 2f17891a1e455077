/*
 * Drives the review flow against the backend. rateAPastOrder signs in, places an order, opens its
 * details in MainActivity and taps the rate button, returning the Intent that tap started. One
 * test launches ReviewActivity with that Intent, picks the fourth star, writes a review, submits,
 * then runs the started ReviewService by hand and polls the backend's rating state. The other
 * stops the activity before its survey loads and checks that the stars appear once it comes back.
 */
package com.garvotia.dinerapp.android.review;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.databinding.ActivityReviewBinding;
import com.garvotia.dinerapp.android.databinding.PastOrderBindingBase;
import com.garvotia.dinerapp.android.databinding.ReviewWriteupFragmentBinding;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.eat24.app.R.id.review_rating_ratings_view;
import static com.eat24.app.R.id.review_survey_button_submit;
import static com.eat24.app.R.id.review_writeup_button_container;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A past order opened from the order-details link can be rated: its rate button opens the
 * order's survey, where the diner picks stars, writes a review and submits it to the backend.
 */
public class ReviewTest extends AppTestBase {

    /**
     * Posts an empty JSON body with the backend token and reads only the first element of the
     * returned array, so the checks below see whichever state the backend lists first.
     */
    private static JsonObject reviewState() {
        return call("POST", "ratings/orders/state", "{}", backendToken()).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Signs in, places an order and taps its rate button on the order's details; returns what that starts. */
    private Intent rateAPastOrder() {
        signIn();
        setHomeAddress();
        String orderId = placeOrderOnBackend("200", "202");
        MainActivity main = launch(MainActivity.class, MainActivity.createOrderDetailsIntent(orderId, ReceiptLaunchSource.UNKNOWN));
        waitFor("the order's details", () -> fragment(main, PastOrderFragment.class) != null && shows(main, "Pork Dumplings"));
        PastOrderBindingBase details = binding(fragment(main, PastOrderFragment.class));
        // lastStarted gives back the Intent the click requested; the review activity is not
        // launched here, so each caller launches or builds it from that Intent itself.
        click(details.rateActionButton);
        return lastStarted(main);
    }

    @Test
    public void aPastOrderIsRatedAndReviewed() {
        Intent opened = rateAPastOrder();
        assertEquals(ReviewActivity.class.getName(), opened.getComponent().getClassName());

        ReviewActivity review = launch(ReviewActivity.class, opened);
        View screen = review.getWindow().getDecorView();
        waitFor("the survey's stars", () -> shows(review, "How was your order?")
                && ((ViewGroup) screen.findViewById(review_rating_ratings_view)).getChildCount() == 5);
        assertFalse("no caption before a star is chosen", shows(review, "q1"));
        // Child 3 is the fourth of the five stars, which is why the caption reads "Four stars" and
        // the backend rating is expected to be 4.
        click(((ViewGroup) screen.findViewById(review_rating_ratings_view)).getChildAt(3));
        assertTrue("the chosen star's caption", shows(review, "Four stars"));
        click(screen.findViewById(review_writeup_button_container));
        ReviewWriteupFragmentBinding writeup = binding(fragment(review, ReviewWriteupFragment.class));
        writeup.editText.setText("Hot and fresh dumplings.");
        // Back leaves the write-up, and the wait below checks that the survey now shows the
        // entered text.
        review.onBackPressed();
        idle();
        waitFor("the review text", () -> shows(review, "Hot and fresh dumplings."));
        click(screen.findViewById(review_survey_button_submit));

        // The system runs the service the survey started, which sends the review.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ReviewService.class.getName(), send.getComponent().getClassName());
        // Robolectric only records started services, so the service is built from the captured
        // Intent and given one startCommand with flags 0 and startId 1.
        Robolectric.buildService(ReviewService.class, send).create().startCommand(0, 1);
        // reviewState() is called afresh for each check, so each assertion re-reads the backend.
        waitFor("the review on the backend", () -> "COMPLETED".equals(reviewState().get("state").getAsString()));
        assertEquals(4, reviewState().get("rating").getAsInt());
        assertEquals("Hot and fresh dumplings.", reviewState().get("written_review").getAsString());
    }

    @Test
    public void theSurveyShowsWhenTheDinerComesBackBeforeItLoaded() {
        Intent opened = rateAPastOrder();

        // The diner leaves the review screen at once and its survey arrives while it is stopped.
        ActivityController<ReviewActivity> controller = Robolectric.buildActivity(ReviewActivity.class, opened)
                .create().start().postCreate(null).resume();
        // Pausing and stopping right after resume leaves the survey request in flight while the
        // activity is stopped.
        controller.pause().stop();
        ReviewActivity review = controller.get();
        ActivityReviewBinding screenBinding = binding(review);
        // The wait ends once loadingViewFlipper shows any child other than index 1, which this
        // test takes as the survey having been handled while stopped.
        waitFor("the survey to arrive", () -> screenBinding.loadingViewFlipper.getDisplayedChild() != 1);

        // The same activity instance is brought back to the foreground; visible() attaches its
        // window so the decor view searched below holds the survey.
        controller.restart().resume().visible();
        View screen = review.getWindow().getDecorView();
        waitFor("the survey's stars after coming back", () -> shows(review, "How was your order?")
                && ((ViewGroup) screen.findViewById(review_rating_ratings_view)).getChildCount() == 5);
    }
}
