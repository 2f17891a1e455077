/*
 * Carries the cross-sell section's title, its subtitle and the LinearLayout that holds its items
 * as public final fields, set once through the protected constructor. This type offers no inflate
 * methods of its own.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class CrossSellBinding extends ViewDataBinding {
    public final LinearLayout crossSellItems;
    public final GHSTextView crossSellSubtitle;
    public final GHSTextView crossSellTitle;
    protected CrossSellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout crossSellItems
        , GHSTextView crossSellSubtitle
        , GHSTextView crossSellTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three fields are never reassigned, so a binding always refers to the views of the
        // tree it was built on.
        this.crossSellItems = crossSellItems;
        this.crossSellSubtitle = crossSellSubtitle;
        this.crossSellTitle = crossSellTitle;
    }

}
