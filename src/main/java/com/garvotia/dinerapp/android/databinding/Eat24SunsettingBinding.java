/*
 * Holds typed references to the five views of the fragment_eat24_sunsetting layout: two text
 * views, an image and two buttons. It inflates that layout through DataBindingUtil. The
 * constructor only stores the views handed to it, and the object DataBindingUtil returns is cast
 * to this abstract type. The shorter inflate overload supplies the default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class Eat24SunsettingBinding extends ViewDataBinding {
    protected Eat24SunsettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, GHSTextView title, GHSTextView message, ImageView image, GHSButton primary, GHSButton secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.messageText = message;
        this.imageView = image;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
    }
    public final GHSTextView titleText;
    public final GHSTextView messageText;
    public final ImageView imageView;
    public final GHSButton primaryButton;
    public final GHSButton secondaryButton;

    /**
     * Delegates with the app-wide default component from DataBindingUtil, which stays null unless
     * one was set.
     */
    public static Eat24SunsettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding DataBindingUtil builds for fragment_eat24_sunsetting is a
     * subclass of this type. As with LayoutInflater, root may be null when attachToRoot is false.
     */
    public static Eat24SunsettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (Eat24SunsettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_eat24_sunsetting, root, attachToRoot, bindingComponent);
    }
}
