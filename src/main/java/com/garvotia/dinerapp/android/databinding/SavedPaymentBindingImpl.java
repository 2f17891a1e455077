/*
 * Concrete binding for a saved payment row. The constructor maps the inflated tree into a
 * nine-slot array: one slot for the FrameLayout root and one for each id in sViewsWithIds. It then
 * passes eight of those views to the parent and keeps the root. No variables are declared, so its
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, both under the
 * binding's lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class SavedPaymentBindingImpl extends SavedPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, not the parent's parameter order. For example,
        // delete_item is slot 2, so bindings[2] becomes the first view argument, deleteItem.
        sViewsWithIds.put(R.id.edit_button_container, 1);
        sViewsWithIds.put(R.id.delete_item, 2);
        sViewsWithIds.put(R.id.slide_container, 3);
        sViewsWithIds.put(R.id.saved_payment_description, 4);
        sViewsWithIds.put(R.id.saved_payment_radio_button, 5);
        sViewsWithIds.put(R.id.saved_payment_image_container, 6);
        sViewsWithIds.put(R.id.saved_payment_image, 7);
        sViewsWithIds.put(R.id.saved_payment_info, 8);
    }
    private final android.widget.FrameLayout root;

    public SavedPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SavedPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.root.setTag(null);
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
            // Any nonzero value counts as pending, including the initial all-ones value.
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
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
