/*
 * Holds the one text view of the reviews_no_results_text layout and creates it by inflation
 * through DataBindingUtil. The three-argument inflate supplies the default component to the
 * four-argument one.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewsNoResultsTextBinding extends ViewDataBinding {

    @NonNull
    public final GHSTextView text;

    protected ReviewsNoResultsTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ReviewsNoResultsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewsNoResultsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning a ReviewsNoResultsTextBinding subclass for
        // this layout. With a null root and attachToRoot set to false, the view is left
        // unattached.
        return (ReviewsNoResultsTextBinding) DataBindingUtil.inflate(inflater, R.layout.reviews_no_results_text, root, attachToRoot, bindingComponent);
    }

}
