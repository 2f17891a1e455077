/*
 * Concrete binding for the view-all carousel card. The constructor maps the inflated tree into a
 * three-slot array, passes the frame and header image to the parent and keeps the card root from
 * slot 0. Nothing is bound to data, so a rebind only clears the dirty flag that invalidateAll set,
 * and hasPendingBindings stays true until that happens.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class CarouselViewAllBindingImpl extends CarouselViewAllBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_card, 1);
        sViewsWithIds.put(R.id.restaurant_header_background, 2);
    }
    private final com.garvotia.patternlibrary.GHSCardView root;

    public CarouselViewAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            );
        this.root = (com.garvotia.patternlibrary.GHSCardView) bindings[0];
        this.root.setTag(null);
        // After the root's own tag is cleared, setRootTag attaches this binding to the root view
        // so the binding can be looked up again from that view.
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
            // Accepts every variableId and returns true without storing anything.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
