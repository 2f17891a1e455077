/*
 * Builds the checkout item binding from an inflated tree. Three ids map to slots 1 to 3,
 * mapBindings fills a 4-entry array, and the constructor casts the slots for the base class while
 * keeping the RelativeLayout root privately. A dirty mask under the object's lock tracks pending
 * rebinds; with no variables or observed fields, a rebind only clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class CheckoutItemBindingImpl extends CheckoutItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run name 1, icon 2, amount 3; the constructor passes them as 3, 2, 1 to fit the
        // base parameter order.
        sViewsWithIds.put(R.id.checkout_item_name, 1);
        sViewsWithIds.put(R.id.checkout_item_icon, 2);
        sViewsWithIds.put(R.id.checkout_item_amount, 3);
    }
    // views
    private final RelativeLayout mboundView0;

    public CheckoutItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four entries: the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[3]
            , (ImageView) bindings[2]
            , (GHSTextView) bindings[1]
            );
        // The root is not a base class field, so it is kept here and has its tag cleared after
        // mapping.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Attaches the binding to the root; the invalidateAll after it then schedules the first
        // rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with a single bit, which is all this binding
                // tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears under the lock so a concurrent invalidateAll cannot be lost between the read
            // and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
