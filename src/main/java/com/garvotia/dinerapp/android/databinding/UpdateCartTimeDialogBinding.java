/*
 * Exposes the views of the update-cart-time dialog layout: a view flipper, three LinearLayout
 * panels, two header texts, the update, keep, create and cancel buttons, and a progress bar. Both
 * inflate overloads resolve to DataBindingUtil.inflate with fragment_update_cart_time_dialog and
 * cast the result to this abstract type. Its concrete subclass fills the fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.UpdateCartTimeViewFlipper;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class UpdateCartTimeDialogBinding extends ViewDataBinding {
    public final GHSButton cancelButton;
    public final GHSButton createButton;
    public final ProgressBar progress;
    public final GHSButton updateButton;
    public final GHSButton updateKeepButton;
    public final LinearLayout view1;
    public final GHSTextView view1Header;
    public final LinearLayout view2;
    public final LinearLayout view3;
    public final GHSTextView view3Header;
    /**
     * The flipper is the layout's root, since the concrete subclass passes bindings[0] here, so
     * getRoot() and this field refer to the same view.
     */
    public final UpdateCartTimeViewFlipper viewFlipper;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so a subclass must
     * pass views in exactly this order.
     */
    protected UpdateCartTimeDialogBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSButton cancelButton
        , GHSButton createButton
        , ProgressBar progress
        , GHSButton updateButton
        , GHSButton updateKeepButton
        , LinearLayout view1
        , GHSTextView view1Header
        , LinearLayout view2
        , LinearLayout view3
        , GHSTextView view3Header
        , UpdateCartTimeViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.createButton = createButton;
        this.progress = progress;
        this.updateButton = updateButton;
        this.updateKeepButton = updateKeepButton;
        this.view1 = view1;
        this.view1Header = view1Header;
        this.view2 = view2;
        this.view3 = view3;
        this.view3Header = view3Header;
        this.viewFlipper = viewFlipper;
    }

    public static UpdateCartTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil; use the four-argument overload to
        // pass a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateCartTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (UpdateCartTimeDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_update_cart_time_dialog, root, attachToRoot, bindingComponent);
    }

}
