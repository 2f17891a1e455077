package com.garvotia.dinerapp.android.dataServices.interfaces.favorites;

public interface GHSIFavoriteListDataModel {
}
