/*
 * Concrete binding for the menu item card: the root LinearLayout sits in slot 0 and the ten child
 * views are located by id into slots 1 through 10. They are then passed to the parent constructor
 * in its parameter order. No variables are declared, so every rebinding pass only clears the dirty
 * flag, and callers fill the views through the public fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class MenuItemBindingImpl3 extends MenuItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the parent's parameter order. For example,
        // clear_selected in slot 10 becomes the first constructor argument and the image in slot 1
        // the third.
        sViewsWithIds.put(R.id.menu_item_image, 1);
        sViewsWithIds.put(R.id.menu_item_price, 2);
        sViewsWithIds.put(R.id.menu_item_name, 3);
        sViewsWithIds.put(R.id.menu_item_description, 4);
        sViewsWithIds.put(R.id.quantity_text, 5);
        sViewsWithIds.put(R.id.quantity_container, 6);
        sViewsWithIds.put(R.id.quantity_decrease, 7);
        sViewsWithIds.put(R.id.quantity_divider, 8);
        sViewsWithIds.put(R.id.quantity_increase, 9);
        sViewsWithIds.put(R.id.clear_selected, 10);
    }
    // views
    private final LinearLayout rootLayout;

    public MenuItemBindingImpl3(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[5]
            );
        // The root is kept privately and is not exposed through the parent's fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and the constructor's call overwrites the all-ones
                // starting value with it.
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
            // No variables are declared, so every id is reported as set without storing anything.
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
            // Flags are read and zeroed under the lock so that a concurrent request is not lost;
            // there is nothing to apply afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
