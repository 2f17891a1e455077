/*
 * Binds the payment review selector: a LinearLayout root with a content LinearLayout into which a
 * payment-selector layout is included, plus a banner and a spinner text found by id. The included
 * layout's binding lands in slot 2 and is passed up as the content binding. This class keeps it in
 * step with itself: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to content. A change reported by content through onFieldChange sets its own dirty bit
 * here.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class FragmentPaymentReviewSelectorBinding extends PaymentSelectionReviewBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the content layout, 2 the included binding, and 3 and 4 the
        // id-mapped views.
        sIncludes = new IncludedLayouts(5);
        // the payment selector layout is included inside the content layout at index 1
        sIncludes.setIncludes(1, new String[]{"fragment_payment_selector"}, new int[]{2}, new int[]{R.layout.fragment_payment_selector});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come after the include's slot 2, so the id map and the include map share
        // one numbering.
        sViewsWithIds.put(R.id.payment_venmo_banner, 3);
        sViewsWithIds.put(R.id.spinner_text, 4);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * The content LinearLayout from slot 1, which holds the include. The base class has no field
     * for it.
     */
    private final LinearLayout contentLayout;

    public FragmentPaymentReviewSelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentReviewSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 1
                , (com.garvotia.dinerapp.android.databinding.PaymentSelectionContentBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Like the root, this view's tag is cleared because the include mapping has already used
        // it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's own refresh, and bit 0x1 is set only by a change in the
            // include. After invalidateAll() and one child notification the flags read 0x3.
            mDirtyFlags = 0x2L;
        }
        // The included binding is refreshed together with its parent, before requestRebind().
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a change pending only inside the include
        // still reports true.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                return onChangePaymentSelectionContent((com.garvotia.dinerapp.android.databinding.PaymentSelectionContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentSelectionContent(PaymentSelectionContentBinding PaymentSelectionContent, int fieldId) {
        // Only fieldId 0 from the include marks a change; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared, so one pass
        // on the parent also refreshes content.
        executeBindingsOn(content);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
