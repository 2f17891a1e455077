/*
 * Use case that loads a cart data model with credits for an event id and amount by delegating to
 * CoworkerEventService.loadCartWithCredits. The returned Single is the service's own, so its
 * threading and errors come from there.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

public class ExpenseCodeFetcher
    implements ParamSingleUseCase<ExpenseCodeFetcher.ExpenseCodeRequest, GHSICartDataModel> {

  private final CoworkerEventService coworkerEventService;

  ExpenseCodeFetcher(CoworkerEventService coworkerEventService) {
    this.coworkerEventService = coworkerEventService;
  }

  @Override
  public io.reactivex.Single<GHSICartDataModel> execute(ExpenseCodeRequest request) {
    return coworkerEventService.loadCartWithCredits(request.getEventId(), request.getAmount());
  }

  /**
   * Request value for execute; create builds it as an EventAmountParams carrying the event id and
   * amount.
   */
  public static abstract class ExpenseCodeRequest {

    public static ExpenseCodeRequest create(String eventId, int amount) {
      return new EventAmountParams(eventId, amount);
    }

    public abstract String getEventId();

    public abstract int getAmount();
  }
}
