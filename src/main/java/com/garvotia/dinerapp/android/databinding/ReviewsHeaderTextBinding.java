/*
 * Holds the single text view of the reviews header and creates it by inflating reviews_header_text
 * through DataBindingUtil. The shorter inflate overload passes the default component to the longer
 * one, which casts the result.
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

public abstract class ReviewsHeaderTextBinding extends ViewDataBinding {

    @NonNull
    public final GHSTextView text;

    protected ReviewsHeaderTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ReviewsHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewsHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot set to false, the view comes back unattached for the
        // caller to add.
        return (ReviewsHeaderTextBinding) DataBindingUtil.inflate(inflater, R.layout.reviews_header_text, root, attachToRoot, bindingComponent);
    }

}
