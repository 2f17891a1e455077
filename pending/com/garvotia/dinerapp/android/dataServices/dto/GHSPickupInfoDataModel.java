package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPickupInfo;

public class GHSPickupInfoDataModel implements GHSIPickupInfo {
}
