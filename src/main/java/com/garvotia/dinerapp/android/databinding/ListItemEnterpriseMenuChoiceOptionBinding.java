/*
 * Gives typed access to the views of the enterprise menu choice option row. Access is built either
 * by inflating the layout or by wrapping a view already inflated from it. Every overload without a
 * DataBindingComponent forwards to its sibling with DataBindingUtil.getDefaultComponent(), so only
 * the component-taking overloads name the layout id. The view fields are final and are filled
 * once, by a subclass constructor that passes in views found in the inflated tree.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_enterprise_menu_choice_option: the views its callers use.
 */
public abstract class ListItemEnterpriseMenuChoiceOptionBinding extends ViewDataBinding {
    /**
     * This type holds both checkBox and radioButton and does not choose between them; which one a
     * row uses is left to its callers.
     */
    public final GHSTextView label;
    public final ImageView icon;
    public final CheckBox checkBox;
    public final RadioButton radioButton;
    public final GHSTextView description;
    public final LinearLayout container;
    public final HorizontalScrollView scrollView;

    /**
     * Views are assigned by position. label and description are both GHSTextView, so a subclass
     * passing them swapped would compile and bind the wrong text.
     */
    protected ListItemEnterpriseMenuChoiceOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView label,
            ImageView icon,
            CheckBox checkBox,
            RadioButton radioButton,
            GHSTextView description,
            LinearLayout container,
            HorizontalScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.icon = icon;
        this.checkBox = checkBox;
        this.radioButton = radioButton;
        this.description = description;
        this.container = container;
        this.scrollView = scrollView;
    }

    public static ListItemEnterpriseMenuChoiceOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the new row is not added to
     * it.
     */
    public static ListItemEnterpriseMenuChoiceOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemEnterpriseMenuChoiceOptionBinding>inflate(inflater, R.layout.list_item_enterprise_menu_choice_option, root, attachToRoot, bindingComponent);
    }

    public static ListItemEnterpriseMenuChoiceOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns the row detached and without parent-derived
     * layout params.
     */
    public static ListItemEnterpriseMenuChoiceOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemEnterpriseMenuChoiceOptionBinding>inflate(inflater, R.layout.list_item_enterprise_menu_choice_option, null, false, bindingComponent);
    }

    public static ListItemEnterpriseMenuChoiceOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemEnterpriseMenuChoiceOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Returns the existing binding for a view of this layout or creates one. The cast throws
        // ClassCastException if that binding is of another type.
        return (ListItemEnterpriseMenuChoiceOptionBinding) bind(bindingComponent, view, R.layout.list_item_enterprise_menu_choice_option);
    }
}
