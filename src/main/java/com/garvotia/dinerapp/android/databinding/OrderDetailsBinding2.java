/*
 * Exposes an order details screen as a binding, with one custom view, five nested bindings and a
 * NestedScrollView as public final fields. It also declares eight protected view-model and
 * presenter fields for subclasses. The constructor stores each view and registers each nested
 * binding as contained in this one. Callers hand in data through the eight abstract setters.
 * Static inflate methods create the binding from R.layout.view_order_details.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.eat24.app.R;

public abstract class OrderDetailsBinding2 extends ViewDataBinding {
    public final com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView allocationDetailsView;
    /**
     * These are nested bindings for included layouts. Each is passed to setContainedBinding in the
     * constructor, which records this binding as its container.
     */
    public final com.garvotia.dinerapp.android.databinding.CtaButtonsBinding ctaButtonsBinding;
    public final com.garvotia.dinerapp.android.databinding.DeliveryAddressBinding deliveryAddressBinding;
    public final com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding orderDetailsItemBinding;
    public final com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingBase orderDetailsItemBindingBase;
    public final com.garvotia.dinerapp.android.databinding.OrderDetailsBindingBase2 orderDetailsBindingBase2;
    public final NestedScrollView scrollView;
    /**
     * No code in this class assigns or reads these fields, so they stay null until a subclass sets
     * them.
     */
    protected com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel receiptToggleViewModel;
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel orderDetailsCardViewModel;
    protected com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel callRestaurantViewModel;
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel orderDetailsAddressViewModel;
    protected com.garvotia.dinerapp.android.order_details.InstructionsViewModel instructionsViewModel;
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel orderDetailsPricingViewModel;
    protected com.garvotia.dinerapp.android.order_details.OrderItemsViewModel orderItemsViewModel;
    /**
     * Like the view models, the presenter is handed in through its own abstract setter,
     * setPresenter.
     */
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter orderDetailsPresenter;

    protected OrderDetailsBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView allocationDetailsView
        , com.garvotia.dinerapp.android.databinding.CtaButtonsBinding ctaButtonsBinding
        , com.garvotia.dinerapp.android.databinding.DeliveryAddressBinding deliveryAddressBinding
        , com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding orderDetailsItemBinding
        , com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingBase orderDetailsItemBindingBase
        , com.garvotia.dinerapp.android.databinding.OrderDetailsBindingBase2 orderDetailsBindingBase2
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allocationDetailsView = allocationDetailsView;
        this.ctaButtonsBinding = ctaButtonsBinding;
        // Each nested binding goes to setContainedBinding() right after its field is assigned. allocationDetailsView
        // and scrollView are plain views and are never passed.
        setContainedBinding(this.ctaButtonsBinding);
        this.deliveryAddressBinding = deliveryAddressBinding;
        setContainedBinding(this.deliveryAddressBinding);
        this.orderDetailsItemBinding = orderDetailsItemBinding;
        setContainedBinding(this.orderDetailsItemBinding);
        this.orderDetailsItemBindingBase = orderDetailsItemBindingBase;
        setContainedBinding(this.orderDetailsItemBindingBase);
        this.orderDetailsBindingBase2 = orderDetailsBindingBase2;
        setContainedBinding(this.orderDetailsBindingBase2);
        this.scrollView = scrollView;
    }
    /**
     * Setter names do not follow the parameter types; for example, setPriceSummary takes an
     * OrderItemsViewModel and setLoadingState takes a ReceiptToggleViewModel. Match by type when
     * calling them.
     */
    public abstract void setPriceSummary(com.garvotia.dinerapp.android.order_details.OrderItemsViewModel orderItemsViewModel);
    public abstract void setReorderButtonState(com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel callRestaurantViewModel);
    public abstract void setLoadingState(com.garvotia.dinerapp.android.order_details.ReceiptToggleViewModel receiptToggleViewModel);
    public abstract void setDeliveryState(com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel orderDetailsAddressViewModel);
    public abstract void setCartItemsPresenter(com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel orderDetailsPricingViewModel);
    public abstract void setSpecialInstructionsState(com.garvotia.dinerapp.android.order_details.InstructionsViewModel instructionsViewModel);
    public abstract void setHeaderModel(com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel orderDetailsCardViewModel);
    public abstract void setPresenter(com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter orderDetailsPresenter);

	/**
	 * Shorthand for the overload below, with DataBindingUtil.getDefaultComponent() as the
	 * component.
	 */
	public static OrderDetailsBinding2 inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static OrderDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with a null parent and attachToRoot false, so the root view has no parent and
		// no layout parameters from one. The caller must add it to a container. The cast throws
		// ClassCastException if the layout's binding is not an OrderDetailsBinding2.
		return (OrderDetailsBinding2)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_order_details, null, false, bindingComponent);
	}
}
