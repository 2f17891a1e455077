/*
 * Builds a FragmentAccountEmptyStateCardBinding from an inflated card. mapBindings fills four
 * slots, and the private constructor hands slot 0 to the parent as container, slot 3 as
 * actionButton, slot 2 as content and slot 1 as title. With no variables, the overrides only keep
 * mDirtyFlags. The flags have every bit set at creation, 0x1 after invalidateAll() and zero after
 * executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class FragmentAccountEmptyStateCardBindingImpl extends FragmentAccountEmptyStateCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // The root is slot 0 and is also container, so no separate root field exists. The
        // three ids take slots 1 to 3, hence 4 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty_state_title, 1);
        viewsWithIds.put(R.id.empty_state_content, 2);
        viewsWithIds.put(R.id.account_empty_state_explore, 3);
    }

    public FragmentAccountEmptyStateCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private FragmentAccountEmptyStateCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so the slots appear as 0, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        // The root's tag is cleared through container because it is slot 0.
        this.container.setTag(null);
        setRootTag(root);
        // Scheduling the first rebind last means every field is already set when that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set. The flag value matters only for hasPendingBindings() and executeBindings().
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
        // Any variable id returns true; nothing is stored.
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
            // Reset under the lock; a later invalidateAll() sets 0x1 again and makes the card
            // pending once more.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
