/*
 * Holds a list of delivery data models as its only content.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import java.util.List;

public interface GHSIDeliveryLookupDataModel {

    List<GHSIDeliveryDataModel> getDeliveries();

}
