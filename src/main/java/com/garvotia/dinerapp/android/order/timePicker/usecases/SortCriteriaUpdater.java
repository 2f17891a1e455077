/*
 * Copies an order time and order timing into the stored filter and sort criteria. execute takes
 * the first criteria value that ApiCallProvider emits and falls back to a new FilterSortCriteria
 * when the Option holds none. It then sets the two fields on that value and hands it to
 * saveFilterSortCriteria before completing.
 */
package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.OrderTiming;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class SortCriteriaUpdater implements ParamCompletableUseCase<SortCriteriaUpdater.UpdateRequest> {

    private final ApiCallProvider orderService;

    SortCriteriaUpdater(
        ApiCallProvider orderService) {
        this.orderService = orderService;
    }

    @Override
    public Completable execute(UpdateRequest request) {
        // firstOrError stops after one value instead of reacting to later emissions; if the stream
        // ends without a value the Completable fails and nothing is saved.
        return orderService
            .observeFilterSortCriteria()
            .firstOrError()
            .map(SortCriteriaUpdater::toCriteria)
            .flatMapCompletable(criteria -> applyCriteria(request, criteria));
    }

    // A fresh FilterSortCriteria is supplied for the case where the holder carries none.
    private static FilterSortCriteria toCriteria(polanski.option.Option response) throws Exception {
        return (FilterSortCriteria) response.orDefault((polanski.option.function.Func0<FilterSortCriteria>) FilterSortCriteria::new);
    }

    /**
     * The criteria object is changed in place and saved synchronously; anything thrown here
     * becomes the Completable's error.
     */
    private CompletableSource applyCriteria(UpdateRequest request, FilterSortCriteria criteria) throws Exception {
        criteria.setWhenFor(request.whenFor);
        criteria.setSubOrderType(request.subOrderType);
        orderService.saveFilterSortCriteria(criteria);
        return Completable.complete();
    }

    /**
     * Plain holder for execute's input; neither value is checked, so a null subOrderType is passed
     * on as is.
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
