/*
 * Binds the address validation layout. mapBindings fills three slots: the root LinearLayout at 0,
 * found by its tag, and two child views at 1 and 2, found through the id table. The retry text and
 * edit text go to the base class, and the root is kept privately. No variables are bound, so the
 * flag set by invalidateAll only marks a pending rebind, which executeBindings clears.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class AddressValidationBinding extends AddressValidationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The indices must stay below the count of 3 given to mapBindings; index 0 is kept for the
        // root.
        viewsWithIds.put(R.id.address_validation_retry_text, 1);
        viewsWithIds.put(R.id.address_validation_edit_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // status bit 
    private long dirtyFlags = -1;

    public AddressValidationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AddressValidationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The edit text at index 2 is passed before the retry text at index 1 because the base
        // constructor takes them in that order.
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        // The root is not offered to callers; its binding tag is cleared and the binding is then
        // stored on the root view by setRootTag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 with a single flag, which makes
                // hasPendingBindings true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Accepts every id without storing anything, since this layout binds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
