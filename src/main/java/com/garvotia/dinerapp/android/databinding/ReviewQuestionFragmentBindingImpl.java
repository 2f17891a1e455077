/*
 * Concrete binding for the review-question layout. It finds the root FrameLayout and the display
 * text view, hands the text view to the base class and registers itself on the root. It has no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewQuestionFragmentBindingImpl extends ReviewQuestionFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The id table maps each view id to a slot in the bindings array. Slot 0 is reserved for
        // the root, so the text view lands at 1.
        viewsWithIds.put(R.id.review_question_display_text, 1);
    }
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public ReviewQuestionFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 is the root slot plus the one entry in viewsWithIds; adding a view id means
        // raising both numbers together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ReviewQuestionFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
