/*
 * Binds fragment_payment_selector_info, whose only bound part is the included payment selector
 * layout, held as a nested binding in slot 1. Calls are forwarded to that child: invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach it, and executeBindings runs its pending
 * bindings. A change notice from the child with field id 0 sets bit 0x1 in this binding's flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class PaymentSelectorInfoBindingImpl extends PaymentSelectorInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;

    // the payment selector layout is included at index 1
    static {
        // Entry 0 means the view in slot 0 holds the fragment_payment_selector include, and that
        // include's binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"fragment_payment_selector"}, new int[]{1}, new int[]{R.layout.fragment_payment_selector});
        // No views are looked up by id; every slot comes from the root or the include.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags, cleared when the bindings are executed
    private long mDirtyFlags = -1L;

    public PaymentSelectorInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentSelectorInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, which onFieldChange reads as id
        // 0.
        super(bindingComponent, root, 1
            , (com.garvotia.dinerapp.android.databinding.PaymentSelectionContentBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 is left for child changes; a child
                // notice after this call gives 0x3.
                mDirtyFlags = 0x2L;
        }
        paymentSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (paymentSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSelector((PaymentSelectionContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSelector(PaymentSelectionContentBinding PaymentSelector, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // OR keeps any bit already set, such as 0x2 from invalidateAll.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass as this one.
        executeBindingsOn(this.paymentSelector);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
