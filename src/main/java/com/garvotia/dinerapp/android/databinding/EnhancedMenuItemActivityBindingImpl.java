/*
 * Binds the enhanced menu item layout, which has no variables or observed fields. The public
 * constructor lets mapBindings walk root into a fifteen-slot array. Slot 0 is the
 * LoadingViewFlipper root, and slots 1 to 14 are the id-mapped views. The private constructor
 * casts each slot to the type its superclass field expects and passes them in field order. The
 * flag methods only record whether a rebind is due.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class EnhancedMenuItemActivityBindingImpl extends EnhancedMenuItemActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 14 and slot 0 is kept for the root. The count of 15 passed to
        // mapBindings must exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enhanced_top_section, 1);
        sViewsWithIds.put(R.id.enhanced_added_price, 2);
        sViewsWithIds.put(R.id.enhanced_description, 3);
        sViewsWithIds.put(R.id.enhanced_edit, 4);
        sViewsWithIds.put(R.id.enhanced_choose_warning, 5);
        sViewsWithIds.put(R.id.enhanced_separator, 6);
        sViewsWithIds.put(R.id.enhanced_stepper_section, 7);
        sViewsWithIds.put(R.id.enhanced_stepper, 8);
        sViewsWithIds.put(R.id.enhanced_special_instructions, 9);
        sViewsWithIds.put(R.id.enhanced_special_instructions_title, 10);
        sViewsWithIds.put(R.id.enhanced_special_instructions_note, 11);
        sViewsWithIds.put(R.id.enhanced_special_instructions_edit_text, 12);
        sViewsWithIds.put(R.id.enhanced_special_instructions_count, 13);
        sViewsWithIds.put(R.id.add_to_cart_overlay, 14);
    }

    public EnhancedMenuItemActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EnhancedMenuItemActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example,
        // addToCartOverlay comes first but reads slot 14, and loadingFlipper comes last from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.Stepper) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            );
        // loadingFlipper is the root here, so this clears the root view's tag before setRootTag
        // records this binding on root.
        this.loadingFlipper.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1 and schedules the first rebind.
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
        // Nothing is stored; any variable id is reported as set.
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
        // Taking and clearing the flags under the lock is all a rebind does here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
