/*
 * Holds the address text view of a search result row, stored once by the protected constructor
 * after the base binding is built; subclasses supply the view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class SearchResultItemBinding extends ViewDataBinding {
    public final GHSTextView searchResultAddressTextView;

    protected SearchResultItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garvotia.patternlibrary.GHSTextView searchResultAddressTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchResultAddressTextView = searchResultAddressTextView;
    }
}
