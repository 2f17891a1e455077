/*
 * Wires the gift card list item layout to its binding: the constructor walks the inflated view
 * tree once, fills an array whose slots come from sViewsWithIds, and hands those views to the base
 * class. The item has no variables or observed fields, so a bind pass only clears the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and each touches it
 * only under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSCheckBox;
import com.garvotia.patternlibrary.GHSTextView;

public class AdapterItemGiftCardBindingImpl extends AdapterItemGiftCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gift_card_linear_layout, 1);
        sViewsWithIds.put(R.id.gift_card_information, 2);
        sViewsWithIds.put(R.id.gift_card_check_box, 3);
        sViewsWithIds.put(R.id.gift_card_value, 4);
    }
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public AdapterItemGiftCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterItemGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id map, not from field order: slot 3 holds the check box even though
        // it is passed first.
        super(bindingComponent, root, 0
                , (GHSCheckBox ) bindings[3]
                , (GHSTextView ) bindings[2]
                , (RelativeLayout ) bindings[1]
                , (GHSTextView ) bindings[4]
        );
        this.rootLayout = (RelativeLayout ) bindings[0];
        // Clears the tag that marked the root for lookup, then setRootTag ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means an invalidateAll on another
        // thread is either taken by this pass or left set for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
