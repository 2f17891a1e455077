/*
 * Holds the views of a saved address row: a label, a body text and a radio button. They sit in
 * public final fields that the protected constructor fills once after the base binding is built,
 * and subclasses locate the views and pass them in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class SavedAddressItemBinding extends ViewDataBinding {
    public final GHSTextView bodyTextView;
    public final GHSTextView labelTextView;
    public final RadioButton radioButton;

    protected SavedAddressItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garvotia.patternlibrary.GHSTextView bodyTextView
        , com.garvotia.patternlibrary.GHSTextView labelTextView
        , android.widget.RadioButton radioButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bodyTextView = bodyTextView;
        this.labelTextView = labelTextView;
        this.radioButton = radioButton;
    }
}
