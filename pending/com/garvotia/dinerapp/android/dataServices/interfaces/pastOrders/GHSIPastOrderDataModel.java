package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public interface GHSIPastOrderDataModel extends GHSICartDataModel {

    interface GHSIPastOrderItem extends GHSICartDataModel.GHSIOrderItem {
    }
}
