package com.garvotia.dinerapp.android.order.restaurant;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

public class AddressProvider {
    private final AppPreferences orderService;
    private boolean useDeliveryAddress;


    AddressProvider(AppPreferences orderService) {
        this.orderService = orderService;
    }

    public void setUseDeliveryAddress(boolean useDeliveryAddress) {
        this.useDeliveryAddress = useDeliveryAddress;
    }

    public GHSIAddressDataModel getAddress() {
        // The cart's delivery address is used only when the flag is true and a cart exists.
        // Otherwise the address comes from the filter/sort criteria.
        return useDeliveryAddress && orderService.getCart() != null ? orderService.getCart().getDeliveryAddress() : orderService.getFilterSortCriteria().getAddress();
    }
}
