/*
 * Holds everything the scheduled-order detail screen shows: display strings, int visibility
 * values, and the payment and allocation view states, together with the cart and restaurant models
 * they came from. The mapper in this package builds it through the static create method, which
 * returns a ScheduledOrderModelValue (a subtype of this class); callers then read the values
 * through the abstract getters. Each int argument that mapper passes is View.VISIBLE or View.GONE.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState;

import java.util.List;

public abstract class ScheduledOrderDetails {
    /**
     * Arguments are positional, and most neighbours share a type (String or int), so swapping two
     * of them still compiles. A caller must therefore keep the exact order declared here. The
     * blank line before cartModel separates the display values from the two source models, which
     * the mapper passes exactly as it received them.
     */
    public static ScheduledOrderDetails create(String restaurantName,
                                        String restaurantMediaImageUrl,
                                        String restaurantAddress,
                                        String phoneNumber,
                                        int phoneNumberVisibility,
                                        String scheduledForLegend,
                                        String scheduledForText,
                                        int addressContainerVisibility,
                                        String toAddressText,
                                        int toAddressVisibility,
                                        String editingInstructionWindow,
                                        int editingInstructionWindowVisibility,
                                        String editingInstructionMessage,
                                        int editingInstructionMessageVisibility,
                                        PaymentMethodViewState orderInfo,
                                        List<AllocationDetailViewState> orderItems,
                                        int orderItemsVisibility,
                                        String salesTaxTitle,
                                        int salesTaxVisibility,

                                        GHSICartDataModel cartModel,
                                        GHSIRestaurantDataModel restaurant) {
        return new ScheduledOrderModelValue(restaurantName,
                restaurantMediaImageUrl,
                restaurantAddress,
                phoneNumber,
                phoneNumberVisibility,
                scheduledForLegend,
                scheduledForText,
                addressContainerVisibility,
                toAddressText,
                toAddressVisibility,
                editingInstructionWindow,
                editingInstructionWindowVisibility,
                editingInstructionMessage,
                editingInstructionMessageVisibility,
                orderInfo,
                orderItems,
                orderItemsVisibility,
                salesTaxTitle,
                salesTaxVisibility,
                cartModel,
                restaurant
        );
    }

    /**
     * Restaurant header values; the mapper converts a null name, image URL or phone to an empty
     * string before passing them in.
     */
    public abstract String getRestaurantName();
    public abstract String getRestaurantImageUrl();
    public abstract String getRestaurantAddress();
    public abstract String getRestaurantPhone();
    public abstract int getPhoneVisibility();

    public abstract String getScheduledForText();
    public abstract String getDateText();
    public abstract int getDeliveryVisibility();
    public abstract String getToAddressText();
    public abstract int getAddressVisibility();

    public abstract String getEditWindowText();
    public abstract int getEditWindowVisibility();
    public abstract String getEditWindowMessage();
    public abstract int getEditMessageVisibility();

    /**
     * Payment summary and per-allocation rows; the mapper sets the rows' visibility to
     * View.VISIBLE only when there is more than one allocation.
     */
    public abstract PaymentMethodViewState getOrderInfo();
    public abstract List<AllocationDetailViewState> getOrderItems();
    public abstract int getOrderItemsVisibility();
    public abstract String getSalesTaxLabel();
    public abstract int getSalesTaxVisibility();
    public abstract GHSICartDataModel getCartModel();
    public abstract GHSIRestaurantDataModel getRestaurantModel();
}
