/*
 * Locates the root and three buttons of the options layout, hands them to
 * AddressInputOptionsBinding, and tracks whether a rebind is pending with a single dirty-flag
 * word. The constructor fills a slot array with mapBindings, passes the slots up, stores this
 * binding on the root and marks it dirty, which schedules executeBindings. No variable or
 * observable field is handled here, so setVariable and onFieldChange do nothing and
 * executeBindings only clears the flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class AddressInputOptionsBindingImpl extends AddressInputOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button's view id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so the ids take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address_input_options_left_button, 1);
        sViewsWithIds.put(R.id.address_input_options_center_button, 2);
        sViewsWithIds.put(R.id.address_input_options_right_button, 3);
    }

    public AddressInputOptionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three ids in sViewsWithIds. The count must be larger
        // than the highest slot number, which is 3 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressInputOptionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: center is slot 2, the root LinearLayout is slot
        // 0, left is 1 and right is 3. Each cast must match the superclass parameter it fills.
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.views.GHSOldButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garvotia.dinerapp.android.views.GHSOldButton) bindings[1]
            , (com.garvotia.dinerapp.android.views.GHSOldButton) bindings[3]
            );
        // Clears the plain tag on the root, which is now reachable as optionsLayout; setRootTag
        // stores the binding on the root separately.
        this.optionsLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first executeBindings pass is scheduled
        // for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them: the single bit 0x1 marks the whole
                // layout dirty and overwrites the all-ones value that the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the value is 1, and it drops
            // back to 0 only when executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing for any id or value; the method returns true whatever variableId is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is tracked and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so an invalidate
        // cannot slip in between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
