/*
 * Holds the deliveries a lookup returned, each of which gives only its order UUID, and exposes
 * them as GHSIDeliveryDataModel items.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryLookupDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of a delivery lookup: the deliveries found, in the order the API lists them.
 */
public class V2DeliveryLookupDTO implements GHSIDeliveryLookupDataModel {

    private ArrayList<GHSDeliveryDataModel> deliveries;

    @Override
    public List<GHSIDeliveryDataModel> getDeliveries() {
        // Builds a new list on each call, widened to the interface type; with no deliveries the
        // list is empty, never null.
        return deliveries == null ? new ArrayList<>() : new ArrayList<GHSIDeliveryDataModel>(deliveries);
    }

    public static class GHSDeliveryDataModel implements GHSIDeliveryDataModel {

        private String order_uuid;

        @Override
        public String getOrderUuid() {
            return order_uuid;
        }
    }
}
