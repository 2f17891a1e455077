package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class V2CartDTO extends V2OrderDTO implements GHSICartDataModel {
}
