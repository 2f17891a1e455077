package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.ApplyCardsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.GetBalanceUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.GetCardsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.GetTotalValueUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.RemoveGiftCardUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

/**
 * Builds a GiftCardsPresenter from its eleven fields. Each call resolves every field with get()
 * and returns a new presenter with empty selection state.
 */
public final class GiftCardsPresenterFactory implements b.a.d_2 {
  /**
   * None of these fields is assigned in this class. All must be set before getPresenter runs,
   * since create dereferences each one.
   */
  private javax.a.a_2<AnalyticsTracker> analyticsTracker;
  private javax.a.a_2<ResourceProvider> resourceProvider;
  private javax.a.a_2<TagLogger> logger;
  private javax.a.a_2<SchedulingBase> useCaseRunner;
  private javax.a.a_2<GetCardsUseCase> getCardsUseCase;
  private javax.a.a_2<GiftCardApplyUseCase> applyGiftCardUseCase;
  private javax.a.a_2<RemoveGiftCardUseCase> removeGiftCardUseCase;
  private javax.a.a_2<ApplyCardsUseCase> applyCardsUseCase;
  private javax.a.a_2<GetBalanceUseCase> getBalanceUseCase;
  private javax.a.a_2<GetTotalValueUseCase> getTotalValueUseCase;
  private javax.a.a_2<ClickstreamTracker> clickstreamTracker;

  /**
   * The return type is Object, so callers need a cast. getPresenter returns the typed value.
   */
  @Override
  public Object get() {
    return getPresenter();
  }

  public GiftCardsPresenter getPresenter() {
    return create(
        analyticsTracker,
        resourceProvider,
        logger,
        useCaseRunner,
        getCardsUseCase,
        applyGiftCardUseCase,
        removeGiftCardUseCase,
        applyCardsUseCase,
        getBalanceUseCase,
        getTotalValueUseCase,
        clickstreamTracker);
  }

  /**
   * All eleven dependency types are distinct, so passing arguments in the wrong order fails to
   * compile instead of miswiring the presenter.
   */
  public static GiftCardsPresenter create(
      javax.a.a_2<AnalyticsTracker> analyticsTracker,
      javax.a.a_2<ResourceProvider> resourceProvider,
      javax.a.a_2<TagLogger> logger,
      javax.a.a_2<SchedulingBase> useCaseRunner,
      javax.a.a_2<GetCardsUseCase> getCardsUseCase,
      javax.a.a_2<GiftCardApplyUseCase> applyGiftCardUseCase,
      javax.a.a_2<RemoveGiftCardUseCase> removeGiftCardUseCase,
      javax.a.a_2<ApplyCardsUseCase> applyCardsUseCase,
      javax.a.a_2<GetBalanceUseCase> getBalanceUseCase,
      javax.a.a_2<GetTotalValueUseCase> getTotalValueUseCase,
      javax.a.a_2<ClickstreamTracker> clickstreamTracker) {
    return new GiftCardsPresenter(
        analyticsTracker.get(),
        resourceProvider.get(),
        logger.get(),
        useCaseRunner.get(),
        getCardsUseCase.get(),
        applyGiftCardUseCase.get(),
        removeGiftCardUseCase.get(),
        applyCardsUseCase.get(),
        getBalanceUseCase.get(),
        getTotalValueUseCase.get(),
        clickstreamTracker.get());
  }

  /** Proxies to {@link GiftCardsPresenter#GiftCardsPresenter()}. */
  public static GiftCardsPresenter newGiftCardsPresenter(
      AnalyticsTracker analyticsTracker,
      ResourceProvider resourceProvider,
      TagLogger logger,
      SchedulingBase useCaseRunner,
      GetCardsUseCase getCardsUseCase,
      GiftCardApplyUseCase applyGiftCardUseCase,
      RemoveGiftCardUseCase removeGiftCardUseCase,
      ApplyCardsUseCase applyCardsUseCase,
      GetBalanceUseCase getBalanceUseCase,
      GetTotalValueUseCase getTotalValueUseCase,
      ClickstreamTracker clickstreamTracker) {
    // Same construction as create, but for callers that already hold resolved instances. No get()
    // calls are involved.
    return new GiftCardsPresenter(
        analyticsTracker,
        resourceProvider,
        logger,
        useCaseRunner,
        getCardsUseCase,
        applyGiftCardUseCase,
        removeGiftCardUseCase,
        applyCardsUseCase,
        getBalanceUseCase,
        getTotalValueUseCase,
        clickstreamTracker);
  }
}
