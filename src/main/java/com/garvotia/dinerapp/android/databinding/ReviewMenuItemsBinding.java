/*
 * Exposes the flexbox that lays out menu item entries and the title text as final fields set by
 * the constructor. There is no inflate helper here, so instances come from DataBindingUtil or the
 * concrete subclass.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewMenuItemsBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout menuItems;
    @NonNull
    public final GHSTextView title;

    protected ReviewMenuItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout menuItems
        , GHSTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItems = menuItems;
        this.title = title;
    }

}
