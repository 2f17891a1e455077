/*
 * Binds the fees dialog by finding the root LinearLayout and its title, text and button in one id
 * lookup. The root is kept here and the rest go to FeesDialogBinding. The binding has no variables
 * or observed fields, so a rebind only clears the pending flag set by invalidateAll.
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

public class FeesDialogBindingImpl extends FeesDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title, text and button take slots 1 to 3. The constructor reads them back as 3, 2, 1 to
        // fit the superclass order of button, text, title.
        sViewsWithIds.put(R.id.fees_title, 1);
        sViewsWithIds.put(R.id.fees_text, 2);
        sViewsWithIds.put(R.id.fees_got_it_button, 3);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1. Zero means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public FeesDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSButton) bindings[3]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already returns
        // true when the request is made.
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
