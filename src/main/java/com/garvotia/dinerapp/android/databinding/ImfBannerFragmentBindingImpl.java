/*
 * Constructs the imf banner binding from an inflated tree. The static table assigns eight view ids
 * to slots, mapBindings fills a nine-entry array, and the private constructor casts each slot to
 * the matching base class field. A lock-guarded dirty-flag word, set by invalidateAll at the end
 * of construction, tells hasPendingBindings whether executeBindings still has to run.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ImfBannerFragmentBindingImpl extends ImfBannerFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8 and slot 0 is the root, which gives the size 9 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.imf_banner_container, 1);
        sViewsWithIds.put(R.id.imf_banner_title, 2);
        sViewsWithIds.put(R.id.imf_banner_description, 3);
        sViewsWithIds.put(R.id.imf_banner_cta, 4);
        sViewsWithIds.put(R.id.guideline_image, 5);
        sViewsWithIds.put(R.id.imf_banner_image, 6);
        sViewsWithIds.put(R.id.imf_banner_badge, 7);
        sViewsWithIds.put(R.id.imf_banner_shadow, 8);
    }

    public ImfBannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count smaller than 9 would leave no slot for imf_banner_shadow at index 8, which the
        // private constructor casts to the shadow view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImfBannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in the map. For example, guideline_image sits in
        // slot 5 and becomes the guideline field, and slot 0 is the root ConstraintLayout
        // root.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        // There is no private mboundView0 here because the root is the public field this.root; the
        // bare root on the next line is the constructor's View parameter, not the field.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and requests a rebind, so a pass is pending as soon as the
        // binding exists.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Always writes exactly 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them, so a
            // concurrent clear cannot be half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, since this binding defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the observed-field count of 0 passed in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field zeroed in one locked step; nothing is applied from
            // the copy, so the visible effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
