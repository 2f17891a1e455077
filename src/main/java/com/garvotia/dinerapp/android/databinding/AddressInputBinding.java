/*
 * Holds typed references to the saved-addresses part of an address input layout: a list, its
 * title, an empty-state message and the enclosing linear layout. A subclass finds these views and
 * hands them to the protected constructor. The constructor stores them in public final fields
 * after the base binding is set up, so callers read them without further lookups.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AddressInputBinding extends ViewDataBinding {
    public final RecyclerView savedAddressesRecyclerView;
    public final GHSTextView savedAddressesEmptyMessageTextView;
    public final LinearLayout savedAddressesLayout;
    public final GHSTextView savedAddressesTitleTextView;

    protected AddressInputBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView savedAddressesRecyclerView
        , com.garvotia.patternlibrary.GHSTextView savedAddressesEmptyMessageTextView
        , android.widget.LinearLayout savedAddressesLayout
        , com.garvotia.patternlibrary.GHSTextView savedAddressesTitleTextView
    ) {
        // The base constructor must run first; localFieldCount tells the base how many observable
        // fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.savedAddressesRecyclerView = savedAddressesRecyclerView;
        this.savedAddressesEmptyMessageTextView = savedAddressesEmptyMessageTextView;
        this.savedAddressesLayout = savedAddressesLayout;
        this.savedAddressesTitleTextView = savedAddressesTitleTextView;
    }
}
