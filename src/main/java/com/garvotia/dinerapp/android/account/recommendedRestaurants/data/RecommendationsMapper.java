/*
 * Combines recommendation groups with the set of favorite restaurant ids into the two carousel
 * lists, and their titles, for the recommended-restaurants screen. RecommendedRestaurantsNavigator
 * passes this object to Single.zip, so apply runs once, after both the recommendations list and
 * the favorites set are ready. Each restaurant becomes a CarouselItem through toCarouselItem. That
 * method uses RestaurantDisplayFormatter for the text and image URL, and the Context for the image
 * height.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.discover.CarouselItem;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.recommendation.model.RestaurantRecommendation2;
import com.garvotia.recommendation.model.RestaurantRecommendation;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecommendationsMapper implements BiFunction<List<RestaurantRecommendation>, HashSet<String>, RecommendedRestaurantsNavigator.Recommendations> {
    private final Context context;
    private final RestaurantDisplayFormatter formatter;

    RecommendationsMapper(
            Context context,
            RestaurantDisplayFormatter formatter
    ) {
        this.context = context;
        this.formatter = formatter;
    }

    @Override
    public RecommendedRestaurantsNavigator.Recommendations apply(List<RestaurantRecommendation> recommendations, HashSet<String> favorites) {
        List<CarouselItem> cuisines = new ArrayList<>();
        List<CarouselItem> restaurants = new ArrayList<>();
        String cuisinesTitle = "";
        String restaurantsTitle = "";

        for (RestaurantRecommendation recommendation : recommendations) {
            // Any type code other than the cuisine one, null included, goes to the restaurants
            // carousel. Calling equals on the literal keeps a null code from throwing.
            boolean isCuisine = "FAVORITE_CUISINE_BASED_RECOMMENDATIONS".equals(recommendation.getRecommendationTypeCode());

            if (isCuisine) {
                // The title is overwritten by each matching group, so when two cuisine groups
                // arrive the later one's reason wins. With no group of a kind, that title stays
                // empty.
                cuisinesTitle = StringUtils.nullToEmpty(recommendation.getPrimaryReason());
            } else {
                restaurantsTitle = StringUtils.nullToEmpty(recommendation.getPrimaryReason());
            }

            for (RestaurantRecommendation2 restaurant : recommendation.getRestaurantRecommendations()) {
                if (isCuisine) {
                    cuisines.add(toCarouselItem(restaurant, favorites));
                } else {
                    restaurants.add(toCarouselItem(restaurant, favorites));
                }
            }
        }

        // Show at most 12 items per carousel.
        int cuisineCount = Math.min(cuisines.size(), 12);
        int restaurantCount = Math.min(restaurants.size(), 12);
        // subList is only a view of the full list, so each capped slice is copied into its own
        // ArrayList. For example, with 15 cuisine items the first 12 are kept, in their original
        // order.
        return RecommendedRestaurantsNavigator.Recommendations.create(
                cuisinesTitle,
                new ArrayList(cuisines.subList(0, cuisineCount)),
                restaurantsTitle,
                new ArrayList(restaurants.subList(0, restaurantCount)));
    }

    private CarouselItem toCarouselItem(RestaurantRecommendation2 restaurant, Set<String> favorites) {
        String id = StringUtils.nullToEmpty(restaurant.getRestaurantId());
        String name = StringUtils.nullToEmpty(restaurant.getRestaurantName());
        String info = formatter.joinFirstTwo(restaurant.getCuisines());
        String deliveryEstimate = formatter.formatDeliveryTime(restaurant.getDeliveryTimeEstimate());
        String deliveryMinimum = formatter.formatMinimumOrder(restaurant.getDeliveryMinimum());
        // The width is the screen width divided by the density, rounded; for example, 1080 and 3.0
        // give 360. The height is the dimension resource in pixels, rounded.
        String image = formatter.getSearchImageUrl(
                restaurant.getAdditionalMediaImages(),
                restaurant.getMediaImage(),
                Math.round(BaseApplication.getScreenWidth() / BaseApplication.getDensity()),
                Math.round(context.getResources().getDimension(R.dimen.my_account_recommended_image_height))
        );
        // Uses the raw id, not the null-to-empty copy. The navigator's set holds only non-blank
        // ids, so a missing id is never marked as a favorite.
        boolean isFavorite = favorites.contains(restaurant.getRestaurantId());
        // A null rating becomes 0.0. The value is narrowed to float and passed in the distance
        // slot of CarouselItem.create.
        float distance = ObjectUtils.firstNonNull(restaurant.getRating(), 0.0d).floatValue();
        String ratingCount = formatter.formatRatingCount(restaurant.getRatingCount());

        return CarouselItem.create(
                id,
                name,
                info,
                deliveryEstimate,
                deliveryMinimum,
                image,
                isFavorite,
                distance,
                ratingCount);
    }
}
