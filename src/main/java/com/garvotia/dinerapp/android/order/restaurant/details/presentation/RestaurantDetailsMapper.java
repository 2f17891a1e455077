/*
 * Turns a RestaurantDetailsDomainModel and an order type into the RestaurantDetailsModel the
 * fragment displays. map calls one helper per field. Addresses and the cuisine line are assembled
 * here, the phone is formatted by StringHelper, and today's and the week's hours come from
 * RestaurantHoursFormatter. Blank or empty parts are dropped rather than leaving stray separators.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.model.RestaurantDetailsModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.hours.RestaurantHoursFormatter;
import com.garvotia.dinerapp.android.utils.hours.model.RestaurantHours;
import com.garvotia.dinerapp.android.utils.formatting.StringHelper;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Locale;

public class RestaurantDetailsMapper {

    private final RestaurantHoursFormatter hoursFormatter;
    private final StringHelper stringHelper;

    RestaurantDetailsMapper(RestaurantHoursFormatter hoursFormatter, StringHelper stringHelper) {
        this.hoursFormatter = hoursFormatter;
        this.stringHelper = stringHelper;
    }

    /**
     * Today's hours use DateTime.now() at mapping time. plainAddress keeps its newlines, while
     * addressContentDescription is the single-line form of the full formatted address, including
     * the name and distance.
     */
    RestaurantDetailsModel map(RestaurantDetailsDomainModel model, FulfillmentType orderType) {
        String restaurantName = model.getRestaurantName();
        String description = model.getDescription();
        String formattedAddress = buildFormattedAddress(model);
        String plainAddress = formatAddress(model.getRestaurantAddress());
        String addressContentDescription = toSingleLine(formattedAddress);
        String cuisinesAndRating = buildCuisinesAndRating(model);
        String phoneNumber = buildPhoneNumber(model);
        int phoneVisibility = buildPhoneVisibility(model);
        RestaurantHours hoursToday = hoursFormatter.formatTodayHours(model, orderType, DateTime.now());
        List<RestaurantHours> weekHours = buildWeekHours(model, orderType);
        RestaurantDetailsModel.Coordinates coordinates = buildCoordinates(model);

        return RestaurantDetailsModel.create(restaurantName, description, formattedAddress, plainAddress,
                addressContentDescription, cuisinesAndRating, phoneNumber, hoursToday, weekHours, coordinates,
                phoneVisibility);
    }

    /**
     * The phone row shows only when contact is not suppressed and a routing number is non-blank.
     * Failing either condition yields GONE.
     */
    private int buildPhoneVisibility(RestaurantDetailsDomainModel model) {
        return !model.isPhoneContactSuppressed() && !StringUtils.isBlank(model.getRoutingPhoneNumber())
                ? View.VISIBLE : View.GONE;
    }

    @Nullable
    private RestaurantDetailsModel.Coordinates buildCoordinates(RestaurantDetailsDomainModel model) {
        RestaurantDetailsDomainModel.CoordinatePoint coordinatePoint = model.getCoordinates();

        return coordinatePoint != null ? RestaurantDetailsModel.Coordinates.create(coordinatePoint.getLatitude(),
                coordinatePoint.getLongitude())
                : null;
    }

    private List<RestaurantHours> buildWeekHours(RestaurantDetailsDomainModel model, FulfillmentType orderType) {
        return hoursFormatter.formatWeekHours(model, orderType);
    }

    @NonNull
    private String buildCuisinesAndRating(@NonNull RestaurantDetailsDomainModel model) {
        StringBuilder result = new StringBuilder();
        String concatenatedCuisines = model.getConcatenatedCuisines();
        String priceRating = RestaurantFormatter.buildDollarPadding(model.getPriceRating());
        boolean shouldDisplayCuisine = StringUtils.isNotBlank(concatenatedCuisines);
        boolean shouldDisplayPriceRating = StringUtils.isNotBlank(priceRating);
        if (shouldDisplayCuisine) {
            result.append(concatenatedCuisines);
        }
        if (shouldDisplayCuisine && shouldDisplayPriceRating) {
            result.append(", ");
        }
        if (shouldDisplayPriceRating) {
            result.append(priceRating);
        }
        return result.toString();
    }

    @NonNull
    private String buildFormattedAddress(@NonNull RestaurantDetailsDomainModel model) {
        return model.getRestaurantName() + "\n" +
                formatAddress(model.getRestaurantAddress()) + "\n" +
                String.format(Locale.getDefault(), "%.1f mi", model.getDistanceFromDinerLocationMiles());
    }

    @NonNull
    private String buildPhoneNumber(@NonNull RestaurantDetailsDomainModel model) {
        String phoneNumber = model.getRoutingPhoneNumber();

        return StringUtils.isNotBlank(phoneNumber)
                ? stringHelper.convert(phoneNumber) : "";
    }

    @NonNull
    private String toSingleLine(@NonNull String multilineAddress) {
        return multilineAddress.replace("\n", ", ");
    }

    @NonNull
    private String formatAddress(@NonNull RestaurantDetailsDomainModel.AddressDomainModel address) {
        String streetAddress1 = address.getAddress1();
        String streetAddress2 = address.getAddress2();
        String city = address.getCity();
        String state = address.getState();
        String zipCode = address.getZip();

        StringBuilder builder = new StringBuilder();

        if (!streetAddress1.isEmpty()) {
            builder.append(streetAddress1);

            if (!streetAddress2.isEmpty() ||
                    !city.isEmpty() ||
                    !state.isEmpty() ||
                    !zipCode.isEmpty()) {
                builder.append("\n");
            }
        }

        if (!streetAddress2.isEmpty()) {
            builder.append(streetAddress2);

            if (!city.isEmpty() ||
                    !state.isEmpty() ||
                    !zipCode.isEmpty()) {
                builder.append("\n");
            }
        }

        if (!city.isEmpty()) {
            builder.append(city);

            if (!state.isEmpty()) {
                builder.append(", ");
            } else if (!zipCode.isEmpty()) {
                builder.append(" ");
            }
        }

        if (!state.isEmpty()) {
            builder.append(state);

            if (!zipCode.isEmpty()) {
                builder.append(" ");
            }
        }

        if (!zipCode.isEmpty()) {
            builder.append(zipCode);
        }

        return builder.toString();
    }
}
