/*
 * Binds an order-details item layout to an InstructionsViewModel. The subtitle shows the model's
 * instructions, and the root is visible only when the model reports it has instructions.
 * setOrderDetailsHeaderViewModel and observed property changes set bits in dirtyFlags, and
 * executeBindings re-reads just the values whose masks match. The title text comes from an id-only
 * view and is never bound here.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order_details.InstructionsViewModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class OrderDetailsItemBindingImpl extends OrderDetailsItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        // The header view has no binding expressions, so it is found by id and placed in slot 2,
        // which the constructor passes as titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
    }
    // One bit per observed property; the highest bit forces a full rebind.
    private long dirtyFlags = -1L;

    public OrderDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the subtitle text, 2 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
        );
        // Only the subtitle and the root have their tags cleared; the header in slot 2 was found
        // by id.
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, above the three property bits, and both masks in executeBindings
            // include it, so a full rebind refreshes the text and the visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setOrderDetailsHeaderViewModel((InstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOrderDetailsHeaderViewModel((InstructionsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOrderDetailsHeaderViewModel(InstructionsViewModel orderDetailsHeaderViewModel) {
        // Moves observation to the new model as local field 0 and drops the old one; null stops
        // observing.
        updateRegistration(0, orderDetailsHeaderViewModel);
        this.mOrderDetailsHeaderViewModel = orderDetailsHeaderViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * fieldId 0, a change to the whole object, sets 0x1; 70 sets 0x2; and 53 sets 0x4. For
     * example, 53 sets 0x4, which is in 0xd but not in 0xb, so only the subtitle text is
     * refreshed.
     */
    private boolean onChangeOrderDetailsHeaderViewModel(InstructionsViewModel orderDetailsHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailsHeaderViewModelInstructions = null;
        boolean orderDetailsHeaderViewModelVisible = false;
        InstructionsViewModel orderDetailsHeaderViewModel = mOrderDetailsHeaderViewModel;

        // With a null model both reads are skipped, so the subtitle is set to null and the root is
        // hidden.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (orderDetailsHeaderViewModel != null) {
                    // read orderDetailsHeaderViewModel.instructions
                    orderDetailsHeaderViewModelInstructions = orderDetailsHeaderViewModel.getInstructions();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (orderDetailsHeaderViewModel != null) {
                    // read orderDetailsHeaderViewModel.visible
                    orderDetailsHeaderViewModelVisible = orderDetailsHeaderViewModel.hasInstructions();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderDetailsHeaderViewModelInstructions);
        }
        // The visibility mask 0xb holds 0x8, 0x2 and 0x1, so property 70, a new model or a full
        // rebind recompute it.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindings.setVisibleOrGone(this.rootLayout, orderDetailsHeaderViewModelVisible);
        }
    }
}
