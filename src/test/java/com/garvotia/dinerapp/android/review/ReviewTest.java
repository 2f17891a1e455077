package com.garvotia.dinerapp.android.review;

import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.PastOrderBindingBase;
import com.garvotia.dinerapp.android.order.PastOrdersTest;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J33: a past order opened from the list can be rated: its rate button opens the review screen with the order's survey. */
public class ReviewTest extends AppTestBase {

    @Test
    public void aPastOrdersRateButtonOpensItsSurvey() {
        signIn();
        setHomeAddress();
        placeOrderOnBackend("200", "202");
        MainActivity main = PastOrdersTest.pastOrders();
        waitFor("the order is listed", () -> shows(PastOrdersTest.ordersList(main), "Golden Wok"));
        clickText(PastOrdersTest.ordersList(main), "Golden Wok");
        waitFor("the order's details", () -> fragment(main, PastOrderFragment.class) != null && shows(main, "Pork Dumplings"));

        PastOrderBindingBase details = binding(fragment(main, PastOrderFragment.class));
        click(details.rateActionButton);
        Intent opened = lastStarted(main);
        assertEquals(ReviewActivity.class.getName(), opened.getComponent().getClassName());

        ReviewActivity review = launch(ReviewActivity.class, opened);
        waitFor("the survey's first question", () -> shows(review, "How was your order?"));
    }
}
