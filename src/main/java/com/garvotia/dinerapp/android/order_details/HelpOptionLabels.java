/*
 * Holds the four texts for a two-option help dialog, resolving each string resource once at
 * construction and exposing the results to data binding through read-only getters.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.StringRes;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class HelpOptionLabels extends BaseObservable {
    private final String primaryLabel;
    private final String primaryHint;
    private final String secondaryLabel;
    private final String secondaryHint;

    /**
     * Each id is looked up right away, so the stored strings reflect the resources at creation
     * time; since the fields are final and never change, no property-change notification is ever
     * raised. Only same-package code can build one, as the buildItems implementations do.
     */
    HelpOptionLabels(final ResourceProvider resources,
                     @StringRes final int primaryId,
                     @StringRes final int primaryHint,
                     @StringRes final int secondaryId,
                     @StringRes final int secondaryHint) {
        this.primaryLabel = resources.getString(primaryId);
        this.primaryHint = resources.getString(primaryHint);
        this.secondaryLabel = resources.getString(secondaryId);
        this.secondaryHint = resources.getString(secondaryHint);
    }

    @Bindable
    public String getPrimaryLabel() {
        return primaryLabel;
    }

    @Bindable
    public String getPrimaryHint() {
        return primaryHint;
    }

    @Bindable
    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    @Bindable
    public String getSecondaryHint() {
        return secondaryHint;
    }


}
