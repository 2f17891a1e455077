/*
 * Binds a menu-category layout whose root FrameLayout wraps four mapped views: the id table gives
 * slots 1 to 4, and the constructor passes them to the superclass, keeps the root privately, tags
 * it with this binding and marks it dirty. One dirty bit in mDirtyFlags, guarded by the instance
 * lock, links invalidateAll(), hasPendingBindings() and executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class MenuCategoryBindingImpl extends MenuCategoryBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_category_layout, 1);
        sViewsWithIds.put(R.id.menu_category_name, 2);
        sViewsWithIds.put(R.id.menu_category_description, 3);
        sViewsWithIds.put(R.id.category_image_container, 4);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootLayout;

    public MenuCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is root slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is imageContainer, description, layout, title, so the slots are
        // passed as 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        // Slot 0 is the root, which the superclass has no field for, so it is kept here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any value with 0x1L; mDirtyFlags starts at -1L and is 0x1L once the
        // constructor has run.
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
        // No observable fields are registered, so false means no field change requests a rebind.
        return false;
    }
}
