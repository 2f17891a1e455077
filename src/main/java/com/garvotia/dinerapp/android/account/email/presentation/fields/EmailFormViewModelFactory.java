/*
 * Dagger factory that builds a new EmailFormViewModel on each call, using the validator its
 * provider returns at that moment. The get and provide methods delegate to provideInstance, and
 * create takes a validator directly without a provider.
 */
package com.garvotia.dinerapp.android.account.email.presentation.fields;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.account.email.validation.ChangeEmailValidator;

public final class EmailFormViewModelFactory implements Factory {
  private javax.inject.Provider<ChangeEmailValidator> presenter;

  public EmailFormViewModelFactory(javax.inject.Provider<ChangeEmailValidator> presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object get() {
    return provide();
  }

  public EmailFormViewModel provide() {
    return provideInstance(presenter);
  }

  public static EmailFormViewModel provideInstance(javax.inject.Provider<ChangeEmailValidator> presenter) {
    return new EmailFormViewModel(presenter.get());
  }

  public static EmailFormViewModel create(ChangeEmailValidator presenter) {
    return new EmailFormViewModel(presenter);
  }
}
