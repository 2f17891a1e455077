package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSICartDataModel extends Parcelable {

    interface GHSIOrderItem {
    }

    interface GHSIItemOptionSelection {
    }

    interface GHSIDiscountCodeInfo {
    }

    interface GHSIOrderingInfo {
    }

    interface GHSIOrderingInfoTier {
    }

    enum TipTypes {
    }

    enum GHSCartState {
    }
}
