/*
 * Exposes typed references to the call, message and cancel controls, the driver avatar and the
 * label in the fragment_track_order_contact_driver layout. Unlike the inflate-based bindings, it
 * attaches to a view the caller has already inflated. Both bind overloads go through
 * ViewDataBinding.bind with that layout id and cast the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ContactDriverBinding extends ViewDataBinding {
    public final LinearLayout callLayout;
    public final GHSButton cancelButton;
    public final ImageView driverAvatar;
    public final GHSTextView label;
    public final LinearLayout messageLayout;

    /**
     * The int is the number of observable local fields the base class tracks;
     * ContactDriverBindingImpl passes 0.
     */
    protected ContactDriverBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout callLayout
        , GHSButton cancelButton
        , ImageView driverAvatar
        , GHSTextView label
        , LinearLayout messageLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callLayout = callLayout;
        this.cancelButton = cancelButton;
        this.driverAvatar = driverAvatar;
        this.label = label;
        this.messageLayout = messageLayout;
    }

    public static ContactDriverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactDriverBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id picks which concrete binding is created for the view.
        return (ContactDriverBinding)bind(bindingComponent, view, R.layout.fragment_track_order_contact_driver);
    }

}
