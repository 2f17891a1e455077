/*
 * Binds a RelativeLayout-rooted item view to six child views, which it looks up by id and hands to
 * the ViewComboItemBinding constructor. The public constructor has mapBindings build a seven-slot
 * array. The private one casts the slots into place, clears the root's tag, tags the root and
 * calls invalidateAll() to queue a first pass. mDirtyFlags is the shared state: invalidateAll()
 * sets it, hasPendingBindings() tests it and executeBindings() clears it, each under the object's
 * lock. setVariable stores nothing and onFieldChange reports no change, so a pass alters no view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ComboItemBinding extends com.garvotia.dinerapp.android.databinding.ViewComboItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids take slots 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combo_item_image, 1);
        sViewsWithIds.put(R.id.combo_item_name, 2);
        sViewsWithIds.put(R.id.combo_item_added_price, 3);
        sViewsWithIds.put(R.id.combo_item_description, 4);
        sViewsWithIds.put(R.id.combo_item_clickable_area, 5);
        sViewsWithIds.put(R.id.combo_item_icon, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ComboItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 must be one more than the highest slot used (6), because slot 0 is also in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComboItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a bit that invalidateAll() sets after the clear waits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
