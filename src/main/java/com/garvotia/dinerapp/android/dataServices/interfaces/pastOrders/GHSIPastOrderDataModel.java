/*
 * Extends the cart contract, so a past order answers every cart query as well; its own members add
 * history details, and GHSIPastOrderItem narrows the cart item type for order lists.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A placed order as the order history shows it: the cart it was, plus the diner, the restaurant's
 * look, tracking and review state.
 */
public interface GHSIPastOrderDataModel extends GHSICartDataModel {

    String getRestaurantLogoURL();

    /**
     * Coordinates come as strings.
     */
    String getRestaurantLatitude();

    String getRestaurantLongitude();

    GHSCloudinaryMediaImage getRestaurantMediaImage();

    boolean hasOrderItems();

    boolean isOrderTrackingEnabled();

    /**
     * Integer rather than int, so an implementation can return null.
     */
    Integer getRatingValue();

    boolean isScheduled();

    String getWhenFor();

    String getDinerName();

    String getDinerEmail();

    String getDinerPhone();

    String getFoodItemsCommaSeparated();

    List<V2OrderChargesDTO.V2AddOns> getAddOns();

    Map<String, String> getActionMessages();

    /**
     * The grand total comes as a string.
     */
    String getDinerGrandTotal();

    ArrayList<GHSIPastOrderItem> getPastOrderItemList();

    String getAffiliateId();

    String getBrand();

    boolean hasAdditionalPaymentInformation();

    /**
     * Adds no members to the cart's order item.
     */
    interface GHSIPastOrderItem extends GHSICartDataModel.GHSIOrderItem {
    }
}
