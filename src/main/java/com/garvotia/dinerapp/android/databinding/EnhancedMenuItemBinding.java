/*
 * Concrete ComboItemBinding2 with no variables or expressions. It maps the root LinearLayout to
 * slot 0, the tab layout to slot 1 and the recycler view to slot 2, and only tracks whether a
 * rebind is pending.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class EnhancedMenuItemBinding extends ComboItemBinding2 {
    
    // structure
    private long dirtyFlags = -1;
    
    // views
    private final LinearLayout rootLayout;
    
    static final private IncludedLayouts includes = null;
    static final private SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.enhanced_menu_item_tab_layout, 1);
        viewIdMap.put(R.id.enhanced_menu_item_recycler_view, 2);
    }
    
    
    /**
     * Three slots: the root plus the two mapped ids.
     */
    public EnhancedMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    
    private EnhancedMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler view before the tab layout, so slot 2 is passed first.
        super(bindingComponent, root, 0, 
                (RecyclerView) bindings[2],
                (TabLayout) bindings[1]
        );
        
        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        rootLayout.setTag(null);
        
        setRootTag(root);
        
        invalidateAll();
    }
    
    /**
     * Sets dirtyFlags, which starts at -1 with all bits set, to 1 and schedules a rebind;
     * executeBindings later resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
