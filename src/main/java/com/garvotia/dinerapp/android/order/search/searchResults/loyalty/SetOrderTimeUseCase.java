/*
 * Sets the scheduled order time on the stored filter criteria as a single Completable. It loads
 * the criteria from the cuisine filter repository, sets the time and the matching timing mode,
 * then saves the same object back.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class SetOrderTimeUseCase implements ParamCompletableUseCase<Long> {

  private final CuisineFilterRepository filterRepository;

  SetOrderTimeUseCase(CuisineFilterRepository filterRepository) {
    this.filterRepository = filterRepository;
  }

  @Override
  public Completable execute(Long when) {
    // The update starts only after the criteria load emits, and a load error reaches the
    // subscriber without any save.
    return filterRepository.loadFilterCriteria()
        .flatMapCompletable(criteria -> applyOrderTime(when, criteria));
  }

  /**
   * Stores the raw value, then picks the timing mode: any positive value means FUTURE, and zero or
   * negative means DEFAULT. Example: 0 gives DEFAULT with the time set to 0. A null argument
   * throws NullPointerException on unboxing, in the comparison at the latest.
   */
  private CompletableSource applyOrderTime(Long when, FilterSortCriteria criteria) throws Exception {
    criteria.setWhenFor(when);

    if (when > 0) {
      criteria.setSubOrderType(OrderTiming.FUTURE);
    } else {
      criteria.setSubOrderType(OrderTiming.DEFAULT);
    }

    return filterRepository.saveFilterCriteria(criteria);
  }

}
