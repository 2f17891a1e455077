/*
 * Builds the combo item option binding from an inflated tree. Seven ids map to slots 1 to 7, and
 * mapBindings fills an 8-entry array. The private constructor casts each slot to its widget class
 * for the base class and keeps the LinearLayout root privately. Rebind state is one long mask
 * under the object's lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it. No variables or observed fields exist, so clearing is all a rebind does.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ComboItemChoiceOptionBindingImpl extends ComboItemChoiceOptionBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots: image 1, description 2, price 3, radio 4, checkbox 5, scroll view 6, container 7;
        // the constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.menu_option_image, 1);
        sViewsWithIds.put(R.id.menu_option_desc, 2);
        sViewsWithIds.put(R.id.menu_option_price, 3);
        sViewsWithIds.put(R.id.menu_option_indicator_radio, 4);
        sViewsWithIds.put(R.id.menu_option_indicator_checkbox, 5);
        sViewsWithIds.put(R.id.menu_option_submodifiers_scroll_view, 6);
        sViewsWithIds.put(R.id.menu_option_submodifiers_container, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public ComboItemChoiceOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight entries: the root in slot 0 and seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComboItemChoiceOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: description (slot 2), image (1), checkbox (5),
        // radio (4), price (3), container (7), scroll view (6). A mismatched view class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[2]
            , (ImageView) bindings[1]
            , (CheckBox) bindings[5]
            , (RadioButton) bindings[4]
            , (GHSTextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (HorizontalScrollView) bindings[6]
            );
        // The root LinearLayout has no base class field, so it is kept here and its tag cleared
        // after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registers the binding on the root view before invalidateAll schedules the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, which is all this binding needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as accepted while storing nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so no notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset together under the lock, so an invalidateAll on another thread lands
            // either before or after, never in between.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
