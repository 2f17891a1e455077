/*
 * Builds the dish row binding from an inflated view tree. mapBindings places the root LinearLayout
 * in slot 0, the term text in slot 1 and the magnifying-glass icon in slot 2. The constructor
 * hands the icon and text to the parent and keeps the root. With no variables, the remaining
 * methods only set, report and clear one dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class ListItemAutocompleteDishBindingImpl extends ListItemAutocompleteDishBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide which array index each constructor cast reads: the term is 1
        // and the icon is 2.
        sViewsWithIds.put(R.id.search_bar_autocomplete_dish_term, 1);
        sViewsWithIds.put(R.id.search_bar_autocomplete_dish_magnifying_glass, 2);
    }
    // views
    private final LinearLayout mRootLayout;

    public ListItemAutocompleteDishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 covers the root and the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAutocompleteDishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the icon first and then the text, so slot 2 comes before slot 1 in this
        // argument list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1. executeBindings() then clears it without binding anything, since no expressions exist.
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
        // Returns true for every id without storing anything.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
