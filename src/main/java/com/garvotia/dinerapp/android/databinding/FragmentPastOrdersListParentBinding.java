/*
 * Binds a LinearLayout root holding a TabLayout, a divider view and a ViewPager. mapBindings
 * gathers four slots, three by id plus the root, and the constructor passes the pager, tabs and
 * divider to PastOrdersListParentBinding in that order. The dirty long, guarded by the instance
 * lock, is -1 before the constructor's invalidateAll, 1 after it and 0 once executeBindings has
 * run.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class FragmentPastOrdersListParentBinding extends PastOrdersListParentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tabs_divider, 2);
        // The super call reads slot 3 first, then 1 and 2, so the slot numbers and casts must
        // change together.
        sViewsWithIds.put(R.id.pager, 3);
    }

    // views
    private final LinearLayout rootLayout;

    public FragmentPastOrdersListParentBinding(DataBindingComponent bindingComponent,
                                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPastOrdersListParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[3], (TabLayout) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 is enough to report work until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing happen under one lock, so an invalidateAll on another thread is
        // either consumed now or left for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
