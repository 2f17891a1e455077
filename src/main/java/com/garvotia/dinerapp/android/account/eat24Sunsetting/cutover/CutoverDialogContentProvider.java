/*
 * Builds the text, image and button action for the Eat24 sunsetting dialog. It combines the
 * diner's first account statistics, whether the diner is signed in, two feature flags and the
 * caller's promo flag. execute takes one statistics value, resolveContent adds the sign-in result,
 * and selectContent picks either the fallback version 1 content or the branching in buildContent.
 * buildContent reads the incentive flag and phase, then either fills its locals and creates the
 * model once at the end or hands off to one of the two success builders. countForPhase and
 * countTextForPhase repeat the same phase-to-statistic mapping, so a change to one must be made in
 * the other.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingModel;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingModel.CtaAction;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;
import com.garvotia.json.adapters.DinerOrderStatistics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Given the promo-visible flag, emits one model per execute; its fields are only set in the
 * constructor, so one instance can serve repeated calls.
 */
public class CutoverDialogContentProvider implements ParamSingleUseCase<Boolean, Eat24SunsettingModel> {

    /**
     * Queried once per execute through checkAuthenticated; a false result forces the version 1
     * content whatever the statistics say.
     */
    private final AuthStateChecker promoEligibility;
    /**
     * Source of every headline, body, link and button string, either plain or formatted with an
     * order count.
     */
    private final ResourceProvider resources;

    /**
     * Its account settings stream supplies the statistics, and only its first emission is used.
     */
    private ReceiptRepository receiptRepository;
    /**
     * Feature flag source read on every buildContent call, so flag changes take effect on the next
     * execute without rebuilding this object.
     */
    private FlagResolver preferences;

    /**
     * Package-private; instances are built by CutoverDialogContentProviderFactory.
     */
    CutoverDialogContentProvider(AuthStateChecker promoEligibility,
                                 ResourceProvider resources,
                                 ReceiptRepository receiptRepository,
                                 FlagResolver preferences) {
        this.promoEligibility = promoEligibility;
        this.resources = resources;
        this.receiptRepository = receiptRepository;
        this.preferences = preferences;
    }

    /**
     * firstOrError takes the first statistics emission and fails the Single with
     * NoSuchElementException if the stream completes without one; the explicit Function cast pins
     * the lambda's types for flatMap.
     */
    @Override
    public Single<Eat24SunsettingModel> execute(Boolean promoVisible) {
        return receiptRepository.observeAccountSettings()
                .firstOrError()
                .flatMap((Function<DinerOrderStatistics, SingleSource<? extends Eat24SunsettingModel>>) dinerOrderStatistics -> resolveContent(promoVisible, dinerOrderStatistics));
    }

    /**
     * Runs the sign-in check only after the statistics are known, so the returned source emits the
     * model once both results are in; it is raw-typed and relies on the cast in execute.
     */
    private SingleSource resolveContent(final Boolean promoVisible, final DinerOrderStatistics dinerOrderStatistics) throws Exception {
        return promoEligibility.checkAuthenticated()
                .map(isAuthenticated -> selectContent(dinerOrderStatistics, promoVisible, isAuthenticated));
    }

    private Eat24SunsettingModel selectContent(final DinerOrderStatistics dinerOrderStatistics, final Boolean promoVisible, final Boolean isAuthenticated) throws Exception {
        // Eat24 account activity status has not been determined or user is not authenticated
        if (!isAuthenticated || dinerOrderStatistics.getEat24AccountActive() == null) {
            return buildVersionOneContent();
        } else {
            // The null check above is what lets getEat24AccountActive be passed on as a primitive
            // boolean without an unboxing failure.
            return buildContent(promoVisible, dinerOrderStatistics.getEat24AccountActive(), dinerOrderStatistics);
        }
    }

    /**
     * Same content as the no-incentive inactive branch of buildContent: version 1 strings, the
     * howdy image and the DOWNLOAD action.
     */
    private Eat24SunsettingModel buildVersionOneContent() {
        return Eat24SunsettingModel.create(
                resources.getString(R.string.eat_24_sunsetting_version_1_headline),
                resources.getString(R.string.eat_24_sunsetting_version_1_body),
                resources.getString(R.string.eat_24_sunsetting_version_1_body_link),
                resources.getString(R.string.eat_24_sunsetting_version_1_primary_cta),
                resources.getString(R.string.eat_24_sunsetting_version_1_tertiary_cta),
                R.drawable.eat_24_soft_cutover_howdy,
                Eat24SunsettingModel.CtaAction.DOWNLOAD
        );
    }

    /**
     * Content depends on account activity, the incentive flag and phase, and promoVisible. For
     * example, inactive, flag on, phase 2, promo hidden and a phase 2 count of 3 give the 2a
     * strings with "3" filled in, GET_PROMO and the discount image. The same inputs with a count
     * of 0 or null give the 2a zero strings and DOWNLOAD.
     */
    private Eat24SunsettingModel buildContent(final boolean promoVisible, final boolean eat24AccountActive, final DinerOrderStatistics dinerOrderStatistics) {
        final String headline;
        final String body;
        final String bodyLink;
        final String primaryCta;
        final String tertiaryCta;
        CtaAction ctaAction;
        int imageResource;

        boolean showIncentive = preferences.getBoolean(FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG_INCENTIVE_MESSAGE);
        // Phase 0 means no incentive content even with the flag on. Any other value, including
        // negatives or values above 4, reaches countForPhase, whose default case maps it to phase
        // 4.
        int incentivePhase = preferences.getInt(FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG_INCENTIVE_PHASE);

        // Defaults, replaced below for the promo content
        ctaAction = CtaAction.DOWNLOAD;
        // Only the positive-count branches replace the image, so every other model built at the
        // end of this method keeps the howdy drawable.
        imageResource = R.drawable.eat_24_soft_cutover_howdy;
        // The two halves mirror each other: inactive accounts use the version 1, 2a and 2B
        // resources, and active ones use the version 3, 4a and 4B resources.
        if (!eat24AccountActive) {
            // Eat24 account is not active
            if (!showIncentive) {
                headline = resources.getString(R.string.eat_24_sunsetting_version_1_headline);
                body = resources.getString(R.string.eat_24_sunsetting_version_1_body);
                bodyLink = resources.getString(R.string.eat_24_sunsetting_version_1_body_link);
                primaryCta = resources.getString(R.string.eat_24_sunsetting_version_1_primary_cta);
                tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_1_tertiary_cta);
            } else if (incentivePhase == 0) {
                headline = resources.getString(R.string.eat_24_sunsetting_version_1_headline);
                body = resources.getString(R.string.eat_24_sunsetting_version_1_body);
                bodyLink = resources.getString(R.string.eat_24_sunsetting_version_1_body_link);
                primaryCta = resources.getString(R.string.eat_24_sunsetting_version_1_primary_cta);
                tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_1_tertiary_cta);
            } else if (promoVisible) {
                // Eat24 account is not active and promo is visible
                return buildVersionTwoBContent(incentivePhase, dinerOrderStatistics);
            } else {
                // Order count content, with a GET_PROMO CTA action only when the count is positive
                int orderStats = countForPhase(incentivePhase, dinerOrderStatistics);
                // A missing statistic arrives here as 0, so null and zero both take the zero
                // branch.
                if (orderStats > 0) {
                    headline = resources.getString(R.string.eat_24_sunsetting_version_2a_headline);
                    // The count is passed as its decimal string into both the formatted body and
                    // the primary button.
                    body = resources.getFormattedString(R.string.eat_24_sunsetting_version_2a_body, String.valueOf(orderStats));
                    bodyLink = resources.getString(R.string.eat_24_sunsetting_version_2a_body_link);
                    primaryCta = resources.getFormattedString(R.string.eat_24_sunsetting_version_2a_primary_cta, String.valueOf(orderStats));
                    tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_2a_tertiary_cta);
                    ctaAction = CtaAction.GET_PROMO;
                    imageResource = R.drawable.eat_24_soft_cutover_discount;
                } else {
                    headline = resources.getString(R.string.eat_24_sunsetting_version_2a_zero_headline);
                    body = resources.getString(R.string.eat_24_sunsetting_version_2a_zero_body);
                    bodyLink = resources.getString(R.string.eat_24_sunsetting_version_2a_zero_body_link);
                    primaryCta = resources.getString(R.string.eat_24_sunsetting_version_2a_zero_primary_cta);
                    tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_2a_zero_tertiary_cta);
                    ctaAction = CtaAction.DOWNLOAD;
                }
            }
        } else {
            // Eat24 Account is active
            if (!showIncentive) {
                headline = resources.getString(R.string.eat_24_sunsetting_version_3_headline);
                body = resources.getString(R.string.eat_24_sunsetting_version_3_body);
                bodyLink = resources.getString(R.string.eat_24_sunsetting_version_3_body_link);
                primaryCta = resources.getString(R.string.eat_24_sunsetting_version_3_primary_cta);
                tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_3_tertiary_cta);
            } else if (incentivePhase == 0) {
                headline = resources.getString(R.string.eat_24_sunsetting_version_3_headline);
                body = resources.getString(R.string.eat_24_sunsetting_version_3_body);
                bodyLink = resources.getString(R.string.eat_24_sunsetting_version_3_body_link);
                primaryCta = resources.getString(R.string.eat_24_sunsetting_version_3_primary_cta);
                tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_3_tertiary_cta);
            } else if (promoVisible) {
                // Eat24 account is active and promo is visible
                return buildVersionFourBContent(incentivePhase, dinerOrderStatistics);
            } else {
                // Order count content, with a GET_PROMO CTA action only when the count is positive
                int orderStats = countForPhase(incentivePhase, dinerOrderStatistics);
                // Same rule as the inactive branch: only a count above 0 gives GET_PROMO and the
                // discount image.
                if (orderStats > 0) {
                    headline = resources.getString(R.string.eat_24_sunsetting_version_4a_headline);
                    body = resources.getFormattedString(R.string.eat_24_sunsetting_version_4a_body, String.valueOf(orderStats));
                    bodyLink = resources.getString(R.string.eat_24_sunsetting_version_4a_body_link);
                    primaryCta = resources.getFormattedString(R.string.eat_24_sunsetting_version_4a_primary_cta, String.valueOf(orderStats));
                    tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_4a_tertiary_cta);
                    ctaAction = CtaAction.GET_PROMO;
                    imageResource = R.drawable.eat_24_soft_cutover_discount;
                } else {
                    headline = resources.getString(R.string.eat_24_sunsetting_version_4a_zero_headline);
                    body = resources.getString(R.string.eat_24_sunsetting_version_4a_zero_body);
                    bodyLink = resources.getString(R.string.eat_24_sunsetting_version_4a_zero_body_link);
                    primaryCta = resources.getString(R.string.eat_24_sunsetting_version_4a_zero_primary_cta);
                    tertiaryCta = resources.getString(R.string.eat_24_sunsetting_version_4a_zero_tertiary_cta);
                    ctaAction = CtaAction.DOWNLOAD;
                }
            }
        }

        // Reached by every branch except the promo-visible ones, which return early; because the
        // strings are final locals, the compiler guarantees each was assigned on every path that
        // gets here.
        return Eat24SunsettingModel.create(headline, body, bodyLink, primaryCta, tertiaryCta, imageResource, ctaAction);
    }
    
    /**
     * Maps phase 1, 2 or 3 to its own statistic, while 4 and every other value fall to the phase 4
     * statistic. A null statistic counts as 0, so phase 3 with no value gives 0.
     */
    private int countForPhase(int phase, DinerOrderStatistics dinerOrderStatistics) {
        Integer orderStats;
        switch (phase) {
            case 1:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase1();
                break;
            case 2:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase2();
                break;
            case 3:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase3();
                break;
            case 4:
            default:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase4();
                break;
        }

        return orderStats == null ? 0 : orderStats;
    }

    /**
     * Same mapping as countForPhase but returns text, so phase 1 with 12 gives "12" and a null
     * statistic gives "0".
     */
    private String countTextForPhase(int phase, DinerOrderStatistics dinerOrderStatistics) {
        Integer orderStats;
        switch (phase) {
            case 1:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase1();
                break;
            case 2:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase2();
                break;
            case 3:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase3();
                break;
            case 4:
            default:
                orderStats = dinerOrderStatistics.getEat24MigrationIncentivePhase4();
                break;
        }
        return String.valueOf(orderStats == null ? 0 : orderStats);
    }

    /**
     * Version 2B - Success Message
     */
    Eat24SunsettingModel buildVersionTwoBContent(int phase, DinerOrderStatistics dinerOrderStatistics) {
        // Success content for inactive accounts when the promo is visible. The phase count fills
        // both headline and body, so countTextForPhase runs twice. There is no body link, and the
        // action stays DOWNLOAD.
        return Eat24SunsettingModel.create(
                resources.getFormattedString(R.string.eat_24_sunsetting_version_2b_headline, countTextForPhase(phase, dinerOrderStatistics)),
                resources.getFormattedString(R.string.eat_24_sunsetting_version_2b_body, countTextForPhase(phase, dinerOrderStatistics)),
                null,
                resources.getString(R.string.eat_24_sunsetting_version_2b_primary_cta),
                resources.getString(R.string.eat_24_sunsetting_version_2b_tertiary_cta),
                R.drawable.eat_24_soft_cutover_success,
                CtaAction.DOWNLOAD
        );
    }

    /**
     *  Version 4B - Success Message
     */
    Eat24SunsettingModel buildVersionFourBContent(int phase, DinerOrderStatistics dinerOrderStatistics) {
        // Active-account counterpart of buildVersionTwoBContent, differing only in the 4b string
        // resources.
        return Eat24SunsettingModel.create(
                resources.getFormattedString(R.string.eat_24_sunsetting_version_4b_headline, countTextForPhase(phase, dinerOrderStatistics)),
                resources.getFormattedString(R.string.eat_24_sunsetting_version_4b_body, countTextForPhase(phase, dinerOrderStatistics)),
                null,
                resources.getString(R.string.eat_24_sunsetting_version_4b_primary_cta),
                resources.getString(R.string.eat_24_sunsetting_version_4b_tertiary_cta),
                R.drawable.eat_24_soft_cutover_success,
                CtaAction.DOWNLOAD
        );
    }
}
