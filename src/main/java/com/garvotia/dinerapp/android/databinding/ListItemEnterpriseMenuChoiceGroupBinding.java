/*
 * Gives typed access to the header, warning and expand icon views of
 * list_item_enterprise_menu_choice_group and builds bindings for that layout, either by inflating
 * it or by attaching to a root already inflated from it. Every factory overload ends in
 * DataBindingUtil with this layout id, and those without a component use the default one. The
 * concrete subclass finds the views and passes them to the constructor, which keeps them in final
 * fields.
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
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_enterprise_menu_choice_group: the views its callers use.
 */
public abstract class ListItemEnterpriseMenuChoiceGroupBinding extends ViewDataBinding {
    public final GHSTextView header;
    public final GHSTextView warning;
    public final ImageView expandIcon;

    /**
     * Parameters follow header, warning, expand icon, the same order as slots 1 to 3 in the
     * subclass.
     */
    protected ListItemEnterpriseMenuChoiceGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView header,
            GHSTextView warning,
            ImageView expandIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.warning = warning;
        this.expandIcon = expandIcon;
    }

    public static ListItemEnterpriseMenuChoiceGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so adapters set with DataBindingUtil.setDefaultComponent
        // still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemEnterpriseMenuChoiceGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemEnterpriseMenuChoiceGroupBinding>inflate(inflater, R.layout.list_item_enterprise_menu_choice_group, root, attachToRoot, bindingComponent);
    }

    public static ListItemEnterpriseMenuChoiceGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemEnterpriseMenuChoiceGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes give no layout params until it
        // is placed in a container.
        return DataBindingUtil.<ListItemEnterpriseMenuChoiceGroupBinding>inflate(inflater, R.layout.list_item_enterprise_menu_choice_group, null, false, bindingComponent);
    }

    public static ListItemEnterpriseMenuChoiceGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemEnterpriseMenuChoiceGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view should be the root of this layout; the base result is cast to this type.
        return (ListItemEnterpriseMenuChoiceGroupBinding) bind(bindingComponent, view, R.layout.list_item_enterprise_menu_choice_group);
    }
}
