/*
 * Holds the fees dialog's title, text and got-it button as public final fields, which a subclass
 * sets through the protected constructor. Both inflate methods end in DataBindingUtil.inflate on
 * the fees dialog layout; the three-argument form fills in DataBindingUtil's default component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class FeesDialogBinding extends ViewDataBinding {
    public final GHSButton gotItButton;
    public final GHSTextView feesText;
    public final GHSTextView feesTitle;
    protected FeesDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSButton gotItButton
        , GHSTextView feesText
        , GHSTextView feesTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItButton = gotItButton;
        this.feesText = feesText;
        this.feesTitle = feesTitle;
    }
    /**
     * root supplies layout parameters for the inflated view. The view is added to root only when
     * attachToRoot is true.
     */
    public static FeesDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FeesDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result is cast to this abstract type; the concrete object is whatever binding the
        // layout is registered to.
        return (FeesDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fees, root, attachToRoot, bindingComponent);
    }
}
