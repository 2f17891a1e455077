/*
 * Supplies search autocomplete results as a list, and names the two result kinds, dish term or
 * restaurant, in a nested enum.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;

import java.util.ArrayList;

public interface GHSIAutoCompleteDataModel {

    enum GHSAutoCompleteResultType {
        DISH_TERM,
        RESTAURANT
    }

    ArrayList<GHSSearchAutoValueDataModel> getAutoCompleteResults();
}
