/*
 * Binds a section holding a gift card edit text, an add button, an overlay frame with its text,
 * and a LinearLayout section container. All five are located along with the root RelativeLayout in
 * one id lookup, and the children are passed to AddGiftCardBinding. No data is bound:
 * invalidateAll marks a rebind as pending and executeBindings clears the mark.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;

public class PromoCodeSectionBindingImpl extends AddGiftCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are section container 1, edit text 2, button 3, overlay 4 and overlay text 5. The
        // constructor reorders them to button, edit text, overlay, overlay text, section.
        sViewsWithIds.put(R.id.promo_code_section, 1);
        sViewsWithIds.put(R.id.add_gift_card_edit_text, 2);
        sViewsWithIds.put(R.id.add_gift_card_button, 3);
        sViewsWithIds.put(R.id.gift_card_overlay, 4);
        sViewsWithIds.put(R.id.gift_card_overlay_text, 5);
    }
    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PromoCodeSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 and the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromoCodeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSButton) bindings[3]
            , (GHSEditText) bindings[2]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // The root is kept only in this class; the superclass receives just the five children.
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
