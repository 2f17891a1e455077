/*
 * Exposes the dead-restaurant message text and the search-local-options button as public final
 * fields, which a subclass supplies through the protected constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class DeadRestaurantBinding extends ViewDataBinding {
    public final GHSTextView deadRestaurantMessage;
    public final GHSButton searchLocalOptionsButton;
    protected DeadRestaurantBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView deadRestaurantMessage
        , GHSButton searchLocalOptionsButton
        ) {
        // The superclass receives the root and the local field count before the two views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.deadRestaurantMessage = deadRestaurantMessage;
        this.searchLocalOptionsButton = searchLocalOptionsButton;
    }

}
