/*
 * Concrete coupons binding that also holds an included loading_overlay layout and keeps it in step
 * with itself. Invalidation, pending-binding checks, the lifecycle owner and binding execution
 * each pass through to the included LoadingOverlayBinding, so the parent counts as pending while
 * either has work. Slot 0 is the root FrameLayout and slot 1 the included overlay. Slots 2 to 5
 * hold the recycler view and the coupon overlay frame, image and text.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eat24.app.R;

public class CouponsOverlayBinding extends CouponsBinding {
    
    // structure
    private long dirtyFlags = -1;
    
    // views
    private final FrameLayout rootLayout;
    private final LoadingOverlayBinding loadingOverlay;
    
    static final private IncludedLayouts includes;
    static final private SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Six slots in all; the include is registered under slot 0, the root, and its binding
        // lands in slot 1.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"loading_overlay"}, new int[] {1}, new int[] {R.layout.loading_overlay});
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.coupon_overlay, 3);
        viewIdMap.put(R.id.coupon_overlay_image, 4);
        viewIdMap.put(R.id.coupon_overlay_text, 5);
    }
    
    
    public CouponsOverlayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    
    private CouponsOverlayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order, so slot 3 comes first and the recycler view from
        // slot 2 comes last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[2]
        );
        
        loadingOverlay = (LoadingOverlayBinding) bindings[1];
        // Registers the included binding as a child so the base class manages it together with
        // this one.
        setContainedBinding(this.loadingOverlay);
        
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        
        setRootTag(root);
        
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so both rebind on the next pass.
        loadingOverlay.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks the included binding outside
            // the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as the parent.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work; this binding has none of its own.
        executeBindingsOn(loadingOverlay);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
