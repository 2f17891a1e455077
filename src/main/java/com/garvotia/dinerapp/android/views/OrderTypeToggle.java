/*
 * Shows delivery and pickup buttons for a restaurant and keeps the current FulfillmentType. It
 * marks the matching button selected and shows a fee text built by the injected
 * DeliveryFeeToggleBuilder. bind stores the restaurant, order type and address, hides the button
 * row unless the restaurant offers both pickup and delivery, and applies the type without
 * notifying anyone. A tap reads the FulfillmentType stored in the button's tag, reselects the
 * buttons, rebuilds the fee text and then tells the OrderTypeChangedListener, if one is set.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class OrderTypeToggle extends RelativeLayout implements View.OnClickListener {

    private View deliveryPickupContainer;
    private Button deliveryButton;
    private Button pickupButton;

    private FulfillmentType orderType;

    private ArrayList<View> toggleButtons;
    private OrderTypeChangedListener orderTypeListener;

    private GHSIRestaurantDataModel restaurant;

    private TextView feeText;

    /**
     * Filled by the application's injection component during construction; it is used only once a
     * restaurant has been bound.
     */
    @Inject
    DeliveryFeeToggleBuilder feeCalculator;

    private GHSIAddressDataModel address;

    public interface OrderTypeChangedListener {
        void onOrderTypeChanged(FulfillmentType orderType);
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    public OrderTypeToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Injection runs in the constructor, so feeCalculator is present before bind can reach
        // setOrderType.
        BaseApplication.getInstance(context).getComponent().inject(this);

        View rootView = LayoutInflater.from(context).inflate(R.layout.order_type_toggle, this, true);
        deliveryPickupContainer = rootView.findViewById(R.id.order_settings_delivery_pickup_container);
        deliveryButton = (Button) rootView.findViewById(R.id.order_settings_delivery);
        // The tag carries the order type, so onClick and setSelectedFilterOption can tell the
        // buttons apart by the type they stand for.
        deliveryButton.setTag(FulfillmentType.DELIVERY);
        deliveryButton.setOnClickListener(this);

        pickupButton = (Button) rootView.findViewById(R.id.order_settings_pickup);
        pickupButton.setTag(FulfillmentType.PICKUP);
        pickupButton.setOnClickListener(this);

        toggleButtons = new ArrayList<>(Arrays.asList(deliveryButton, pickupButton));

        feeText = rootView.findViewById(R.id.order_settings_fee);
    }

    public void bind(GHSIRestaurantDataModel restaurant,
                     FulfillmentType orderType,
                     GHSIAddressDataModel address) {
        this.restaurant = restaurant;
        this.orderType = orderType;
        this.address = address;

        // When only one of the two is offered there is nothing to choose, so the row is hidden;
        // e.g. a delivery-only restaurant gives GONE.
        int visibility = (restaurant.offersPickup() &&
                restaurant.offersDelivery()) ? VISIBLE : GONE;
        deliveryPickupContainer.setVisibility(visibility);

        setOrderType(orderType);
    }


    public void setOnOrderTypeChangedListener(OrderTypeChangedListener listener) {
        orderTypeListener = listener;
    }


    private void setSelectedFilterOption(FulfillmentType orderType) {
        for (View button : toggleButtons) {
            // Tag and enum constant are compared by identity, which matches because each enum
            // value is a single instance.
            button.setSelected(button.getTag() == orderType);
        }
    }

    private void setOrderType(FulfillmentType orderType) {
        this.orderType = orderType;
        // DELIVERY_OR_PICKUP highlights only the delivery button; a type that matches neither
        // case, including null, leaves both buttons unselected.
        deliveryButton.setSelected(orderType == FulfillmentType.DELIVERY || orderType == FulfillmentType.DELIVERY_OR_PICKUP);
        pickupButton.setSelected(orderType == FulfillmentType.PICKUP);

        // Before bind, restaurant is null and the fee text keeps whatever the layout gave it.
        if (restaurant != null) {
            feeText.setText(feeCalculator.build(restaurant, address, orderType).getText());
        }
    }


    @Override
    public void onClick(View v) {
        // Views without a FulfillmentType tag are ignored, so only the two toggle buttons can
        // change the type.
        if (!(v.getTag() instanceof FulfillmentType)) return;

        FulfillmentType orderType = (FulfillmentType) v.getTag();

        setSelectedFilterOption(orderType);
        setOrderType(orderType);
        // The listener fires after the fee text is updated and only for taps, never from bind.
        if (orderTypeListener != null) {
            orderTypeListener.onOrderTypeChanged(orderType);
        }
    }
}
