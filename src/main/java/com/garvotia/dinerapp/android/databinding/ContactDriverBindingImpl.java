/*
 * Concrete binding for the contact-driver layout. It maps the layout's views into an indexed
 * array, hands them to the abstract parent's fields and tracks a single dirty flag. The layout has
 * no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear that flag, and no view changes when bindings run.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class ContactDriverBindingImpl extends ContactDriverBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so five ids need an array of size 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driver_avatar, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(com.eat24.app.R.id.message, 3);
        sViewsWithIds.put(R.id.call, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 at once;
     * 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ContactDriverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactDriverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: for example, callLayout takes
        // bindings[4], the view with id call.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (GHSButton) bindings[5]
            , (ImageView) bindings[1]
            , (GHSTextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
