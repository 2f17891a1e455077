/*
 * Finds the views of the cancel-cart dialog layout and passes them to CancelCartDialogBinding;
 * there are no variables or observable fields to bind. The public constructor calls mapBindings
 * with a 4-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 are filled by view id
 * from sViewsWithIds. The private constructor casts each slot into the superclass constructor,
 * clears the root's tag, registers the binding on the root and calls invalidateAll. invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings later only clears the flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class CancelCartDialogBindingImpl extends CancelCartDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an array slot. For example, cancel_cart_no_button maps to slot 2, which
     * is why bindings[2] becomes cancelNoButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_textview, 1);
        sViewsWithIds.put(R.id.cancel_cart_no_button, 2);
        sViewsWithIds.put(R.id.cancel_cart_yes_button, 3);
    }
    // views
    private final LinearLayout boundView0;

    public CancelCartDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CancelCartDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
