/*
 * Holds the views of a search error layout: a main message, a secondary message and a start-over
 * button. It offers static inflate methods that build the search_error layout and return its
 * binding. The protected constructor stores the views once after the base binding is set up.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SearchErrorBinding extends ViewDataBinding {
    public final GHSTextView messageTextView;
    public final GHSTextView messageSecondaryTextView;
    public final GHSButton startOverButton;

    protected SearchErrorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garvotia.patternlibrary.GHSTextView messageTextView
        , com.garvotia.patternlibrary.GHSTextView messageSecondaryTextView
        , com.garvotia.patternlibrary.GHSButton startOverButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageTextView = messageTextView;
        this.messageSecondaryTextView = messageSecondaryTextView;
        this.startOverButton = startOverButton;
    }
    public static SearchErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the search_error layout maps to this binding type; root and
        // attachToRoot act as they do in LayoutInflater.
        return (SearchErrorBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.search_error, root, attachToRoot, bindingComponent);
    }
}
