/*
 * Binds the restaurant-list layout. mapBindings collects the root and the list into a two-slot
 * array, and the constructor hands the list to the base class. Each executeBindings pass that
 * finds the dirty flag set then configures the list. The flag word is copied and cleared under
 * this object's lock, and invalidateAll is the only setter shown, so the configuration runs after
 * construction and again after each later invalidateAll.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.utils.ViewBindings;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class GoToRestaurantsFragmentBindingImpl extends GoToRestaurantsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public GoToRestaurantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root in slot 0 and the list in slot 1; with a null id table nothing is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoToRestaurantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Both the list and the root have their tags cleared after lookup, and setRootTag then
        // records this binding on the root view.
        this.restaurantList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the list is configured on the first pass after
        // construction.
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
            // True from construction or any invalidateAll until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and object without storing anything; this class keeps no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty, consistent with the
        // observed-field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps a concurrent invalidateAll from being
        // lost: its bit lands either in this copy or in the field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0x1 as the only flag, this block runs on every pass that follows an
        // invalidateAll and is skipped when nothing is pending.
        if ((dirtyFlags & 0x1L) != 0) {
                // Applies a linear LayoutManager, built by LayoutManagers.linear(), to
                // restaurantList through the adapter library's binding helper.
                BindingRecyclerViewAdapters.setLayoutManager(this.restaurantList, LayoutManagers.linear());
                // The value is fixed at false, so every pass hands
                // ViewBindings.setRecyclerViewFlag the same argument for this list.
                ViewBindings.setRecyclerViewFlag(this.restaurantList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
