/*
 * Typed handle for the order_status_list_error layout, exposing an error message and a
 * find-some-food text view. Unlike the other inflate helpers, it takes no parent: it inflates with
 * a null root and no attach. The view therefore gets no parent layout parameters until a caller
 * adds it somewhere.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderStatusErrorBinding extends ViewDataBinding {
    public final GHSTextView errorMessage;
    public final GHSTextView findSomeFood;

    protected OrderStatusErrorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSTextView errorMessage, GHSTextView findSomeFood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.findSomeFood = findSomeFood;
    }
    public static OrderStatusErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderStatusErrorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (OrderStatusErrorBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.order_status_list_error, null, false, bindingComponent);
    }
}
