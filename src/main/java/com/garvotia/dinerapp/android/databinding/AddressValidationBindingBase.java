/*
 * Exposes the validation edit text and the retry text as public final fields. Static inflate
 * methods build the binding from the fragment_address_validation layout, and the concrete subclass
 * fills the fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Both fields are set once by the constructor, in the order validationEditText then retryText.
 */
public abstract class AddressValidationBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final GHSEditText validationEditText;
    @NonNull
    public final GHSTextView retryText;

    /**
     * localFieldCount sizes ViewDataBinding's table of observable listeners; the subclass passes
     * 0.
     */
    protected AddressValidationBindingBase(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , GHSEditText validationEditText, GHSTextView retryText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.validationEditText = validationEditText;
        this.retryText = retryText;
    }
    /**
     * Uses DataBindingUtil's default component, which is null unless one was set.
     */
    @NonNull
    public static AddressValidationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on DataBindingUtil returning this layout's binding class, which extends
     * this one.
     */
    @NonNull
    public static AddressValidationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddressValidationBindingBase)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_address_validation, root, attachToRoot, bindingComponent);
    }

}
