/*
 * Builds the login binding from an inflated tree. Eleven ids are mapped to slots 1 to 11,
 * mapBindings fills a twelve-entry array whose slot 0 is the root RelativeLayout, and the
 * constructor casts slots 1 to 11 into the base fields and keeps slot 0 privately. A dirty-flag
 * word under this object's lock is set in the constructor and cleared by executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's id order from the scroll view down to the alert label;
        // each must match the cast index in the private constructor.
        sViewsWithIds.put(R.id.login_scroll_view, 1);
        sViewsWithIds.put(R.id.login_container, 2);
        sViewsWithIds.put(R.id.login_error_message, 3);
        sViewsWithIds.put(R.id.login_email_label, 4);
        sViewsWithIds.put(R.id.login_email_edit_text, 5);
        sViewsWithIds.put(R.id.login_password_label, 6);
        sViewsWithIds.put(R.id.login_password_edit_text, 7);
        sViewsWithIds.put(R.id.login_show_password, 8);
        sViewsWithIds.put(R.id.login_sign_in_button, 9);
        sViewsWithIds.put(R.id.login_forgot_your_password, 10);
        sViewsWithIds.put(R.id.login_alert_label, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 12 is the eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: for example, the first argument is slot 11
        // (login_alert_label) and the ninth is slot 1, the scroll view.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[10]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (com.garvotia.dinerapp.android.views.GHSToggleButton) bindings[8]
            , (com.garvotia.patternlibrary.GHSButton) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after lookup, and setRootTag then records this binding on that
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so one pass is pending after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag value written, which is why executeBindings has a single bit to
                // clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and object without storing them, since this class holds no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0, nothing is registered for changes, so false is
        // returned for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field zeroed under one lock, so a concurrent invalidateAll
            // is not lost; nothing is applied from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
