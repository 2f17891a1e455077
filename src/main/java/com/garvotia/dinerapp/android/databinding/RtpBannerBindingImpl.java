/*
 * Builds the banner binding. It finds the banner layout's views by id and passes them, cast to
 * their declared types, into RtpBannerBinding's constructor. dirtyFlags is the only mutable state:
 * the constructor marks it dirty through invalidateAll, hasPendingBindings tests it, and
 * executeBindings clears it under this object's lock. Nothing in the layout is bound, so no view
 * is updated.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class RtpBannerBindingImpl extends RtpBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot number. Slot 0 holds the root CardView, so the ids fill slots 1 to 7
     * and the public constructor's array needs 8 entries. For example, white_card is 1, so
     * bindings[1] becomes whiteCard, the last constructor argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_card, 1);
        sViewsWithIds.put(R.id.icon_image_view, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.description_text_view, 4);
        sViewsWithIds.put(R.id.blue_card, 5);
        sViewsWithIds.put(R.id.redeem_condition_text_view, 6);
        sViewsWithIds.put(R.id.terms_text_view, 7);
    }
    private long dirtyFlags = -1L;
    /**
     * The root CardView taken from slot 0; it has no public field.
     */
    private final CardView mboundView0;

    public RtpBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RtpBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: blueCard comes first
        // and is taken from bindings[5].
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
