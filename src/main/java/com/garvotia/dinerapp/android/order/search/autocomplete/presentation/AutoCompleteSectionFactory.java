/*
 * Turns search data into the header and row models the autocomplete list shows. Section methods
 * fill an AutoCompleteSection builder with a type, localized strings from the ResourceProvider,
 * and the title and action visibility each kind needs. buildRestaurantItem maps a
 * RestaurantSummary to an AutoCompleteItem with these parts: the name; a subtitle derived from
 * open state, fulfillment mode and next opening time; an image URL from the formatter; and at most
 * one of three badges. The Clock supplies "now" for the preorder day count.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.RatingValue;
import com.garvotia.search.json.RestaurantSummary;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteItem;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSection;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class AutoCompleteSectionFactory {

    private final ResourceProvider resources;
    private final Clock clock;
    private final RestaurantDisplayFormatter imageUrlProvider;

    /**
     * Package-private; instances come from AutoCompleteSectionFactoryProvider, which passes in the
     * three dependencies.
     */
    AutoCompleteSectionFactory(ResourceProvider resources, Clock clock, RestaurantDisplayFormatter imageUrlProvider) {
        this.resources = resources;
        this.clock = clock;
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * The title is the localized most-popular string with term filled in. term also becomes the
     * description, and stringValue the subtitle. The see-all action stays visible through the
     * builder default.
     */
    public AutoCompleteSection buildMostPopularSection(String term, String stringValue) {
        String title = resources.getFormattedString(R.string.search_autocomplete_header_most_popular, term);
        return AutoCompleteSection.builder()
                .setType(AutoCompleteSection.SectionType.MOST_POPULAR)
                .setActionLabel(resources.getString(R.string.search_autocomplete_header_see_all))
                .setTitleVisibility(View.VISIBLE)
                .setTitle(title)
                .setDescription(term)
                .setSubtitle(stringValue)
                .build();
    }

    /**
     * The title defaults to the pickup-only string and switches to delivery-only only for the
     * exact text "Delivery Only"; any other orderType keeps pickup, and a null orderType throws.
     * The title is hidden, so only the tooFew subtitle shows.
     */
    public AutoCompleteSection buildCommingleSection(String orderType, String tooFew) {
        String subtitle = resources.getString(R.string.search_autocomplete_header_pickup_only);
        if (orderType.equals("Delivery Only")) {
            subtitle = resources.getString(R.string.search_autocomplete_header_delivery_only);
        }
        return AutoCompleteSection.builder()
                .setType(AutoCompleteSection.SectionType.COMMINGLE)
                .setTitle(subtitle)
                .setTitleVisibility(View.GONE)
                .setSubtitle(tooFew)
                .build();
    }

    /**
     * The title is set but hidden, and the action label stays empty while the action remains
     * visible by default.
     */
    public AutoCompleteSection buildPopularSearchesSection() {
        return AutoCompleteSection.builder()
                .setType(AutoCompleteSection.SectionType.POPULAR_SEARCHES)
                .setTitle(resources.getString(R.string.search_autocomplete_header_popular_searches))
                .setTitleVisibility(View.GONE)
                .build();
    }

    public AutoCompleteSection buildRecentRestaurantsSection() {
        return AutoCompleteSection.builder()
                .setType(AutoCompleteSection.SectionType.RECENT_RESTAURANTS)
                .setTitle(resources.getString(R.string.search_autocomplete_header_recent_restaurants))
                .setTitleVisibility(View.GONE)
                .build();
    }

    /**
     * This is the only default-suggestion header with a visible title, and its action label is the
     * clear-recent-searches string.
     */
    public AutoCompleteSection buildRecentSearchesSection() {
        return AutoCompleteSection.builder()
                .setType(AutoCompleteSection.SectionType.RECENT_SEARCHES)
                .setTitle(resources.getString(R.string.search_autocomplete_header_recent_searches))
                .setActionLabel(resources.getString(R.string.search_autocomplete_header_recent_searches_clear))
                .setTitleVisibility(View.VISIBLE)
                .build();
    }

    /**
     * setText comes from CompletionItem.Builder and returns that base type, so the cast is needed
     * to reach setVisibility. A false actionVisible maps to View.GONE.
     */
    public AutoCompleteSearch buildSearchItem(String text, boolean actionVisible) {
        return ((AutoCompleteSearch.DishTermSuggestionBuilder) AutoCompleteSearch.builder()
                .setText(text))
                .setVisibility(actionVisible ? View.VISIBLE : View.GONE)
                .build();
    }

    /**
     * The name is trimmed and null becomes empty. Favorites are highlighted, and every row uses
     * the position drawable as its icon.
     */
    AutoCompleteItem buildRestaurantItem(RestaurantSummary restaurantSummary, FulfillmentType type) {
        String name = StringUtils.nullToEmpty(restaurantSummary.getText()).trim();

        AutoCompleteItem.RestaurantSuggestionBuilder itemBuilder = AutoCompleteItem.builder()
                .setName(name)
                .setSubtitle(getAvailabilityText(restaurantSummary, type))
                .setHighlighted(restaurantSummary.isFavorite())
                .setIconResId(R.drawable.iconposition);

        // Without a media asset the image stays off and the URL unset. A logo still gets its URL
        // but setShowImage(false).
        MediaAsset mediaImage = restaurantSummary.getMediaImage();
        if (mediaImage != null) {
            itemBuilder.setShowImage(isNotLogo(mediaImage));
            itemBuilder.setImageUrl(getImageUrl(mediaImage));
        }

        // Badges are exclusive. A true getGoTo shows the estimate. Otherwise, when a cuisine
        // rating exists, a true getTooFew shows pickup; if not, delivery shows with the rating
        // value as one decimal, e.g. 3.86 gives "3.9". Null Booleans count as false through
        // firstNonNull, and Locale.US keeps a dot as the decimal separator.
        RatingValue rating = restaurantSummary.getCuisine();
        if (ObjectUtils.firstNonNull(restaurantSummary.getGoTo(), false)) {
            itemBuilder.setEstimateVisibility(View.VISIBLE);
        } else if (rating != null){
            if (ObjectUtils.firstNonNull(rating.getTooFew(), false)) {
                itemBuilder.setPickupVisibility(View.VISIBLE);
            } else {
                itemBuilder.setDeliveryVisibility(View.VISIBLE);
                itemBuilder.setDistance(String.format(Locale.US, "%.1f", rating.getActualRatingValue()));
            }
        }

        return itemBuilder.build();
    }

    /**
     * Compares calendar dates only, so 23:00 today to 01:00 tomorrow counts as 1 day.
     */
    private int daysBetween(DateTime start, DateTime end) {
        return Days.daysBetween(start.toLocalDate(), end.toLocalDate()).getDays();
    }

    /**
     * When open now, it returns the delivery estimate or the pickup distance, depending on
     * isDeliveryOnly. When closed with a known next opening, it returns preorder text. Otherwise
     * it returns the closed string. A null openNow counts as closed.
     */
    private String getAvailabilityText(RestaurantSummary summary, FulfillmentType type) {
        DateTime nextOpenAt = summary.getNextOpenAt();
        if (ObjectUtils.firstNonNull(summary.getOpenNow(), false)) {
            if (isDeliveryOnly(summary, type)) {
                return getDeliveryEstimate(summary);
            } else {
                return getPickupDistance(summary);
            }
        } else if (nextOpenAt != null) {
            return getPreorderText(nextOpenAt);
        }

        return resources.getString(R.string.closed);
    }

    /**
     * A non-null location-mode warning decides first, and only the exact text "Delivery Only"
     * gives true. Without a warning, the chosen fulfillment type decides.
     */
    private boolean isDeliveryOnly(RestaurantSummary summary, FulfillmentType type) {
        if (summary.getLocationModeWarning() != null) {
            return summary.getLocationModeWarning().equals("Delivery Only");
        }
        return type == FulfillmentType.DELIVERY;
    }

    /**
     * Fills the format with a 10-minute window, e.g. 25 gives 25 and 35. A null, zero or negative
     * estimate leaves the subtitle empty.
     */
    private String getDeliveryEstimate(RestaurantSummary summary) {
        String text = "";
        Integer deliveryEstimate = summary.getDeliveryEstimate();
        if (deliveryEstimate != null && deliveryEstimate > 0) {
            text = resources.getFormattedString(R.string.search_autocomplete_delivery_estimate, deliveryEstimate, deliveryEstimate + 10);
        }
        return text;
    }

    /**
     * Returns an empty string when the distance is null, zero or negative. Otherwise the miles
     * value is passed to the format string.
     */
    private String getPickupDistance(RestaurantSummary summary) {
        String text = "";
        Double distance = summary.getDistanceInMiles();
        if (distance != null && distance > 0) {
            text = resources.getFormattedString(R.string.search_autocomplete_pickup_distance, distance);
        }
        return text;
    }

    /**
     * Day 0 shows the opening time rounded up to the quarter hour. Day 1 passes the literal
     * "tomorrow". Days 2 to 4 pass the weekday name of now plus that many days, in the default
     * locale, e.g. Monday now and a Thursday opening give 3 and "Thursday". Five or more days fall
     * back to the closed string.
     */
    private String getPreorderText(DateTime nextOpenAt) {
        int days = daysBetween(clock.now(), nextOpenAt);
        if (days == 0) {
            String timeString = DateFormatter.formatTime(roundUpToQuarterHour(nextOpenAt).getMillis());
            return resources.getFormattedString(R.string.search_autocomplete_preorder_for, timeString);
        } else if (days == 1) {
            return resources.getFormattedString(R.string.search_autocomplete_preorder_for, "tomorrow");
        } else if (days <= 4) {
            String dayName = clock.now().plusDays(days).toLocalDate().dayOfWeek().getAsText();
            return resources.getFormattedString(R.string.search_autocomplete_preorder_for, dayName);
        }
        return resources.getString(R.string.closed);
    }

    /**
     * A title containing "logo" (case-sensitive) uses FIT crop mode, and any other title uses
     * FILL. Width and height both come from autocomplete_image_size, truncated to int. A null URL
     * from the formatter yields an empty string.
     */
    private String getImageUrl(MediaAsset mediaImage) {
        String imageUrl = "";
        if (mediaImage != null) {
            GHSIMediaImageDataModel.GHSMediaImageCropMode cropMode;
            if (StringUtils.nullToEmpty(mediaImage.getTitle()).contains("logo")) {
                cropMode = GHSIMediaImageDataModel.GHSMediaImageCropMode.FIT;
            } else {
                cropMode = GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL;
            }
            int imageSize = (int) resources.getDimension(R.dimen.autocomplete_image_size);
            String url = imageUrlProvider.buildImageUrl(mediaImage, imageSize, imageSize, 0, cropMode);
            if (url != null) {
                imageUrl = url;
            }
        }
        return imageUrl;
    }

    /**
     * Example: 10:07 has remainder 7, so 8 minutes are added, giving 10:15, while 10:45 stays as
     * it is. Seconds are carried over unchanged.
     */
    private DateTime roundUpToQuarterHour(DateTime nextOpenAt) {
        int remainder = nextOpenAt.getMinuteOfHour() % 15;
        if (remainder != 0) {
            return nextOpenAt.plusMinutes(15 - remainder);
        }
        return nextOpenAt;
    }

    /**
     * Uses the same case-sensitive "logo" test as getImageUrl, so a logo gets FIT mode and
     * setShowImage(false).
     */
    private boolean isNotLogo(MediaAsset mediaImage) {
        return !StringUtils.nullToEmpty(mediaImage.getTitle()).contains("logo");
    }
}
