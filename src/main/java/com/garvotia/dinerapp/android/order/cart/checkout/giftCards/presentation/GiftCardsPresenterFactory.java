/*
 * Builds GiftCardsPresenter objects for dagger. It keeps one javax.inject Provider per constructor
 * dependency, and each get pulls a value from every provider and passes them in order to the
 * presenter's package-private constructor. create does the same for providers given by the caller,
 * and newGiftCardsPresenter takes values that are already resolved. Each call returns a new
 * presenter; whether the dependencies are shared depends on how the providers are scoped.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardMapConverter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardRemainingBalanceSource;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardListSource;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAppliedTotalSource;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardCartLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

/**
 * Implements the raw Factory type, so get returns Object; getPresenter gives the typed result.
 */
public final class GiftCardsPresenterFactory implements dagger.internal.Factory {
  /**
   * The constructor assigns all of these fields; create dereferences each one when getPresenter
   * runs.
   */
  private javax.inject.Provider<AnalyticsTracker> analyticsTracker;
  /**
   * Feeds the presenter's stringResolver parameter.
   */
  private javax.inject.Provider<ResourceProvider> resourceProvider;
  private javax.inject.Provider<TagLogger> logger;
  private javax.inject.Provider<SchedulingBase> useCaseRunner;
  private javax.inject.Provider<GiftCardListSource> getCardsUseCase;
  private javax.inject.Provider<GiftCardApplyUseCase> applyGiftCardUseCase;
  private javax.inject.Provider<GiftCardCartLoader> removeGiftCardUseCase;
  private javax.inject.Provider<GiftCardMapConverter> applyCardsUseCase;
  private javax.inject.Provider<GiftCardRemainingBalanceSource> getBalanceUseCase;
  private javax.inject.Provider<GiftCardAppliedTotalSource> getTotalValueUseCase;
  private javax.inject.Provider<ClickstreamTracker> clickstreamTracker;

  /**
   * Stores the providers without calling them; nothing is resolved until get or getPresenter runs.
   */
  public GiftCardsPresenterFactory(
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<TagLogger> logger,
      javax.inject.Provider<SchedulingBase> useCaseRunner,
      javax.inject.Provider<GiftCardListSource> getCardsUseCase,
      javax.inject.Provider<GiftCardApplyUseCase> applyGiftCardUseCase,
      javax.inject.Provider<GiftCardCartLoader> removeGiftCardUseCase,
      javax.inject.Provider<GiftCardMapConverter> applyCardsUseCase,
      javax.inject.Provider<GiftCardRemainingBalanceSource> getBalanceUseCase,
      javax.inject.Provider<GiftCardAppliedTotalSource> getTotalValueUseCase,
      javax.inject.Provider<ClickstreamTracker> clickstreamTracker) {
    this.analyticsTracker = analyticsTracker;
    this.resourceProvider = resourceProvider;
    this.logger = logger;
    this.useCaseRunner = useCaseRunner;
    this.getCardsUseCase = getCardsUseCase;
    this.applyGiftCardUseCase = applyGiftCardUseCase;
    this.removeGiftCardUseCase = removeGiftCardUseCase;
    this.applyCardsUseCase = applyCardsUseCase;
    this.getBalanceUseCase = getBalanceUseCase;
    this.getTotalValueUseCase = getTotalValueUseCase;
    this.clickstreamTracker = clickstreamTracker;
  }

  /**
   * Entry point for dagger; it delegates to getPresenter.
   */
  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Passes the stored providers to create, so every call resolves them again and builds a separate
   * presenter.
   */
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
   * Argument order must match the presenter constructor; all eleven parameter types differ, so
   * swapping two arguments fails to compile instead of wiring the wrong dependency.
   */
  public static GiftCardsPresenter create(
      javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<TagLogger> logger,
      javax.inject.Provider<SchedulingBase> useCaseRunner,
      javax.inject.Provider<GiftCardListSource> getCardsUseCase,
      javax.inject.Provider<GiftCardApplyUseCase> applyGiftCardUseCase,
      javax.inject.Provider<GiftCardCartLoader> removeGiftCardUseCase,
      javax.inject.Provider<GiftCardMapConverter> applyCardsUseCase,
      javax.inject.Provider<GiftCardRemainingBalanceSource> getBalanceUseCase,
      javax.inject.Provider<GiftCardAppliedTotalSource> getTotalValueUseCase,
      javax.inject.Provider<ClickstreamTracker> clickstreamTracker) {
    // Calls each Provider.get once per presenter, in constructor order.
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
      GiftCardListSource getCardsUseCase,
      GiftCardApplyUseCase applyGiftCardUseCase,
      GiftCardCartLoader removeGiftCardUseCase,
      GiftCardMapConverter applyCardsUseCase,
      GiftCardRemainingBalanceSource getBalanceUseCase,
      GiftCardAppliedTotalSource getTotalValueUseCase,
      ClickstreamTracker clickstreamTracker) {
    // Bypasses providers entirely and passes the given instances straight through.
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
