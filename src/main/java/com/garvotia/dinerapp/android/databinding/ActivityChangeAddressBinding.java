/*
 * Gives typed access to four views of the change-address layout through final fields that the
 * subclass constructor sets once. Every static inflate and bind overload ends in a data-binding
 * call with R.layout.activity_change_address. Overloads without a component argument take
 * DataBindingUtil's default component, and those without a parent inflate the view detached.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSavedAddressesView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

/**
 * Binding for R.layout.activity_change_address: the views its callers use.
 */
public abstract class ActivityChangeAddressBinding extends ViewDataBinding {
    public final LoadingViewFlipper loadingFlipper;
    public final NestedScrollView scrollView;
    public final AddressInputSavedAddressesView savedAddresses;
    public final AddressInputSearchBarView searchBar;

    protected ActivityChangeAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LoadingViewFlipper loadingFlipper,
            NestedScrollView scrollView,
            AddressInputSavedAddressesView savedAddresses,
            AddressInputSearchBarView searchBar
    ) {
        // localFieldCount goes straight to ViewDataBinding, which keeps one observer slot per
        // local field the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.loadingFlipper = loadingFlipper;
        this.scrollView = scrollView;
        this.savedAddresses = savedAddresses;
        this.searchBar = searchBar;
    }

    public static ActivityChangeAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The explicit type argument makes DataBindingUtil's generic result this binding type.
        return DataBindingUtil.<ActivityChangeAddressBinding>inflate(inflater, R.layout.activity_change_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller attaches the returned root
        // view itself.
        return DataBindingUtil.<ActivityChangeAddressBinding>inflate(inflater, R.layout.activity_change_address, null, false, bindingComponent);
    }

    public static ActivityChangeAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Goes through ViewDataBinding's static bind with this layout id and casts the result; the
        // view passed in should be the root of that layout.
        return (ActivityChangeAddressBinding) bind(bindingComponent, view, R.layout.activity_change_address);
    }
}
