/*
 * Typed handle for the activity_saved_address_list layout, exposing the addressList ListView and
 * the emptyAddressesText GHSTextView. A subclass hands in the views once they are found. Inflation
 * goes through DataBindingUtil with the default binding component unless one is passed in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivitySavedAddressListBinding extends ViewDataBinding {

    public final ListView addressList;
    public final GHSTextView emptyAddressesText;

    protected ActivitySavedAddressListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ListView addressList, GHSTextView emptyAddressesText) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = addressList;
        this.emptyAddressesText = emptyAddressesText;
    }
    public static ActivitySavedAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySavedAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToParent false leaves attaching the returned root view
        // to the caller.
        return (ActivitySavedAddressListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_saved_address_list, null, false, bindingComponent);
    }
}
