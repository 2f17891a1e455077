package com.garvotia.dinerapp.android.order.restaurant.details.mapping;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DateTime;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel.AddressDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel.CoordinatePoint;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel.DateTimeDomainModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static java.util.Collections.unmodifiableList;

public class RestaurantDetailsModelMapper {

    RestaurantDetailsModelMapper() {
    }

    /**
     * Brand id is passed through raw, and the coordinates may come back null; the value class
     * allows null for these two. Every other string is normalised first, since the value class
     * rejects null for them.
     */
    RestaurantDetailsDomainModel toDomainModel(GHSIRestaurantDataModel model) {
        return RestaurantDetailsDomainModel.create(
                emptyIfBlank(model.getDescription()),
                emptyIfBlank(model.getRestaurantName()),
                model.getBrandId(),
                toAddress(model.getRestaurantAddress()),
                model.getDistanceFromDinerLocationMiles(),
                emptyIfBlank(model.getConcatenatedCuisines()),
                model.getRestaurantPriceRating(),
                emptyIfBlank(model.getRestaurantRoutingPhoneNumber()),
                toHours(model.getHoursOfOperation(FulfillmentType.DELIVERY)),
                toHours(model.getHoursOfOperation(FulfillmentType.PICKUP)),
                model.offersDelivery(),
                model.offersPickup(),
                toCoordinates(model.getLatitude(), model.getLongitude()),
                model.isPhoneContactSuppressed());
    }

    /**
     * Returns null when either part is missing or is not a number. For example, ("40.71", "-74.0")
     * gives a point. ("40.71", "n/a") throws NumberFormatException inside the try and falls
     * through to the final return null.
     */
    private CoordinatePoint toCoordinates(String latitude, String longitude) {
        if (latitude == null || longitude == null) {
            return null;
        }

        try {
            return CoordinatePoint.create(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException ignore) {}

        return null;
    }

    /**
     * Null or empty input yields the shared empty list. Otherwise each entry keeps its raw day
     * number and a read-only view of its time ranges, and the outer list is wrapped read-only too.
     */
    private List<DateTimeDomainModel> toHours(ArrayList<V2DateTime> hoursOfOperation) {
        if (hoursOfOperation == null || hoursOfOperation.isEmpty()) {
            return Collections.emptyList();
        }

        List<DateTimeDomainModel> hours = new ArrayList<>(hoursOfOperation.size());

        for (V2DateTime hourOfOperation : hoursOfOperation) {
            hours.add(DateTimeDomainModel.create(hourOfOperation.getRawDayOfWeek(),
                    unmodifiableList(hourOfOperation.getTimeRanges())));
        }

        return unmodifiableList(hours);
    }

    /**
     * A missing address becomes five empty strings, because AddressDomainModelValue throws on any
     * null part.
     */
    private AddressDomainModel toAddress(GHSIAddressDataModel model) {
        if (model == null) {
            return AddressDomainModel.create("", "", "", "", "");
        }
        return AddressDomainModel.create(
                emptyIfBlank(model.getAddress1()),
                emptyIfBlank(model.getAddress2()),
                emptyIfBlank(model.getCity()),
                emptyIfBlank(model.getState()),
                emptyIfBlank(model.getZip()));
    }

    private String emptyIfBlank(String str) {
        return StringUtils.isBlank(str) ? "" : str;
    }
}
