/*
 * Dagger-style factory for CheckoutGiftCardPresenter: it holds one Provider per constructor
 * argument and builds a new presenter on each get(). provideInstance resolves each Provider with
 * get() at call time, while newCheckoutGiftCardPresenter takes instances that are already built.
 * Both pass their arguments in the constructor's order.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lives in the presenter's package because the presenter constructor is package-private.
 */
public final class GiftCardPresenterFactory implements Factory<CheckoutGiftCardPresenter> {
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<SchedulingBase> cartRepositoryProvider;

  private Provider<GiftCardNumberFormatter> codeFormatterProvider;

  private Provider<GiftCardUseCase> applyGiftCardUseCaseProvider;

  private Provider<GiftCardApplyUseCase> addGiftCardUseCaseProvider;

  private Provider<GiftCardAssociationUseCase> validateGiftCardUseCaseProvider;

  public GiftCardPresenterFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<SchedulingBase> cartRepositoryProvider,
      Provider<GiftCardNumberFormatter> codeFormatterProvider,
      Provider<GiftCardUseCase> applyGiftCardUseCaseProvider,
      Provider<GiftCardApplyUseCase> addGiftCardUseCaseProvider,
      Provider<GiftCardAssociationUseCase> validateGiftCardUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.codeFormatterProvider = codeFormatterProvider;
    this.applyGiftCardUseCaseProvider = applyGiftCardUseCaseProvider;
    this.addGiftCardUseCaseProvider = addGiftCardUseCaseProvider;
    this.validateGiftCardUseCaseProvider = validateGiftCardUseCaseProvider;
  }

  /**
   * Does no caching: every call builds a new presenter and calls get() on all seven providers.
   */
  @Override
  public CheckoutGiftCardPresenter get() {
    return provideInstance(
        analyticsProvider,
        resourcesProvider,
        cartRepositoryProvider,
        codeFormatterProvider,
        applyGiftCardUseCaseProvider,
        addGiftCardUseCaseProvider,
        validateGiftCardUseCaseProvider);
  }

  public static CheckoutGiftCardPresenter provideInstance(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<SchedulingBase> cartRepositoryProvider,
      Provider<GiftCardNumberFormatter> codeFormatterProvider,
      Provider<GiftCardUseCase> applyGiftCardUseCaseProvider,
      Provider<GiftCardApplyUseCase> addGiftCardUseCaseProvider,
      Provider<GiftCardAssociationUseCase> validateGiftCardUseCaseProvider) {
    // Whether repeated Provider.get() calls hand back shared instances depends on the providers
    // passed in, not on this factory.
    return new CheckoutGiftCardPresenter(
        analyticsProvider.get(),
        resourcesProvider.get(),
        cartRepositoryProvider.get(),
        codeFormatterProvider.get(),
        applyGiftCardUseCaseProvider.get(),
        addGiftCardUseCaseProvider.get(),
        validateGiftCardUseCaseProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold the dependencies.
   */
  public static CheckoutGiftCardPresenter newCheckoutGiftCardPresenter(
      AnalyticsTracker analytics,
      ResourceProvider resources,
      SchedulingBase cartRepository,
      GiftCardNumberFormatter codeFormatter,
      GiftCardUseCase applyGiftCardUseCase,
      GiftCardApplyUseCase addGiftCardUseCase,
      GiftCardAssociationUseCase validateGiftCardUseCase) {
    return new CheckoutGiftCardPresenter(
        analytics,
        resources,
        cartRepository,
        codeFormatter,
        applyGiftCardUseCase,
        addGiftCardUseCase,
        validateGiftCardUseCase);
  }
}
