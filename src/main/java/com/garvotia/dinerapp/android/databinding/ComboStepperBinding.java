/*
 * Concrete data binding with no variables or expressions. It maps the layout's views into the
 * superclass fields and only tracks whether a rebind is pending. The root LoadingViewFlipper sits
 * in slot 0, and the four ids below fill slots 1 to 4.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.Stepper;

public class ComboStepperBinding extends ActivityComboBinding {
    
    /**
     * Starts as -1 with all bits set; invalidateAll narrows it to 1, and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1;
    
    static final private IncludedLayouts includes = null;
    static final private SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.combo_stepper_section, 1);
        viewIdMap.put(R.id.combo_quantity_label, 2);
        viewIdMap.put(R.id.combo_stepper, 3);
        viewIdMap.put(R.id.combos_recycler_view, 4);
    }
    
    
    /**
     * Five slots: the root plus the four mapped ids.
     */
    public ComboStepperBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    
    private ComboStepperBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0,
                (GHSTextView) bindings[2],
                (Stepper) bindings[3],
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[4],
                (LoadingViewFlipper) bindings[0]
        );
        
        // Clears the binding tag that mapBindings used to find the root view.
        flipper.setTag(null);
        
        setRootTag(root);
        
        invalidateAll();
    }
    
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
        // Only clears the flags; there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass is given a local field count of
        // 0.
        return false;
    }

}
