/*
 * Holds the views of an autocomplete result row and routes every inflate and bind overload to
 * DataBindingUtil with R.layout.view_split_autocomplete_result. The root LinearLayout is itself
 * exposed as the public field root. For that reason the constructor's framework arguments carry
 * underscores, which keeps them apart from the field. Overloads without a component use the
 * default one.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_split_autocomplete_result: the views its callers use.
 */
public abstract class SplitAutocompleteResultBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final GHSTextView name;
    public final GHSTextView email;
    public final GHSTextView noBudgetLabel;

    /**
     * _root is the View handed to ViewDataBinding, while root is the typed field; the subclass
     * fills root from slot 0 of its mapped array.
     */
    protected SplitAutocompleteResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout root,
            GHSTextView name,
            GHSTextView email,
            GHSTextView noBudgetLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.name = name;
        this.email = email;
        this.noBudgetLabel = noBudgetLabel;
    }

    /**
     * With attachToRoot true the row joins root; with false, root only supplies layout parameters.
     */
    public static SplitAutocompleteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplitAutocompleteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitAutocompleteResultBinding>inflate(inflater, R.layout.view_split_autocomplete_result, root, attachToRoot, bindingComponent);
    }

    public static SplitAutocompleteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
     */
    public static SplitAutocompleteResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitAutocompleteResultBinding>inflate(inflater, R.layout.view_split_autocomplete_result, null, false, bindingComponent);
    }

    public static SplitAutocompleteResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast relies on the view having come from
     * view_split_autocomplete_result.
     */
    public static SplitAutocompleteResultBinding bind(View view, DataBindingComponent bindingComponent) {
        return (SplitAutocompleteResultBinding) bind(bindingComponent, view, R.layout.view_split_autocomplete_result);
    }
}
