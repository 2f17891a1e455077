/*
 * Gives typed access to the views of the cutover screen layout: a button, content and title text
 * views, and two image views for a logo and a picture. A subclass passes the located views to the
 * protected constructor, which stores them once. The static inflate methods build the binding from
 * the layout through DataBindingUtil.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

abstract public class Eat24HarderCutoverActivityBinding extends ViewDataBinding {

    public final GHSButton cutoverButton;
    public final GHSTextView contentTextView;
    public final ImageView cutoverImage;
    public final ImageView cutoverLogo;
    public final GHSTextView titleTextView;

    protected Eat24HarderCutoverActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSButton cutoverButton
        , GHSTextView contentTextView
        , ImageView cutoverImage
        , ImageView cutoverLogo
        , GHSTextView titleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cutoverButton = cutoverButton;
        this.contentTextView = contentTextView;
        this.cutoverImage = cutoverImage;
        this.cutoverLogo = cutoverLogo;
        this.titleTextView = titleTextView;
    }


    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static Eat24HarderCutoverActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Eat24HarderCutoverActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller places root. The cast relies on
        // DataBindingUtil returning a subclass of this type for the layout.
        return (Eat24HarderCutoverActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_eat24_harder_cutover, null, false, bindingComponent);
    }
}
