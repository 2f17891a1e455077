/*
 * Gathers the receipt screen's account work behind RxJava types: server calls go through
 * orderService, or through settings for the password and email changes, and their results are
 * written into local stores such as userDataService, counter, profileStore and analyticsService.
 * fetchReceiptData and refreshReceipt both fetch the diner profile and save its identity, which
 * observeAccountSettings and observeAccountSettingsOptional later emit from userDataService. When
 * the EAT24_SUNSET_API_MOCK flag is on, those two observers emit a built mock account instead of
 * the stored one. The charity opt-in is read from userDataService and written back there only
 * after the server accepts the change.
 */
package com.garvotia.dinerapp.android.order.receipt.data;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.order.types.PreferenceOption;
import com.garvotia.api.model.PhoneNumber;
import com.garvotia.api.model.Preference2;
import com.garvotia.json.adapters.DinerOrderStatistics;
import com.garvotia.json.adapters.DinerProfile;
import com.garvotia.json.adapters.PhoneNumbers;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public class ReceiptRepository {

    private final FlagResolver featureFlags;
    private final ObservableRequestRunner settings;
    private final Context context;
    private final CoworkerDataService userDataService;
    private final CredentialsManager requestHelper;
    private final AnalyticsTracker authSession;
    private final ApiClient orderService;
    private final AppPreferences counter;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker profileStore;
    private final AppConfig analyticsService;


    /**
     * Package-private, so instances come from ReceiptRepositoryFactory; each dependency is stored
     * as given, with no null checks.
     */
    ReceiptRepository(Context context,
                      ObservableRequestRunner settings,
                      CoworkerDataService userDataService,
                      CredentialsManager requestHelper,
                      AnalyticsTracker authSession,
                      ApiClient orderService,
                      AppPreferences counter,
                      com.garvotia.dinerapp.android.utils.network.AnalyticsTracker profileStore,
                      AppConfig analyticsService,
                      FlagResolver featureFlags) {

        this.context = context;
        this.settings = settings;
        this.userDataService = userDataService;
        this.requestHelper = requestHelper;
        this.authSession = authSession;
        this.orderService = orderService;
        this.counter = counter;
        this.profileStore = profileStore;
        this.analyticsService = analyticsService;
        this.featureFlags = featureFlags;
    }

    public Observable<Boolean> observeCharityOptIn() {
        return userDataService.observeCharityOptIn();
    }

    /**
     * Passes the given string straight to analyticsService.setPhoneNumber, the same setter
     * refreshReceipt uses for the diner's first phone number.
     */
    public void trackEvent(String event) {
        analyticsService.setPhoneNumber(event);
    }

    /**
     * Builds a PhoneNumber request from the id with both flags set to true and hands it to
     * orderService.redeemPoints; the Single emits whatever that call returns.
     */
    public Single<PhoneNumbers> fetchOrder(String orderId) {
        return orderService.redeemPoints(PhoneNumber.create(orderId, true, true).build());
    }

    public Single<GHSIUserAuthDataModel> changePassword(String email, String password, String newPassword) {
        // The request is run by settings, which returns it as a Single; the base constructor gets
        // the context, no Task2 and a null third argument.
        return settings.run(new com.garvotia.dinerapp.android.dataServices.requests.ApiRequest<GHSIUserAuthDataModel>(context, (com.garvotia.dinerapp.android.dataServices.requests.Task2) null, null) {
            @Override
            public void execute() {
                // The base execute runs first, then the password change is sent with the udid and
                // request id, passing the request itself in both callback positions.
                super.execute();
                getService().updatePassword(getUdid(), email, password, newPassword, this, this, getRequestId());
            }
        });
    }

    /** The new email replaces the diner's email; the reply's auth becomes the stored one. */
    public Single<GHSIUserAuthDataModel> changeEmail(String newEmail, String email, String password) {
        return settings.run(new com.garvotia.dinerapp.android.dataServices.requests.ApiRequest<GHSIUserAuthDataModel>(context, (com.garvotia.dinerapp.android.dataServices.requests.Task2) null, null) {
            @Override
            public void execute() {
                super.execute();
                getService().updateEmail(getUdid(), email, password, newEmail, this, this, getRequestId());
            }

            @Override
            public void onResponse(GHSIUserAuthDataModel response) {
                if (response != null) {
                    // The returned auth is stored before the base class handles the response, so
                    // anything reacting to that response already sees the new stored auth; a null
                    // response stores nothing.
                    getService().updateUserAuth(response, true);
                }
                super.onResponse(response);
            }
        });
    }

    public Single<Boolean> updateCharityOptIn() {
        // Reads the current opt-in once (false if the stream completes without a value), inverts
        // it and sends the inverted value to the server; for example a stored true sends false.
        return userDataService.observeCharityOptIn().first(false).map(ReceiptRepository::invert).flatMap((Function<Boolean, io.reactivex.SingleSource<? extends Boolean>>) optInStatus -> {
            // andThen subscribes to the callable only after updateSettings completes, so the local
            // flag changes only on server success and the Single then emits the new value; an
            // error leaves the stored flag as it was.
            return orderService.updateSettings(PreferenceOption.CHARITY_OPT_IN, Preference2.ofBoolean(optInStatus)).andThen(Single.fromCallable((Callable<Boolean>) () -> {
                userDataService.setCharityOptIn(optInStatus);
                return optInStatus;
            }));
        });
    }

    /**
     * Declared with throws Exception so the method reference fits RxJava's Function; a null value
     * would fail on unboxing.
     */
    private static Boolean invert(Boolean value) throws Exception {
        return !value;
    }

    public Single<DinerProfile> fetchReceiptData() {
        // The identity is saved as a side effect inside map, so it is written only when the fetch
        // succeeds and before the profile reaches the subscriber.
        return orderService.fetchLoyalty(false, false, true, true).map((DinerProfile dinerProfile) -> {
            persistAccountFromReceipt(dinerProfile);
            return dinerProfile;
        });
    }

    public io.reactivex.Completable refreshReceipt() {
        // All work happens as side effects inside map; ignoreElement drops the mapped value, so
        // the Completable completes after those writes or errors if the fetch fails.
        return orderService.fetchLoyalty(false, false, false, true).map(dinerProfile -> {
            // Launch count, diner type and firm association are updated only when the order
            // history summary is present.
            if (dinerProfile.getOrderHistorySummary() != null) {
                // A null firstTimeUser counts as returning; only an explicit true gives diner_new.
                String eventName = (dinerProfile.getOrderHistorySummary().firstTimeUser() != null && dinerProfile.getOrderHistorySummary().firstTimeUser())
                        ? "diner_new" : "diner_returning";
                updateRewardPoints(dinerProfile.getDinerIdentity());
                analyticsService.setDinerType(eventName);
                updateProfile(dinerProfile);
            }

            // The local opt-in is overwritten only when the profile carries both preferences and a
            // non-null opt-in value.
            if (dinerProfile.getPreferences() != null &&
                    dinerProfile.getPreferences().getCharityOptIn() != null) {
                userDataService.setCharityOptIn(dinerProfile.getPreferences().getCharityOptIn());
            }

            // The diner's first phone number becomes the saved phone that the account screens show.
            if (dinerProfile.getPhoneNumbers() != null && !dinerProfile.getPhoneNumbers().isEmpty()) {
                analyticsService.setPhoneNumber(dinerProfile.getPhoneNumbers().get(0).getPhoneNumber());
            }

            // The identity is saved last, after the other stores are written, whether or not a
            // summary was present.
            persistAccountFromReceipt(dinerProfile);

            return io.reactivex.Completable.complete();
        }).ignoreElement();
    }

    public Flowable<DinerOrderStatistics> observeAccountSettings() {
        // With the mock flag on, the Flowable emits one mock account and completes instead of
        // following the stored identity.
        if (featureFlags.getBoolean(FeatureFlag.EAT24_SUNSET_API_MOCK)) {

            return Flowable.just(createMockAccount());
        }

        // DROP discards identities emitted while the subscriber has no outstanding request.
        return userDataService.observeDinerIdentity().toFlowable(io.reactivex.BackpressureStrategy.DROP);
    }

    // Emits the account wrapped in an optional, so an absent account can be observed.
    public Flowable<polanski.option.Option<DinerOrderStatistics>> observeAccountSettingsOptional() {

        if (featureFlags.getBoolean(FeatureFlag.EAT24_SUNSET_API_MOCK)) {
            // The mock account is always present, so the mock path never emits an empty optional.
            return Flowable.just(polanski.option.Option.ofObj(createMockAccount()));
        }

        return userDataService.observeDinerIdentityResponse().toFlowable(io.reactivex.BackpressureStrategy.DROP);
    }

    private void persistAccountFromReceipt(DinerProfile dinerProfile) {
        // A null identity leaves whatever identity was stored before.
        if (dinerProfile.getDinerIdentity() != null) {
            userDataService.setDinerIdentity(dinerProfile.getDinerIdentity());
        }
    }

    private void updateRewardPoints(DinerOrderStatistics diner) {
        if (diner != null) {
            // A missing order count is stored as 0; for example 7 total orders sets the launch
            // count to 7.
            int totalOrders = diner.getTotalOrders() == null ? 0 : diner.getTotalOrders();
            counter.setLaunchCount(totalOrders);
        }
    }

    private void updateProfile(DinerProfile profile) {
        DinerOrderStatistics identity = profile.getDinerIdentity();
        if (identity != null) {
            // Only the firm association indicator of a non-null identity is forwarded to
            // profileStore.
            profileStore.trackFirmAssociation(identity.getFirmAssociationIndicator());
        }
    }

    /**
     * Values are fixed: 10 orders and milestones of 25, 50 and 100. Only accountWorksOnGarvotia
     * follows a feature flag.
     */
    private DinerOrderStatistics createMockAccount() {
        return DinerOrderStatistics.builder()
                .setEat24AccountActive(featureFlags.getBoolean(FeatureFlag.EAT24_SUNSET_API_MOCK_ACCOUNT_WORKS_ON_GARVOTIA))
                .setEat24MigrationIncentivePhase1(10)
                .setEat24MigrationIncentivePhase2(25)
                .setEat24MigrationIncentivePhase3(50)
                .setEat24MigrationIncentivePhase4(100)
                .build();
    }
}
