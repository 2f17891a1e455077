/*
 * Chooses which corporate event instance, if any, applies to the cart. With a supported payment
 * type, or with an empty list, it accepts only a single instance whose first location matches the
 * delivery address. A match means equal trimmed street, city, state and zip, or coordinates within
 * a radius set by a feature flag. Otherwise it picks the instance with the largest available
 * budget. The delivery address is read from AppPreferences at call time.
 */
package com.garvotia.dinerapp.android.utils.eventcredit;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIEventLocation;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import java.util.List;

public class EventInstanceSelector {
    AppPreferences cartRepository;
    AddressLocator distanceCalculator;
    FlagResolver configStore;
    private final PaymentAvailability sessionManager;

    EventInstanceSelector(
        AppPreferences cartRepository,
        AddressLocator distanceCalculator,
        FlagResolver configStore,
        PaymentAvailability sessionManager) {
        this.cartRepository = cartRepository;
        this.distanceCalculator = distanceCalculator;
        this.configStore = configStore;
        this.sessionManager = sessionManager;
    }

    /**
     * Returns null unless there is exactly one instance; that one must then pass the address
     * check.
     */
    public IEventInstance selectAutoApplied(List<IEventInstance> events) {
        if (events.size() != 1) return null;
        return selectByAddress(events);
    }

    /**
     * Sending an empty list to selectByAddress keeps selectHighestBudget from indexing into it;
     * that path returns null.
     */
    IEventInstance selectBestMatch(List<IEventInstance> events) {
        if (isLoggedIn() || events.isEmpty()) {
            return selectByAddress(events);
        } else {
            return selectHighestBudget(events);
        }
    }

    /**
     * Reports only whether the session has a supported payment type.
     */
    boolean isLoggedIn() {
        return sessionManager.hasSupportedPaymentType();
    }

    /**
     * Null when there is no delivery address or the list does not hold exactly one instance. An
     * instance with no locations is accepted as is; otherwise only its first location is compared.
     */
    private IEventInstance selectByAddress(List<IEventInstance> events) {
        GHSIAddressDataModel address = cartRepository.getDeliveryAddress();
        if (address == null || events.size() != 1) {
            return null;
        }
        IEventInstance instance = events.get(0);
        List<GHSIEventLocation> locations = instance.getLocations();
        if (!locations.isEmpty() && !matchesAddress(address, locations.get(0))) {
            return null;
        }
        return instance;
    }

    /**
     * Strict greater-than keeps the earliest of equal maxima, and if no amount exceeds 0 the first
     * instance is returned. Example: 300, 800, 800 gives index 1.
     */
    private IEventInstance selectHighestBudget(List<IEventInstance> events) {
        int index = 0;
        int highestCents = 0;
        for (int i = 0; i < events.size(); i++) {
            int currentAmount = events.get(i).getAmountAvailableCents();
            if (currentAmount > highestCents) {
                highestCents = currentAmount;
                index = i;
            }
        }
        return events.get(index);
    }

    /**
     * Field equality is tried first, so the flag lookup and coordinate parsing run only when the
     * fields differ.
     */
    public boolean matchesAddress(GHSIAddressDataModel address, GHSIEventLocation location) {
        return matchesAddressFields(address, location) || withinRadius(address, location);
    }

    /**
     * All four pairs must match after trimming; one mismatch fails the whole check.
     */
    private boolean matchesAddressFields(GHSIAddressDataModel address, GHSIEventLocation location) {
        return StringUtils.equalsTrimmed(address.getAddress1(), location.getStreetAddress1()) &&
                StringUtils.equalsTrimmed(address.getCity(), location.getAddressLocality()) &&
                StringUtils.equalsTrimmed(address.getState(), location.getAddressRegion()) &&
                StringUtils.equalsTrimmed(address.getZip(), location.getPostalCode());
    }

    private boolean withinRadius(GHSIAddressDataModel address, GHSIEventLocation location) {
        // -1 or lower turns the radius check off; 0 accepts only a distance of exactly 0.
        int radiusMetersLimit = configStore.getInt(FeatureFlag.AUTO_APPLY_LOC_RADIUS_METERS);
        if (radiusMetersLimit > -1) { // criteria enabled
            String addressLatStr = address.getLatitude();
            String addressLonStr = address.getLongitude();
            String locationLatStr = location.getLatitude();
            String locationLonStr = location.getLongitude();
            // Double.parseDouble throws NullPointerException for a null string and
            // NumberFormatException for bad text; either one ends as no match.
            try {
                double addressLat = Double.parseDouble(addressLatStr);
                double addressLon = Double.parseDouble(addressLonStr);
                double locationLat = Double.parseDouble(locationLatStr);
                double locationLon = Double.parseDouble(locationLonStr);
                double distanceMeters = distanceCalculator.distanceMeters(addressLat, addressLon, locationLat, locationLon);
                return distanceMeters <= radiusMetersLimit;
            } catch (NullPointerException | NumberFormatException e) {
                // missing or malformed coordinates
            }
        }
        return false;
    }

}
