/*
 * Builds the campaign row binding from a 6-slot view array. Slot 0 is the root ConstraintLayout,
 * kept privately, and slots 1 to 5 are the icon, progress indicator, title, label and expiration
 * text handed to the parent. Nothing is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear one flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ListItemCampaignBindingImpl extends ListItemCampaignBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slot indexes: icon 1, progress 2, title 3, label 4, expiration 5. The
        // constructor's casts read these indexes.
        sViewsWithIds.put(R.id.campaign_progress_icon, 1);
        sViewsWithIds.put(R.id.loyalty_progress, 2);
        sViewsWithIds.put(R.id.campaign_progress_title, 3);
        sViewsWithIds.put(R.id.campaign_progress_label, 4);
        sViewsWithIds.put(R.id.campaign_progress_expiration_date, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout mRootLayout;

    public ListItemCampaignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemCampaignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so the expiration text (slot
        // 5) comes first and the progress indicator (slot 2) comes last.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.dinerapp.android.views.StaticProgressIndicator) bindings[2]
            );
        // The root in slot 0 is kept here and its tag is cleared after mapBindings used it.
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1. executeBindings() clears it and binds nothing.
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
        // Returns true for any id, though the layout has no variables to set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
