/*
 * Binds the order details screen: a SwipeRefreshLayout around a layout with a scroll view, a
 * container of four included sub-layouts, an allocation details view, a divider, a ProgressBar and
 * an included call-to-action bar. Eight variables arrive through setVariable or typed setters, and
 * seven of them are observed. Each setter or model notification only sets a bit in dirtyFlags and
 * requests a rebind. executeBindings reads the changed model properties, forwards variables to the
 * included bindings and updates this layout's own views. It then runs executeBindingsOn for each
 * included binding so they apply what they were given in the same pass, while swipe refreshes
 * return through refreshPosition to the presenter's reload.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class OrderDetailsBindingImpl extends OrderDetailsBinding2 implements com.garvotia.dinerapp.android.listeners.SwipeRefreshListener.RefreshCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve bound views in total. Index 3 (itemsContainer) includes the restaurant
        // header, delivery address, items and pricing, and ordering instructions layouts as
        // bindings 7 to 10, in that order. Index 1 (rootLayout) includes the CTA buttons layout as
        // binding 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3,
            new String[] {"view_order_details_restaurant_header", "view_order_details_delivery_address", "view_order_details_items_and_pricing", "view_order_details_ordering_instructions"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.view_order_details_restaurant_header,
                R.layout.view_order_details_delivery_address,
                R.layout.view_order_details_items_and_pricing,
                R.layout.view_order_details_ordering_instructions});
        sIncludes.setIncludes(1,
            new String[] {"view_order_details_cta_buttons"},
            new int[] {11},
            new int[] {R.layout.view_order_details_cta_buttons});
        sViewsWithIds = null;
    }
    // views
    private final SwipeRefreshLayout refreshLayout;
    private final ConstraintLayout rootLayout;
    private final LinearLayout itemsContainer;
    private final View divider;
    private final android.widget.ProgressBar loadingProgress;
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;
    /**
     * Bit map: 0x1 pricing model, 0x4 address model, 0x40 CTA model, 0x80 instructions model,
     * 0x100 receipt toggle model, 0x400 order items model, 0x800 order status model, 0x1000
     * presenter. 0x2, 0x8, 0x10, 0x20 and 0x200 mark notifications on the included-binding slots,
     * 0x2000 to 0x20000 mark single properties, and 0x40000 is a full invalidate. The initial -1
     * is replaced in the constructor.
     */
    private long dirtyFlags = -1;
    public OrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array using sIncludes. The private constructor casts each
        // slot as 0 refreshLayout, 1 rootLayout, 2 scroll view, 3 itemsContainer, 4 divider, 5
        // allocation details view, 6 loadingProgress, and 7 to 11 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 12 reserves observer slots 0 to 11, matching the cases in onFieldChange.
        super(bindingComponent, root, 12
            , (com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView) bindings[5]
            , (com.garvotia.dinerapp.android.databinding.CtaButtonsBinding) bindings[11]
            , (com.garvotia.dinerapp.android.databinding.DeliveryAddressBinding) bindings[8]
            , (com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding) bindings[7]
            , (com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingBase) bindings[10]
            , (com.garvotia.dinerapp.android.databinding.OrderDetailsBindingBase2) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            );
        this.allocationDetailsView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.itemsContainer = (android.widget.LinearLayout) bindings[3];
        this.itemsContainer.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[6];
        this.loadingProgress.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new com.garvotia.dinerapp.android.listeners.SwipeRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 appears in every apply mask, so this one bit rewrites this layout's
                // views. Each included binding is invalidated separately because it keeps its own
                // flags.
                dirtyFlags = 0x40000L;
        }
        orderDetailsItemBinding.invalidateAll();
        deliveryAddressBinding.invalidateAll();
        orderDetailsBindingBase2.invalidateAll();
        orderDetailsItemBindingBase.invalidateAll();
        ctaButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts too, since executeBindings flushes them as
        // well.
        if (orderDetailsItemBinding.hasPendingBindings()) {
            return true;
        }
        if (deliveryAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (orderDetailsBindingBase2.hasPendingBindings()) {
            return true;
        }
        if (orderDetailsItemBindingBase.hasPendingBindings()) {
            return true;
        }
        if (ctaButtonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Eight ids are accepted, each mapped to one typed setter; any other id returns false and
        // changes nothing.
        if (26 == variableId) {
            setCartItemsPresenter((com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel) variable);
        }
        else if (59 == variableId) {
            setDeliveryState((com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel) variable);
        }
        else if (97 == variableId) {
            setReorderButtonState((com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel) variable);
        }
        else if (15 == variableId) {
            setSpecialInstructionsState((com.garvotia.dinerapp.android.order_details.InstructionsViewModel) variable);
        }
        else if (25 == variableId) {
            setLoadingState((com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel) variable);
        }
        else if (3 == variableId) {
            setPriceSummary((com.garvotia.dinerapp.android.order_details.OrderItemsViewModel) variable);
        }
        else if (38 == variableId) {
            setHeaderModel((com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel) variable);
        }
        else if (81 == variableId) {
            setPresenter((com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItemsPresenter(com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel OrderRestaurant) {
        // Slot 0 observes the pricing model. Its bit 0x1 is tested only by 0x40001, which forwards
        // the model to the items and pricing binding.
        updateRegistration(0, OrderRestaurant);
        this.orderDetailsPricingViewModel = OrderRestaurant;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDeliveryState(com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel DeliveryAddress) {
        // Slot 2; bit 0x4 only forwards the address model to deliveryAddressBinding.
        updateRegistration(2, DeliveryAddress);
        this.orderDetailsAddressViewModel = DeliveryAddress;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setReorderButtonState(com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel CtaButtons) {
        // Slot 6; bit 0x40 forwards the model to ctaButtonsBinding.setCtaModel.
        updateRegistration(6, CtaButtons);
        this.callRestaurantViewModel = CtaButtons;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSpecialInstructionsState(com.garvotia.dinerapp.android.order_details.InstructionsViewModel OrderingInstructions) {
        // Slot 7; bit 0x80 forwards the model to the ordering instructions binding and also
        // rereads hasInstructions for the divider.
        updateRegistration(7, OrderingInstructions);
        this.instructionsViewModel = OrderingInstructions;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel ItemsAndPricing) {
        // Slot 8; bit 0x100 rereads both visible and enabled, since it sits in 0x48100 and
        // 0x44100. This setter notifies id 25, the same id setVariable maps to it.
        updateRegistration(8, ItemsAndPricing);
        this.receiptToggleViewModel = ItemsAndPricing;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPriceSummary(com.garvotia.dinerapp.android.order_details.OrderItemsViewModel OrderItems) {
        // Slot 10; bit 0x400 rereads both the items list and the visibility value for the
        // allocation details view.
        updateRegistration(10, OrderItems);
        this.orderItemsViewModel = OrderItems;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHeaderModel(com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel OrderStatus) {
        // Slot 11; bit 0x800 forwards the model to the restaurant header binding through setItem.
        updateRegistration(11, OrderStatus);
        this.orderDetailsCardViewModel = OrderStatus;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter CtaActionHandler) {
        // The presenter is not observed. Bit 0x1000 hands it to the CTA binding as its action
        // handler and to the restaurant header binding as its handler, while refreshPosition reads
        // the field directly.
        this.orderDetailsPresenter = CtaActionHandler;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding keeps its own lifecycle owner, so the owner is passed to all five.
        super.setLifecycleOwner(lifecycleOwner);
        orderDetailsItemBinding.setLifecycleOwner(lifecycleOwner);
        deliveryAddressBinding.setLifecycleOwner(lifecycleOwner);
        orderDetailsBindingBase2.setLifecycleOwner(lifecycleOwner);
        orderDetailsItemBindingBase.setLifecycleOwner(lifecycleOwner);
        ctaButtonsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2, 6, 7, 8, 10 and 11 are the models registered by the setters; ids 1, 3,
        // 4, 5 and 9 are typed as the included bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderRestaurant((com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel) object, fieldId);
            case 1 :
                return onChangeOrderingInstructions((com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingBase) object, fieldId);
            case 2 :
                return onChangeDeliveryAddress((com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel) object, fieldId);
            case 3 :
                return onChangeRestaurantHeader((com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding) object, fieldId);
            case 4 :
                return onChangeCtaButtons((com.garvotia.dinerapp.android.databinding.CtaButtonsBinding) object, fieldId);
            case 5 :
                return onChangeItemsAndPricing((com.garvotia.dinerapp.android.databinding.OrderDetailsBindingBase2) object, fieldId);
            case 6 :
                return onChangeCtaModel((com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel) object, fieldId);
            case 7 :
                return onChangeOrderingInstructionsModel((com.garvotia.dinerapp.android.order_details.InstructionsViewModel) object, fieldId);
            case 8 :
                return onChangeItemsAndPricingModel((com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel) object, fieldId);
            case 9 :
                return onChangeDeliveryAddressBinding((com.garvotia.dinerapp.android.databinding.DeliveryAddressBinding) object, fieldId);
            case 10 :
                return onChangeOrderItems((com.garvotia.dinerapp.android.order_details.OrderItemsViewModel) object, fieldId);
            case 11 :
                return onChangeOrderStatus((com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderRestaurant(com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel OrderRestaurant, int fieldId) {
            // Only fieldId 0 is tracked for the pricing model; any other property notification
            // returns false and schedules no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeOrderingInstructions(com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingBase OrderingInstructions, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeDeliveryAddress(com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel DeliveryAddress, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeRestaurantHeader(com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding RestaurantHeader, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeCtaButtons(com.garvotia.dinerapp.android.databinding.CtaButtonsBinding CtaButtons, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeItemsAndPricing(com.garvotia.dinerapp.android.databinding.OrderDetailsBindingBase2 ItemsAndPricing, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeCtaModel(com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel CtaModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeOrderingInstructionsModel(com.garvotia.dinerapp.android.order_details.InstructionsViewModel OrderingInstructionsModel, int fieldId) {
            // Field 70 on the instructions model sets 0x2000, which is tested only by the
            // hasInstructions read and the divider update.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 70) {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeItemsAndPricingModel(com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel ItemsAndPricingModel, int fieldId) {
            // Field 110 sets 0x4000 (enabled, which drives setRefreshing) and field 19 sets 0x8000
            // (visible, which drives the spinner and scroll view). fieldId 0 sets 0x100, which
            // covers both.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == 110) {
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
            else if (fieldId == 19) {
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeDeliveryAddressBinding(com.garvotia.dinerapp.android.databinding.DeliveryAddressBinding DeliveryAddressBinding, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeOrderItems(com.garvotia.dinerapp.android.order_details.OrderItemsViewModel OrderItems, int fieldId) {
            // Field 72 sets 0x10000 for the visibility value and field 68 sets 0x20000 for the
            // items list; fieldId 0 sets 0x400, which covers both.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == 72) {
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
            else if (fieldId == 68) {
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeOrderStatus(com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel OrderStatus, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by notifications during
            // this pass schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState> itemsOrderItems = null;
        int allocationViewStateOrderItems = 0;
        com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel orderRestaurant = this.orderDetailsPricingViewModel;

        boolean visible = false;
        boolean notVisible = false;
        boolean hasInstructionsOrderingInstructions = false;
        com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel deliveryAddress = this.orderDetailsAddressViewModel;

        com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel ctaButtons = this.callRestaurantViewModel;

        com.garvotia.dinerapp.android.order_details.InstructionsViewModel orderingInstructions = this.instructionsViewModel;

        com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel itemsAndPricing = this.receiptToggleViewModel;
        boolean enabledItemsAndPricing = false;
        com.garvotia.dinerapp.android.order_details.OrderItemsViewModel orderItems = this.orderItemsViewModel;

        com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel orderStatus = this.orderDetailsCardViewModel;

        com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter ctaActionHandler = this.orderDetailsPresenter;

        // Each read runs only when its property's bit, its model's bit or the full-invalidate bit
        // is set; otherwise the local keeps its default. A null model also leaves the default in
        // place.
        if ((dirtyFlags & 0x42080L) != 0) {

                if (orderingInstructions != null) {
                    // read orderingInstructions.hasInstructions
                    hasInstructionsOrderingInstructions = orderingInstructions.hasInstructions();
                }
        }
        // 0x4c100 is the union of the visible mask 0x48100 and the enabled mask 0x44100. For
        // example, a receipt toggle notification for field 19 sets 0x8000, so only visible is
        // read; the spinner and scroll view update while setRefreshing is skipped.
        if ((dirtyFlags & 0x4c100L) != 0) {

                if ((dirtyFlags & 0x48100L) != 0) {

                        if (itemsAndPricing != null) {
                            // read itemsAndPricing.visible
                            visible = itemsAndPricing.getVisible();
                        }
                        // notVisible is computed together with visible as its negation. With a
                        // null model, visible is false and notVisible is true.
                        notVisible = !visible;
                }
                if ((dirtyFlags & 0x44100L) != 0) {

                        if (itemsAndPricing != null) {
                            // read itemsAndPricing.enabled
                            enabledItemsAndPricing = itemsAndPricing.getEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0x70400L) != 0) {

                if ((dirtyFlags & 0x60400L) != 0 && orderItems != null) {
                    // read orderItems.items
                    itemsOrderItems = orderItems.getItems();
                }
                // With a null orderItems the value stays 0, which as a View visibility is
                // View.VISIBLE.
                if ((dirtyFlags & 0x50400L) != 0 && orderItems != null) {
                    allocationViewStateOrderItems = orderItems.getVisibility();
                }
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            // The int from getVisibility goes straight to setVisibility, so the model supplies a
            // View visibility constant rather than a boolean.
            this.allocationDetailsView.setVisibility(allocationViewStateOrderItems);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // The items list, possibly null, is applied separately from the visibility; the two
            // have separate bits, 0x20000 and 0x10000.
            com.garvotia.dinerapp.android.utils.ViewBindings.setAllocationDetails(this.allocationDetailsView, itemsOrderItems);
        }
        // Variables are forwarded before the executeBindingsOn calls at the end, so each included
        // binding applies them in this same pass.
        if ((dirtyFlags & 0x40040L) != 0) {
            this.ctaButtonsBinding.setCtaModel(ctaButtons);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.ctaButtonsBinding.setCtaActionHandler(ctaActionHandler);
            // The same presenter serves two included bindings: the CTA bar's action handler and
            // the restaurant header's handler.
            this.orderDetailsItemBinding.setHandler(ctaActionHandler);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            this.deliveryAddressBinding.setDeliveryAddress(deliveryAddress);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.orderDetailsItemBinding.setItem(orderStatus);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            this.orderDetailsItemBindingBase.setOrderDetailsHeaderViewModel(orderingInstructions);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            this.orderDetailsBindingBase2.setOrderDetailsViewModel(orderRestaurant);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Refresh colors and the refresh listener are set only on a full invalidate, which the
            // constructor's invalidateAll triggers at least once.
            com.garvotia.dinerapp.android.utils.ViewBindings.applySwipeRefreshColors(this.refreshLayout, true);
            this.refreshLayout.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 0x44100L) != 0) {
            // The refreshing indicator follows the receipt toggle model's enabled value; a null
            // model passes false.
            this.refreshLayout.setRefreshing(enabledItemsAndPricing);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.divider, hasInstructionsOrderingInstructions);
        }
        if ((dirtyFlags & 0x48100L) != 0) {
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.loadingProgress, visible);
            // The spinner gets visible and the scroll view its negation, so exactly one of them is
            // asked to show.
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.scrollView, notVisible);
        }
        // Included bindings run last, after this pass has handed them their variables.
        executeBindingsOn(this.orderDetailsItemBinding);
        executeBindingsOn(this.deliveryAddressBinding);
        executeBindingsOn(this.orderDetailsBindingBase2);
        executeBindingsOn(this.orderDetailsItemBindingBase);
        executeBindingsOn(this.ctaButtonsBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void refreshPosition(int position) {
        // localize variables for thread safety
        // dataBinding
        com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter dataBinding = this.orderDetailsPresenter;
        // dataBinding != null
        boolean dataBindingAndroidDatabindingAddListenerCallback = (dataBinding != null);
        // dataBinding.reload()
        if (dataBindingAndroidDatabindingAddListenerCallback) {
            // The position argument is ignored. Any refresh calls reload on the presenter current
            // at that moment, and nothing happens while no presenter is set.
            dataBinding.reload();
        }
    }
}
