/*
 * Supplies BranchWrapper objects: the shared INSTANCE factory and the static creator both return a
 * new wrapper on every call, since the wrapper holds no state.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import dagger.internal.Factory;

public final class BranchWrapperFactory implements Factory<BranchWrapper> {
  private static final BranchWrapperFactory INSTANCE = new BranchWrapperFactory();

  @Override
  public BranchWrapper get() {
    return new BranchWrapper();
  }

  public static BranchWrapper createBranchWrapper() {
    return new BranchWrapper();
  }

  public static BranchWrapperFactory getInstance() {
    return INSTANCE;
  }
}
