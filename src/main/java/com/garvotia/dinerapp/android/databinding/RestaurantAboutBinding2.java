/*
 * Binds a row with a day label and two hours texts. mapBindings locates the three views by id into
 * slots 1 to 3, the constructor hands them to the abstract base, and the root layout's tag is
 * replaced by this binding. The binding holds no variables, so rebind passes only reset the dirty
 * flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class RestaurantAboutBinding2
        extends AbstractRestaurantAboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The ids map to slots 1 to 3; slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.restaurant_about_day, 1);
        sViewsWithIds.put(R.id.restaurant_about_hours_primary, 2);
        sViewsWithIds.put(R.id.restaurant_about_hours_secondary, 3);
    }

    // views
    private final LinearLayout rootLayout;

    public RestaurantAboutBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 for the root LinearLayout and 1 to 3 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RestaurantAboutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 must line up with dayLabel, primaryHours and secondaryHours in
        // that order.
        super(bindingComponent, root, 0
                , (GHSTextView) bindings[1]
                , (GHSTextView) bindings[2]
                , (GHSTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared once the view is located; setRootTag below attaches this binding to
        // the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock and no view is written, so hasPendingBindings turns
            // false after the pass.
            mDirtyFlags = 0;
        }
    }
}
