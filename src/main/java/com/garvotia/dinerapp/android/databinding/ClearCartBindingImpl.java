/*
 * Builds the cart-clearing binding from an inflated view tree. A static id-to-slot table lets
 * mapBindings collect the views into an array, and the private constructor casts those slots into
 * the base class fields. A dirty-flag word guarded by this object's lock records whether a rebind
 * is pending, and construction ends in invalidateAll, so the first pass is scheduled.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ClearCartBindingImpl extends ClearCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go to slots 1 to 3, leaving slot 0 for the root layout; the slot numbers here must
        // match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.eat24.app.R.id.keep_cart_time_button, 2);
        sViewsWithIds.put(com.eat24.app.R.id.clear_cart_button, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ClearCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the root in slot 0 plus the three ids in the table; a smaller size would
        // leave no slot for clear_cart_button at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClearCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes clearCartButton, slot 2
        // keepCartTimeButton and slot 1 title.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup, and setRootTag then stores this binding on the root
        // view so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, so any non-zero value means a full pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
