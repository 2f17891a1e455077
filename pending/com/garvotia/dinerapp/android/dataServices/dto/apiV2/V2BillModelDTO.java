package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;

public class V2BillModelDTO extends V2CartDTO implements GHSIBillModel {
}
