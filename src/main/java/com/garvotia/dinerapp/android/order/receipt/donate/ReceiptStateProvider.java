/*
 * Use case that refreshes the receipt by returning the repository's refreshReceipt Completable.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import io.reactivex.Completable;

public class ReceiptStateProvider implements CompletableUseCase {
  
  private final ReceiptRepository receiptRepository;
  
  ReceiptStateProvider(ReceiptRepository receiptRepository) {
  
    this.receiptRepository = receiptRepository;
  }
  
  @Override
  public Completable execute() {
  
    // Whether the work starts now or on subscription depends on refreshReceipt; this method adds
    // no deferral of its own.
    return receiptRepository.refreshReceipt();
  }
}
