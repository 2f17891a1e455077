/*
 * Dagger factory with no dependencies, so create always returns one shared factory instance. Each
 * get still builds a new ContainerHolderAccessor, and all of them use the same static store.
 */
package com.garvotia.dinerapp.android.utils.tagmanager;

import dagger.internal.Factory;

public final class ContainerHolderAccessorFactory implements Factory<ContainerHolderAccessor> {
  private static final ContainerHolderAccessorFactory INSTANCE = new ContainerHolderAccessorFactory();

  @Override
  public ContainerHolderAccessor get() {
    return newContainerHolderAccessor();
  }

  public static ContainerHolderAccessorFactory create() {
    return INSTANCE;
  }

  public static ContainerHolderAccessor newContainerHolderAccessor() {
    return new ContainerHolderAccessor();
  }
}
