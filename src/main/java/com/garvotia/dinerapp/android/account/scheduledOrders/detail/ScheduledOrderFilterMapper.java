/*
 * Turns the stored filter criteria into a small value that holds only the chosen time and
 * fulfillment type. execute loads the criteria from the cuisine filter repository and maps just
 * those two fields, dropping everything else the criteria hold.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.Single;

public class ScheduledOrderFilterMapper implements SingleUseCase<ScheduledOrderFilterMapper.ScheduledOrderFilter> {
    private final CuisineFilterRepository filterStore;

    ScheduledOrderFilterMapper(final CuisineFilterRepository filterStore) {
        this.filterStore = filterStore;
    }

    @Override
    public Single<ScheduledOrderFilter> execute() {
        // A failed load passes straight through as the Single's error; toFilter runs only on a
        // successful value.
        return filterStore.loadFilterCriteria().map(ScheduledOrderFilterMapper::toFilter);
    }

    private static ScheduledOrderFilter toFilter(final FilterSortCriteria filterSortCriteria) throws Exception {
        return ScheduledOrderFilter.create(filterSortCriteria.getWhenFor(), filterSortCriteria.getOrderType());
    }

    @AutoValue
    public static abstract class ScheduledOrderFilter {
        public static ScheduledOrderFilter create(final long whenFor,
                                                  final FulfillmentType orderType) {
            return new ScheduleTimingResult(whenFor, orderType);
        }

        /**
         * Copied unchanged from the criteria's getWhenFor; no unit or time-zone conversion happens
         * here.
         */
        public abstract long getWhenFor();

        public abstract FulfillmentType getOrderType();
    }
}
