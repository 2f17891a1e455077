/*
 * Locates a join prompt's header, description and two buttons in an inflated LinearLayout and
 * passes them to JoinNowBinding. The public constructor has mapBindings fill a five-slot array
 * from the id table. The private one casts the slots, clears the root's tag, tags the root and
 * queues a pass with invalidateAll(). mDirtyFlags, read and written in these methods only under
 * the object's lock, carries the pending state between invalidateAll(), hasPendingBindings() and
 * executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class JoinNowBindingImpl extends JoinNowBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.descriptionTextView, 2);
        sViewsWithIds.put(R.id.learnMoreButton, 3);
        sViewsWithIds.put(R.id.joinNowButton, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public JoinNowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JoinNowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows JoinNowBinding's parameters, not slot order. Slot 2
        // (descriptionTextView) comes first, then slot 1 (headerTextView), then slot 4
        // (joinNowButton) and slot 3 (learnMoreButton).
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Returns true for any id without storing the value, so a caller cannot tell a known
        // variable from an unknown one.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so a bit set by invalidateAll() after the clear survives to the
            // next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
