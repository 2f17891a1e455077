/*
 * Exposes the address bar's input field, label and two icons, and inflates R.layout.address_bar
 * through DataBindingUtil. Both overloads take a parent and an attach flag, so the layout can be
 * inflated straight into a container. The shorter overload only fills in the default binding
 * component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.AutoCompleteTextView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AddressBarBinding extends ViewDataBinding {
    public final AutoCompleteTextView addressInput;
    public final GHSTextView addressBarLabel;
    public final ImageView addressBarLeftIcon;
    public final ImageView addressBarRightIcon;


    protected AddressBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                AutoCompleteTextView addressInput,
                                GHSTextView addressBarLabel,
                                ImageView addressBarLeftIcon,
                                ImageView addressBarRightIcon) {
        super(bindingComponent, root, localFieldCount);
        this.addressInput = addressInput;
        this.addressBarLabel = addressBarLabel;
        this.addressBarLeftIcon = addressBarLeftIcon;
        this.addressBarRightIcon = addressBarRightIcon;
    }

    public static AddressBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the inflated views are added to parent; when false, parent only
     * supplies layout parameters for the root.
     */
    public static AddressBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddressBarBinding>inflate(inflater, R.layout.address_bar, parent, attachToParent, bindingComponent);
    }
}
