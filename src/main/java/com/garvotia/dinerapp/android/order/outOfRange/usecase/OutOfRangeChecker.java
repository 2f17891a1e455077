/*
 * Updates the saved search filter and sort criteria with an order type and an optional address.
 * execute takes the current criteria from the repository stream, changes that object through
 * applyParam, saves it back, and completes without a value. Callers describe the change with a
 * Param, built through Param.create.
 */
package com.garvotia.dinerapp.android.order.outOfRange.usecase;

import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public class OutOfRangeChecker implements ParamCompletableUseCase<OutOfRangeChecker.Param>{
  private final SearchResultsRepository searchResultsRepository;
  private final AddressHelper addressValidator;

  OutOfRangeChecker(SearchResultsRepository searchResultsRepository, AddressHelper addressValidator) {
    this.searchResultsRepository = searchResultsRepository;
    this.addressValidator = addressValidator;
  }
  @Override
  public Completable execute(Param params) {
    // firstOrError takes only the first emitted criteria and ends the subscription; if the stream
    // completes before emitting, the Completable fails with NoSuchElementException.
    return searchResultsRepository.observeFilterSortCriteria()
      .firstOrError()
      .map(s -> this.applyParam(params, s))
      .doOnSuccess((Consumer<FilterSortCriteria>) searchResultsRepository::saveFilterSortCriteria)
      .ignoreElement();
  }

  /**
   * Changes the given criteria in place and returns that same object. A null search address leaves
   * the stored address as it is, while the order type is always overwritten.
   */
  private FilterSortCriteria applyParam(Param params, FilterSortCriteria s) throws Exception {
    GHSIAddressDataModel address = params.getSearchAddress();
    if (address != null) {
      s.setAddress(address, addressValidator.formatAddress(address));
    }
    s.setOrderType(params.getOrderType());
    return s;
  }

  /**
   * create always returns a SearchParam, which rejects a null order type but accepts a null
   * address.
   */
  public static abstract class Param {
    public static Param create(FulfillmentType orderType, GHSIAddressDataModel searchAddress) {
      return new SearchParam(orderType, searchAddress);
    }
    public abstract FulfillmentType getOrderType();
    public abstract GHSIAddressDataModel getSearchAddress();
  }
}
