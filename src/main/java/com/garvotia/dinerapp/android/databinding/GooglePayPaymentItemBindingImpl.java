/*
 * Binds a list-item layout with a root RelativeLayout, an icon and an info text view: the
 * constructor maps the view tree into slots, passes icon and info to the superclass, keeps the
 * root privately, tags it with this binding and marks it dirty. A one-bit dirty flag under the
 * instance lock links invalidateAll(), hasPendingBindings() and executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class GooglePayPaymentItemBindingImpl extends GooglePayPaymentItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.google_pay_icon, 1);
        sViewsWithIds.put(R.id.google_pay_info, 2);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public GooglePayPaymentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is root slot 0 plus google_pay_icon at 1 and google_pay_info at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GooglePayPaymentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched; slots 1 and 2 match the superclass
        // order icon, info.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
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

    /**
     * Takes and clears the flags under one lock, so hasPendingBindings() is false afterwards until invalidateAll() runs again.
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
        // Always false: with no observable fields registered, no change asks for a rebind.
        return false;
    }
}
