/*
 * Holds the display state for one restaurant in a carousel, filled in two passes over public
 * fields. bindRestaurant reads the restaurant model for the name, a square image URL, the ratings
 * and the first promo code, and keeps the model for getRestaurant. bindSearchResult reads a search
 * card view model for the price, eta, cuisine line, popular text and closed state. The two passes
 * write separate fields, and each overwrites the constructor defaults it touches. The injected
 * resources, clock and flag resolver are only read while binding, and the clock only for the promo
 * countdown.
 */
package com.garvotia.dinerapp.android.order.rtp.carousel;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.views.carousel.CarouselItem;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View state for one restaurant in the carousel. A new item starts available, orderable, open and
 * with an eta line, with no ratings and no distance line; the bind methods then overwrite these.
 */
public class RestaurantCarouselItem implements CarouselItem {

    private final ResourceProvider resources;
    private final Clock clock;
    private final FlagResolver preferences;

    public String name;

    /**
     * bindSearchResult fills this with the cuisine text, not a distance, cut to at most 30
     * characters.
     */
    public String distance;
    public String price;
    public CharSequence eta;
    public float starRating;
    public Integer ratingCount;
    public String ratingsLabel;
    public boolean hasRatings;
    public boolean hasTooFewRatings;
    public boolean showEta;
    public boolean showDistance;

    public boolean isAvailable;
    public boolean isOrderable;
    public boolean isClosed;

    public CharSequence subtitle;
    public boolean showSubtitle;
    public boolean showPrice;
    public boolean showName = true;
    public boolean showTitle = true;

    public boolean hasPromo = false;
    public String promoText;
    public String promoDescription;
    public int promoColor;

    public String imageUrl;
    public int placeholderImageRes;

    /**
     * Set by bindRestaurant and returned by getRestaurant; null until the first bind.
     */
    private GHSIRestaurantDataModel restaurant;

    public RestaurantCarouselItem(ResourceProvider resources, Clock clock, FlagResolver preferences) {
        this.resources = resources;
        this.clock = clock;
        this.preferences = preferences;

        isAvailable = true;
        placeholderImageRes = R.drawable.ghs_bg_restaurant_header_placeholder;
        isOrderable = true;
        hasRatings = false;
        hasTooFewRatings = false;
        showEta = true;
        showDistance = false;
        isClosed = false;
    }

    public void bindRestaurant(GHSIRestaurantDataModel restaurant) {
        this.restaurant = restaurant;

        name = restaurant.getRestaurantName();

        // The dimension is rounded to whole pixels and used for both width and height, so the
        // requested image is square.
        int imageSize = Math.round(resources.getDimension(R.dimen.my_account_order_restaurant_image_size));
        if (preferences.getBoolean(FeatureFlag.SUGGESTED_SEARCH_IMAGE)) {
            imageUrl = restaurant.getSuggestedRestaurantMediaImage(imageSize, imageSize);
        } else {
            imageUrl = restaurant.getRestaurantMediaImage(imageSize, imageSize);
        }

        starRating = restaurant.getStarRating();
        ratingCount = restaurant.getRatingCount();
        // ratingCount both selects the plural form and fills the placeholder; it is unboxed here,
        // so the model must return a non-null count.
        ratingsLabel = resources.getQuantityString(R.plurals.restaurant_header_ratings_count, ratingCount, ratingCount);
        // hasRatings and hasTooFewRatings are always set as opposites of each other.
        hasRatings = !restaurant.areRatingsTooFew();
        hasTooFewRatings = restaurant.areRatingsTooFew();

        List<IRestaurantPromoCodeDataModel> restaurantPromoCodes = restaurant.getRestaurantPromoCodes();
        // Only the first promo code in the list drives the badge and the description.
        if (ListUtils.isNotEmpty(restaurantPromoCodes)) {
            IRestaurantPromoCodeDataModel promoCode = restaurantPromoCodes.get(0);

            IRestaurantPromoCodeDataModel.ICodeAmountDataModel codeAmount = promoCode.getCodeAmount();
            // A free menu item or free category takes priority over the public title; a null code
            // amount falls through to the title.
            if (codeAmount != null && (codeAmount.offersFreeMenuItem() || codeAmount.offersFreeMenuCategory())) {
                promoText = resources.getString(R.string.rtp_offer_free_item);
                hasPromo = true;
            } else {
                String promoTitle = promoCode.getCodeGroupPublicTitle();
                if (promoTitle != null) {
                    // Each space becomes a line break, so a title such as "20% off" shows as two
                    // stacked lines.
                    promoText = promoTitle.replace(" ", "\n");
                    hasPromo = true;
                } else {
                    promoText = null;
                    hasPromo = false;
                }
            }

            // Called whenever a promo code exists, even when hasPromo ends up false, so
            // promoDescription and promoColor are still set.
            bindPromoCode(promoCode);
        } else {
            // Clears any promo text from an earlier bind of this item; promoDescription and
            // promoColor keep whatever they held.
            promoText = null;
            hasPromo = false;
        }
    }

    /**
     * Starts from the public description in the default promo color. It swaps in a minute
     * countdown in the warning color only when four conditions hold: a restriction is named
     * weekly_times, the promo is available now, the next unavailable date parses, and that date is
     * less than an hour after the clock's current time.
     */
    private void bindPromoCode(IRestaurantPromoCodeDataModel promoCode) {
        promoDescription = promoCode.getCodeGroupPublicDescription();

        promoColor = resources.getColor(R.color.rtp_promo_availability);

        boolean hasDateBasedAvailability = false;
        for (IRestaurantPromoCodeDataModel.IRestrictionDataModel restriction : promoCode.getRestrictionsList()) {
            // The |= keeps the flag true once any restriction matches; the loop always visits
            // every restriction.
            hasDateBasedAvailability |= "weekly_times".equals(restriction.getName());
        }

        if (hasDateBasedAvailability) {
            IRestaurantPromoCodeDataModel.IPromoDateAvailability availability = promoCode.getPromoDateAvailability();

            if (availability.isAvailable()) {
                // A missing or unparseable date gives null, which keeps the default description
                // and color.
                Date nextBlackout = DateFormatter.parseIsoDateOrNull(availability.getNextUnavailableDate());
                if (nextBlackout != null) {

                    // within the last hour of the promo, show a minute countdown in the warning color
                    long timeUntil = nextBlackout.getTime() - clock.millis();
                    if (timeUntil < TimeUnit.HOURS.toMillis(1)) {
                        // TimeUnit.convert truncates, so 2,730,000 ms left (45.5 minutes) shows as
                        // 45 minutes, and anything under one minute shows as 0.
                        int minutesUntilBlackout = (int) TimeUnit.MINUTES.convert(timeUntil, TimeUnit.MILLISECONDS);

                        promoDescription = resources.getQuantityString(R.plurals.rtp_promo_date_countdown, minutesUntilBlackout, minutesUntilBlackout);
                        promoColor = resources.getColor(R.color.ghs_color_warning);
                    }
                }
            }
        }
    }

    /**
     * This sets the price, eta, distance (the shortened cuisines) and subtitle, and derives closed, orderable and available
     * from the card model.
     */
    public void bindSearchResult(RestaurantCardViewModel searchResult) {
        price = searchResult.getDeliveryText();
        eta = searchResult.getMinimumText();
        showEta = StringUtils.isNotBlank(eta);

        // Cuisine text over 30 characters is cut to 27 and given "...", which keeps it at exactly
        // 30; a 35-character string becomes its first 27 characters plus the ellipsis.
        int maxLength = 30;
        if (searchResult.getCuisines().length() > maxLength) {
            distance = searchResult.getCuisines().substring(0, maxLength - 3) + "...";
        } else {
            distance = searchResult.getCuisines();
        }
        // The cuisine line shows only when its text is not blank.
        showDistance = StringUtils.isNotBlank((CharSequence) distance);

        subtitle = searchResult.getPopularText();
        showSubtitle = StringUtils.isNotBlank(subtitle);
        showPrice = StringUtils.isNotBlank(price);

        // An item counts as closed when the card's inundated indicator is VISIBLE. Orderable and
        // available are then both its inverse, replacing the constructor's true defaults.
        isClosed = searchResult.getInundatedVisibility() == View.VISIBLE;
        isOrderable = !isClosed;
        isAvailable = !isClosed;
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }
}
