/*
 * Binds the account settings layout's views to typed fields, with no data expressions to evaluate.
 * The public constructor has mapBindings walk the inflated tree once and fill a 30-slot array
 * using the id table. It then hands those slots to the parent constructor; after that only
 * dirty-flag bookkeeping runs. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. executeBindings has no view updates to make, so a rebind
 * only clears the flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class AccountSettingsBindingImpl extends ActivityAccountSettingsBinding  {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has no child bindings
     * to create.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, which
     * is not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_settings_your_account_header, 1);
        sViewsWithIds.put(R.id.account_settings_your_info, 2);
        sViewsWithIds.put(R.id.account_settings_your_info_label, 3);
        sViewsWithIds.put(R.id.account_settings_your_info_center, 4);
        sViewsWithIds.put(R.id.account_settings_your_info_preview, 5);
        sViewsWithIds.put(R.id.account_settings_email, 6);
        sViewsWithIds.put(R.id.account_settings_email_label, 7);
        sViewsWithIds.put(R.id.account_settings_email_center, 8);
        sViewsWithIds.put(R.id.account_settings_email_preview, 9);
        sViewsWithIds.put(R.id.account_settings_password, 10);
        sViewsWithIds.put(R.id.account_settings_password_label, 11);
        sViewsWithIds.put(R.id.account_settings_password_center, 12);
        sViewsWithIds.put(R.id.account_settings_password_preview, 13);
        sViewsWithIds.put(R.id.account_settings_payment, 14);
        sViewsWithIds.put(R.id.account_settings_giftcard, 15);
        sViewsWithIds.put(R.id.account_settings_giftcard_label, 16);
        sViewsWithIds.put(R.id.account_settings_giftcard_preview, 17);
        sViewsWithIds.put(R.id.account_settings_address, 18);
        sViewsWithIds.put(R.id.account_settings_push_notifications, 19);
        sViewsWithIds.put(R.id.account_settings_support_header, 20);
        sViewsWithIds.put(R.id.account_settings_contact_us, 21);
        sViewsWithIds.put(R.id.account_settings_feedback, 22);
        sViewsWithIds.put(R.id.account_settings_about_us, 23);
        sViewsWithIds.put(R.id.account_settings_facebook_header, 24);
        sViewsWithIds.put(R.id.connect_to_facebook, 25);
        sViewsWithIds.put(R.id.connect_to_google, 26);
        sViewsWithIds.put(R.id.account_settings_logout_header, 27);
        sViewsWithIds.put(R.id.account_settings_logout, 28);
        sViewsWithIds.put(R.id.account_settings_fragment_container, 29);
    }
    
    
    public AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots is the highest id slot, 29, plus one for the root in slot 0; a smaller count
        // would leave the last views out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // one, slot 23, is the view with id account_settings_about_us. Each cast throws
        // ClassCastException if the layout's view at that id has another type. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[23]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[18]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[24]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[16]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[17]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[28]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[19]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[20]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[25]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[26]
            );
        // Clears the root view's tag, which mapBindings read to put it in slot 0, before
        // setRootTag links this binding to root so it can be found from the view.
        this.loadingFlipper.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Every write and read of mDirtyFlags locks on this binding, so a flag set by
        // invalidateAll on one thread is seen by executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with, so a new binding is pending until its first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing, since this layout declares no variables; every id gives true.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a request that arrives after this
        // point sets a fresh flag instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind from here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
