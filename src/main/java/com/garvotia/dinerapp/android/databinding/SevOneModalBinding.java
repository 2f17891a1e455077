/*
 * Concrete binding for the severity-one modal layout. It collects the title, description and
 * button views by id into an indexed array and hands them to the SeverityOneDialogFragmentBinding
 * constructor. The layout has no variables, so its bind cycle only sets a dirty flag in
 * invalidateAll, reports it in hasPendingBindings and clears it in executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class SevOneModalBinding extends SeverityOneDialogFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sev_one_modal_title, 1);
        sViewsWithIds.put(R.id.sev_one_modal_description, 2);
        sViewsWithIds.put(R.id.sev_one_button, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public SevOneModalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers the root at index 0 plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SevOneModalBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in reverse id order: bindings[3] is the sev_one_button view, then the
        // description at [2], then the title at [1].
        super(bindingComponent, root, 0
            , (GHSButton) bindings[3]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag, so the root carries this binding
        // instead.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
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
}
