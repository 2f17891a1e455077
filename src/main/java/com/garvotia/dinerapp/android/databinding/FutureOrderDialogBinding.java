/*
 * Binds the future-order dialog as a subclass of ActivityDateTimePickerBinding. It drives five
 * nested CalendarDayBinding rows that come from included calendar_day layouts. mapBindings fills a
 * fourteen-slot array: slot 0 is the LoadingViewFlipper root, slot 1 the LinearLayout holding the
 * rows, slots 2 to 6 the row bindings, and slots 7 to 13 the id-mapped views. onFieldChange maps
 * local fields 0 to 4 to handlers that each set one dirty bit, and bit 0x20 marks this binding
 * itself. Every invalidate, pending check, lifecycle change and bind pass is forwarded to all five
 * rows.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class FutureOrderDialogBinding extends ActivityDateTimePickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The five includes sit under slot 1, the container, and each calendar_day
        // layout gets its own slot from 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"calendar_day", "calendar_day", "calendar_day", "calendar_day", "calendar_day"}, new int[] {2, 3, 4, 5, 6}, new int[] {R.layout.calendar_day, R.layout.calendar_day, R.layout.calendar_day, R.layout.calendar_day, R.layout.calendar_day});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.future_order_controls, 7);
        sViewsWithIds.put(R.id.future_order_dialog_title, 8);
        sViewsWithIds.put(R.id.future_order_dialog_subtitle, 9);
        sViewsWithIds.put(R.id.future_order_dialog_error, 10);
        sViewsWithIds.put(R.id.future_order_time_picker, 11);
        sViewsWithIds.put(R.id.future_order_apply_container, 12);
        sViewsWithIds.put(R.id.future_order_done, 13);
    }
    // views
    private final LinearLayout mContainer;

    public FutureOrderDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FutureOrderDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five cases in onFieldChange. The row bindings go to the
        // superclass in its parameter order, so they arrive from slots 6, 2, 5, 3, 4 rather than
        // in slot order.
        super(bindingComponent, root, 5
            , (com.garvotia.dinerapp.android.databinding.CalendarDayBinding) bindings[6]
            , (com.garvotia.dinerapp.android.databinding.CalendarDayBinding) bindings[2]
            , (com.garvotia.dinerapp.android.databinding.CalendarDayBinding) bindings[5]
            , (com.garvotia.dinerapp.android.databinding.CalendarDayBinding) bindings[3]
            , (com.garvotia.dinerapp.android.databinding.CalendarDayBinding) bindings[4]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSButton) bindings[13]
            , (com.garvotia.dinerapp.android.views.TimePickerView) bindings[11]
            );
        // loadingFlipper is the root, so this clears the root's tag; the container's tag is
        // cleared once its slot has been read.
        this.loadingFlipper.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just above the row bits 0x1 to 0x10, so this marks only this
                // binding's own state. The rows are invalidated by their own calls below.
                mDirtyFlags = 0x20L;
        }
        timeRowTwo.invalidateAll();
        timeRowFour.invalidateAll();
        timeRowFive.invalidateAll();
        timeRowThree.invalidateAll();
        timeRowOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are zero. The first row with pending
        // bindings ends the check with true.
        if (timeRowTwo.hasPendingBindings()) {
            return true;
        }
        if (timeRowFour.hasPendingBindings()) {
            return true;
        }
        if (timeRowFive.hasPendingBindings()) {
            return true;
        }
        if (timeRowThree.hasPendingBindings()) {
            return true;
        }
        if (timeRowOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each row the same owner as this binding.
        timeRowTwo.setLifecycleOwner(lifecycleOwner);
        timeRowFour.setLifecycleOwner(lifecycleOwner);
        timeRowFive.setLifecycleOwner(lifecycleOwner);
        timeRowThree.setLifecycleOwner(lifecycleOwner);
        timeRowOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local fields 0 to 4 to their row handler; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarDay0((com.garvotia.dinerapp.android.databinding.CalendarDayBinding) object, fieldId);
            case 1 :
                return onChangeCalendarDay1((com.garvotia.dinerapp.android.databinding.CalendarDayBinding) object, fieldId);
            case 2 :
                return onChangeCalendarDay2((com.garvotia.dinerapp.android.databinding.CalendarDayBinding) object, fieldId);
            case 3 :
                return onChangeCalendarDay3((com.garvotia.dinerapp.android.databinding.CalendarDayBinding) object, fieldId);
            case 4 :
                return onChangeCalendarDay4((com.garvotia.dinerapp.android.databinding.CalendarDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarDay0(com.garvotia.dinerapp.android.databinding.CalendarDayBinding CalendarDay0, int fieldId) {
        // Only property id 0 counts: it sets bit 0x1 and returns true, which asks for a rebind.
        // For example, fieldId 0 on clear flags leaves them at 0x1, while fieldId 5 returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarDay1(com.garvotia.dinerapp.android.databinding.CalendarDayBinding CalendarDay1, int fieldId) {
        // Same rule for local field 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarDay2(com.garvotia.dinerapp.android.databinding.CalendarDayBinding CalendarDay2, int fieldId) {
        // Local field 2 sets bit 0x4 under the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarDay3(com.garvotia.dinerapp.android.databinding.CalendarDayBinding CalendarDay3, int fieldId) {
        // Local field 3 sets bit 0x8 under the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarDay4(com.garvotia.dinerapp.android.databinding.CalendarDayBinding CalendarDay4, int fieldId) {
        // Local field 4 sets bit 0x10. With all five row bits plus 0x20 set, the flags read 0x3F.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, then each row's pending bindings run
        // within this same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(timeRowTwo);
        executeBindingsOn(timeRowFour);
        executeBindingsOn(timeRowFive);
        executeBindingsOn(timeRowThree);
        executeBindingsOn(timeRowOne);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
