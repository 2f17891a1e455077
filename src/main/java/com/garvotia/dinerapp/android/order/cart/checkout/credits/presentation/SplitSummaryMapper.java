package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public class SplitSummaryMapper {
    private final ResourceProvider resources;

    SplitSummaryMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Two or more coworkers are joined into one string with ", ". One coworker, or none, falls
     * back to the generic split-credit text. The summary is visible only when hasCredits is true
     * and gone otherwise.
     */
    public com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitViewState buildSummary(List<String> coWorkers, boolean hasCredits) {
        String coWorkerNames;
        if (coWorkers.size() > 1) {
            coWorkerNames = StringUtils.join(", ", coWorkers);
        } else {
            coWorkerNames = this.resources.getString(R.string.review_order_split_credit);
        }
        return com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitViewState.create(coWorkerNames, hasCredits ? View.VISIBLE : View.GONE);
    }
}
