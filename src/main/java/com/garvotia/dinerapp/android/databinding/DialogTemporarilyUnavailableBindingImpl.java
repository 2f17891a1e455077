/*
 * Fills a DialogTemporarilyUnavailableBinding from an inflated view tree. mapBindings returns four
 * slots: the root RelativeLayout at 0 and the close icon, text and button at 1 to 3, which the
 * private constructor reorders into the parent's parameter order. The layout has no variables, so
 * its whole binding logic is the life of mDirtyFlags. The flags have all bits set at creation, 0x1
 * after invalidateAll() and zero after executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class DialogTemporarilyUnavailableBindingImpl extends DialogTemporarilyUnavailableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unavailable_close, 1);
        sViewsWithIds.put(R.id.unavailable_text, 2);
        sViewsWithIds.put(R.id.search_local_options_button, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public DialogTemporarilyUnavailableBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTemporarilyUnavailableBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the button, comes first because the parent constructor takes
        // searchLocalOptionsButton before unavailableClose and unavailableText.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until the next pass processes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x1, which makes hasPendingBindings() true until the next executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll() and executeBindings() use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the value and returns true whatever the id.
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
            // Reset inside the lock that invalidateAll() uses, so an invalidate arriving
            // afterwards sets 0x1 again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
