package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

import android.os.Parcelable;

public interface GHSIPastOrderListDataModel extends Parcelable {
}
