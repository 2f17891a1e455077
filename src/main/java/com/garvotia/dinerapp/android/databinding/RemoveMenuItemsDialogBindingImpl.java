/*
 * Fills RemoveMenuItemsDialogBinding from the inflated dialog layout. mapBindings places the root
 * frame at slot 0 and six id-mapped views at slots 1 to 6. The constructor casts them into the
 * superclass, clears the frame's tag, stores this binding on root and marks everything dirty. No
 * data is bound, so the flags only record requested rebinds.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class RemoveMenuItemsDialogBindingImpl extends RemoveMenuItemsDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.remove_menu_items_view, 1);
        sViewsWithIds.put(R.id.remove_menu_items_header, 2);
        sViewsWithIds.put(R.id.remove_menu_items_container, 3);
        sViewsWithIds.put(R.id.remove_menu_items_keep_time_button, 4);
        sViewsWithIds.put(R.id.remove_menu_items_reschedule_button, 5);
        sViewsWithIds.put(R.id.remove_menu_items_progress, 6);
    }

    // dirty flags, cleared when the bindings are executed
    private long mDirtyFlags = -1L;

    public RemoveMenuItemsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root frame at 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoveMenuItemsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as removeMenuItemsFrame, so the root is reached through that superclass
        // field and not through a field of its own.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag that marked the root frame for mapBindings, before setRootTag stores the
        // binding.
        this.removeMenuItemsFrame.setTag(null);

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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1 set before invalidateAll, means a rebind
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
