/*
 * Immutable value holder behind RecommendedRestaurantsNavigator.Recommendations.create, carrying
 * the two carousel titles and item lists. The constructor rejects nulls. equals and hashCode use
 * all four fields, so two results with the same titles and items compare equal whatever their
 * concrete class.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data;

import com.garvotia.dinerapp.android.account.discover.CarouselItem;

import java.util.List;

@SuppressWarnings("ALL")
final class RecommendationsValue extends RecommendedRestaurantsNavigator.Recommendations {
    private final String cuisinesTitle;
    private final List<CarouselItem> cuisines;
    private final String restaurantsTitle;
    private final List<CarouselItem> restaurants;

    /**
     * Each null argument throws a NullPointerException that names the field. The lists are stored
     * as given, so later changes to a list passed in show through the getters.
     */
    RecommendationsValue(
            String cuisinesTitle,
            List<CarouselItem> cuisines,
            String restaurantsTitle,
            List<CarouselItem> restaurants) {
        if (cuisinesTitle == null) {
            throw new NullPointerException("Null cuisinesTitle");
        }
        this.cuisinesTitle = cuisinesTitle;
        if (cuisines == null) {
            throw new NullPointerException("Null cuisines");
        }
        this.cuisines = cuisines;
        if (restaurantsTitle == null) {
            throw new NullPointerException("Null restaurantsTitle");
        }
        this.restaurantsTitle = restaurantsTitle;
        if (restaurants == null) {
            throw new NullPointerException("Null restaurants");
        }
        this.restaurants = restaurants;
    }

    @Override
    public String getCuisinesTitle() {
        return cuisinesTitle;
    }

    @Override
    public List<CarouselItem> getCuisines() {
        return cuisines;
    }

    @Override
    public String getRestaurantsTitle() {
        return restaurantsTitle;
    }

    @Override
    public List<CarouselItem> getRestaurants() {
        return restaurants;
    }

    @Override
    public String toString() {
        return "Recommendations{"
                + "cuisinesTitle=" + cuisinesTitle + ", "
                + "cuisines=" + cuisines + ", "
                + "restaurantsTitle=" + restaurantsTitle + ", "
                + "restaurants=" + restaurants
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Recommendations subclass and compares through its getters, so equality does
        // not depend on the concrete class.
        if (o instanceof RecommendedRestaurantsNavigator.Recommendations) {
            RecommendedRestaurantsNavigator.Recommendations that = (RecommendedRestaurantsNavigator.Recommendations) o;
            return (this.cuisinesTitle.equals(that.getCuisinesTitle()))
                    && (this.cuisines.equals(that.getCuisines()))
                    && (this.restaurantsTitle.equals(that.getRestaurantsTitle()))
                    && (this.restaurants.equals(that.getRestaurants()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
        // hash, so the order of the fields changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= cuisinesTitle.hashCode();
        h$ *= 1000003;
        h$ ^= cuisines.hashCode();
        h$ *= 1000003;
        h$ ^= restaurantsTitle.hashCode();
        h$ *= 1000003;
        h$ ^= restaurants.hashCode();
        return h$;
    }
}
