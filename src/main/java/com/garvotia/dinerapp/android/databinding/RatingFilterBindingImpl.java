/*
 * Supplies the views of the rating filter layout to RatingFilterBinding. The constructor has
 * mapBindings place the root and three id-mapped views in a four-slot array and casts them into
 * the superclass. It then clears the root's tag, stores this binding on root and calls
 * invalidateAll. Since no data is bound, the rebind cycle only sets and clears a single dirty bit.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class RatingFilterBindingImpl extends RatingFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * SparseIntArray.put replaces an existing key, so a duplicate id would keep only its last
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rating_filter_text, 1);
        sViewsWithIds.put(R.id.ratingDetailsTextView, 2);
        sViewsWithIds.put(R.id.ratingsRangedButtonGroup, 3);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags, cleared when the bindings are executed
    private long mDirtyFlags = -1L;

    public RatingFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.ImageRangedButtonGroup) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root view before setRootTag stores this binding
        // on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given local field count 0, so there are no observed fields to react
        // to.
        return false;
    }
}
