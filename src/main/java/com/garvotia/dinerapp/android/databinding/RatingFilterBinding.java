/*
 * Abstract binding for fragment_rating_filter that exposes its details text, filter text and image
 * ranged button group as public final fields. Its inflate methods build the layout through
 * DataBindingUtil, which creates the binding for that layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.ImageRangedButtonGroup;

public abstract class RatingFilterBinding extends ViewDataBinding {
    // views
    public final GHSTextView ratingDetailsTextView;
    public final GHSTextView ratingFilterText;
    public final ImageRangedButtonGroup ratingsButtonGroup;

    /**
     * The subclass passes its slots in this parameter order, so the details view, though mapped to
     * slot 2, comes first.
     */
    protected RatingFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , GHSTextView ratingDetailsTextView, GHSTextView ratingFilterText, ImageRangedButtonGroup ratingsButtonGroup
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.ratingDetailsTextView = ratingDetailsTextView;
        this.ratingFilterText = ratingFilterText;
        this.ratingsButtonGroup = ratingsButtonGroup;
    }

    public static RatingFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a custom component here makes binding adapters come from it instead of from the
     * default component.
     */
    public static RatingFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_rating_filter, root, attachToRoot, bindingComponent);
    }

}
