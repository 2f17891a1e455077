/*
 * Binds the range dialog by resolving its root LinearLayout and five children in one id lookup
 * over the inflated tree, then forwarding the children to RangeDialogFragmentBinding. It sets no
 * text, visibility or listeners. The only state is a dirty flag that invalidateAll raises and
 * executeBindings clears under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class RangeDialogFragmentBindingImpl extends RangeDialogFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are title 1, progress bar 2, switch-to-pickup 3, search 4 and dismiss 5. The
        // constructor reads them as 5, 2, 4, 3, 1 to match the superclass order of dismiss,
        // progress, search, switch, title.
        sViewsWithIds.put(R.id.range_title, 1);
        sViewsWithIds.put(R.id.range_progress_bar, 2);
        sViewsWithIds.put(R.id.range_switch_to_pickup_button, 3);
        sViewsWithIds.put(R.id.range_search, 4);
        sViewsWithIds.put(R.id.range_dismiss, 5);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RangeDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids. The count has to grow if an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RangeDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSButton) bindings[5]
            , (ProgressBar) bindings[2]
            , (GHSButton) bindings[4]
            , (GHSButton) bindings[3]
            , (GHSTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so every field is assigned before the first rebind is scheduled.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
