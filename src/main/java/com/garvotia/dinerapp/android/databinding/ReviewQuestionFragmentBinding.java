/*
 * Abstract holder for the review-question layout, exposing its one text view as a final field that
 * is set once at construction. The static inflate pair loads R.layout.fragment_review_question
 * through DataBindingUtil and casts the result, so that layout must produce a subclass of this
 * type; the short form supplies the default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewQuestionFragmentBinding extends ViewDataBinding {
    public final GHSTextView displayText;
    protected ReviewQuestionFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSTextView displayText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.displayText = displayText;
    }
    public static ReviewQuestionFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewQuestionFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ReviewQuestionFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_review_question, root, attachToRoot, bindingComponent);
    }
}
