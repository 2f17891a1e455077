/*
 * Abstract data binding for the activity_combo_item layout that exposes its RecyclerView and
 * TabLayout; EnhancedMenuItemBinding fills these fields from mapped views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;

public abstract class ComboItemBinding2 extends ViewDataBinding {
    
    // views
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    
    
    /**
     * Subclasses pass the views in this order: recycler view, then tab layout.
     */
    protected ComboItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
    
    public static ComboItemBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static ComboItemBinding2 inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return (ComboItemBinding2)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_combo_item, null, false, bindingComponent);
    }
    
}
