/*
 * Static helpers for address models: copying, formatting for display, lookup in lists, and
 * equality checks at several levels of strictness. Every comparison goes through
 * equalsIgnoreBlank, which treats null and blank strings as equal and otherwise compares trimmed
 * text, case-sensitive. isSameAddressCore is the base check. isSameAddress adds country, cross
 * street and phone to it, and findMatchingAddress uses it to search saved addresses. State and
 * country lookup tables are built lazily in static fields on their first non-blank query and kept
 * for the life of the process.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility methods for checking addresses
 *
 */
public class AddressUtils {

    /**
     * Returns null for null input. The label is copied only when the source has a non-null id, so
     * a copy of an address with no id has no label.
     */
    public static GHSAddressDataModel copyAddress(GHSIAddressDataModel address) {
        GHSAddressDataModel model = null;
        if (address != null) {
            model = new GHSAddressDataModel();
            model.setId(address.getId());
            if (address.getId() != null) {
                model.setLabel(address.getLabel());
            }
            model.setAddress1(address.getAddress1());
            model.setAddress2(address.getAddress2());
            model.setCity(address.getCity());
            model.setState(address.getState());

            model.setCrossStreet(address.getCrossStreet());
            model.setZip(address.getZip());
            model.setCountry(address.getCountry());
            model.setPhone(address.getPhone());
            model.setLatitude(address.getLatitude());
            model.setLongitude(address.getLongitude());

            model.setIsDefault(address.getIsDefault());
            model.setIsSavedAddress(address.getIsSavedAddress());
            model.setIsPrecise(address.getIsPrecise());
            model.setPickupRadius(address.getPickupRadius());

            model.setDeliveryInstructions(address.getDeliveryInstructions());
            model.setEmailAddress(address.getEmailAddress());
        }
        return model;
    }

    public static String formatAddressWithZip(GHSIAddressDataModel address) {
        return formatAddress(address, true/*include zip*/);
    }

    public static String formatAddress(GHSIAddressDataModel address, boolean includeZip) {
        return formatAddressLines(address, includeZip, false/*separateLines*/);
    }

    /**
     * Appends address1, city, state and zip in that order and skips empty parts, so no separator
     * is doubled. separateLines changes only the break before the city. For example, "1 Main St",
     * "Springfield", "IL", "62701" with includeZip false and separateLines true gives "1 Main
     * St\nSpringfield, IL". A null address gives "".
     */
    public static String formatAddressLines(GHSIAddressDataModel address, boolean includeZip, boolean separateLines) {
        StringBuilder addrStr = new StringBuilder();
        if (address != null) {
            if (!TextUtils.isEmpty(address.getAddress1())) {
                addrStr.append(address.getAddress1());
            }

            if (!TextUtils.isEmpty(address.getCity())) {
                // A separator goes in only when text already exists, so an address with no
                // address1 starts directly with the city.
                if (addrStr.length() > 0) {
                    if (separateLines) {
                        addrStr.append("\n");
                    }
                    else {
                        addrStr.append(", ");
                    }
                }

                addrStr.append(address.getCity());
            }

            if (!TextUtils.isEmpty(address.getState())) {
                if (addrStr.length() > 0) {
                    addrStr.append(", ");
                }

                addrStr.append(address.getState());
            }

            if (includeZip && !TextUtils.isEmpty(address.getZip())) {
                if (addrStr.length() > 0) {
                    addrStr.append(", ");
                }

                addrStr.append(address.getZip());
            }
        }

        return addrStr.toString();
    }

    /**
     * Returns the first entry whose id equals id, or null when either argument is null or nothing
     * matches; null entries are skipped.
     */
    public static GHSIAddressDataModel findAddressById(List<GHSIAddressDataModel> addresses, String id) {
        if (addresses != null && id != null) {
            for (GHSIAddressDataModel address : addresses) {
                if (address != null && id.equals(address.getId())) {
                    return address;
                }
            }
        }
        return null;
    }

    public static List<GHSIAddressDataModel> filterPreciseAddresses(List<GHSIAddressDataModel> addresses) {
        // Always returns a new list, empty for null input, so callers never get null and never
        // change the input list.
        List<GHSIAddressDataModel> preciseAddresses = new ArrayList<GHSIAddressDataModel>();
        if (addresses != null) {
            for (GHSIAddressDataModel address : addresses) {
                if (address != null && address.getIsPrecise()) {
                    preciseAddresses.add(address);
                }
            }
        }
        return preciseAddresses;
    }


    /**
     * preferences must not be null. The result is false when the selected address has no id, even
     * if both ids are null.
     */
    public static boolean isSelectedAddress(GHSIAddressDataModel address, AppPreferences preferences) {
        boolean result;
        GHSIAddressDataModel selected = preferences.getDeliveryAddress();
        result = selected != null && address != null &&
                selected.getId() != null && selected.getId().equals(address.getId());
        return result;
    }

    /**
     * Maps a lowercased state name to its abbreviation; it stays null until the first non-blank
     * call to getStateAbbreviation fills it.
     */
    private static Map<String, String> stateAbbreviations;

    public static String getStateAbbreviation(String state) {
        String stateAbbr = null;
        if (StringUtils.isNotBlank(state)) {
            if (stateAbbreviations == null) {
                stateAbbreviations = new HashMap<String, String>();
                final Resources resources = BaseApplication.getInstance().getResources();
                final String[] states = resources.getStringArray(R.array.states_array);
                final String[] abbrs = resources.getStringArray(R.array.states_abbreviation_array);
                // The two string arrays are paired by index, and the loop stops at the shorter
                // one, so extra entries in either array are ignored.
                for (int i = 0; i < states.length && i < abbrs.length; i++) {
                    final String key = states[i].toLowerCase(Locale.US);
                    stateAbbreviations.put(key, abbrs[i]);
                }
            }
            // The lookup ignores case. If the arrays pair a name with an abbreviation at the same
            // index, any capitalization of that name returns the abbreviation.
            stateAbbr = stateAbbreviations.get(state.toLowerCase(Locale.US));
            // An unknown state returns the input unchanged; a blank input returns null.
            if (stateAbbr == null) {
                stateAbbr = state;
            }
        }
        return stateAbbr;
    }

    /**
     * Maps each ISO country's English display name, lowercased, to its two-letter code; it is
     * built on the first non-blank call.
     */
    private static Map<String, String> countryCodes;

    public static String getCountryCode(String country) {
        String countryCode = null;
        if (StringUtils.isNotBlank(country)) {
            if (countryCodes == null) {
                countryCodes = new HashMap<String, String>();
                String[] codes = Locale.getISOCountries();
                for (String code : codes) {
                    // The Locale takes language "en" and is displayed in itself, so the names come
                    // out in English, and "france" maps to "FR".
                    Locale locale = new Locale("en", code);
                    String iso3CountryName = locale.getDisplayCountry(locale) != null ? locale.getDisplayCountry(locale).toLowerCase(Locale.US) : "";
                    // If two codes share a display name, the later one overwrites the earlier. A
                    // null name would be stored under "".
                    countryCodes.put(iso3CountryName, code);
                }
            }
            // Unlike getStateAbbreviation, an unmatched or blank name returns null instead of the
            // input.
            countryCode = countryCodes.get(country.toLowerCase(Locale.US));
        }
        return countryCode;
    }

    /**
     * The core checks run first. Country, cross street and phone are compared only when the core
     * check passes.
     */
    public static boolean isSameAddress(GHSIAddressDataModel address1, GHSIAddressDataModel address2) {
        boolean sameAddress = false;

        if (address1 == null && address2 == null) {
            sameAddress = true;
        }
        else if (address1 == null || address2 == null) {
            sameAddress = false;
        }
        else if (!isSameAddressCore(address1, address2)) {
            sameAddress = false;
        }
        else if (!equalsIgnoreBlank(address1.getCountry(), address2.getCountry())) {
            sameAddress = false;
        }
        else if (!equalsIgnoreBlank(address1.getCrossStreet(), address2.getCrossStreet())) {
            sameAddress = false;
        }
        else if (!equalsIgnoreBlank(address1.getPhone(), address2.getPhone())) {
            sameAddress = false;
        }
        else {
            sameAddress = true;
        }
        return sameAddress;
    }

    /**
     * Latitude and longitude are compared as trimmed strings, not numbers, so "40.0" and "40.00"
     * count as different locations.
     */
    public static boolean isSameLocation(GHSIAddressDataModel address1, GHSIAddressDataModel address2) {
        boolean sameAddress = false;

        if (address1 == null && address2 == null) {
            sameAddress = true;
        }
        else if (address1 == null || address2 == null) {
            sameAddress = false;
        }
        else if (!equalsIgnoreBlank(address1.getLatitude(), address2.getLatitude())) {
            sameAddress = false;
        }
        else if (!equalsIgnoreBlank(address1.getLongitude(), address2.getLongitude())) {
            sameAddress = false;
        }
        else {
            sameAddress = true;
        }
        return sameAddress;
    }

    public static boolean isSameAddressCore(GHSIAddressDataModel address1, GHSIAddressDataModel address2) {
        boolean sameAddress = false;

        if (address1 == null && address2 == null) {
            sameAddress = true;
        }
        else if (address1 == null || address2 == null) {
            sameAddress = false;
        }
        else {
            // Equal trimmed ids return true without comparing any field. Different or missing ids
            // fall through to the field comparison, so two addresses with different ids can still
            // match.
            if (address1.getId() != null && address2.getId() != null &&
                    address1.getId().trim().equals(address2.getId().trim())) {
                sameAddress = true;
            }
            else if (!equalsIgnoreBlank(address1.getAddress1(), address2.getAddress1())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getAddress2(), address2.getAddress2())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getCity(), address2.getCity())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getState(), address2.getState())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getZip(), address2.getZip())) {
                sameAddress = false;
            }
            else {
                sameAddress = true;
            }
        }
        return sameAddress;
    }

    /**
     * Compares address1, city, state and zip, leaving out address2; equal trimmed ids return true,
     * as in isSameAddressCore.
     */
    public static boolean isSameCityStateZip(GHSIAddressDataModel address1, GHSIAddressDataModel address2) {
        boolean sameAddress = false;

        if (address1 == null && address2 == null) {
            sameAddress = true;
        }
        else if (address1 == null || address2 == null) {
            sameAddress = false;
        }
        else {
            if (address1.getId() != null && address2.getId() != null &&
                    address1.getId().trim().equals(address2.getId().trim())) {
                sameAddress = true;
            }
            else if (!equalsIgnoreBlank(address1.getAddress1(), address2.getAddress1())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getCity(), address2.getCity())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getState(), address2.getState())) {
                sameAddress = false;
            }
            else if (!equalsIgnoreBlank(address1.getZip(), address2.getZip())) {
                sameAddress = false;
            }
            else {
                sameAddress = true;
            }
        }
        return sameAddress;
    }

    private static boolean equalsIgnoreBlank(String str1, String str2) {
        // null, "" and "  " all count as equal to each other. Other values must match after
        // trimming, with case kept, so " Main " equals "Main" but "main" does not.
        return (StringUtils.isBlank(str1) && StringUtils.isBlank(str2)) ||
                (StringUtils.isNotBlank(str1) && StringUtils.isNotBlank(str2) && str1.trim().equals(str2.trim()));
    }

    public static GHSIAddressDataModel findMatchingAddress(
            GHSIAddressDataModel address,
            AppPreferences appPreferences)
    {
        GHSIAddressDataModel match = null;
        // getSavedAddresses must not return null, because isEmpty is called on it whatever address
        // is.
        List<GHSIAddressDataModel> otherAddrs = appPreferences.getSavedAddresses();
        if (address != null && !otherAddrs.isEmpty()) {
            for (GHSIAddressDataModel candidate : otherAddrs) {
                // The saved candidate is the first argument. The loop stops at the first core
                // match, so list order decides among several matches.
                if (AddressUtils.isSameAddressCore(candidate, address)) {
                    match = candidate;
                    break;
                }
            }
        }
        return match;
    }

    /**
     * Returns a formatted address string for a business address.
     *
     * @param address to build into a formatted address.
     * @param includeLocality will append the city, state, and zip if this flag is true
     * @param flagResolver to check whether the business name is put before the street address
     *
     * @return the address as a string.
     */
    public static String formatBusinessAddress(GHSIAddressDataModel address,
                                               boolean includeLocality,
                                               FlagResolver flagResolver) {
        // A null address gives "".
        StringBuilder addrStr = new StringBuilder();
        if (address != null) {
            if (!TextUtils.isEmpty(address.getAddress1())) {
                String businessAddress = address.getBusinessAddress();

                // Prefix the part of the business address before its first comma.
                if (flagResolver.getBoolean(FeatureFlag.BUSINESS_PLACES_AUTOCOMPLETE)
                        && businessAddress != null && businessAddress.contains(",")) {
                    addrStr.append(businessAddress.split(",")[0].trim()).append(", ");
                }
                addrStr.append(address.getAddress1());
            }
            if (!TextUtils.isEmpty(address.getAddress2())) {
                addrStr.append(", ").append(address.getAddress2());
            }
            // When includeLocality is false, only the street part and address2 appear.
            if (includeLocality) {
                if (!TextUtils.isEmpty(address.getCity())) {
                    if (addrStr.length() > 0) {
                        addrStr.append(", ");
                    }
                    addrStr.append(address.getCity());
                }
                if (!TextUtils.isEmpty(address.getState())) {
                    if (addrStr.length() > 0) {
                        addrStr.append(", ");
                    }
                    addrStr.append(address.getState());
                }
                if (!TextUtils.isEmpty(
                    address.getZip())) {
                    if (addrStr.length() > 0) {
                        addrStr.append(", ");
                    }
                    addrStr.append(address.getZip());
                }
            }
        }
        return addrStr.toString();
    }
}
