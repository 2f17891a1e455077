package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_menu_choice_item: the views its callers use.
 */
public abstract class AbstractMenuChoiceItemBinding extends ViewDataBinding {
    public final ImageView dropdownIcon;
    public final FrameLayout highlight;
    public final GHSTextView name;
    public final GHSTextView selection;

    protected AbstractMenuChoiceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView dropdownIcon,
            FrameLayout highlight,
            GHSTextView name,
            GHSTextView selection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dropdownIcon = dropdownIcon;
        this.highlight = highlight;
        this.name = name;
        this.selection = selection;
    }

    public static AbstractMenuChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractMenuChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractMenuChoiceItemBinding>inflate(inflater, R.layout.list_item_menu_choice_item, root, attachToRoot, bindingComponent);
    }

    public static AbstractMenuChoiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractMenuChoiceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractMenuChoiceItemBinding>inflate(inflater, R.layout.list_item_menu_choice_item, null, false, bindingComponent);
    }

    public static AbstractMenuChoiceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractMenuChoiceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return (AbstractMenuChoiceItemBinding) bind(bindingComponent, view, R.layout.list_item_menu_choice_item);
    }
}
