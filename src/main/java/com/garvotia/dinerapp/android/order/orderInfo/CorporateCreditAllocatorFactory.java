/*
 * Dagger-style factory for CorporateCreditAllocator; get and both static methods each return a new
 * instance.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import dagger.internal.Factory;

public final class CorporateCreditAllocatorFactory implements Factory<CorporateCreditAllocator> {
  private static final CorporateCreditAllocatorFactory INSTANCE = new CorporateCreditAllocatorFactory();

  @Override
  public CorporateCreditAllocator get() {
    return provideAllocationMapper();
  }

  public CorporateCreditAllocator provideAllocationMapper() {
    return newAllocationMapper();
  }

  public static CorporateCreditAllocator newAllocationMapper() {
    return new CorporateCreditAllocator();
  }

  public static CorporateCreditAllocator newAllocationMapperForFactory() {
    return new CorporateCreditAllocator();
  }
}
