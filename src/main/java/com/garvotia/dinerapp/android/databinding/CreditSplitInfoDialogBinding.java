/*
 * Gives callers the credit-split info dialog's title, message and got-it button as public final
 * fields, filled in by a subclass through the protected constructor. Both static inflate methods
 * end in DataBindingUtil.inflate on the dialog layout; the shorter one uses the default binding
 * component.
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

public abstract class CreditSplitInfoDialogBinding extends ViewDataBinding {
    public final GHSButton gotItButton;
    public final GHSTextView message;
    public final GHSTextView title;
    protected CreditSplitInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSButton gotItButton
        , GHSTextView message
        , GHSTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItButton = gotItButton;
        this.message = message;
        this.title = title;
    }
    /**
     * Passes attachToRoot through unchanged. With false, the view is created but not added to
     * root.
     */
    public static CreditSplitInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditSplitInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the layout must map to a subclass of it.
        return (CreditSplitInfoDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_credit_split_info, root, attachToRoot, bindingComponent);
    }
}
