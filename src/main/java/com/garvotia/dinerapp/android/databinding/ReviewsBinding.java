/*
 * Base type for the reviews screen binding, holding its loading flipper and reviews list, which a
 * subclass passes to the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class ReviewsBinding extends ViewDataBinding {
    public final LoadingViewFlipper loadingFlipper;
    public final RecyclerView reviewsList;

    protected ReviewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LoadingViewFlipper loadingFlipper, RecyclerView reviewsList) {
        super(bindingComponent, root, localFieldCount);
        this.loadingFlipper = loadingFlipper;
        this.reviewsList = reviewsList;
    }

}
