/*
 * Builds the time picker options for an order. With a non-empty restaurant id, execute asks
 * RestaurantDataService for scheduled options, always in UTC, and turns the answer into
 * DayTimeOptions via TimePickerProvider.buildTimePicker. With an empty id it skips the request and
 * uses buildAsapPicker instead. Params are made through Params.builder, which yields a
 * TimePickerParamsValue.
 */
package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.timePicker.slots.DayTimeOptions;
import com.garvotia.dinerapp.android.order.timePicker.slots.TimePickerProvider;

import io.reactivex.Single;

import java.util.TimeZone;

import org.joda.time.DateTime;

public class TimePickerFetcher implements ParamSingleUseCase<TimePickerFetcher.Params, DayTimeOptions> {

    private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    private final RestaurantDataService dataService;
    private final TimePickerProvider pickerProvider;

    TimePickerFetcher(
        RestaurantDataService dataService,
        TimePickerProvider pickerProvider) {
        this.dataService = dataService;
        this.pickerProvider = pickerProvider;
    }

    @Override
    public Single<DayTimeOptions> execute(Params params) {
        String restaurantId = params.restaurantId();
        // A Params from builder() never has a null restaurantId, so only the empty string selects
        // the fallback branch.
        if (!restaurantId.isEmpty()) {
            return dataService.getScheduledOptions(
                restaurantId,
                params.orderType(),
                params.orderSize(),
                params.earliestOrderSendTime(),
                params.location(),
                params.zipCode(),
                utcZone)

                .map(pickerProvider::buildTimePicker);
        }

        // Without a restaurant id nothing is requested; the provider builds the model on its own.
        return Single.fromCallable(pickerProvider::buildAsapPicker);
    }

    public static abstract class Params {

        /**
         * orderSize is preset to 0 because this abstract Builder has no orderSize setter and build
         * rejects an unset one; earliestOrderSendTime, location and zipCode have no setter either,
         * so builder-made Params carry null there.
         */
        public static Params.Builder builder() {
            return new TimePickerParamsValue
                .Builder()
                .orderSize(0);
        }

        public abstract String restaurantId();

        public abstract FulfillmentType orderType();

        public abstract int orderSize();

        public abstract DateTime earliestOrderSendTime();

        public abstract String location();

        public abstract String zipCode();

        public static abstract class Builder {

            public abstract Params.Builder restaurantId(String restaurantId);

            public abstract Params.Builder orderType(FulfillmentType orderType);

            public abstract Params build();
        }
    }
}
