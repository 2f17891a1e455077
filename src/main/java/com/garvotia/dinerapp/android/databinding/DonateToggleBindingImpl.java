/*
 * Finds the donation toggle's views in an inflated LinearLayout and passes them to
 * DonateToggleBinding. The public constructor has mapBindings fill a five-slot array using the id
 * table. The private constructor casts each slot to its field type, clears the root's tag and
 * queues a first pass with invalidateAll(). mDirtyFlags, guarded by the object's lock, is set by
 * invalidateAll(), read by hasPendingBindings() and cleared by executeBindings(). No variable is
 * stored and no field is watched, so a pass sets nothing on the views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class DonateToggleBindingImpl extends DonateToggleBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the private constructor. For example, donateToggle goes
     * to slot 3, and slot 3 is cast to SwitchCompat.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donateToggleContainer, 1);
        sViewsWithIds.put(R.id.donateToggleDescription, 2);
        sViewsWithIds.put(R.id.donateToggle, 3);
        sViewsWithIds.put(R.id.learnMoreButton, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DonateToggleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DonateToggleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A long write isn't atomic in Java without volatile. Taking the same lock as hasPendingBindings()
                // and executeBindings() keeps them from seeing a half-written value.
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
        // This is reached only when the flags are zero, which means executeBindings() has run
        // since the last invalidateAll().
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
