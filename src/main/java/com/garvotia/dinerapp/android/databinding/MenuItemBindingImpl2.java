/*
 * Binds a menu-item card layout to typed fields: a table gives fourteen child view ids slots 1 to
 * 14, and the constructor maps the tree into a 15-slot array, casts each slot for the superclass,
 * keeps the root card privately, tags it with this binding and marks it dirty. One dirty bit in
 * mDirtyFlags, guarded by the instance lock, links invalidateAll(), hasPendingBindings() and
 * executeBindings(); no variables or observable fields take part.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class MenuItemBindingImpl2 extends MenuCardBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts each view at the slot number given here and the constructor reads the slots
     * back by number, so renumbering one entry means changing its cast there too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_name, 1);
        sViewsWithIds.put(R.id.menu_item_popular_badge, 2);
        sViewsWithIds.put(R.id.menu_item_title_end_spacer, 3);
        sViewsWithIds.put(R.id.menu_item_title_barrier_bottom, 4);
        sViewsWithIds.put(R.id.menu_item_title_vertical_spacer, 5);
        sViewsWithIds.put(R.id.menu_item_you_ordered_header, 6);
        sViewsWithIds.put(R.id.menu_item_description, 7);
        sViewsWithIds.put(R.id.menu_item_some_options_unavailable, 8);
        sViewsWithIds.put(R.id.menu_item_content_bottom_spacer, 9);
        sViewsWithIds.put(R.id.menu_item_title_end_barrier, 10);
        sViewsWithIds.put(R.id.menu_item_content_end_barrier, 11);
        sViewsWithIds.put(R.id.menu_item_image, 12);
        sViewsWithIds.put(R.id.menu_item_price, 13);
        sViewsWithIds.put(R.id.menu_item_quick_add_btn, 14);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    private final com.garvotia.patternlibrary.GHSCardView rootView;

    public MenuItemBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 is root slot 0 plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the alphabetical order of their id names, from
        // content_bottom_spacer (slot 9) to you_ordered_header (slot 6), so each cast must match
        // the superclass parameter at that position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.support.constraint.Barrier) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.QuickAddButtonView) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (android.support.constraint.Barrier) bindings[4]
            , (android.support.constraint.Barrier) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            );
        // Slot 0 is the root card view, kept here because the superclass takes no field for it.
        this.rootView = (com.garvotia.patternlibrary.GHSCardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind(). The constructor calls this, so a
     * new binding always starts dirty.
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
        // True while the bit set by invalidateAll() remains, false once executeBindings() has
        // taken it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so a bit set by a concurrent invalidateAll() is never
     * lost.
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
