/*
 * Builds the available-coupon binding from an inflated tree. The radio and description ids map to
 * slots 1 and 2, mapBindings fills a 3-entry array, and the constructor casts them for the base
 * class while keeping the RelativeLayout root privately. A dirty mask under the object's lock
 * tracks pending rebinds, and with nothing bound, executeBindings only clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class CouponAvailableBindingImpl extends CouponAvailableBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indicator goes to slot 1 and description to slot 2, matching the casts below.
        sViewsWithIds.put(R.id.coupon_indicator, 1);
        sViewsWithIds.put(R.id.coupon_description, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    public CouponAvailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three entries: the root in slot 0 plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CouponAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Description (slot 2) comes before indicator (slot 1) to match the base constructor; a
        // wrong class throws ClassCastException.
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[2]
            , (RadioButton) bindings[1]
            );
        // The root is not a base field, so it is held here and its tag cleared after mapping.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Binds this object to the root, then the invalidateAll below requests the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all pending work in this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change; no fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared in the same lock as invalidateAll, so concurrent invalidations are not
            // dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
