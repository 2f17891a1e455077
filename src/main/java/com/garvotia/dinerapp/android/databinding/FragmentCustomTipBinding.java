/*
 * Binding for the custom-tip layout that locates its four views and binds no data. mapBindings
 * fills slots 0 to 3. Slot 0 stays here as the root LinearLayout, and slots 1 to 3 go to
 * CustomTipBinding as the edit text and the cancel and ok buttons. The dirty flags only record
 * whether a pass is pending.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;

public class FragmentCustomTipBinding extends CustomTipBinding {
    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_tip_edit_text, 1);
        sViewsWithIds.put(R.id.custom_tip_button_cancel, 2);
        sViewsWithIds.put(R.id.custom_tip_button_ok, 3);
    }
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until the constructor's
     * invalidateAll() sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomTipBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCustomTipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in parameter order rather than id order: slot 2 is cancel, slot 3 is ok
        // and slot 1 is the edit text.
        super(bindingComponent, view, 0
                , (GHSButton) bindings[2]
                , (GHSButton) bindings[3]
                , (GHSEditText) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One pending bit, so hasPendingBindings() stays true until the first executeBindings() pass clears it.
            mDirtyFlags = 1;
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
    protected void executeBindings() {
        // Only resets the flags, because no view in this layout has a bound value.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set, although nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no field
        // change to handle.
        return false;
    }

}
