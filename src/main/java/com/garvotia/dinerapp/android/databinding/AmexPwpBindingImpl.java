/*
 * Fills ViewAmexPayWithPointsBinding from a layout that is handed over as an array of top-level
 * views, so construction works on that array and passes its first element up as the binding's
 * root. The mapBindings call fills thirteen slots from all the roots: slots 7 to 12 come from the
 * ids in sViewsWithIds, and slots 0 to 6 come from the views' tags. The seven tagged views have
 * their tags cleared, the binding is stored on every root, and the binding is marked dirty. No
 * variable or observable is handled, so the pass that follows only resets the flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class AmexPwpBindingImpl extends ViewAmexPayWithPointsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 7 to 12 are mapped by id. Slots 0 to 6 are absent here because mapBindings
        // fills them from tags on the views themselves.
        sViewsWithIds.put(R.id.amex_pwp_edit_text, 7);
        sViewsWithIds.put(R.id.amex_pwp_progress_bar, 8);
        sViewsWithIds.put(R.id.amex_pwp_points_text, 9);
        sViewsWithIds.put(R.id.amex_pwp_apply_button, 10);
        sViewsWithIds.put(R.id.amex_pwp_learn_more_button, 11);
        sViewsWithIds.put(R.id.amex_pwp_terms_button, 12);
    }

    public AmexPwpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Thirteen slots cover the seven tagged views (0 to 6) and the six id-mapped views (7 to
        // 12); the count must exceed the highest slot, 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private AmexPwpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root. The thirteen casts must follow the
        // superclass's parameter order, which is not slot order; for example, the apply button in
        // slot 10 is the first argument and the view in slot 0 is the last.
        super(bindingComponent, roots[0], 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvotia.patternlibrary.GHSEditText) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSButton) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.garvotia.patternlibrary.GHSButton) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[0]
            );
        // The seven views cleared here are the ones taken from tags in slots 0 to 6; views found
        // by id keep their tags.
        this.linksSeparator.setTag(null);
        this.removeButton.setTag(null);
        this.inputSection.setTag(null);
        this.errorText.setTag(null);
        this.unappliedSection.setTag(null);
        this.placedOrderText.setTag(null);
        this.titleText.setTag(null);

        // Uses the array form, so the binding is stored on every top-level view and not just the
        // first.
        setRootTag(roots);
        // Schedules the first binding pass after all views and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty and replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a concurrent invalidateAll either
        // precedes or follows it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
