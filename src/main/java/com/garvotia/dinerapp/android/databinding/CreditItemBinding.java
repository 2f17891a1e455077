/*
 * Binds a credit layout whose root is a RelativeLayout. The public constructor has mapBindings
 * find the root and sixteen views by id and put them in a 17-slot array. The private constructor
 * then passes those views to the superclass as typed fields. The only state is one dirty-flag word
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it. No variables or observable fields are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class CreditItemBinding extends ReviewCreditSummaryBinding {


    @java.lang.SuppressWarnings("unchecked")
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @java.lang.SuppressWarnings("unchecked")
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 16 and slot 0 is kept for the root, so the array that mapBindings
        // fills needs 17 entries.
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.credit_arrow, 2);
        viewsWithIds.put(R.id.apply_credit, 3);
        viewsWithIds.put(R.id.credit_totals, 4);
        viewsWithIds.put(R.id.credit_total_title, 5);
        viewsWithIds.put(R.id.credit_total_cents, 6);
        viewsWithIds.put(R.id.credit_details, 7);
        viewsWithIds.put(R.id.credit_title, 8);
        viewsWithIds.put(R.id.credit_summary, 9);
        viewsWithIds.put(R.id.credit_icon, 10);
        viewsWithIds.put(R.id.credit_name, 11);
        viewsWithIds.put(R.id.credit_amount, 12);
        viewsWithIds.put(R.id.credit_issuer, 13);
        viewsWithIds.put(R.id.credit_hours, 14);
        viewsWithIds.put(R.id.credit_timespan, 15);
        viewsWithIds.put(R.id.divider, 16);
    }
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CreditItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private CreditItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (apply_credit)
        // comes first, then slot 1 (content), slot 12 (credit_amount) and slot 2 (credit_arrow). A
        // local field count of zero means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[15]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free;
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; 0x1 replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value, so setting a variable never changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flag under the lock makes hasPendingBindings report false
            // once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
