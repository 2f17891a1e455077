/*
 * Concrete binding for a saved restaurant card. Its constructor maps the inflated tree into an
 * eight-slot array, with the card root in slot 0 and one slot for each id below. It gives seven
 * views to the parent and keeps the root. No variables are declared, so a rebind only clears the
 * single dirty flag that invalidateAll sets, and hasPendingBindings is true only while that flag
 * is nonzero.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class SavedRestaurantBindingImpl extends SavedRestaurantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, and the constructor reorders them into the parent's parameter
        // order; for example, details is the first argument but reads slot 6.
        sViewsWithIds.put(R.id.search_image, 1);
        sViewsWithIds.put(R.id.preorder_image_shadow, 2);
        sViewsWithIds.put(R.id.save_icon, 3);
        sViewsWithIds.put(R.id.save_bookmark, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.details, 6);
        sViewsWithIds.put(R.id.time_interval, 7);
    }
    private final com.garvotia.patternlibrary.GHSCardView root;

    public SavedRestaurantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight is the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SavedRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            );
        this.root = (com.garvotia.patternlibrary.GHSCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the card for its first bind as soon as the binding is constructed.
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
            // Every variableId is accepted and nothing is stored.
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
            // Clearing the flag under the lock lets hasPendingBindings report false once this has
            // run.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
