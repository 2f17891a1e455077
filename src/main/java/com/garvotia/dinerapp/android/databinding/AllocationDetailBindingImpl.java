/*
 * Locates the three text views of an allocation detail row by id and passes them to
 * AllocationDetailBinding, keeping the root LinearLayout in a private field. The constructor tags
 * the root with this binding and marks it dirty. The binding pass that follows only clears the
 * flag, since no variable or observable is handled.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class AllocationDetailBindingImpl extends AllocationDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Diner name, expense code and amount take slots 1, 2 and 3; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.allocation_detail_diner_name, 1);
        sViewsWithIds.put(R.id.allocation_detail_expense_code, 2);
        sViewsWithIds.put(R.id.allocation_detail_amount, 3);
    }
    // views
    private final android.widget.LinearLayout detailLayout;

    public AllocationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AllocationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes amount first, so slot 3 leads, then the diner name (1) and expense
        // code (2).
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        // The root has no field in the superclass, so it is kept here for the tag reset.
        this.detailLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores the binding.
        this.detailLayout.setTag(null);

        setRootTag(root);
        // Requests the first binding pass once all views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1, overwriting the all-ones value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; after construction the value is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so hasPendingBindings turns false only
        // after this point.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
