/*
 * Exposes the done button of the split footer layout. Each inflate and bind overload is funnelled
 * into DataBindingUtil with R.layout.view_split_done_footer. Overloads without a
 * DataBindingComponent take the default one. The binding that comes back is the subclass, which
 * supplies the button found in the layout.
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

/**
 * Binding for R.layout.view_split_done_footer: the views its callers use.
 */
public abstract class SplitFooterBinding extends ViewDataBinding {
    public final GHSButton doneButton;

    /**
     * Stores the button once; localFieldCount is forwarded to ViewDataBinding as given.
     */
    protected SplitFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSButton doneButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
    }

    /**
     * With attachToRoot true the footer is added to root; with false, root only supplies layout
     * parameters.
     */
    public static SplitFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplitFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitFooterBinding>inflate(inflater, R.layout.view_split_done_footer, root, attachToRoot, bindingComponent);
    }

    public static SplitFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the footer is not attached and gets no parent layout parameters.
     */
    public static SplitFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitFooterBinding>inflate(inflater, R.layout.view_split_done_footer, null, false, bindingComponent);
    }

    public static SplitFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from view_split_done_footer, since that layout id
     * selects the subclass.
     */
    public static SplitFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        return (SplitFooterBinding) bind(bindingComponent, view, R.layout.view_split_done_footer);
    }
}
