/*
 * Holds the error text, progress-bar container and title views of a list loader as public final
 * fields and offers static inflate methods for its layout. The shorter inflate passes
 * DataBindingUtil's default component to the longer one. The longer one inflates
 * R.layout.view_list_loader through DataBindingUtil and casts the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public abstract class ListLoaderBinding extends ViewDataBinding {
    public final com.garvotia.patternlibrary.GHSTextView errorText;
    public final android.widget.LinearLayout progressBarContainer;
    public final com.garvotia.patternlibrary.GHSTextView titleText;

    protected ListLoaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.garvotia.patternlibrary.GHSTextView errorText
        , android.widget.LinearLayout progressBarContainer
        , com.garvotia.patternlibrary.GHSTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.progressBarContainer = progressBarContainer;
        this.titleText = titleText;
    }

	/**
	 * Uses the component from DataBindingUtil.getDefaultComponent(). The overload below takes one explicitly.
	 */
	public static ListLoaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
    public static ListLoaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding DataBindingUtil returns for this
        // layout is not a ListLoaderBinding. When attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return (ListLoaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_list_loader, root, attachToRoot, bindingComponent);
    }
}
