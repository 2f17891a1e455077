/*
 * Gives typed access to twelve views of a current-location cell, from its radio button and address
 * texts to spinner, retry, permission and settings views, each held in a final field that a
 * subclass constructor sets once. The static inflate and bind overloads all use
 * R.layout.view_address_input_current_location, a layout name that does not match this class's
 * name. Where the caller leaves them out, the overloads fill in DataBindingUtil's default
 * component or a detached parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.SpinnerView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_address_input_current_location: the views its callers use.
 */
public abstract class AddressInputCurrentLocationBinding extends ViewDataBinding {
    /**
     * Held like the other views even though a Guideline only positions constraints and draws
     * nothing.
     */
    public final Guideline contentStartGuideline;
    public final ConstraintLayout currentLocationCell;
    public final ImageView currentLocationIconView;
    public final GHSTextView currentLocationAddressTextView;
    public final GHSTextView currentLocationHeaderTextView;
    public final RadioButton currentLocationRadioButton;
    public final ImageView disallowedPermissionIconView;
    public final GHSTextView enableLocationPermissionView;
    public final GHSTextView currentLocationFindingTextView;
    public final SpinnerView currentLocationFindingIconView;
    public final LinearLayout currentLocationRetryView;
    public final GHSTextView viewSettingsView;

    /**
     * Several parameters share a type (five GHSTextView, two ImageView), so a subclass that passes
     * two of them in swapped order still compiles and binds the wrong views.
     */
    protected AddressInputCurrentLocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Guideline contentStartGuideline,
            ConstraintLayout currentLocationCell,
            ImageView currentLocationIconView,
            GHSTextView currentLocationAddressTextView,
            GHSTextView currentLocationHeaderTextView,
            RadioButton currentLocationRadioButton,
            ImageView disallowedPermissionIconView,
            GHSTextView enableLocationPermissionView,
            GHSTextView currentLocationFindingTextView,
            SpinnerView currentLocationFindingIconView,
            LinearLayout currentLocationRetryView,
            GHSTextView viewSettingsView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentStartGuideline = contentStartGuideline;
        this.currentLocationCell = currentLocationCell;
        this.currentLocationIconView = currentLocationIconView;
        this.currentLocationAddressTextView = currentLocationAddressTextView;
        this.currentLocationHeaderTextView = currentLocationHeaderTextView;
        this.currentLocationRadioButton = currentLocationRadioButton;
        this.disallowedPermissionIconView = disallowedPermissionIconView;
        this.enableLocationPermissionView = enableLocationPermissionView;
        this.currentLocationFindingTextView = currentLocationFindingTextView;
        this.currentLocationFindingIconView = currentLocationFindingIconView;
        this.currentLocationRetryView = currentLocationRetryView;
        this.viewSettingsView = viewSettingsView;
    }

    public static AddressInputCurrentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressInputCurrentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The generic type argument fixes the return type; the layout id alone decides which
        // binding DataBindingUtil builds.
        return DataBindingUtil.<AddressInputCurrentLocationBinding>inflate(inflater, R.layout.view_address_input_current_location, root, attachToRoot, bindingComponent);
    }

    public static AddressInputCurrentLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressInputCurrentLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation: no parent is given, so the caller must add the returned root to a
        // hierarchy.
        return DataBindingUtil.<AddressInputCurrentLocationBinding>inflate(inflater, R.layout.view_address_input_current_location, null, false, bindingComponent);
    }

    public static AddressInputCurrentLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressInputCurrentLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts what ViewDataBinding's static
        // bind returns for its id.
        return (AddressInputCurrentLocationBinding) bind(bindingComponent, view, R.layout.view_address_input_current_location);
    }
}
