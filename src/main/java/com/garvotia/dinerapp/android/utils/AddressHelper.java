/*
 * Wraps static AddressUtils calls in an injectable instance that holds a FlagResolver and
 * AppPreferences. Every method is a one-line delegation. The two stored collaborators are passed
 * only to the calls that take them.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import java.util.List;

public class AddressHelper {

    /**
     * Passed to formatBusinessAddress by both business-format methods.
     */
    private final FlagResolver addressUtils;
    /**
     * Passed to findMatchingAddress and isSelectedAddress.
     */
    private final AppPreferences settings;

    AddressHelper(FlagResolver addressUtils,
                  AppPreferences settings) {
        this.addressUtils = addressUtils;
        this.settings = settings;
    }

    public List<GHSIAddressDataModel> filterAddresses(List<GHSIAddressDataModel> addresses){
        // The result of filterPreciseAddresses goes through ListUtils.emptyIfNull before it is
        // returned.
        return ListUtils.emptyIfNull(AddressUtils.filterPreciseAddresses(addresses));
    }

    public String formatAddress(GHSIAddressDataModel address){
        // Uses formatAddress with true, not formatBusinessAddress like the next two methods.
        return AddressUtils.formatAddress(address,true);
    }

    public String formatShortAddress(GHSIAddressDataModel address){
        // Same call as formatAddressWithOption with the flag fixed to false.
        return AddressUtils.formatBusinessAddress(address, false, addressUtils);
    }

    public String formatAddressWithOption(GHSIAddressDataModel address, boolean isRequired){
        return AddressUtils.formatBusinessAddress(address, isRequired, addressUtils);
    }

    public GHSIAddressDataModel normalizeAddress(GHSIAddressDataModel address){
        return AddressUtils.findMatchingAddress(address, settings);
    }

    public boolean isAddressValid(GHSIAddressDataModel address){
        return AddressUtils.isSelectedAddress(address, settings);
    }
    public String formatInput(String input){
        return AddressUtils.getCountryCode(input);
    }

    public String normalizeInput(String input){
        return AddressUtils.getStateAbbreviation(input);
    }

}
