/*
 * Builds the donate section state for the receipt as a stream. observeDonateState reduces the
 * repository's charity opt-in values to transitions and numbers each by emission index. It
 * combines them with donate content read through getDonateContent and also fetched through
 * fetchDonateContent. buildState turns every pairing into one of four view modes. DonateParams
 * supplies the order's donation amount and the content entry id, and callers receive
 * DonateViewState values holding mode, content and amount.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class DonateStateUseCase {
    private final ReceiptRepository receiptRepository;
    private final ContentfulRepository dataService;
    private final DonateEligibility donateFeatureFlags;

    DonateStateUseCase(
            ContentfulRepository dataService,
            ReceiptRepository receiptRepository,
            DonateEligibility donateFeatureFlags) {
        this.dataService = dataService;
        this.receiptRepository = receiptRepository;
        this.donateFeatureFlags = donateFeatureFlags;
    }

    public Flowable<DonateViewState> observeDonateState(DonateParams params) {
        // combineLatest emits nothing until both the opt-in side and the content side have
        // produced a value, then emits a new state for every later value from either side.
        return Flowable.combineLatest(
                // each opt-in value is paired with its emission index
                receiptRepository.observeCharityOptIn()
                        .defaultIfEmpty(false)
                        .scan(DonateStateUseCase::isTransition)
                        .toFlowable(BackpressureStrategy.DROP)
                        .zipWith(Flowable.range(0, Integer.MAX_VALUE), DonateStateUseCase::toAccumulatedInfo),
                Flowable.fromCallable(dataService::getDonateContent)
                        .mergeWith(dataService.fetchDonateContent(params.entryId())
                                .toFlowable()
                                .onErrorReturnItem(DonateContentType.EMPTY)),
                (accumulatedInfo, contentType) -> buildState(params, accumulatedInfo, contentType)
        );
    }

    /**
     * Used by scan without a seed, so the first opt-in value passes through unchanged. Each later
     * output is true only when the previous output was false and the new value is true. Raw values
     * false, true, true give false, true, false.
     */
    private static Boolean isTransition(Boolean previous, Boolean current) throws Exception {
        return !previous && current;
    }

    /**
     * The zipped index becomes count, so scan's first output has count 0 and its second has count
     * 1.
     */
    private static AccumulatedInfo toAccumulatedInfo(Boolean charityOptIn, Integer count) throws Exception {
        return AccumulatedInfo.create(count++, charityOptIn);
    }

    /**
     * The checks run in order, so an opted-in state at count 1 shows SHOW_OPTED_IN even when a
     * donation amount is present.
     */
    private DonateViewState buildState(DonateParams params,
                                       AccumulatedInfo accumulatedInfo,
                                       DonateContentType contentType) throws Exception {
        // The section is hidden when the content is EMPTY, which includes a failed remote fetch,
        // or when isNotEat24Order returns false.
        boolean isContentfulEmptyAndFeatureHidden = DonateContentType.EMPTY.equals(contentType) || !donateFeatureFlags.isNotEat24Order();
        boolean isDonateFeatureHidden = isContentfulEmptyAndFeatureHidden;
        boolean isOptInUnseen = !isDonateFeatureHidden && !accumulatedInfo.isCharityOptIn();
        boolean isOptInNextOrder = !isDonateFeatureHidden && accumulatedInfo.isCharityOptIn() && 1 == accumulatedInfo.count();
        // Any non-zero amount passes, negative values included.
        boolean isDonatedAmountPositive = !isDonateFeatureHidden && accumulatedInfo.isCharityOptIn() && params.donationAmount() != 0;

        if (isOptInUnseen) return DonateViewState.create(
                DonateViewState.DonateViewMode.SHOW_OPT_IN,
                contentType,
                0);

        if (isOptInNextOrder) return DonateViewState.create(
                DonateViewState.DonateViewMode.SHOW_OPTED_IN,
                contentType,
                0);

        if (isDonatedAmountPositive) return DonateViewState.create(
                DonateViewState.DonateViewMode.SHOW_DONATED,
                contentType,
                params.donationAmount());

        // Reached when hidden, or when opted in with a count other than 1 and a zero amount; for
        // example opt-in true at count 0 with amount 0.
        return DonateViewState.create(
                DonateViewState.DonateViewMode.HIDE,
                contentType,
                0);
    }

    /**
     * Input to observeDonateState: the amount goes unchanged into SHOW_DONATED, and entryId is
     * passed to fetchDonateContent.
     */
    public static abstract class DonateParams {

        public static DonateParams create(int donationAmount, String entryId) {
            return new ParamsImpl(donationAmount, entryId);
        }

        abstract int donationAmount();

        abstract String entryId();
    }

    abstract static class AccumulatedInfo {

        static AccumulatedInfo create(int count, boolean charityOptIn) {
            return new AccumulatedInfoImpl(count, charityOptIn);
        }

        abstract int count();

        abstract boolean isCharityOptIn();
    }

    /**
     * Result of buildState; donationAmount is zero for every mode except SHOW_DONATED.
     */
    public static abstract class DonateViewState {

        static DonateViewState create(DonateViewMode state, DonateContentType donateContentType, int donationAmount) {
            return new DonateViewStateImpl(
                    state,
                    donateContentType,
                    donationAmount);
        }

        public abstract DonateViewMode state();

        public abstract DonateContentType donateContentType();

        public abstract int donationAmount();

        public enum DonateViewMode {
            SHOW_OPT_IN,
            SHOW_OPTED_IN,
            SHOW_DONATED,
            HIDE,
        }
    }
}
