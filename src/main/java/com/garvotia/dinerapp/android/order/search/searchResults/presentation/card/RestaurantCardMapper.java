/*
 * Turns one restaurant data model into the display-ready values of a search result card: texts,
 * colored spans, View visibility constants, an image URL and scale type, menu previews and a
 * bottom badge line. toViewModel is the single entry point. It reads the logo dimensions and
 * feature flags, then calls private helpers that each derive one field from the model and the
 * fulfillment type. Several helpers share rules. The inundated state hides coupons and keeps the
 * minimum row visible. The HIDE_ORDER_MIN_IN_SEARCH_CARD flag both hides the minimum row and drops
 * the minimum from the bottom badge. The mapper keeps only final collaborators and no per-call
 * state, so one instance can map many cards.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.card;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.SpannableFormatter;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RestaurantCardMapper {

    private final DateParser dateUtils;
    private final FlagResolver preferences;
    private final ResourceProvider stringResolver;
    private final EstimatedTimeFormatter checkoutHelper;
    private final RestaurantBadgeHelper menuItemProvider;
    private final SpannableFormatter textFormatter;
    private final PriceFormatter priceFormatter;


    RestaurantCardMapper(DateParser dateUtils, FlagResolver preferences, ResourceProvider stringResolver, EstimatedTimeFormatter checkoutHelper, RestaurantBadgeHelper menuItemProvider, SpannableFormatter textFormatter, PriceFormatter priceFormatter) {
        this.dateUtils = dateUtils;
        this.preferences = preferences;
        this.stringResolver = stringResolver;
        this.checkoutHelper = checkoutHelper;
        this.menuItemProvider = menuItemProvider;
        this.textFormatter = textFormatter;
        this.priceFormatter = priceFormatter;
    }

    /**
     * Builds the card for one restaurant. isList enables up to four menu previews, and
     * isCollection is only passed on to the header-minutes formatter. position is zero-based:
     * position 0 shows the label "1", while a negative position hides the label, although its text
     * is still computed ("0" for -1). Ratings use INVISIBLE rather than GONE, so the rating row
     * keeps its space when there are too few ratings.
     */
    public RestaurantCardViewModel toViewModel(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType, boolean isCollection, boolean isList, int position) {
        // Dimension resources come back as float pixels; rounding gives the whole pixel size
        // passed to the model's image URL methods.
        int imageWidth = Math.round(stringResolver.getDimension(R.dimen.restaurant_header_view_logo_pixel_width));
        int imageHeight = Math.round(stringResolver.getDimension(R.dimen.restaurant_header_view_logo_pixel_height));
        // The flag only switches which model method builds the URL; both methods receive the same
        // width and height.
        String mediaImageUrl = preferences.getBoolean(FeatureFlag.SUGGESTED_SEARCH_IMAGE) ? model.getSuggestedRestaurantMediaImage(imageWidth, imageHeight) : model.getRestaurantMediaImage(imageWidth, imageHeight);
        List<RestaurantCardViewModel.MenuItemPreview> menuItems = getMenuPreviews(model, isList);
        // The two go-to visibilities are opposite. A V2 restaurant marked as go-to shows the first
        // view and hides the second, and every other model gets the reverse.
        return new RestaurantCardViewModel(model.getRestaurantId(),
                model.getRequestId(),
                model.getIsSponsored(),
                model.getRestaurantName(),
                model.getConcatenatedCuisinesCondensed(),
                mediaImageUrl,
                model.getIsSponsored() ? View.VISIBLE : View.GONE,
                getDeliveryText(model, fulfillmentType, isCollection),
                getPopularText(model, fulfillmentType),
                isInundated(model) ? View.VISIBLE : View.GONE,
                getMinimumText(model, fulfillmentType),
                getMinimumVisibility(model, fulfillmentType),
                model.getStarRating(),
                model.areRatingsTooFew() ? View.INVISIBLE : View.VISIBLE,
                getRatingText(model),
                getImageScaleType(model),
                isGotoRestaurant(model) ? View.VISIBLE : View.GONE,
                isGotoRestaurant(model) ? View.GONE : View.VISIBLE,
                menuItems.isEmpty() ? View.GONE : View.VISIBLE,
                menuItems,
                position >= 0 ? View.VISIBLE : View.GONE,
                String.valueOf(position + 1),
                model.getLatitude(),
                model.getLongitude(),
                menuItemProvider.hasLoyaltyBadge(model),
                menuItemProvider.getLoyaltyBannerTitle(model),
                buildBottomBadge(model, fulfillmentType));
    }

    private boolean isInundated(GHSIRestaurantDataModel model) {
        return model.isInundated();
    }

    /**
     * With DELIVERY_OR_PICKUP the card says which services the restaurant offers instead of a
     * time. Every other type gets the minutes text from the estimated time formatter.
     */
    private String getDeliveryText(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType, boolean isCollection) {
        return fulfillmentType == FulfillmentType.DELIVERY_OR_PICKUP ? getDeliveryOptionsText(model) : checkoutHelper.formatHeaderMinutes(model, fulfillmentType, isCollection);
    }

    /**
     * Hides the minimum only when all four conditions hold: the flag is on, the type is DELIVERY,
     * the minimum is non-zero and the restaurant is not inundated. For example, a 10 dollar
     * minimum on a delivery search with the flag on is GONE. A 0 minimum stays VISIBLE, so the
     * success-colored no-minimum text still shows.
     */
    private int getMinimumVisibility(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        int visibility;
        if (preferences.getBoolean(FeatureFlag.HIDE_ORDER_MIN_IN_SEARCH_CARD)
                && fulfillmentType == FulfillmentType.DELIVERY
                && model.getDeliveryMinimum().getAmount() != 0
                && !isInundated(model)) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        return visibility;
    }

    /**
     * Returns an empty string unless the restaurant is inundated. In that case the next order time
     * for the fulfillment type is parsed from an ISO-style timestamp, adjusted by the date parser
     * and formatted as a short clock time such as "6:30PM". The popular label, the service type
     * and that time then fill the popular message template.
     */
    private CharSequence getPopularText(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        CharSequence result = "";
        if (isInundated(model)) {
            String orderTime = model.getNextOrderTime(fulfillmentType);
            long inundatedTime = dateUtils.parseTime(orderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
            inundatedTime = dateUtils.adjustTime(inundatedTime, true);
            String popular = stringResolver.getString(R.string.restaurant_header_popular);
            String serviceType = getServiceTypeLabel(fulfillmentType);
            String timeStr = dateUtils.formatTime(inundatedTime, "h:mma", false);
            String inundatedText = stringResolver.getFormattedString(R.string.search_restaurant_popular_message, popular, serviceType, timeStr);
            SpannableString inundatedSpannable = textFormatter.toSpannable(inundatedText);
            // Only the leading "popular" label is tinted
            Object senctionColorSpan = new ForegroundColorSpan(stringResolver.getColor(R.color.ghs_color_warning));
            // The span starts at index 0 and runs for popular.length() characters, so it depends
            // on the template putting the popular label first. The final 0 passes no span flags.
            inundatedSpannable.setSpan(senctionColorSpan, 0, popular.length(), 0);
            result = inundatedSpannable;
        }
        return result;
    }

    /**
     * Delivery searches show the order minimum; pickup and mixed searches show the distance
     * instead. The color comes from getMinimumColor, so only a zero delivery minimum gets the
     * success tint.
     */
    private CharSequence getMinimumText(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        String minimumText = fulfillmentType == FulfillmentType.DELIVERY
                ? getMinimumLabel(model)
                : getDistanceText(model);

        int color = getMinimumColor(model, fulfillmentType);
        return textFormatter.applyColor(minimumText, color);
    }

    /**
     * Any type other than PICKUP, including DELIVERY_OR_PICKUP, maps to the delivery label.
     */
    String getServiceTypeLabel(FulfillmentType fulfillmentType) {
        int serviceTypeStrId = fulfillmentType == FulfillmentType.PICKUP
                ? R.string.pickup : R.string.delivery;
        return stringResolver.getString(serviceTypeStrId);
    }

    /**
     * A restaurant offering neither service falls through to the pickup-available text, because
     * only the delivery checks are explicit.
     */
    private String getDeliveryOptionsText(GHSIRestaurantDataModel model) {
        String offers;
        if (model.offersDelivery() && model.offersPickup()) {
            offers = stringResolver.getString(R.string.search_pickup_or_delivery);
        } else if (model.offersDelivery()) {
            offers = stringResolver.getString(R.string.search_delivery_available);
        } else {
            offers = stringResolver.getString(R.string.search_pickup_available);
        }
        return offers;
    }

    /**
     * A zero minimum reads as the no-minimum string. Otherwise the amount is formatted with the
     * default locale's number format behind a fixed dollar sign. Whole amounts drop the decimals
     * and fractional amounts keep exactly two, so 10.0 becomes "$10" and 7.5 becomes "$7.50".
     */
    private String getMinimumLabel(GHSIRestaurantDataModel model) {
        String minText;
        if (model.getDeliveryMinimum().getAmount() == 0) {
            minText = stringResolver.getString(R.string.search_no_min);
        } else {
            Float min = model.getDeliveryMinimum().getAmount();
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            // min % 1 is the fractional part of the amount, and it is zero only for whole dollars.
            nf.setMinimumFractionDigits(min % 1 == 0 ? 0 : 2);
            minText = stringResolver.getFormattedString(R.string.restaurant_header_minimum, "$" + nf.format(min));
        }
        return minText;
    }

    /**
     * Joins up to three parts with a ", " separator in the secondary text color: the delivery fee
     * badge, the coupon text and the minimum. The badge is GONE whenever the joined text is blank,
     * for example for an inundated restaurant with no discounted delivery badge.
     */
    private SearchBottomBadgeModel buildBottomBadge(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        CharSequence deliveryFee = getDeliveryFeeBadge(model);
        CharSequence couponText = getCouponText(model);
        // The minimum is left out when there is neither a fee badge nor a coupon
        CharSequence minimumText = StringUtils.isBlank(deliveryFee) && StringUtils.isBlank(couponText)
                ? ""
                : getMinimumFeeText(model, fulfillmentType);
        CharSequence commaSpan = textFormatter.applyColor(", ", R.color.ghs_color_text_secondary);
        CharSequence result = textFormatter.join(commaSpan, deliveryFee, couponText, minimumText);
        return new SearchBottomBadgeModel(result, StringUtils.isBlank(result.toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Coupons show in the success color only when the model reports coupons and the restaurant is
     * not inundated; shouldShowCoupons applies both checks.
     */
    private CharSequence getCouponText(GHSIRestaurantDataModel model) {
        CharSequence result = "";
        if (shouldShowCoupons(model)) {
            String couponText = stringResolver.getString(R.string.search_coupons);
            CharSequence couponSpannable = textFormatter.applyColor(couponText, R.color.ghs_color_success);
            result = couponSpannable;
        }
        return result;
    }

    /**
     * With HIDE_ORDER_MIN_IN_SEARCH_CARD on, the minimum never enters the bottom badge. Unlike
     * getMinimumVisibility, this check ignores the fulfillment type, the amount and the inundated
     * state.
     */
    private CharSequence getMinimumFeeText(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        CharSequence result = "";
        if (!preferences.getBoolean(FeatureFlag.HIDE_ORDER_MIN_IN_SEARCH_CARD)) {
            result = getMinimumText(model, fulfillmentType);
        }
        return result;
    }

    /**
     * Only badges named "discounted_delivery" matter. The first such badge whose fee rule matches
     * sets the text and ends the loop. A fee of 0 gives the free-delivery text in the darker
     * success color. A fee under 1, such as 0.49, is formatted as currency into the discounted
     * badge. A fee of exactly 1 goes through the cents formatter using the exact amount. A fee
     * above 1 matches no rule, so the loop moves on and the result can stay empty.
     */
    private CharSequence getDeliveryFeeBadge(GHSIRestaurantDataModel model) {
        CharSequence result = "";
        List<? extends V2RestaurantListDTO.V2Badge> badges = model.getBadges();
        for (V2RestaurantListDTO.V2Badge badge : badges) {
            String name = badge.getName();
            if (!"discounted_delivery".equals(name)) {
                continue;
            }
            if (model.getDeliveryFee().getAmount() == 0) {
                String text = stringResolver.getString(R.string.restaurant_header_free_delivery_badge);
                result = textFormatter.applyColor(text, R.color.ghs_color_success_darker);
                break;
            }
            // This test only sees fees other than 0, because the zero case already broke out of
            // the loop above.
            if (model.getDeliveryFee().getAmount() < 1f) {
                String cents = priceFormatter.formatCurrency(model.getDeliveryFee().getAmount());
                String delBadge = stringResolver.getFormattedString(R.string.restaurant_header_discounted_delivery_badge, cents);
                result = textFormatter.applyColor(delBadge, R.color.ghs_color_success);
                break;
            }
            if (model.getDeliveryFee().getAmount() == 1f) {
                String cents = priceFormatter.formatCentsSmart(model.getDeliveryFee().getAmountExact());
                String delBadge = stringResolver.getFormattedString(R.string.restaurant_header_discounted_delivery_badge, cents);
                result = textFormatter.applyColor(delBadge, R.color.ghs_color_success);
                break;
            }
        }
        return result;
    }

    private String getDistanceText(GHSIRestaurantDataModel model) {
        return stringResolver.formatMiles(model.getDistanceFromDinerLocationMiles());
    }

    /**
     * Returns color resource ids, not resolved colors. Every case uses the secondary text color
     * except a zero minimum on a DELIVERY search, which gets the success color.
     */
    private int getMinimumColor(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        int color;
        if (fulfillmentType != FulfillmentType.DELIVERY) {
            color = R.color.ghs_color_text_secondary;
        } else if (model.getDeliveryMinimum().getAmount() == 0) {
            color = R.color.ghs_color_success;
        } else {
            color = R.color.ghs_color_text_secondary;
        }
        return color;
    }

    private boolean shouldShowCoupons(GHSIRestaurantDataModel model) {
        boolean result = false;
        if (!isInundated(model)) {
            result = model.hasCoupons();
        }
        return result;
    }

    /**
     * New restaurants show the new label first, and too few ratings shows the unrated label.
     * Otherwise, counts below 1000 go through the plurals resource, with the count as both the
     * quantity and the argument. Counts from 1000 to 9994 show thousands with up to two decimals:
     * 1234 gives "1.23" and 1500 gives "1.5". Counts of 9995 and above use the fixed maximum
     * string.
     */
    private String getRatingText(GHSIRestaurantDataModel model) {
        String rating;
        if (model.isNew()) {
            rating = stringResolver.getString(R.string.search_new);
        } else if (model.areRatingsTooFew()) {
            rating = stringResolver.getString(R.string.search_unrated);
        } else {
            int numRatings = model.getRatingCount();
            DecimalFormat f = new DecimalFormat("#.##");

            if (numRatings < 1000) {
                rating = stringResolver.getQuantityString(R.plurals.search_ratings, numRatings, numRatings);
            } else if (numRatings < 9995) {
                rating = stringResolver.getFormattedString(R.string.search_ratings_k, f.format(numRatings / 1000f));
            } else {
                rating = stringResolver.getString(R.string.search_ratings_max);
            }
        }
        return rating;
    }

    /**
     * Images whose tag contains "logo" are fitted whole inside the view. Every other image,
     * including one with a null tag, fills the view and is cropped.
     */
    private ImageView.ScaleType getImageScaleType(GHSIRestaurantDataModel model) {
        ImageView.ScaleType scaleType;
        if (model.getMediaImageTag() != null && model.getMediaImageTag().contains("logo")) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        return scaleType;
    }

    /**
     * Only V2 restaurant DTOs can be go-to; every other implementation of the model interface
     * yields false.
     */
    private boolean isGotoRestaurant(GHSIRestaurantDataModel model) {
        return model instanceof V2RestaurantListDTO.V2Restaurant && ((V2RestaurantListDTO.V2Restaurant) model).isGoto();
    }


    /**
     * Previews appear only for list cards built from a V2 restaurant DTO; all other cards get an
     * empty list. At most the first four menu items are used. Null ids and names become empty
     * strings, so the previews never hold null.
     */
    private List<RestaurantCardViewModel.MenuItemPreview> getMenuPreviews(GHSIRestaurantDataModel model, boolean isList) {
        List<RestaurantCardViewModel.MenuItemPreview> previews;
        if (!isList) {
            previews = Collections.emptyList();
        } else {
            List<V2RestaurantListDTO.V2MenuItem> menuItems = Collections.emptyList();
            if (model instanceof V2RestaurantListDTO.V2Restaurant) {
                V2RestaurantListDTO.V2Restaurant v2Restaurant = (V2RestaurantListDTO.V2Restaurant) model;
                menuItems = v2Restaurant.getMenuItems();
            }
            // Math.min keeps the bound valid when there are fewer than four items, for example
            // subList(0, 2) for two items. The loop below copies out of this view at once.
            List<V2RestaurantListDTO.V2MenuItem> items = menuItems.subList(0, Math.min(menuItems.size(), 4));
            previews = new ArrayList<>();
            for (V2RestaurantListDTO.V2MenuItem item : items) {
                previews.add(new RestaurantCardViewModel.MenuItemPreview(ObjectUtils.firstNonNull(item.getMenuItemId(), ""), ObjectUtils.firstNonNull(item.getName(), "")));
            }
        }
        return previews;
    }
}
