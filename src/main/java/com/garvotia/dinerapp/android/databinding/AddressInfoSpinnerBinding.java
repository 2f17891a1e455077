/*
 * Declares the two views of the address info spinner row, the value text and the dropdown icon, as
 * final fields set by a subclass constructor; it has no inflate methods of its own.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AddressInfoSpinnerBinding extends ViewDataBinding {
    public final GHSTextView spinnerValue;
    public final AppCompatImageView stateDropdownIcon;


    protected AddressInfoSpinnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        GHSTextView spinnerValue,
                                        AppCompatImageView stateDropdownIcon) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerValue = spinnerValue;
        this.stateDropdownIcon = stateDropdownIcon;
    }
}
