/*
 * Binds a ConstraintLayout-rooted feedback view and applies one effect: when the dirty bit is set,
 * executeBindings() calls ViewBindings.setStrikeThrough on titleText. The public constructor fills
 * a four-slot array with mapBindings. The private constructor casts the slots into
 * InsiderFeedbackBinding's fields, clears the tags on titleText and the root, and queues a pass.
 * invalidateAll() sets the bit, hasPendingBindings() reports it, and executeBindings() clears it
 * before acting on it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class InsiderFeedbackBindingImpl extends InsiderFeedbackBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 and 3 come from ids here. Slot 1, which becomes titleText, has no id entry;
     * mapBindings fills it without one, and the constructor then clears that view's tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insider_feedback_title, 2);
        sViewsWithIds.put(R.id.insider_feedback_icon, 3);
    }

    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public InsiderFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InsiderFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 2, mapped from the insider_feedback_title
        // id, is passed as descriptionText, slot 3 goes in as iconImage, and slot 1 as titleText.
        super(bindingComponent, root, 0
                , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must stay after the field assignments, because the bit it sets makes executeBindings() touch
        // titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit checked. invalidateAll() sets exactly that bit, and the initial all-ones
        // value includes it, so every full rebind reapplies the strike-through.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setStrikeThrough(this.titleText, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
