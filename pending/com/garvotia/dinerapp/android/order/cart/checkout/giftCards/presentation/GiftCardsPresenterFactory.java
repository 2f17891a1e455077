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
public final class GiftCardsPresenterFactory implements dagger.internal.Factory {
  /**
   * None of these fields is assigned in this class. All must be set before getPresenter runs,
   * since create dereferences each one.
   */
  private javax.inject.Provider<AnalyticsTracker> analyticsTracker;
  private javax.inject.Provider<ResourceProvider> resourceProvider;
  private javax.inject.Provider<TagLogger> logger;
  private javax.inject.Provider<SchedulingBase> useCaseRunner;
  private javax.inject.Provider<GetCardsUseCase> getCardsUseCase;
  private javax.inject.Provider<GiftCardApplyUseCase> applyGiftCardUseCase;
  private javax.inject.Provider<RemoveGiftCardUseCase> removeGiftCardUseCase;
  private javax.inject.Provider<ApplyCardsUseCase> applyCardsUseCase;
  private javax.inject.Provider<GetBalanceUseCase> getBalanceUseCase;
  private javax.inject.Provider<GetTotalValueUseCase> getTotalValueUseCase;
  private javax.inject.Provider<ClickstreamTracker> clickstreamTracker;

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
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<TagLogger> logger,
      javax.inject.Provider<SchedulingBase> useCaseRunner,
      javax.inject.Provider<GetCardsUseCase> getCardsUseCase,
      javax.inject.Provider<GiftCardApplyUseCase> applyGiftCardUseCase,
      javax.inject.Provider<RemoveGiftCardUseCase> removeGiftCardUseCase,
      javax.inject.Provider<ApplyCardsUseCase> applyCardsUseCase,
      javax.inject.Provider<GetBalanceUseCase> getBalanceUseCase,
      javax.inject.Provider<GetTotalValueUseCase> getTotalValueUseCase,
      javax.inject.Provider<ClickstreamTracker> clickstreamTracker) {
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
