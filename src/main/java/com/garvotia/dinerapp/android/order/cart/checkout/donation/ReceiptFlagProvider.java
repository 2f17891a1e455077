/*
 * Exposes the charity opt-in flag from the receipt repository as an observable use case, with the
 * first emission skipped so subscribers see only values after it.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;

import io.reactivex.Observable;

public class ReceiptFlagProvider implements ObservableUseCase<Boolean> {

	private final ReceiptRepository receiptFlagRepository;

	ReceiptFlagProvider(ReceiptRepository receiptFlagRepository) {
		this.receiptFlagRepository = receiptFlagRepository;
	}

	@Override
	public Observable<Boolean> execute() {
		// `skip(1)` drops exactly one item per subscription, whatever its value.
		return receiptFlagRepository.observeCharityOptIn()
				.skip(1L);
	}
}
