/*
 * Builds the outside delivery range binding from an inflated tree. mapBindings sorts the views
 * into six slots by id, and the private constructor hands them to the parent. The rest only tracks
 * one dirty flag, because the layout binds no expressions.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class OutsideDeliveryRangeBindingImpl extends OutsideDeliveryRangeBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * The id named sdf goes to slot 1, which the constructor passes as rootContainer, the
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdf, 1);
        sViewsWithIds.put(R.id.outside_range_message, 2);
        sViewsWithIds.put(R.id.outside_range_address_line_one, 3);
        sViewsWithIds.put(R.id.outside_range_address_line_two, 4);
        sViewsWithIds.put(R.id.outside_range_address_line_three, 5);
    }
    
    
    public OutsideDeliveryRangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the ids use 1 to 5 and the root LoadingViewFlipper takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OutsideDeliveryRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 4 give address lines one, three and two, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Frees the root's tag, which mapBindings used to find it, before setRootTag binds this
        // object to the root view.
        this.loadingViewFlipper.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since mDirtyFlags starts
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
