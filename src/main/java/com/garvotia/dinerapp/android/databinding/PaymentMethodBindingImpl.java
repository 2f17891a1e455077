/*
 * Wires the payment method layout's views into the binding. mapBindings fills eight slots by id,
 * and the private constructor passes them in the parent's field order. The remaining methods only
 * manage mDirtyFlags, because no expressions are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class PaymentMethodBindingImpl extends PaymentMethodBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * Slots follow the table: spinner 1, card 2, scan button 3, expiration 4, CVV 5, postal code
     * 6, save switch 7; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_spinner, 1);
        sViewsWithIds.put(R.id.payment_method_credit_card, 2);
        sViewsWithIds.put(R.id.payment_method_scan_card, 3);
        sViewsWithIds.put(R.id.payment_method_expiration, 4);
        sViewsWithIds.put(R.id.payment_method_cvv, 5);
        sViewsWithIds.put(R.id.payment_method_postal_code, 6);
        sViewsWithIds.put(R.id.payment_method_save_toggle, 7);
    }
    
    
    public PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the top id slot, 7, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is card, cvv, expiration, so slots 2, 5 and 4 come first, in that
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Spinner) bindings[1]
            );
        // Releases the root's tag used by mapBindings before setRootTag ties this binding to the
        // root.
        this.loadingViewFlipper.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind happens later; hasPendingBindings stays true until it runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, since this layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a rebind requested after this point is kept as a new
            // flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
