/*
 * Holds a diner's profile data behind the DinerProfile getters. It carries an order history
 * summary, preferences, three lists (addresses, favourite restaurants, phone numbers) and identity
 * statistics. The constructor throws NullPointerException if any of the three lists is null and
 * stores everything else as given, nulls included. equals compares each field against another
 * DinerProfile's getters, and hashCode mixes the same fields in the same order.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;
import com.garvotia.address.response.DinerAddress;

import java.util.List;

abstract class DinerDetailResponseModel extends DinerProfile {

    /**
     * Typed DinerProfile2, a different type from the DinerProfile this class extends; returned by
     * getOrderHistorySummary.
     */
    private final DinerProfile2 orderHistorySummary;

    private final DinerPreferences preferences;

    private final List<DinerAddress> dinerAddresses;

    private final List<FavoriteRestaurant> favoriteRestaurants;

    private final List<PhoneNumber> phoneNumbers;

    /**
     * Typed DinerOrderStatistics and returned by getDinerIdentity.
     */
    private final DinerOrderStatistics dinerIdentity;

    /**
     * List arguments are stored by reference, not copied, so the caller's later changes appear
     * through the getters and alter equals and hashCode results.
     */
    DinerDetailResponseModel(DinerProfile2 orderHistorySummary,
                             DinerPreferences preferences,
                             List<DinerAddress> dinerAddresses,
                             List<FavoriteRestaurant> favoriteRestaurants,
                             List<PhoneNumber> phoneNumbers,
                             DinerOrderStatistics dinerIdentity) {
        this.orderHistorySummary = orderHistorySummary;
        this.preferences = preferences;
        // The three list checks run in parameter order, so with several nulls the exception
        // message names the first one, dinerAddresses. An empty list passes.
        if (dinerAddresses == null) {
            throw new NullPointerException("Null dinerAddresses");
        }
        this.dinerAddresses = dinerAddresses;
        if (favoriteRestaurants == null) {
            throw new NullPointerException("Null favoriteRestaurants");
        }
        this.favoriteRestaurants = favoriteRestaurants;
        if (phoneNumbers == null) {
            throw new NullPointerException("Null phoneNumbers");
        }
        this.phoneNumbers = phoneNumbers;
        this.dinerIdentity = dinerIdentity;
    }

    @SerializedName("order_history_summary")
    @Override
    public DinerProfile2 getOrderHistorySummary() {
        return orderHistorySummary;
    }

    @Override
    public DinerPreferences getPreferences() {
        return preferences;
    }

    @SerializedName("diner_addresses")
    @Override
    public List<DinerAddress> getDinerAddresses() {
        return dinerAddresses;
    }

    @SerializedName("favorite_restaurants")
    @Override
    public List<FavoriteRestaurant> getFavoriteRestaurants() {
        return favoriteRestaurants;
    }

    @SerializedName("phone_numbers")
    @Override
    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    @SerializedName("diner_identity")
    @Override
    public DinerOrderStatistics getDinerIdentity() {
        return dinerIdentity;
    }

    @Override
    public String toString() {
        return "DinerDetailResponseModel{"
                + "orderHistorySummary=" + orderHistorySummary + ", "
                + "preferences=" + preferences + ", "
                + "dinerAddresses=" + dinerAddresses + ", "
                + "favoriteRestaurants=" + favoriteRestaurants + ", "
                + "phoneNumbers=" + phoneNumbers + ", "
                + "dinerIdentity=" + dinerIdentity
                + "}";
    }

    /**
     * Matches any DinerProfile by its getter values, not only this class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DinerProfile) {
            DinerProfile that = (DinerProfile) o;
            // The two nullable objects and dinerIdentity use null-safe tests. The three lists call
            // List.equals directly because they can't be null here; that comparison is
            // order-sensitive, so the same addresses in another order are not equal.
            return ((this.orderHistorySummary == null) ? (that.getOrderHistorySummary() == null) : this.orderHistorySummary.equals(that.getOrderHistorySummary()))
                    && ((this.preferences == null) ? (that.getPreferences() == null) : this.preferences.equals(that.getPreferences()))
                    && (this.dinerAddresses.equals(that.getDinerAddresses()))
                    && (this.favoriteRestaurants.equals(that.getFavoriteRestaurants()))
                    && (this.phoneNumbers.equals(that.getPhoneNumbers()))
                    && ((this.dinerIdentity == null) ? (that.getDinerIdentity() == null) : this.dinerIdentity.equals(that.getDinerIdentity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR-then-multiply by 1000003 per field, with null contributing 0 and int overflow
        // wrapping. The lists are hashed unguarded because the constructor rejects null.
        int h = 1000003;
        h ^= (orderHistorySummary == null) ? 0 : this.orderHistorySummary.hashCode();
        h *= 1000003;
        h ^= (preferences == null) ? 0 : this.preferences.hashCode();
        h *= 1000003;
        h ^= this.dinerAddresses.hashCode();
        h *= 1000003;
        h ^= this.favoriteRestaurants.hashCode();
        h *= 1000003;
        h ^= this.phoneNumbers.hashCode();
        h *= 1000003;
        h ^= (dinerIdentity == null) ? 0 : this.dinerIdentity.hashCode();
        return h;
    }

}
