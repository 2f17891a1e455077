/*
 * Binds a menu-option list item to typed fields: a table gives seven child view ids slots 1 to 7,
 * and the constructor maps the tree into an 8-slot array, passes the slots to the superclass,
 * keeps the root LinearLayout privately, tags it with this binding and marks it dirty. One dirty
 * bit in mDirtyFlags, under the instance lock, links invalidateAll(), hasPendingBindings() and
 * executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class MenuOptionItemBindingImpl extends ListItemEnterpriseMenuChoiceOptionBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_option_image, 1);
        sViewsWithIds.put(R.id.menu_option_desc, 2);
        sViewsWithIds.put(R.id.menu_option_price, 3);
        sViewsWithIds.put(R.id.menu_option_indicator_radio, 4);
        sViewsWithIds.put(R.id.menu_option_indicator_checkbox, 5);
        sViewsWithIds.put(R.id.menu_option_submodifiers_scroll_view, 6);
        sViewsWithIds.put(R.id.menu_option_submodifiers_container, 7);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public MenuOptionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 is root slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuOptionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the alphabetical order of the id names: desc (2), image (1),
        // indicator_checkbox (5), indicator_radio (4), price (3), submodifiers_container (7),
        // submodifiers_scroll_view (6); each cast must match the superclass parameter at that
        // position.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the bit set by invalidateAll() remains, false after executeBindings() takes
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so a bit set concurrently by invalidateAll() is never
     * lost between the read and the reset.
     */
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
        // No observable fields are registered, so false means no field change asks for a rebind.
        return false;
    }
}
