/*
 * Concrete binding for the review-rating layout. An id table assigns each of seven views a slot,
 * mapBindings fills an eight-slot array from the inflated tree, and the private constructor casts
 * each slot into the matching base-class field. Slot 0 is the root LinearLayout, which is kept
 * privately. There are no variables or observed fields, so a rebind only resets the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.ReviewRatingView;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewRatingFragmentBindingImpl extends ReviewRatingFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.review_rating_display_text, 1);
        viewsWithIds.put(R.id.review_rating_ratings_view, 2);
        viewsWithIds.put(R.id.review_rating_caption, 3);
        viewsWithIds.put(R.id.review_writeup_prompt_text, 4);
        viewsWithIds.put(R.id.review_writeup_button_container, 5);
        viewsWithIds.put(R.id.review_writeup_label_text, 6);
        viewsWithIds.put(R.id.review_writeup_display_text, 7);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ReviewRatingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root slot plus the seven id entries; a smaller size would have no room for
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ReviewRatingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. caption comes first
        // but is bindings[3], since review_rating_caption maps to 3 in the id table, and
        // writeupPrompt comes last yet is bindings[4].
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[3]
            , (GHSTextView) bindings[1]
            , (ReviewRatingView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (GHSTextView) bindings[7]
            , (GHSTextView) bindings[6]
            , (GHSTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit makes hasPendingBindings report true until executeBindings
                // resets it, and requestRebind then schedules that run.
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
