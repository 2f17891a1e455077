package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

public class GHSAddressDataModel implements GHSIAddressDataModel {
}
