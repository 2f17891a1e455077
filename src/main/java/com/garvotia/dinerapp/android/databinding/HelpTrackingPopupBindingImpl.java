/*
 * Locates the five views of the help-tracking popup and passes four of them to
 * HelpTrackingPopupBinding, binding no variables. mapBindings fills a 5-slot array, with the root
 * LinearLayout in slot 0 and slots 1 to 4 filled from the ids in sViewsWithIds. The private
 * constructor then casts the slots in the superclass's parameter order, clears the root's tag,
 * registers the binding on the root and calls invalidateAll, which schedules the first
 * executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class HelpTrackingPopupBindingImpl extends HelpTrackingPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_tracking_popup_tracking, 1);
        sViewsWithIds.put(R.id.help_tracking_popup_tracking_hint, 2);
        sViewsWithIds.put(R.id.help_tracking_popup_help, 3);
        sViewsWithIds.put(R.id.help_tracking_popup_cancel, 4);
    }
    // views
    private final LinearLayout boundView0;

    public HelpTrackingPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpTrackingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's parameters. For example, cancelButton comes
        // from slot 4 and trackingButton from slot 1, as assigned in the id table above.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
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
