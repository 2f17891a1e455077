/*
 * Produces the cutover screen's body text as a Single. It takes the first account-settings value
 * from the receipt repository and unwraps the option. It picks the account-works string only when
 * the active flag is true, and the default string otherwise.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.domain;

import com.eat24.app.R;
import com.garvotia.json.adapters.DinerOrderStatistics;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import io.reactivex.Single;

public class CutoverBodyProvider implements SingleUseCase<String> {

    private final ResourceProvider resources;
    private final ReceiptRepository receiptRepository;

    CutoverBodyProvider(final ResourceProvider resources, final ReceiptRepository receiptRepository) {
        this.resources = resources;
        this.receiptRepository = receiptRepository;
    }

    /**
     * The default body is looked up when execute() builds the chain, not when a failure happens.
     * An empty settings stream makes firstOrError emit an error, which also ends on that default.
     */
    @Override
    public Single<String> execute() {
        // falls back to the default body when the account state can't be used
        return receiptRepository
                .observeAccountSettingsOptional()
                .firstOrError()
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .map(this::bodyFor)
                .onErrorReturnItem(resources.getString(R.string.eat24_harder_cutover_body));
    }

    private String bodyFor(final DinerOrderStatistics dinerOrderStatistics) throws Exception {
        final Boolean active = dinerOrderStatistics.getEat24AccountActive();
        // A null flag counts as inactive; checking for null first keeps unboxing from throwing.
        if (active != null && active) {
            return resources.getString(R.string.eat24_harder_cutover_body_account_works_on_gh);
        }
        return resources.getString(R.string.eat24_harder_cutover_body);
    }

}
