/*
 * Binding for the create-account layout that only locates views. mapBindings fills a 10-slot array
 * using the ids in sViewsWithIds. The constructor hands slots 1 to 9 to CreateAccountBinding and
 * keeps slot 0 as the root. It binds no variables and observes nothing, so executeBindings() only
 * resets the dirty flags and setVariable stores nothing.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.GHSToggleButton;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class FragmentCreateAccountBinding extends CreateAccountBinding {
    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id through this map, which assigns slots 1 to 9 in
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.create_account_scroll_view, 1);
        sViewsWithIds.put(R.id.create_account_container, 2);
        sViewsWithIds.put(R.id.create_account_error_message, 3);
        sViewsWithIds.put(R.id.create_account_email_label, 4);
        sViewsWithIds.put(R.id.create_account_email_edit_text, 5);
        sViewsWithIds.put(R.id.create_account_password_label, 6);
        sViewsWithIds.put(R.id.create_account_password_edit_text, 7);
        sViewsWithIds.put(R.id.create_account_show_password, 8);
        sViewsWithIds.put(R.id.create_account_sign_up_button, 9);
    }
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings() returns true before the constructor's invalidateAll()
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateAccountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCreateAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 matches onFieldChange(int, Object, int), which always returns false.
        super(bindingComponent, view, 0
                , (RelativeLayout) bindings[2]
                , (GHSEditText) bindings[5]
                , (GHSTextView) bindings[4]
                , (GHSTextView) bindings[3]
                , (GHSEditText) bindings[7]
                , (GHSTextView) bindings[6]
                , (ScrollView) bindings[1]
                , (GHSToggleButton) bindings[8]
                , (GHSButton) bindings[9]
                );
        // Slot 0 is the root view given to mapBindings. Its tag is cleared, and the root tag is
        // then set on view.
        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending pass, so hasPendingBindings() returns true until executeBindings() resets the flags.
            mDirtyFlags = 1;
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
    protected void executeBindings() {
        // Clearing the flags is all the work done here, since no view has a bound value.
        // Afterwards hasPendingBindings() returns false.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so callers see every variable as accepted.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
