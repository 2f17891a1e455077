package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

public class OAuth2AuthResponseModel {
}
