/*
 * Connects the quick-add button layout to QuickAddButtonBinding. The FrameLayout root comes from
 * slot 0, and the image and spinner are found by id. With nothing bound or observed, the class
 * keeps only a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.SpinnerView;

public class QuickAddButtonBindingImpl extends QuickAddButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Used only to clear the root's tag in the constructor.
     */
    private final FrameLayout frameLayout;
    private long mDirtyFlags;

    static {
        // The image goes to slot 1 and the spinner to slot 2.
        sViewsWithIds.put(R.id.menu_item_quick_add_img, 1);
        sViewsWithIds.put(R.id.spinnerview, 2);
    }

    public QuickAddButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for 3 slots: root, image and spinner.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private QuickAddButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observables, since this layout binds no variables.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (SpinnerView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The cast fails if the layout root is not a FrameLayout.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-refresh bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Every id is accepted, and the value is ignored.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
