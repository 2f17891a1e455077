/*
 * Binds an order-details layout to an OrderDetailsPricingViewModel. The title shows the model's
 * order number text and is visible only when the model has an order number. The list shows its
 * rows through its item binder, and the whole root is visible or gone by its visible flag.
 * setOrderDetailsViewModel and observed property changes set dirty bits, and executeBindings reads
 * only the properties whose masks match and pushes them to the views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.patternlibrary.GHSTextView;

public class OrderDetailsBindingImpl2 extends OrderDetailsBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    static {
        // No include tags and no id-only views: every slot is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // One bit per observed property; the highest bit forces a full rebind.
    private long dirtyFlags = -1L;

    public OrderDetailsBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the title text, 2 the items list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, observed as field 0.
        super(bindingComponent, root, 1
                , (GHSTextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.titleText.setTag(null);
        this.itemsList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, above the five property bits 0x1 to 0x10, and every mask in
            // executeBindings includes it, so a full rebind reapplies every view.
            dirtyFlags = 0x20L;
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
        // 25 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (25 == variableId) {
            setOrderDetailsViewModel((OrderDetailsPricingViewModel) variable);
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
            return onChangeOrderDetailsViewModel((OrderDetailsPricingViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOrderDetailsViewModel(OrderDetailsPricingViewModel orderDetailsViewModel) {
        // Moves observation to the new model as local field 0 and drops the old one, so the new
        // model's property changes reach onFieldChange; passing null stops observing.
        updateRegistration(0, orderDetailsViewModel);
        this.mOrderDetailsViewModel = orderDetailsViewModel;
        synchronized (this) {
            // Bit 0x1 stands for a new model and is in every property mask, so all four reads and
            // all view updates except the layout manager run again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Maps an observed property id to one bit: 0, the whole object, sets 0x1; 70 sets 0x2; 2 sets
     * 0x4; 46 sets 0x8; and 27 sets 0x10. Any other id returns false and causes no rebind.
     */
    private boolean onChangeOrderDetailsViewModel(OrderDetailsPricingViewModel orderDetailsViewModel, int fieldId) {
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
        else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change during this pass leaves its bit for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailsViewModelOrderNumberText = null;
        boolean orderDetailsViewModelVisible = false;
        boolean orderDetailsViewModelHasOrderNumber = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<OrderDetailsPricingViewModel.OrderRow> orderDetailsViewModelCreateItemBinder = null;
        OrderDetailsPricingViewModel orderDetailsViewModel = mOrderDetailsViewModel;
        java.util.List<OrderDetailsPricingViewModel.OrderRow> orderDetailsViewModelRows = null;

        // 0x3f is the union of all six bits, and each read below happens only if its mask overlaps
        // the snapshot, so one changed property re-reads only what depends on it. For example,
        // fieldId 2 sets 0x4, which only 0x25 contains, so only orderNumberText is read and only
        // the title text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                // With a null model every read is skipped and the defaults stand: null text, null
                // rows and binder, and false for both flags, which hides the title and the root.
                if (orderDetailsViewModel != null) {
                    // read orderDetailsViewModel.hasOrderNumber
                    orderDetailsViewModelHasOrderNumber = orderDetailsViewModel.hasOrderNumber();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (orderDetailsViewModel != null) {
                    // read orderDetailsViewModel.rows
                    orderDetailsViewModelRows = orderDetailsViewModel.getRows();
                    // read orderDetailsViewModel::createItemBinder
                    orderDetailsViewModelCreateItemBinder = orderDetailsViewModel.createItemBinder();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (orderDetailsViewModel != null) {
                    // read orderDetailsViewModel.orderNumberText
                    orderDetailsViewModelOrderNumberText = orderDetailsViewModel.getOrderNumberText();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (orderDetailsViewModel != null) {
                    // read orderDetailsViewModel.visible
                    orderDetailsViewModelVisible = orderDetailsViewModel.isVisible();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderDetailsViewModelOrderNumberText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindings.setVisibleOrGone(this.titleText, orderDetailsViewModelHasOrderNumber);
        }
        // The layout manager depends on no model property, so it is set only on a full rebind, bit
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemsList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter gets an item binding built from the model's item binder together with
            // its rows; both are re-read under the same mask, so property 27 (bit 0x10) or a new
            // model resets both. No custom adapter, item ids or view holder factory are passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(orderDetailsViewModelCreateItemBinder), orderDetailsViewModelRows
                    , (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null
                    , (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null
                    , (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The root's visibility follows bits 0x2 and 0x1: property 70 or a new model re-reads
            // visible.
            ViewBindings.setVisibleOrGone(this.rootLayout, orderDetailsViewModelVisible);
        }
    }
}
