/*
 * Binds the enterprise menu layout. mapBindings walks root into an eight-slot array, where slot 0
 * is the LoadingViewFlipper root and slots 1 to 7 come from sViewsWithIds. The private constructor
 * casts those slots into the superclass fields. No variables or observed fields exist, so the
 * dirty flags only say whether a rebind is due.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class EnterpriseMenuActivityBindingImpl extends EnterpriseMenuActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Some ids share names with the enhanced menu item layout, such as enhanced_stepper and
        // add_to_cart_overlay, but the slot numbers here belong to this layout only.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.item_name_textview, 2);
        sViewsWithIds.put(R.id.total_price_textview, 3);
        sViewsWithIds.put(R.id.enhanced_stepper_section, 4);
        sViewsWithIds.put(R.id.enhanced_stepper, 5);
        sViewsWithIds.put(R.id.enhanced_menu_item_recycler_view, 6);
        sViewsWithIds.put(R.id.add_to_cart_overlay, 7);
    }

    public EnterpriseMenuActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterpriseMenuActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; menuItemRecyclerView, for one, reads
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.garvotia.patternlibrary.Stepper) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        // Clears the root flipper's tag before setRootTag records this binding on root.
        this.loadingFlipper.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flags, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
