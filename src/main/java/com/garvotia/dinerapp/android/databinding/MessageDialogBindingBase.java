/*
 * Exposes the dialog's add button, cancel button and message text as public final fields, set once
 * by the constructor. Unlike the other base classes here, it has no static inflate methods.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class MessageDialogBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final GHSButton addButton;
    @NonNull
    public final GHSButton cancelButton;
    @NonNull
    public final GHSTextView messageTextView;

    /**
     * localFieldCount sizes ViewDataBinding's listener table; the subclass passes 0.
     */
    protected MessageDialogBindingBase(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , GHSButton addButton, GHSButton cancelButton, GHSTextView messageTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.messageTextView = messageTextView;
    }

}
