/*
 * Exposes the message text and the search-local-options button of the temporarily-unavailable
 * layout. Every inflate and bind overload resolves through DataBindingUtil with
 * R.layout.view_temporarily_unavailable, and overloads without a component take the default one.
 * The subclass that DataBindingUtil creates supplies the two views. Callers then read them through
 * the public final fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_temporarily_unavailable: the views its callers use.
 */
public abstract class TemporarilyUnavailableBinding extends ViewDataBinding {
    public final GHSTextView unavailableText;
    public final GHSButton searchLocalOptionsButton;

    /**
     * Assigns the text then the button, matching slots 1 and 2 of the subclass; localFieldCount is
     * forwarded unchanged.
     */
    protected TemporarilyUnavailableBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView unavailableText,
            GHSButton searchLocalOptionsButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.unavailableText = unavailableText;
        this.searchLocalOptionsButton = searchLocalOptionsButton;
    }

    /**
     * With attachToRoot true the view joins root; with false, root only supplies layout
     * parameters.
     */
    public static TemporarilyUnavailableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TemporarilyUnavailableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TemporarilyUnavailableBinding>inflate(inflater, R.layout.view_temporarily_unavailable, root, attachToRoot, bindingComponent);
    }

    public static TemporarilyUnavailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
     */
    public static TemporarilyUnavailableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TemporarilyUnavailableBinding>inflate(inflater, R.layout.view_temporarily_unavailable, null, false, bindingComponent);
    }

    public static TemporarilyUnavailableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast relies on the view having come from
     * view_temporarily_unavailable.
     */
    public static TemporarilyUnavailableBinding bind(View view, DataBindingComponent bindingComponent) {
        return (TemporarilyUnavailableBinding) bind(bindingComponent, view, R.layout.view_temporarily_unavailable);
    }
}
