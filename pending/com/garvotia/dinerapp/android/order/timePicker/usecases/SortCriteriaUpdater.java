package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.OrderTiming;

import io.b.b_2;
import io.b.f_2;

/**
 * Copies the chosen time and order timing into the cart's FilterSortCriteria and saves it through
 * the same ApiCallProvider the cart was read from.
 */
public class SortCriteriaUpdater implements ParamCompletableUseCase<SortCriteriaUpdater.UpdateRequest> {

    private final ApiCallProvider orderService;

    SortCriteriaUpdater(
        ApiCallProvider orderService) {
        this.orderService = orderService;
    }

    @Override
    public b_2 updateCriteria(UpdateRequest request) {
        return orderService
            .getCart()
            .j()
            .e(SortCriteriaUpdater::toCriteria)
            .d(criteria -> applyCriteria(request, criteria));
    }

    // A fresh FilterSortCriteria is supplied for the case where the holder carries none.
    private static FilterSortCriteria toCriteria(k.a.b_2 response) throws Exception {
        return (FilterSortCriteria) response.a((k.a.a.b_2<FilterSortCriteria>) FilterSortCriteria::new);
    }

    /**
     * Mutates the criteria in place before saving. Both fields are overwritten every time,
     * including with a null subOrderType.
     */
    private f_2 applyCriteria(UpdateRequest request, FilterSortCriteria criteria) throws Exception {
        criteria.setWhenFor(request.whenFor);
        criteria.setSubOrderType(request.subOrderType);
        orderService.saveFilterSortCriteria(criteria);
        return b_2.a();
    }

    /**
     * Plain carrier whose fields applyCriteria reads directly.
     */
    public static class UpdateRequest {
        final long whenFor;
        final OrderTiming subOrderType;

        public UpdateRequest(long whenFor, OrderTiming subOrderType) {
            this.whenFor = whenFor;
            this.subOrderType = subOrderType;
        }
    }
}
