/*
 * Typed handle for the past_order_list_error layout, exposing a single error message view. The two
 * inflate overloads differ only in using DataBindingUtil's default component or a given one. Both
 * cast the inflated binding to this type, and attachToRoot decides whether the view joins root.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PastOrderErrorBinding extends ViewDataBinding {
    public final GHSTextView errorMessage;

    protected PastOrderErrorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSTextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
    }
    public static PastOrderErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PastOrderErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root still lends layout parameters without adding
        // the view to it.
        return (PastOrderErrorBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.past_order_list_error, root, attachToRoot, bindingComponent);
    }
}
