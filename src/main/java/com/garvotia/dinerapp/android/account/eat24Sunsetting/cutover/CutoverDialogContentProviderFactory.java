/*
 * Builds CutoverDialogContentProvider instances for dependency injection by pulling one value from
 * each of four providers. get delegates to create, which delegates to the static provideInstance,
 * so every get call constructs a new content provider and calls each Provider's get again.
 * newInstance serves callers that already hold the four dependencies.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

import javax.inject.Provider;

public final class CutoverDialogContentProviderFactory implements Factory<CutoverDialogContentProvider> {
  private Provider<AuthStateChecker> promoEligibilityProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<ReceiptRepository> receiptRepositoryProvider;

  private Provider<FlagResolver> preferencesProvider;

  /**
   * Holds providers rather than values, so the dependencies are resolved at each build and not
   * when the factory is created.
   */
  public CutoverDialogContentProviderFactory(Provider<AuthStateChecker> promoEligibilityProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<FlagResolver> preferencesProvider) {
    this.promoEligibilityProvider = promoEligibilityProvider;
    this.resourcesProvider = resourcesProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CutoverDialogContentProvider get() {
    return create();
  }

  public CutoverDialogContentProvider create() {
    return provideInstance(promoEligibilityProvider, resourcesProvider, receiptRepositoryProvider, preferencesProvider);
  }

  public static CutoverDialogContentProvider provideInstance(
      Provider<AuthStateChecker> promoEligibilityProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<FlagResolver> preferencesProvider) {
    // Argument order must match the constructor: sign-in checker, resources, receipt repository,
    // flag resolver.
    return new CutoverDialogContentProvider(promoEligibilityProvider.get(), resourcesProvider.get(), receiptRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CutoverDialogContentProvider newInstance(AuthStateChecker promoEligibility,
      ResourceProvider resources, ReceiptRepository receiptRepository,
      FlagResolver preferences) {
    return new CutoverDialogContentProvider(promoEligibility, resources, receiptRepository, preferences);
  }
}
