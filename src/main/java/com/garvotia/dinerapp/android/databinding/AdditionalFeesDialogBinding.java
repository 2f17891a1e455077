/*
 * Exposes the additional-fees dialog's views as public final fields: a divider, a got-it button,
 * two message texts and a title. Subclasses fill these in through the protected constructor. The
 * static inflate methods create the layout through DataBindingUtil, and the three-argument form
 * only adds the default binding component.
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

public abstract class AdditionalFeesDialogBinding extends ViewDataBinding {
    public final View divider;
    public final GHSButton gotItButton;
    public final GHSTextView message1;
    public final GHSTextView message2;
    public final GHSTextView title;
    protected AdditionalFeesDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , GHSButton gotItButton
        , GHSTextView message1
        , GHSTextView message2
        , GHSTextView title
        ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // AdditionalFeesDialogBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.gotItButton = gotItButton;
        this.message1 = message1;
        this.message2 = message2;
        this.title = title;
    }
    public static AdditionalFeesDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdditionalFeesDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if the binding registered for this layout is a subtype of
        // AdditionalFeesDialogBinding.
        return (AdditionalFeesDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_additional_fees, root, attachToRoot, bindingComponent);
    }
}
