/*
 * Builds ErrorHandler objects through Dagger's Factory interface by holding one Provider for each
 * of the five constructor arguments. get() delegates to provideInstance, which pulls a value from
 * every provider and calls the ErrorHandler constructor in the same argument order. create wraps a
 * set of providers into a factory, and newErrorHandler builds an instance from values the caller
 * already holds.
 */
package com.garvotia.dinerapp.android.dataServices.handlers;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandler;
import com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer;
import com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  /**
   * Each of these fields is read only inside get(), never at construction time, so the providers
   * are consulted lazily.
   */
  private final Provider<UserAuthPreferences> userAuthPreferencesProvider;

  private final Provider<UserAuthDataModelTransformer> sessionTransformerProvider;

  private final Provider<AuthResponseTransformer> authTransformerProvider;

  private final Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider;

  private final Provider<EvreRenManager> evreRenManagerProvider;

  public ErrorHandler_Factory(Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<UserAuthDataModelTransformer> sessionTransformerProvider, Provider<AuthResponseTransformer> authTransformerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider, Provider<EvreRenManager> evreRenManagerProvider) {
    this.userAuthPreferencesProvider = userAuthPreferencesProvider;
    this.sessionTransformerProvider = sessionTransformerProvider;
    this.authTransformerProvider = authTransformerProvider;
    this.forbiddenResponseHandlerProvider = forbiddenResponseHandlerProvider;
    this.evreRenManagerProvider = evreRenManagerProvider;
  }

  @Override
  public ErrorHandler get() {
    // Produces a new ErrorHandler on each call; whether its dependencies are shared depends only
    // on the providers' scopes.
    return provideInstance(userAuthPreferencesProvider, sessionTransformerProvider, authTransformerProvider, forbiddenResponseHandlerProvider, evreRenManagerProvider);
  }

  public static ErrorHandler provideInstance(Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<UserAuthDataModelTransformer> sessionTransformerProvider, Provider<AuthResponseTransformer> authTransformerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider, Provider<EvreRenManager> evreRenManagerProvider) {
    // Resolves the providers in parameter order, so a provider that throws stops construction
    // before any ErrorHandler exists.
    return new ErrorHandler(userAuthPreferencesProvider.get(), sessionTransformerProvider.get(), authTransformerProvider.get(), forbiddenResponseHandlerProvider.get(), evreRenManagerProvider.get());
  }

  public static ErrorHandler_Factory create(Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<UserAuthDataModelTransformer> sessionTransformerProvider, Provider<AuthResponseTransformer> authTransformerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider, Provider<EvreRenManager> evreRenManagerProvider) {
    // Only stores the providers and resolves none of them, so building the factory never triggers
    // any dependency.
    return new ErrorHandler_Factory(userAuthPreferencesProvider, sessionTransformerProvider, authTransformerProvider, forbiddenResponseHandlerProvider, evreRenManagerProvider);
  }

  public static ErrorHandler newErrorHandler(UserAuthPreferences userAuthPreferences, UserAuthDataModelTransformer sessionTransformer, AuthResponseTransformer authTransformer, ForbiddenResponseHandler forbiddenResponseHandler, EvreRenManager evreRenManager) {
    // Passes ready instances straight to the constructor without going through any provider.
    return new ErrorHandler(userAuthPreferences, sessionTransformer, authTransformer, forbiddenResponseHandler, evreRenManager);
  }
}
