/*
 * Builds the not-yet-available coupon binding from an inflated tree. The description id maps to
 * slot 1, mapBindings fills a 2-entry array, and the constructor passes that slot to the base
 * class while keeping the FrameLayout root privately. A dirty mask under the object's lock tracks
 * pending rebinds, and with nothing bound, executeBindings only clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class CouponNotAvailableYetBindingImpl extends CouponNotAvailableYetBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The coupon_description id fills slot 1, the index cast as description below.
        sViewsWithIds.put(R.id.coupon_description, 1);
    }
    // views
    private final FrameLayout mboundView0;

    public CouponNotAvailableYetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two entries: the root in slot 0 and the description in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CouponNotAvailableYetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another class in slot 1 would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[1]
            );
        // The FrameLayout root has no base field, so it is held here and its tag cleared after
        // mapping.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Attaches the binding to the root, then invalidateAll schedules the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, as this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as invalidateAll, so a concurrent invalidation survives.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
