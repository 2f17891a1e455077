/*
 * Holds the icon and text views of one menu item entry and creates it by inflating
 * review_menu_item_view. The four-argument inflate does the work, and the three-argument one fills
 * in DataBindingUtil's default component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final GHSTextView text;

    protected ReviewMenuItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , AppCompatImageView icon
        , GHSTextView text

    ) {
        // Icon and text are stored after the superclass registers the root; both are final and
        // public, so callers set content on them directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
    @NonNull
    public static ReviewMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping review_menu_item_view to a
        // ReviewMenuItemBinding subclass.
        return (ReviewMenuItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.review_menu_item_view, root, attachToRoot, bindingComponent);
    }
}
