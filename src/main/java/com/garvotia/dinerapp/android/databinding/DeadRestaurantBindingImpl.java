/*
 * Builds the dead-restaurant binding by mapping the root LinearLayout, message text and search
 * button from the inflated tree into a three-slot array. The two children are forwarded to
 * DeadRestaurantBinding. Afterwards the binding only tracks whether a rebind is pending; this
 * class sets no view content.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class DeadRestaurantBindingImpl extends DeadRestaurantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the message and slot 2 is the button, matching the order the superclass
        // constructor takes them.
        sViewsWithIds.put(R.id.dead_restaurant_message, 1);
        sViewsWithIds.put(R.id.search_local_options_button, 2);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DeadRestaurantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers the root slot plus the two ids. A smaller count would leave no slot
        // for the button, and reading bindings[2] would then fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeadRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[1]
            , (GHSButton) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
