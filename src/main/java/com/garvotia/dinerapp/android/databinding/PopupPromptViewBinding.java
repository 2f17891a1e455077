/*
 * Offers static factories that inflate the popup_prompt_view layout or bind to an existing view of
 * it; it holds no view fields, so callers reach the layout only through the root view. The short
 * overloads add DataBindingUtil's default component and delegate to the full ones, and each ends
 * in DataBindingUtil for this layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;

/**
 * Binding for R.layout.popup_prompt_view: the views its callers use.
 */
public abstract class PopupPromptViewBinding extends ViewDataBinding {

    protected PopupPromptViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
    }

    public static PopupPromptViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPromptViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false only provides layout params.
        return DataBindingUtil.<PopupPromptViewBinding>inflate(inflater, R.layout.popup_prompt_view, root, attachToRoot, bindingComponent);
    }

    public static PopupPromptViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPromptViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; the caller must attach the returned root view.
        return DataBindingUtil.<PopupPromptViewBinding>inflate(inflater, R.layout.popup_prompt_view, null, false, bindingComponent);
    }

    public static PopupPromptViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPromptViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must be the root of a popup_prompt_view inflation; the cast narrows the result.
        return (PopupPromptViewBinding) bind(bindingComponent, view, R.layout.popup_prompt_view);
    }
}
