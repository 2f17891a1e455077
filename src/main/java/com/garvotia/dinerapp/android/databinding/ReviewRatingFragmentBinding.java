/*
 * Abstract holder for the review-rating layout, exposing seven views as final public fields: text
 * views for the display text, the caption and the write-up label, prompt and text, plus the rating
 * view and the button container. The two inflate methods load R.layout.fragment_review_rating
 * through DataBindingUtil and cast the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.ReviewRatingView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewRatingFragmentBinding extends ViewDataBinding {
    public final GHSTextView caption;
    public final GHSTextView displayText;
    public final ReviewRatingView ratingsView;
    public final RelativeLayout buttonContainer;
    public final GHSTextView writeupDisplayText;
    public final GHSTextView writeupLabel;
    public final GHSTextView writeupPrompt;
    /**
     * Arguments arrive in the order of this parameter list, not the slot order of the layout's id
     * table, so a subclass must match each view to its parameter by name. localFieldCount is
     * passed through to ViewDataBinding unchanged.
     */
    protected ReviewRatingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSTextView caption
        , GHSTextView displayText
        , ReviewRatingView ratingsView
        , RelativeLayout buttonContainer
        , GHSTextView writeupDisplayText
        , GHSTextView writeupLabel
        , GHSTextView writeupPrompt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.caption = caption;
        this.displayText = displayText;
        this.ratingsView = ratingsView;
        this.buttonContainer = buttonContainer;
        this.writeupDisplayText = writeupDisplayText;
        this.writeupLabel = writeupLabel;
        this.writeupPrompt = writeupPrompt;
    }
    public static ReviewRatingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewRatingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ReviewRatingFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_review_rating, root, attachToRoot, bindingComponent);
    }
}
