/*
 * Builds the cart coupon binding from an already inflated view tree. A static table maps three
 * view ids to array slots, mapBindings fills the array, and the private constructor casts each
 * slot and passes it to the base class. A bit mask records whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock. No variables or observable fields are bound, so a rebind only clears the mask.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class CartCouponBindingImpl extends CartCouponBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must agree with the casts below, and slot 0 is the root; for example
        // cart_coupon_description fills slot 2, which becomes couponDescription.
        sViewsWithIds.put(R.id.cart_coupon_icon, 1);
        sViewsWithIds.put(R.id.cart_coupon_description, 2);
        sViewsWithIds.put(R.id.cart_coupon_discount, 3);
    }

    public CartCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0 for the root plus slots 1 to 3 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // The root LinearLayout is also the base class's root field, so its tag is cleared through
        // that field.
        this.root.setTag(null);

        // Links this binding to the root view; the invalidateAll that follows marks it dirty and
        // requests the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound that would need its own flag.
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
        // Returns true for any id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means hasPendingBindings returns false from here until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
