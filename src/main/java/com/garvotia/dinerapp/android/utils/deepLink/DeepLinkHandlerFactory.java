/*
 * Creates DeepLinkHandler objects from three providers for Context, BranchWrapper and
 * SchedulingBase. The constructor only stores the providers; get() resolves all three on every
 * call and returns a new handler. createDeepLinkHandler does the same once without keeping a
 * factory, and newFactory wraps the providers in a reusable factory.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import javax.inject.Provider;

public final class DeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<BranchWrapper> branchProvider;

  private final Provider<SchedulingBase> appConfigProvider;

  public DeepLinkHandlerFactory(Provider<Context> contextProvider, Provider<BranchWrapper> branchProvider, Provider<SchedulingBase> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.branchProvider = branchProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Arguments go to the handler constructor in the order context, branch wrapper, scheduler;
    // their types all differ, so a swap fails to compile.
    return new DeepLinkHandler(contextProvider.get(), branchProvider.get(), appConfigProvider.get());
  }

  public static DeepLinkHandler createDeepLinkHandler(Provider<Context> contextProvider, Provider<BranchWrapper> branchProvider, Provider<SchedulingBase> appConfigProvider) {
    return new DeepLinkHandler(contextProvider.get(), branchProvider.get(), appConfigProvider.get());
  }

  public static DeepLinkHandlerFactory newFactory(Provider<Context> contextProvider, Provider<BranchWrapper> branchProvider, Provider<SchedulingBase> appConfigProvider) {
    return new DeepLinkHandlerFactory(contextProvider, branchProvider, appConfigProvider);
  }
}
