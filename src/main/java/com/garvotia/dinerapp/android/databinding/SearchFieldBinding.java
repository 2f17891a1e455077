/*
 * Holds the views of a search field in public final fields: leading and trailing icons, an input
 * text box and a container relative layout. Subclasses find the views and pass them to the
 * protected constructor, which stores them once the base binding is built.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public final ImageView leadingIconImageView;
    public final ImageView trailingIconImageView;
    public final RelativeLayout containerRelativeLayout;
    public final EditText inputEditText;

    protected SearchFieldBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leadingIconImageView
        , android.widget.ImageView trailingIconImageView
        , android.widget.RelativeLayout containerRelativeLayout
        , android.widget.EditText inputEditText
    ) {
        // localFieldCount goes straight to the base, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.leadingIconImageView = leadingIconImageView;
        this.trailingIconImageView = trailingIconImageView;
        this.containerRelativeLayout = containerRelativeLayout;
        this.inputEditText = inputEditText;
    }
}
