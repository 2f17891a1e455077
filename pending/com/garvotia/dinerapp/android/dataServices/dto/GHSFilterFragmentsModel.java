package com.garvotia.dinerapp.android.dataServices.dto;

public class GHSFilterFragmentsModel {
}
