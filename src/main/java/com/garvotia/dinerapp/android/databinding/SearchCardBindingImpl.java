/*
 * Creates the search card binding. It looks up each identified view of the card layout, casts it
 * and hands it to SearchCardBinding's constructor. The root view is exposed as the rootLayout
 * field, so no separate root field is kept here. The single dirtyFlags value, guarded by this
 * object's lock, tracks pending work: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view, since nothing is bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class SearchCardBindingImpl extends SearchCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot from 1 to 21, with slot 0 for the root, so the public constructor's
     * array size of 22 is one more than the highest slot. iv_loyalty_icon (19) and
     * tv_loyalty_title (20) feed the fields loyaltyIcon and loyaltyTitle, whose names drop those
     * prefixes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_card, 1);
        sViewsWithIds.put(R.id.restaurant_image, 2);
        sViewsWithIds.put(R.id.restaurant_number, 3);
        sViewsWithIds.put(R.id.restaurant_header_name, 4);
        sViewsWithIds.put(R.id.restaurant_header_description_layout, 5);
        sViewsWithIds.put(R.id.restaurant_header_sponsored, 6);
        sViewsWithIds.put(R.id.restaurant_header_description, 7);
        sViewsWithIds.put(R.id.restaurant_header_stats_layout, 8);
        sViewsWithIds.put(R.id.restaurant_header_time, 9);
        sViewsWithIds.put(R.id.restaurant_header_badge_text, 10);
        sViewsWithIds.put(R.id.restaurant_header_busy_now, 11);
        sViewsWithIds.put(R.id.restaurant_header_ratings_and_reviews_layout, 12);
        sViewsWithIds.put(R.id.restaurant_header_star_rating, 13);
        sViewsWithIds.put(R.id.restaurant_header_ratings_count, 14);
        sViewsWithIds.put(R.id.restaurant_header_goto_layout, 15);
        sViewsWithIds.put(R.id.restaurant_header_goto_icon, 16);
        sViewsWithIds.put(R.id.restaurant_header_goto_text, 17);
        sViewsWithIds.put(R.id.loyalty_container, 18);
        sViewsWithIds.put(R.id.iv_loyalty_icon, 19);
        sViewsWithIds.put(R.id.tv_loyalty_title, 20);
        sViewsWithIds.put(R.id.tags_recycler_view, 21);
    }
    private long dirtyFlags = -1L;

    public SearchCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SearchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. loyaltyIcon from bindings[19] comes
        // first, loyaltyTitle from bindings[20] comes last, and bindings[0] fills rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (com.garvotia.patternlibrary.GHSCardView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[17]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[20]
            );
        // rootLayout is the root view, so its tag is cleared here before setRootTag associates
        // this binding with root.
        rootLayout.setTag(null);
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
        // The layout has no bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // The read-and-clear happens under the same lock as invalidateAll's write, so a concurrent
        // invalidation is either consumed by this pass or kept for the next.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
