/*
 * Binds the payment-card form: a FrameLayout root with a scroll view holding the selection frame,
 * card number field, scan button, month and year spinners, security code and postal code fields, a
 * save-card checkbox and a save button. mapBindings fills eighteen slots from seventeen ids plus
 * the root. The private constructor passes seventeen of them to PaymentInfoBinding in that class's
 * parameter order, which differs from slot order, and keeps the root here. A dirty long under the
 * instance lock is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;

public class FragmentPaymentInfoBinding extends PaymentInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.payment_scroll_view, 1);
        sViewsWithIds.put(R.id.payment_info_required_label, 2);
        sViewsWithIds.put(R.id.selection_spinner, 3);
        sViewsWithIds.put(R.id.payment_info_card_number_label, 4);
        sViewsWithIds.put(R.id.payment_card_number_wrapper, 5);
        sViewsWithIds.put(R.id.payment_info_card_number_edit_text, 6);
        sViewsWithIds.put(R.id.payment_scan_card_button, 7);
        sViewsWithIds.put(R.id.payment_info_expiration_container, 8);
        sViewsWithIds.put(R.id.payment_info_month_spinner, 9);
        sViewsWithIds.put(R.id.payment_info_year_spinner, 10);
        sViewsWithIds.put(R.id.payment_info_code_container, 11);
        sViewsWithIds.put(R.id.billing_info_code_label, 12);
        sViewsWithIds.put(R.id.payment_info_code_edit_text, 13);
        sViewsWithIds.put(R.id.payment_info_zip_label, 14);
        sViewsWithIds.put(R.id.payment_info_zip_edit_text, 15);
        sViewsWithIds.put(R.id.payment_info_save_credit_card_checkbox, 16);
        // Slots 1 to 17 are taken, so the array size given to mapBindings is 18, with slot 0 for
        // the root.
        sViewsWithIds.put(R.id.payment_info_save_button, 17);
    }

    // views
    private final FrameLayout rootLayout;

    public FragmentPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows PaymentInfoBinding's parameters, not slot order. Slot 12, the
        // billing code label, comes first and slot 3 comes last, and the list runs 12, 5, 6, 4,
        // 11, 13, 8, 9, 2, 17, 16, 10, 15, 14, 7, 1, 3. Slot 3 is cast to FrameLayout even though
        // its id says spinner; only slots 9 and 10 are Spinners.
        super(bindingComponent, root, 0
                , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[6]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Spinner) bindings[9]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
                , (com.garvotia.patternlibrary.GHSButton) bindings[17]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.Spinner) bindings[10]
                , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[15]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
                , (com.garvotia.patternlibrary.GHSButton) bindings[7]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
        );
        // The root FrameLayout from slot 0, which has no matching parameter in the base class.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones value set at construction with 0x1 before requestRebind
            // schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including before the first invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset are one locked step, so a concurrent invalidateAll() is kept or consumed,
        // never dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
