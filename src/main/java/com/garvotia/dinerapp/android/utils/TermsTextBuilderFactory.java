/*
 * Dagger factory for TermsTextBuilder: get and createTermsTextBuilder read the current
 * ResourceProvider from the stored provider and build a new builder on each call, while
 * newTermsTextBuilder takes a ResourceProvider directly.
 */
package com.garvotia.dinerapp.android.utils;

public final class TermsTextBuilderFactory implements dagger.internal.Factory {
  /**
   * Queried on every creation, so the factory never holds a ResourceProvider itself.
   */
  private javax.inject.Provider<ResourceProvider> resourceProvider;

  public TermsTextBuilderFactory(javax.inject.Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    return createTermsTextBuilder();
  }

  public com.garvotia.dinerapp.android.utils.TermsTextBuilder createTermsTextBuilder() {
    return provideTermsTextBuilder(resourceProvider);
  }

  public static com.garvotia.dinerapp.android.utils.TermsTextBuilder provideTermsTextBuilder(javax.inject.Provider<ResourceProvider> resourceProvider) {
    return new com.garvotia.dinerapp.android.utils.TermsTextBuilder(resourceProvider.get());
  }

  public static com.garvotia.dinerapp.android.utils.TermsTextBuilder newTermsTextBuilder(ResourceProvider resourceProvider) {
    return new com.garvotia.dinerapp.android.utils.TermsTextBuilder(resourceProvider);
  }
}
