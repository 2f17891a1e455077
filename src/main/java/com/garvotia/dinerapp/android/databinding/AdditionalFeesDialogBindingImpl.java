/*
 * Builds the additional-fees dialog binding by looking up its five child views and its root
 * ConstraintLayout in one pass. The children are passed to AdditionalFeesDialogBinding. The class
 * holds no variables: setVariable keeps nothing and executeBindings only clears the pending flag,
 * so the views show whatever the layout and calling code give them. The constructor ends with
 * invalidateAll, which marks the binding dirty and schedules the first rebind.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class AdditionalFeesDialogBindingImpl extends AdditionalFeesDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. These slot numbers must match the
        // indexes cast in the private constructor; for example, the button is at slot 5 and is
        // read back as bindings[5].
        sViewsWithIds.put(R.id.additional_fees_title, 1);
        sViewsWithIds.put(R.id.additional_fees_message_1, 2);
        sViewsWithIds.put(R.id.additional_fees_divider, 3);
        sViewsWithIds.put(R.id.additional_fees_message_2, 4);
        sViewsWithIds.put(R.id.additional_fees_got_it_button, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public AdditionalFeesDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdditionalFeesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (GHSButton) bindings[5]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[4]
            , (GHSTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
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
