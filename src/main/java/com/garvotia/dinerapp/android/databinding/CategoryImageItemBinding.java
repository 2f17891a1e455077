/*
 * Holds final references to an icon image, a container frame and two text views from one inflated
 * layout, so code reaches them through fields instead of lookups; a subclass must pass the four
 * views in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class CategoryImageItemBinding extends android.databinding.ViewDataBinding  {

    public final ImageView icon;
    public final FrameLayout container;
    public final GHSTextView title;
    public final GHSTextView subtitle;

    protected CategoryImageItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , FrameLayout container
        , GHSTextView title
        , GHSTextView subtitle
    ) {
        // The base class keeps the component, root and local field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
