/*
 * Locates the nine views of the pickup/delivery layout and passes eight of them to
 * PickupDeliveryBinding, binding no variables. mapBindings fills a 9-slot array: slot 0 is the
 * root LinearLayout, and slots 1 to 8 come from sViewsWithIds, with pickup ids at 1 to 4 and
 * delivery ids at 5 to 8. The private constructor casts the slots into the superclass's
 * delivery-first order, clears the root tag, registers the binding on the root and calls
 * invalidateAll. executeBindings later only clears the dirty flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class PickupDeliveryBindingImpl extends PickupDeliveryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickup_button, 1);
        sViewsWithIds.put(R.id.pickup_estimate, 2);
        sViewsWithIds.put(R.id.pickup_min, 3);
        sViewsWithIds.put(R.id.pickup_fee, 4);
        sViewsWithIds.put(R.id.delivery_button, 5);
        sViewsWithIds.put(R.id.delivery_estimate, 6);
        sViewsWithIds.put(R.id.delivery_min, 7);
        sViewsWithIds.put(R.id.delivery_fee, 8);
    }
    // views
    private final LinearLayout boundView0;

    public PickupDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PickupDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each group the id table orders estimate, min, fee, while the superclass expects
        // estimate, fee, min. That is why, for example, deliveryFeeText comes from slot 8 before
        // deliveryMinText from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them. It returns true
     * from construction until the first executeBindings runs.
     */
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
