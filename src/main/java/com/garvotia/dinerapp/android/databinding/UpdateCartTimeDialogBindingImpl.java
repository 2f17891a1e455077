/*
 * Concrete binding for the update-cart-time dialog. mapBindings collects the flipper root and ten
 * views with ids into an 11-slot array, and the private constructor passes them to the parent's
 * fields, then schedules a first rebind. The layout has no variables or observed fields, so the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.UpdateCartTimeViewFlipper;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class UpdateCartTimeDialogBindingImpl extends UpdateCartTimeDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow layout order: the view1 panel and header, the update and keep buttons, view2
     * and the progress bar, then the view3 panel, its header, and the create and cancel buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_cart_view1, 1);
        sViewsWithIds.put(R.id.update_cart_view1_header, 2);
        sViewsWithIds.put(R.id.update_cart_update_button, 3);
        sViewsWithIds.put(R.id.update_cart_update_keep_button, 4);
        sViewsWithIds.put(R.id.update_cart_view2, 5);
        sViewsWithIds.put(R.id.update_cart_progress, 6);
        sViewsWithIds.put(R.id.update_cart_view3, 7);
        sViewsWithIds.put(R.id.update_cart_view3_header, 8);
        sViewsWithIds.put(R.id.update_cart_create_button, 9);
        sViewsWithIds.put(R.id.update_cart_cancel_button, 10);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public UpdateCartTimeDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UpdateCartTimeDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical order, so cancelButton comes first from bindings[10] and
        // viewFlipper comes last from bindings[0].
        super(bindingComponent, root, 0
            , (GHSButton) bindings[10]
            , (GHSButton) bindings[9]
            , (ProgressBar) bindings[6]
            , (GHSButton) bindings[3]
            , (GHSButton) bindings[4]
            , (LinearLayout) bindings[1]
            , (GHSTextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (GHSTextView) bindings[8]
            , (UpdateCartTimeViewFlipper) bindings[0]
            );
        // There is no separate root field here because the flipper is the root view, so its layout
        // tag is cleared before setRootTag stores this binding on it.
        this.viewFlipper.setTag(null);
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
}
