/*
 * Builds the choice-group binding from an inflated tree. A static table maps header, warning and
 * expand ids to slots 1 to 3, mapBindings fills a 4-entry array, and the constructor casts the
 * slots for the base class. The ConstraintLayout root stays in a private field. A dirty mask under
 * the object's lock tracks pending rebinds, and because nothing is bound, executeBindings only
 * clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ComboItemChoiceGroupBindingImpl extends ComboItemChoiceGroupBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers tie ids to the casts below: header 1, warning 2, expand 3, with the root in
        // 0.
        sViewsWithIds.put(R.id.choice_group_header, 1);
        sViewsWithIds.put(R.id.choice_group_warning, 2);
        sViewsWithIds.put(R.id.choice_group_expand, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ComboItemChoiceGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four entries: slot 0 for the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComboItemChoiceGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is expand icon (slot 3), header (1), warning (2), following the base
        // parameters; a wrong view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (GHSTextView) bindings[1]
            , (GHSTextView) bindings[2]
            );
        // The root ConstraintLayout has no base class field, so it is held here and its tag
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Binds this object to the root, then the invalidateAll below requests the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial mask, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing it, as this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the superclass, no change notification leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock used by invalidateAll, so an invalidation made during a rebind
            // is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
