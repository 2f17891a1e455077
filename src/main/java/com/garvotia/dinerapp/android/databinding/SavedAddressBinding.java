/*
 * Binds a saved-address row. mapBindings finds the seven id-mapped views into slots 1 to 7, the
 * constructor passes them to the abstract base in its parameter order, and the root FrameLayout is
 * tagged with this binding. No variables are bound, so executeBindings only clears the dirty flags
 * set by invalidateAll.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class SavedAddressBinding
        extends AbstractSavedAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The slot numbers here and the indices cast in the private constructor must agree.
        sViewsWithIds.put(R.id.edit_button_container, 1);
        sViewsWithIds.put(R.id.edit_item, 2);
        sViewsWithIds.put(R.id.delete_item, 3);
        sViewsWithIds.put(R.id.slide_container, 4);
        sViewsWithIds.put(R.id.saved_address_radio_button, 5);
        sViewsWithIds.put(R.id.saved_address_label, 6);
        sViewsWithIds.put(R.id.saved_address_info, 7);
    }

    // views
    private final FrameLayout rootLayout;

    public SavedAddressBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SavedAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is delete, edit container, edit, info, label, radio, slide, so the slots
        // read are 3, 1, 2, 7, 6, 5, 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (GHSTextView) bindings[7]
                , (GHSTextView) bindings[6]
                , (RadioButton) bindings[5]
                , (RelativeLayout) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag is cleared once the view is located; setRootTag then puts this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
