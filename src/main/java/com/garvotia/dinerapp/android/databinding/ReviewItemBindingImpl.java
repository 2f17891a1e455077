/*
 * Concrete binding for the review item layout. mapBindings fills a 15-slot array with the
 * RelativeLayout root and fourteen views found by id. The private constructor passes these views
 * to ReviewItemBinding in its field order. One dirty-flag word, read and written under the
 * instance lock, tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it. No variables or observable fields feed into it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class ReviewItemBindingImpl extends ReviewItemBinding {


    @java.lang.SuppressWarnings("unchecked")
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @java.lang.SuppressWarnings("unchecked")
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root, so fourteen ids plus the root
        // give the 15 passed to mapBindings.
        viewsWithIds.put(R.id.review_item_inner_container, 1);
        viewsWithIds.put(R.id.review_item_image_holder, 2);
        viewsWithIds.put(R.id.review_item_image, 3);
        viewsWithIds.put(R.id.review_item_image_icon, 4);
        viewsWithIds.put(R.id.review_item_date, 5);
        viewsWithIds.put(R.id.review_item_star_review, 6);
        viewsWithIds.put(R.id.review_item_reviewer_name, 7);
        viewsWithIds.put(R.id.review_item_response_date, 8);
        viewsWithIds.put(R.id.review_item_badges_view, 9);
        viewsWithIds.put(R.id.review_item_content, 10);
        viewsWithIds.put(R.id.read_full_response, 11);
        viewsWithIds.put(R.id.review_item_menu_items, 12);
        viewsWithIds.put(R.id.review_item_response_bottom_spacer, 13);
        viewsWithIds.put(R.id.review_item_divider, 14);
    }
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ReviewItemBindingImpl(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private ReviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: readFullResponse is slot 11, badgesView is
        // slot 9, contentText is slot 10 and dateText is slot 5. If a view's type in the layout
        // changes, the casts fail during construction.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[11]
            , (com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesView) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag stays set until the requested pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the flag
            // starts nonzero and the constructor's invalidateAll sets it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled but keeps none of them.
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
            // Copying and clearing happen in one locked step, so an invalidateAll from another
            // thread is either consumed by this pass or left pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
