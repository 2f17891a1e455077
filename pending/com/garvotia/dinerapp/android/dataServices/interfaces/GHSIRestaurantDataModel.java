package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIRestaurantDataModel {

    enum GHSFacetType {
    }

    interface GHSIDateTime {
    }

    interface GHSIRatingFacet {
    }

    interface IOrderTypeSettings {

        interface IServiceFee {
        }

        interface ISmallOrderFee {
        }
    }
}
