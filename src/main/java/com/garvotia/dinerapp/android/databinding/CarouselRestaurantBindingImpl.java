/*
 * Concrete binding for the saved-restaurant carousel card. Its constructor maps the inflated tree
 * into a five-slot array, passes four of those views to the parent's fields and keeps slot 0, the
 * card root, for itself. No variables are declared, so the only state is one dirty flag.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * binding's own lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class CarouselRestaurantBindingImpl extends CarouselRestaurantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots, not ids, and the constructor below reads them back in the
        // parent's parameter order; condensedCuisines is the first argument but comes from slot 4.
        sViewsWithIds.put(R.id.restaurant_card, 1);
        sViewsWithIds.put(R.id.restaurant_header_background, 2);
        sViewsWithIds.put(R.id.restaurant_name, 3);
        sViewsWithIds.put(R.id.condensed_cuisines, 4);
    }
    private final com.garvotia.patternlibrary.GHSCardView rootCard;

    public CarouselRestaurantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarouselRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        this.rootCard = (com.garvotia.patternlibrary.GHSCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x1 is the only bit this binding
                // uses.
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
    /**
     * All ones at construction. The field initializer runs after the parent constructor returns
     * and before the constructor body, where invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
