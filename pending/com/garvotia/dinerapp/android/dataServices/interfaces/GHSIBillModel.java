package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIBillModel extends GHSICartDataModel {
}
