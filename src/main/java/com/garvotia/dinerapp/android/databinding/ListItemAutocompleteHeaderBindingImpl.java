/*
 * Builds the header row binding from an inflated tree of four slots: the root in slot 0, then the
 * spacer, header text and action button in slots 1 to 3. The root goes to the parent's rootLayout
 * field, so this class keeps no view of its own. invalidateAll, hasPendingBindings and
 * executeBindings only cycle one dirty flag, because nothing is bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ListItemAutocompleteHeaderBindingImpl extends ListItemAutocompleteHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The spacer takes slot 1, the header text slot 2 and the action view slot 3. The
        // constructor reads those indexes by number.
        sViewsWithIds.put(R.id.search_autocomplete_spacer, 1);
        sViewsWithIds.put(R.id.search_autocomplete_header_text, 2);
        sViewsWithIds.put(R.id.search_autocomplete_header_action_text, 3);
    }

    public ListItemAutocompleteHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAutocompleteHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the parent's rootLayout, so its tag is cleared through that
        // field instead of a private one.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and returns true, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
