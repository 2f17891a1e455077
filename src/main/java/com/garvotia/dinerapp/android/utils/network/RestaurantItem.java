/*
 * Holds five nullable restaurant strings as an immutable value with Kotlin data-class style
 * equality, hashing and text form. equals compares all five fields with Intrinsics.areEqual, which
 * treats two nulls as equal. hashCode combines the same fields, so equal items hash alike.
 */
package com.garvotia.dinerapp.android.utils.network;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItem {

    private final String restaurantId;
    private final String restaurantBrandId;
    private final String restaurantStarRating;
    private final String restaurantDeliveryFee;
    private final String restaurantOrderMin;

    public RestaurantItem(String restaurantId, String restaurantBrandId, String restaurantStarRating,
            String restaurantDeliveryFee, String restaurantOrderMin) {
        this.restaurantId = restaurantId;
        this.restaurantBrandId = restaurantBrandId;
        this.restaurantStarRating = restaurantStarRating;
        this.restaurantDeliveryFee = restaurantDeliveryFee;
        this.restaurantOrderMin = restaurantOrderMin;
    }

    public final String getRestaurantId() {
        return this.restaurantId;
    }

    public final String getRestaurantBrandId() {
        return this.restaurantBrandId;
    }

    public final String getRestaurantStarRating() {
        return this.restaurantStarRating;
    }

    public final String getRestaurantDeliveryFee() {
        return this.restaurantDeliveryFee;
    }

    public final String getRestaurantOrderMin() {
        return this.restaurantOrderMin;
    }

    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise only another RestaurantItem can match, unlike
        // the model classes that accept any instance of their base type.
        if (this != o) {
            if (o instanceof RestaurantItem) {
                RestaurantItem other = (RestaurantItem)o;
                if (Intrinsics.areEqual(this.restaurantId, other.restaurantId) && Intrinsics.areEqual(this.restaurantBrandId, other.restaurantBrandId) && Intrinsics.areEqual(this.restaurantStarRating, other.restaurantStarRating) && Intrinsics.areEqual(this.restaurantDeliveryFee, other.restaurantDeliveryFee) && Intrinsics.areEqual(this.restaurantOrderMin, other.restaurantOrderMin)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Builds a 31-based polynomial over the five fields in order, with null as 0. The result
        // is id*31^4 + brand*31^3 + rating*31^2 + fee*31 + orderMin, wrapping on int overflow.
        String value = this.restaurantId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.restaurantBrandId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.restaurantStarRating;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.restaurantDeliveryFee;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.restaurantOrderMin;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // Prints null fields as the text null, so an item with every field unset reads
        // "RestaurantItem(restaurantId=null, ...)".
        return "RestaurantItem(restaurantId=" + this.restaurantId + ", restaurantBrandId=" + this.restaurantBrandId + ", restaurantStarRating=" + this.restaurantStarRating + ", restaurantDeliveryFee=" + this.restaurantDeliveryFee + ", restaurantOrderMin=" + this.restaurantOrderMin + ")";
    }
}
