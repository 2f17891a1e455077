/*
 * Carries whether to show a sign-in prompt, plus a restaurant name and an image URL. EMPTY and
 * createEmpty give a no-prompt instance with blank strings, because the value class rejects nulls.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

public abstract class LoyaltySignInData {
    public static LoyaltySignInData EMPTY = createEmpty();
    public static LoyaltySignInData create(boolean needToShowSignInPrompt, String restaurantName, String imageUrl) {
        return new LoyaltySignInDataValue(needToShowSignInPrompt, restaurantName, imageUrl);
    }

    public static LoyaltySignInData createEmpty() {
        return create(false, "", "");
    }

    public abstract boolean isNeedToShowSignInPrompt();
    public abstract String getRestaurantName();
    public abstract String getImageUrl();
}
