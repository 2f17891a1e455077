/*
 * Typed handle for the activity_review layout, exposing the FrameLayout container and the
 * LoadingViewFlipper inside that layout. The constructor only stores views that a subclass has
 * already found. Inflation goes through DataBindingUtil, using the default component unless one is
 * passed in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class ActivityReviewBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final LoadingViewFlipper loadingViewFlipper;

    protected ActivityReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, LoadingViewFlipper loadingViewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loadingViewFlipper = loadingViewFlipper;
    }
    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so the root gets no parent layout params until the
        // caller attaches it.
        return (ActivityReviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_review, null, false, bindingComponent);
    }
}
