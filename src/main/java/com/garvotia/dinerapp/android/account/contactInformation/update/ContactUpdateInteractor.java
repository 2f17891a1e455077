/*
 * Writes the entered phone number onto the cart's delivery address and reports whether the update
 * was a pickup-order entry or edit. The address is taken from the cart when one is stored.
 * Otherwise it is a blank model for pickup orders, or else the address from the current search
 * filter criteria. That address object is changed in place and stored back into the cart, and the
 * boolean result is emitted as a Single.
 */
package com.garvotia.dinerapp.android.account.contactInformation.update;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class ContactUpdateInteractor implements ParamSingleUseCase<ContactUpdateInteractor.UpdateParams, Boolean> {

  private final CartDataStore cartRepository;
  private final SearchResultsRepository searchResultsRepository;

  /**
   * Inputs for execute; create builds a ContactUpdateParamsValue, which throws on a null in any of
   * the three.
   */
  public abstract static class UpdateParams {
    public static UpdateParams create(String phoneNumber, YourInfoUpdate.UpdateMode updateMode, FulfillmentType orderType) {
      return new ContactUpdateParamsValue(phoneNumber, updateMode, orderType);
    }

    public abstract String phoneNumber();

    public abstract YourInfoUpdate.UpdateMode updateMode();

    public abstract FulfillmentType orderType();
  }

  ContactUpdateInteractor(CartDataStore cartRepository, SearchResultsRepository searchResultsRepository) {
    this.cartRepository = cartRepository;
    this.searchResultsRepository = searchResultsRepository;
  }

  @Override
  public Single<Boolean> execute(UpdateParams params) {
    // firstOrError takes only the current cart address and fails if the stream completes without
    // emitting.
    return cartRepository.getDeliveryAddress().firstOrError()
        .flatMap(cart -> resolveAddress(params, cart))
        .map(address -> {
          // The phone is written even onto a blank pickup address, and that address is then saved
          // as the cart's delivery address.
          address.setPhone(params.phoneNumber());
          cartRepository.setDeliveryAddress(address);
          return isPickupEdit(params.updateMode(), params.orderType());
        });
  }

  private SingleSource<? extends GHSIAddressDataModel> resolveAddress(UpdateParams params, polanski.option.Option<GHSIAddressDataModel> cartResponse)
      throws Exception {
    // Resolution order: the stored cart address, then a blank model for PICKUP, then the address
    // from the first filter and sort criteria emission.
    if (cartResponse.isSome()) {
      // This branch runs only when isSome is true, so the unchecked unwrap has a value to return.
      return Single.just(polanski.option.OptionUnsafe.getUnsafe(cartResponse));
    } else if (params.orderType() == FulfillmentType.PICKUP) {
      // don't populate address
      return Single.just(new GHSAddressDataModel());
    }
    return searchResultsRepository.observeFilterSortCriteria().firstOrError().map(FilterSortCriteria::getAddress);
  }

  private boolean isPickupEdit(YourInfoUpdate.UpdateMode mode, FulfillmentType orderType) {
    // True only for ENTER or EDIT combined with PICKUP. ENTER with PICKUP gives true, SETTINGS
    // with PICKUP gives false, and any mode with a non-pickup type gives false.
    return (mode == YourInfoUpdate.UpdateMode.ENTER || mode == YourInfoUpdate.UpdateMode.EDIT)
        && orderType == FulfillmentType.PICKUP;
  }
}
