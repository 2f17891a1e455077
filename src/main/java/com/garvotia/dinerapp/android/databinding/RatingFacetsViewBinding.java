/*
 * Exposes the seven views of the rating facets layout: a header text, a sub container, a star
 * rating view, a rating count, and three percentage texts for food quality, delivery speed and
 * order accuracy. Static factories inflate that layout or bind to an inflated view of it.
 * Overloads without a DataBindingComponent substitute DataBindingUtil's default and delegate, so
 * every path goes through DataBindingUtil with rating_facets_view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.rating_facets_view: the views its callers use.
 */
public abstract class RatingFacetsViewBinding extends ViewDataBinding {
    /**
     * Final fields, each assigned exactly once in the constructor from the located views.
     */
    public final GHSTextView headerDescription;
    public final LinearLayout subContainer;
    public final RatingStarView ratingStarView;
    public final GHSTextView ratingCount;
    public final GHSTextView percentageFoodQuality;
    public final GHSTextView percentageDeliverySpeed;
    public final GHSTextView percentageOrderAccuracy;

    /**
     * Parameters arrive in the same order as the fields; the subclass must pass each view in that
     * order, since two adjacent text views of the same type would be swapped with no cast error.
     */
    protected RatingFacetsViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView headerDescription,
            LinearLayout subContainer,
            RatingStarView ratingStarView,
            GHSTextView ratingCount,
            GHSTextView percentageFoodQuality,
            GHSTextView percentageDeliverySpeed,
            GHSTextView percentageOrderAccuracy
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.headerDescription = headerDescription;
        this.subContainer = subContainer;
        this.ratingStarView = ratingStarView;
        this.ratingCount = ratingCount;
        this.percentageFoodQuality = percentageFoodQuality;
        this.percentageDeliverySpeed = percentageDeliverySpeed;
        this.percentageOrderAccuracy = percentageOrderAccuracy;
    }

    public static RatingFacetsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RatingFacetsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root supplies layout params only.
        return DataBindingUtil.<RatingFacetsViewBinding>inflate(inflater, R.layout.rating_facets_view, root, attachToRoot, bindingComponent);
    }

    public static RatingFacetsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RatingFacetsViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; the caller attaches the returned root.
        return DataBindingUtil.<RatingFacetsViewBinding>inflate(inflater, R.layout.rating_facets_view, null, false, bindingComponent);
    }

    public static RatingFacetsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RatingFacetsViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must be the root of a rating_facets_view inflation; the cast narrows the result to
        // this type.
        return (RatingFacetsViewBinding) bind(bindingComponent, view, R.layout.rating_facets_view);
    }
}
