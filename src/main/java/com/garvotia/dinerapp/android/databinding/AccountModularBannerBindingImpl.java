/*
 * Binds the account banner layout: its root LinearLayout and one GHSTextView title are found by id
 * once, at construction, and handed to BannerAccountModularBinding. After that, no values are ever
 * pushed into those views. A single dirty bit in mDirtyFlags tracks whether a rebind is pending.
 * invalidateAll sets the bit and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class AccountModularBannerBindingImpl extends BannerAccountModularBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 in the bindings array receives the title view. The array holds 2 slots, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.account_modular_banner_title, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Every read
     * and write of this field happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public AccountModularBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountModularBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (GHSTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
        return false;
    }
}
