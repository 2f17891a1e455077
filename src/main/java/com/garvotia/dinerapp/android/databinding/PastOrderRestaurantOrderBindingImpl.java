/*
 * Maps a past order root view into the binding. mapBindings fills a seven-slot array with the
 * LinearLayout root at index 0 and the six views with ids at 1 to 6, and the private constructor
 * casts them in that order for the base type. There are no variables or expressions, so
 * setVariable rejects every id, onFieldChange never reports a change, and executeBindings only
 * resets the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.past_order_restaurant_order. The root carries the layout tag (slot 0); the other views have
 * ids and no expressions, so they are only looked up.
 */
public class PastOrderRestaurantOrderBindingImpl extends PastOrderRestaurantOrderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are array indexes, not view ids. For example, past_order lands in slot 1
        // and becomes pastOrder, and past_order_cta lands in slot 6 and becomes pastOrderCta.
        sViewsWithIds.put(R.id.past_order, 1);
        sViewsWithIds.put(R.id.account_order_details, 2);
        sViewsWithIds.put(R.id.account_order_items, 3);
        sViewsWithIds.put(R.id.canceled, 4);
        sViewsWithIds.put(R.id.order_total, 5);
        sViewsWithIds.put(R.id.past_order_cta, 6);
    }

    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from field initialisation until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PastOrderRestaurantOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is the root slot plus the six entries in sViewsWithIds; a smaller size leaves no
        // room for index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PastOrderRestaurantOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole pass; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
