/*
 * Produces a cart from the first cart in the checkout cache that is present. That cart's contact
 * phone and the stored user auth become pickup info, which OutOfRangeRepository sends as a pickup
 * info request. The first cart the repository returns becomes the Single's value.
 */
package com.garvotia.dinerapp.android.order.outOfRange.usecase;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeRepository;

import io.reactivex.Single;
import io.reactivex.functions.Predicate;

public class PickupInfoFetcher implements SingleUseCase<GHSICartDataModel> {
  private final CheckoutCache cartService;
  private final UserAuthPreferences customerService;
  private final OutOfRangeRepository outOfRangeRepository;

  PickupInfoFetcher(CheckoutCache cartService, UserAuthPreferences customerService, OutOfRangeRepository outOfRangeRepository) {
    this.cartService = cartService;
    this.customerService = customerService;
    this.outOfRangeRepository = outOfRangeRepository;
  }

  @Override
  public Single<GHSICartDataModel> execute() {
    // Empty options are dropped before getUnsafe runs, so getUnsafe is only ever called on an
    // option that has a value.
    return cartService.observeCart()
      .filter((Predicate<polanski.option.Option<GHSICartDataModel>>) polanski.option.Option::isSome)
      .map(polanski.option.OptionUnsafe::getUnsafe)
      .map(this::toPickupInfo)
      .flatMapSingle(outOfRangeRepository::fetchCart)
      .firstOrError();
  }

  /**
   * The user auth is read when each cart arrives, not when execute is called, so it reflects the
   * preferences at that moment.
   */
  private GHSPickupInfoDataModel toPickupInfo(GHSICartDataModel cart) throws Exception {
    return new GHSPickupInfoDataModel(
      customerService.getUserAuth(),
      cart.getCustomerContactPhone()
    );
  }
}
