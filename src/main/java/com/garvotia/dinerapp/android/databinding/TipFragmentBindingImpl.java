/*
 * Concrete binding for the tip fragment layout. It finds the root LinearLayout and the five tip
 * buttons, passes the buttons to the parent's final fields and keeps one dirty flag. The layout
 * declares no variables or observed fields, so the rebind cycle only sets, reports and clears that
 * flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSOldButton;

public class TipFragmentBindingImpl extends TipFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 1 to 5 in the order cash, first, second, third, custom; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_button_cash, 1);
        sViewsWithIds.put(R.id.tip_button_first_segment, 2);
        sViewsWithIds.put(R.id.tip_button_second_segment, 3);
        sViewsWithIds.put(R.id.tip_button_third_segment, 4);
        sViewsWithIds.put(R.id.tip_button_custom, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public TipFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TipFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cash, custom, first, second, third in that order, so customButton reads
        // bindings[5] and firstSegmentButton reads bindings[2].
        super(bindingComponent, root, 0
            , (GHSOldButton) bindings[1]
            , (GHSOldButton) bindings[5]
            , (GHSOldButton) bindings[2]
            , (GHSOldButton) bindings[3]
            , (GHSOldButton) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag set here from being lost if executeBindings reads and resets it at
        // the same moment.
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Reads and zeroes the flag under the lock; after that, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
