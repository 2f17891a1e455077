/*
 * Locates the EditText of a second-line search-bar layout and passes it to
 * AddressInputSearchBarSecondLineBinding. The root RelativeLayout stays in a private field because
 * the superclass has no field for it. The constructor marks the binding dirty, and the binding
 * pass then only clears the flag, since no variable or observable is handled.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class AddressInputSearchBarSecondLineBindingImpl extends AddressInputSearchBarSecondLineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The EditText's id maps to slot 1; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address_input_search_bar_text_view_second_line, 1);
    }
    // views
    private final android.widget.RelativeLayout secondLineLayout;

    public AddressInputSearchBarSecondLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddressInputSearchBarSecondLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the superclass; slot 0 is kept below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // The root is held privately so its tag can be cleared.
        this.secondLineLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores the binding on it.
        this.secondLineLayout.setTag(null);

        setRootTag(root);
        // Requests the first binding pass immediately after the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the flags are cleared by a binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and reports success for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is tracked, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a concurrent invalidate is seen either
        // before or after, never halfway.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
