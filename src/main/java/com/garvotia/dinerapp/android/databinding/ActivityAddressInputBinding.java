/*
 * Holds typed references to the views of the address-input screen and inflates that layout. The
 * static inflate overloads hand the layout id to DataBindingUtil, which builds the binding class
 * registered for that layout and casts it to this type. That class calls the protected constructor
 * with views it has already found, and they are stored once in public final fields so callers
 * never need findViewById. The one-argument inflate only supplies the default binding component
 * before delegating to the two-argument form.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputCurrentLocationView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputDoneFooterView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSavedAddressesView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarSecondLineView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

/**
 * Every field is final and set only in the constructor, so a binding keeps the same view objects
 * for its whole life.
 */
public abstract class ActivityAddressInputBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AddressInputCurrentLocationView currentLocation;

    public final View divider;

    public final AddressInputDoneFooterView doneButton;

    public final LoadingViewFlipper loadingFlipper;

    public final FrameLayout mapContainer;

    public final AddressInputOptionsToggleView addressToggle;

    public final AddressInputSavedAddressesView savedAddresses;

    public final AddressInputSearchBarView addressInput;

    public final AddressInputSearchBarSecondLineView addressSecondLine;

    /**
     * Several parameters are renamed when stored: currentLocationView becomes currentLocation,
     * doneFooterView doneButton, contentContainer mapContainer, optionsToggleView addressToggle,
     * searchBarView addressInput and searchBarSecondLineView addressSecondLine. Any change to this
     * parameter list must be mirrored in every subclass call.
     */
    protected ActivityAddressInputBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                          , LinearLayout container, AddressInputCurrentLocationView currentLocationView, View divider, AddressInputDoneFooterView doneFooterView, LoadingViewFlipper loadingFlipper, FrameLayout contentContainer, AddressInputOptionsToggleView optionsToggleView, AddressInputSavedAddressesView savedAddressesView, AddressInputSearchBarView searchBarView, AddressInputSearchBarSecondLineView searchBarSecondLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.currentLocation = currentLocationView;
        this.divider = divider;
        this.doneButton = doneFooterView;
        this.loadingFlipper = loadingFlipper;
        this.mapContainer = contentContainer;
        this.addressToggle = optionsToggleView;
        this.savedAddresses = savedAddressesView;
        this.addressInput = searchBarView;
        this.addressSecondLine = searchBarSecondLineView;
    }

    /**
     * Uses the component DataBindingUtil holds as its default, which is null unless one was
     * registered through setDefaultComponent.
     */
    public static ActivityAddressInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned tree is detached, and the caller
        // places binding.getRoot() itself, for example with setContentView. The cast throws
        // ClassCastException if this layout maps to another binding type.
        return (ActivityAddressInputBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_input, null, false, bindingComponent);
    }


}
