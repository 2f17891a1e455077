/*
 * Gives the address input screen typed access to its views. A static table assigns nine view ids
 * to slots 1 to 9. The public constructor has the data binding runtime fill a ten-slot array from
 * the root. The private constructor casts each slot into the superclass fields; slot 0, which is
 * not in the table, becomes the loading flipper. Because nothing observable is registered, the
 * single dirty bit only records that a bind is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputCurrentLocationView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputDoneFooterView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSavedAddressesView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarSecondLineView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

@SuppressWarnings("unchecked")
public class AddressInputBindingImpl extends ActivityAddressInputBinding {
    
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; every slot must stay
     * below the array size of 10 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a pending check made before the constructor's invalidateAll
     * still reports work to do.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each put ties an id to a fixed slot, and the private constructor reads exactly these
        // slots; changing a number here without changing the matching cast there puts the wrong
        // view in a field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_input_options_toggle, 1);
        sViewsWithIds.put(R.id.address_input_search_bar, 2);
        sViewsWithIds.put(R.id.address_input_search_bar_second_line, 3);
        sViewsWithIds.put(R.id.address_input_map, 4);
        sViewsWithIds.put(R.id.address_input_footer, 5);
        sViewsWithIds.put(R.id.address_input_content_container, 6);
        sViewsWithIds.put(R.id.address_input_divider, 7);
        sViewsWithIds.put(R.id.address_input_saved_addresses, 8);
        sViewsWithIds.put(R.id.address_input_current_location, 9);
    }

    public AddressInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the slot count: the nine mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing; the argument order must match
        // the superclass constructor's parameter order, which is why the slot indices are not
        // ascending.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (AddressInputCurrentLocationView) bindings[9]
            , (View) bindings[7]
            , (AddressInputDoneFooterView) bindings[5]
            , (LoadingViewFlipper) bindings[0]
            , (FrameLayout) bindings[4]
            , (AddressInputOptionsToggleView) bindings[1]
            , (AddressInputSavedAddressesView) bindings[8]
            , (AddressInputSearchBarView) bindings[2]
            , (AddressInputSearchBarSecondLineView) bindings[3]
            );
        // Clears the tag that marked this view for binding, so the view's tag is free once the
        // binding owns it.
        this.loadingFlipper.setTag(null);
        // Stores this binding on the root so it can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first bind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and read or cleared in the other methods under the same lock,
        // because a rebind may run on a different thread from the caller.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with no included bindings, nothing else needs
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change flagged while the bind
        // runs stays flagged for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
