/*
 * Binds the credit-split info dialog. One id lookup over the inflated tree fills a four-slot
 * array. The root LinearLayout is kept in this class, and the title, message and button go to
 * CreditSplitInfoDialogBinding. Nothing is bound afterwards, so rebinds only reset the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class CreditSplitInfoDialogBindingImpl extends CreditSplitInfoDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout order: title 1, message 2, button 3. The private constructor
        // reverses them to match the superclass order of button, message, title.
        sViewsWithIds.put(R.id.credit_split_info_title, 1);
        sViewsWithIds.put(R.id.credit_split_info_message, 2);
        sViewsWithIds.put(R.id.credit_split_info_got_it_button, 3);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * A single pending-rebind bit. Every read and write of it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CreditSplitInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditSplitInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSButton) bindings[3]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the views are already in place when the first rebind is requested.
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
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
