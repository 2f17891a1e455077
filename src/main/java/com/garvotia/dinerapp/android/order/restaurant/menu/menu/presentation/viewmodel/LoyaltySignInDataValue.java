/*
 * Immutable implementation of LoyaltySignInData. The constructor stores the prompt flag and the
 * two strings, rejecting null strings, and equals, hashCode and toString all derive from those
 * three fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

final class LoyaltySignInDataValue extends LoyaltySignInData {
    private final boolean needToShowSignInPrompt;
    private final String restaurantName;
    private final String imageUrl;

    LoyaltySignInDataValue(boolean needToShowSignInPrompt, String restaurantName, String imageUrl) {
        this.needToShowSignInPrompt = needToShowSignInPrompt;
        // A null name or URL throws NullPointerException. Blank strings are accepted, so a caller
        // with no name or image passes blank text, as createEmpty does. The boolean needs no
        // check.
        if (restaurantName == null) {
            throw new NullPointerException("Null restaurantName");
        }
        this.restaurantName = restaurantName;
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean isNeedToShowSignInPrompt() {
        return needToShowSignInPrompt;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "LoyaltySignInData{"
                + "needToShowSignInPrompt=" + needToShowSignInPrompt
                + ", restaurantName=" + restaurantName
                + ", imageUrl=" + imageUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LoyaltySignInData through its getters. A different subclass holding
        // the same flag and strings is therefore equal.
        if (o instanceof LoyaltySignInData) {
            LoyaltySignInData that = (LoyaltySignInData) o;
            return (this.needToShowSignInPrompt == that.isNeedToShowSignInPrompt())
                    && (this.restaurantName.equals(that.getRestaurantName()))
                    && (this.imageUrl.equals(that.getImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag goes in first as 1231 or 1237, like Boolean.hashCode, then the hashCode of each
        // string in turn. Every step multiplies by 1000003 and lets int overflow wrap. This uses
        // exactly the fields equals compares.
        int h = 1;
        h *= 1000003;
        h ^= needToShowSignInPrompt ? 1231 : 1237;
        h *= 1000003;
        h ^= restaurantName.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        return h;
    }
}
