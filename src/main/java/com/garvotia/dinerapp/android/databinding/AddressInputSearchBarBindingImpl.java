/*
 * Fills a SearchFieldBinding from a search-bar layout. Its root RelativeLayout, an EditText and
 * two ImageViews are located by id and passed to that class's constructor. After construction the
 * binding is stored on the root and marked dirty, which schedules one binding pass. No variables
 * or observable fields are handled, so that pass only resets the dirty flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class AddressInputSearchBarBindingImpl extends SearchFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Text view, icon and clear button take slots 1, 2 and 3; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address_input_search_bar_text_view, 1);
        sViewsWithIds.put(R.id.address_input_search_bar_icon, 2);
        sViewsWithIds.put(R.id.address_input_search_bar_clear_button, 3);
    }

    public AddressInputSearchBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressInputSearchBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SearchFieldBinding's constructor takes the clear button (slot 3) first, then the icon
        // (2), the container root (0) and the text field (1); the casts must follow that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // containerRelativeLayout is the root from slot 0; its plain tag is cleared before
        // setRootTag attaches the binding.
        this.containerRelativeLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty at once, so a first binding pass is requested as soon as it
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces whatever was there, including the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and ignored; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps this pass consistent with a concurrent
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
