/*
 * Binds a calendar day cell by finding its root LinearLayout and two text views in one id lookup,
 * then passing the two texts to CalendarDayBinding. No data reaches the views through this class.
 * The only state is a dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class CalendarDayBindingImpl extends CalendarDayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Day of week goes to slot 1 and day of month to slot 2. That is why the constructor
        // passes bindings[2] first: the superclass takes dayOfMonth before dayOfWeek.
        sViewsWithIds.put(R.id.calendar_day_of_week, 1);
        sViewsWithIds.put(R.id.calendar_day_of_month, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts as -1, so every bit is set until invalidateAll in the constructor reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[1]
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
            // Returns true after construction or after invalidateAll, until executeBindings next
            // runs.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
