/*
 * Flips the charity opt-in by delegating to ReceiptRepository.updateCharityOptIn. The presenter
 * treats a true result as opted in and false as opted out.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.domain;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import io.reactivex.Single;

/**
 * Holds no state of its own beyond the repository; each execute call returns the repository's
 * Single.
 */
public class DonateToggleUseCase implements SingleUseCase<Boolean> {

  private final ReceiptRepository receiptRepository;

  DonateToggleUseCase(ReceiptRepository receiptRepository) {
    this.receiptRepository = receiptRepository;
  }

  @Override
  public Single<Boolean> execute() {
    return receiptRepository.updateCharityOptIn();
  }
}
