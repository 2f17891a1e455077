/*
 * Decides, on each execution, whether the app rating prompt and the survey should be shown, and
 * packages that decision with the user's udid. execute() defers evaluate() so its preference reads
 * and writes happen per subscription, then flatMaps the resulting Uri into observeUdid() and
 * buildResult(). Because evaluate() writes to MarketRatingPreferences, every subscription counts
 * as one more action.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import android.net.Uri;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class AppRaterUseCase implements SingleUseCase<AppRaterUseCase.Result> {

    private final MarketRatingPreferences repository;
    private final AppInfo versionInfo;
    private final UserAuthProvider receiptRepository;
    private final AppConfig dinerTypeSource;
    private final FlagResolver featureFlags;

    AppRaterUseCase(MarketRatingPreferences repository, AppInfo versionInfo, UserAuthProvider receiptRepository,
                    AppConfig dinerTypeSource, FlagResolver featureFlags) {
        this.repository = repository;
        this.versionInfo = versionInfo;
        this.receiptRepository = receiptRepository;
        this.dinerTypeSource = dinerTypeSource;
        this.featureFlags = featureFlags;
    }

    @Override
    public Single<Result> execute() {
        // defer runs evaluate only at subscription time, and an exception thrown by evaluate
        // reaches subscribers as an error instead of escaping execute().
        return Single
                .defer(this::evaluate)
                .flatMap((io.reactivex.functions.Function<Uri, SingleSource<? extends Result>>) this::evaluateForUri);
    }

    // Resets the stored state on a version change and yields the rating Uri once enough actions were counted.
    private SingleSource<Uri> evaluate() throws Exception {
        final String currentVersion = versionInfo.getVersionName();
        final int buildVersion = versionInfo.getVersionCode();

        // A stored version name that differs from the running one is replaced, and the prompt
        // state is cleared so each new version starts over.
        if (!repository.getRatedVersion().equals(currentVersion)) {
            repository.setRatedVersion(currentVersion);
            repository.clearRatePrompt();
        }

        if (buildVersion != repository.getRatingCount()) {
            repository.setRatingCount(buildVersion);
            repository.clearRatePrompt();
        }

        // When shouldRate() is true the counter is left untouched and Uri.EMPTY is produced.
        if (repository.shouldRate()) {
            return Single.just(Uri.EMPTY);
        }

        // Example: a stored value of 0 becomes 1 and yields Uri.EMPTY; the next call stores 2 and
        // yields getMarketUri(), as does every later call until the state is cleared.
        final long actionsSinceUpgrade = repository.getRatingTime() + 1L;
        repository.setRatingTime(actionsSinceUpgrade);

        return actionsSinceUpgrade >= 2L
                ? Single.just(repository.getMarketUri())
                : Single.just(Uri.EMPTY);
    }

    private SingleSource<Result> evaluateForUri(Uri uri) throws Exception {

        return receiptRepository
                .observeUdid()
                .map(r -> buildResult(uri, r));
    }

    /**
     * The fourth argument is true only when evaluate returned something other than Uri.EMPTY and
     * the rater flag is on; the survey needs its flag on and a brand other than EAT24. An empty
     * Option gives a null udid.
     */
    private Result buildResult(Uri uri, polanski.option.Option r) throws Exception {
        return Result.create(
                (String) r.orDefault(() -> null),
                uri,
                "diner_new".equals(dinerTypeSource.getDinerType()),
                uri != Uri.EMPTY && featureFlags.getBoolean(FeatureFlag.APP_RATER_DIALOG),
                   featureFlags.getBoolean(FeatureFlag.NPS_SURVEY_VISIBILITY) && versionInfo.getBrand() != Brand.EAT24 );
    }

    public static abstract class Result {

        public static Result create(String udid, Uri uri, boolean newDiner, boolean shouldWriteReview, boolean shouldShowSurvey) {
            return new AutoValueResult(udid, uri, newDiner, shouldWriteReview, shouldShowSurvey);
        }

        public abstract String udid();

        public abstract Uri uri();

        public abstract boolean newDiner();

        public abstract boolean shouldRate();

        public abstract boolean shouldShowSurvey();
    }
}
