/*
 * Exposes the discard and update buttons of the item-modified warning dialog as public final
 * fields, set through the protected constructor. Its inflate methods take no parent, so the view
 * is always created detached and the caller must attach it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;

public abstract class ItemModifiedWarningDialogBinding extends ViewDataBinding {
    public final GHSButton discardButton;
    public final GHSButton updateButton;
    protected ItemModifiedWarningDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSButton discardButton
        , GHSButton updateButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discardButton = discardButton;
        this.updateButton = updateButton;
    }
    public static ItemModifiedWarningDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModifiedWarningDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null root and false attachToRoot mean the inflated view has no parent and no layout
        // parameters taken from a parent.
        return (ItemModifiedWarningDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_item_modified_warning, null, false, bindingComponent);
    }
}
