/*
 * Loads a restaurant's loyalty program and applies its first reward entitlement to a cart,
 * producing label and amount rows for the cart and checkout screens. When the mock flag is on,
 * programs come from a mock builder. Otherwise a first attempt reads a per-merchant cache, and
 * anything else calls the remote client and caches the result. Every public method wraps its work
 * in Single.defer, so flags and cache are read at subscription time, not at call time. Applying a
 * reward adds a REWARD payment through the cart request runner unless one is already there, and
 * any failure along that chain falls back to the unchanged cart.
 */
package com.garvotia.dinerapp.android.loyalty.data;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.loyalty.model.Entitlement;
import com.garvotia.loyalty.model.EntitlementType;
import com.garvotia.loyalty.model.Program;
import com.garvotia.loyalty.model.Representation;
import com.garvotia.loyalty.model.RepresentationType;
import com.garvotia.loyalty.model.Reward;
import com.garvotia.loyalty.model.RewardProgress;
import com.garvotia.loyalty.model.TaxApplication;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.KeyedValueCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.cart.AddPaymentRequest;
import com.garvotia.dinerapp.android.order.cart.data.CartData;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;
import com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.HttpException;

public class LoyaltyService {
    private final Context context;
    private final ApiClient loyaltyClient;
    private final ResourceProvider resources;
    private final KeyedValueCache cache;
    private final ObservableRequestRunner cartRepository;
    private final RewardsTracker loyaltyStatusStore;
    private final FlagResolver featureToggles;

    // Mock counters
    private final int idLimit = 100;
    /**
     * buildMockProgram advances this and the two counters below on each call, so successive mock
     * programs show changing progress.
     */
    private int mockIdCounter = 30;
    private final int visitLimit = 10;
    private int mockVisitCounter = 2;
    private int mockPointsBalance = 400;
    private final int pointsCap = 1000;

    LoyaltyService(Context context,
                   ApiClient rewardsClient,
                   ResourceProvider resources,
                   FlagResolver featureToggles,
                   KeyedValueCache cache,
                   ObservableRequestRunner cartRepository,
                   RewardsTracker loyaltyStatusStore) {
        this.context = context;
        this.loyaltyClient = rewardsClient;
        this.resources = resources;
        this.featureToggles = featureToggles;
        this.cache = cache;
        this.cartRepository = cartRepository;
        this.loyaltyStatusStore = loyaltyStatusStore;
    }

    /**
     * A success records which entitlements and campaigns are available, and an HTTP 404 records
     * that the merchant has no loyalty program; the error still reaches the subscriber.
     */
    public Single<Program> fetchLoyaltyProgram(String merchantId, boolean firstAttempt) {
        return Single.defer(() -> loadProgram(merchantId, firstAttempt))
                .doOnSuccess(this::onProgramLoaded)
                .doOnError(this::onLoyaltyError);
    }

    private SingleSource<Program> loadProgram(String merchantId, boolean firstAttempt) throws Exception {
        if (featureToggles.getBoolean(FeatureFlag.RESTAURANT_LOYALTY_MOCK)) {
            return fetchMockProgram(merchantId);
        }
        // Only a first attempt may use the cache; a retry with firstAttempt false always goes to
        // the network, which also refreshes the cached entry.
        if (firstAttempt) {
            Option<Program> loyaltyPlanResponse = cache.getValue(merchantId);

            if (loyaltyPlanResponse.isSome()) {
                // isSome was checked just above, so the unsafe get cannot fail here.
                return Single.just(OptionUnsafe.getUnsafe(loyaltyPlanResponse));
            } else {
                return fetchRemoteProgram(merchantId);
            }
        }
        return fetchRemoteProgram(merchantId);
    }

    private void onProgramLoaded(Program program) throws Exception {
        loyaltyStatusStore.trackLoyaltyAvailability(program.getEntitlements(), program.getCampaigns());
    }

    private void onLoyaltyError(Throwable error) throws Exception {
        // Only a 404 counts as "no loyalty"; other HTTP codes and non-HTTP errors leave the
        // tracker untouched.
        if (error instanceof HttpException && ((HttpException) error).code() == 404) {
            loyaltyStatusStore.trackLoyaltyEvent(LoyaltyState.NO_LOYALTY_AVAILABLE);
        }
    }

    public Single<GHSICartDataModel> applyRewards(GHSICartDataModel cart) {
        return Single.defer(() -> applyRewardsIfEnabled(cart));
    }

    private SingleSource<GHSICartDataModel> applyRewardsIfEnabled(GHSICartDataModel cart) throws Exception {
        // With cart rewards off, the cart passes through unchanged.
        return isCartRewardsEnabled() ? applyRewardFromProgram(cart) : Single.just(cart);
    }

    public Single<CartData> getCartDetails(GHSICartDataModel cart) {
        return Single.defer(() -> loadCartDetails(cart));
    }

    private SingleSource<CartData> loadCartDetails(GHSICartDataModel cart) throws Exception {
        // Cart-level rewards take priority: if cart application is on, the applied reward total is
        // shown. The checkout branch below is reached only when the checkout flag alone is on, and
        // it shows just a hint that rewards apply at checkout.
        if (isCartRewardsEnabled()) {
            // Mock mode returns fixed text without touching the cart or fetching a program.
            if (featureToggles.getBoolean(FeatureFlag.RESTAURANT_LOYALTY_MOCK)) {
                return Single.just(CartData.create("Mock cart details", "-$1.25"));
            }
            return applyRewardFromProgram(cart)
                    .flatMap(rewardedCart -> loadCartLoyaltyDetails(rewardedCart));
        }
        if (isCheckoutRewardsEnabled()) {
            return fetchLoyaltyProgram(cart.getRestaurantId(), true)
                    .flatMap(program -> buildLoyaltyDetails(program));
        }
        return Single.just(CartData.EMPTY);
    }

    private SingleSource<CartData> loadCartLoyaltyDetails(GHSICartDataModel cart) throws Exception {
        return buildRewardDetail(cart, R.string.cart_loyalty_details);
    }

    private SingleSource<CartData> buildLoyaltyDetails(Program program) throws Exception {
        // An empty entitlement list yields CartData.EMPTY, so no row is shown.
        CartData cartData = program.getEntitlements().isEmpty() ?
                CartData.EMPTY :
                CartData.create(resources.getString(R.string.cart_loyalty_details),
                        resources.getString(R.string.cart_loyalty_details_at_checkout));
        return Single.just(cartData);
    }

    public Single<CartData> getCheckoutDetails(GHSICartDataModel cart) {
        return Single.defer(() -> loadCheckoutDetails(cart));
    }

    private SingleSource<CartData> loadCheckoutDetails(GHSICartDataModel cart) throws Exception {
        // True when either checkout or cart application is on, so checkout applies the reward in
        // both modes.
        if (isCheckoutRewardsEnabled()) {
            if (featureToggles.getBoolean(FeatureFlag.RESTAURANT_LOYALTY_MOCK)) {
                return Single.just(CartData.create("Mock Checkout details", "-$1.25"));
            }

            return applyRewardFromProgram(cart)
                    .flatMap(rewardedCart -> buildCheckoutRewardDetails(rewardedCart));
        }
        return Single.just(CartData.EMPTY);
    }

    private SingleSource<CartData> buildCheckoutRewardDetails(GHSICartDataModel cart) throws Exception {
        return buildRewardDetail(cart, R.string.checkout_label_reward);
    }

    private boolean isCartRewardsEnabled() {
        return featureToggles.getBoolean(FeatureFlag.RESTAURANT_LOYALTY) && featureToggles.getBoolean(FeatureFlag.REWARDS_APPLY_AT_CART);
    }

    private boolean isCheckoutRewardsEnabled() {
        return featureToggles.getBoolean(FeatureFlag.RESTAURANT_LOYALTY) &&
                (featureToggles.getBoolean(FeatureFlag.REWARDS_APPLY_AT_CHECKOUT)
                        || featureToggles.getBoolean(FeatureFlag.REWARDS_APPLY_AT_CART));
    }

    private Single<GHSICartDataModel> applyRewardFromProgram(GHSICartDataModel cart) {
        // Fetches the program (cache allowed), keeps its entitlements only if the list is
        // non-empty, and toSingle turns the empty case into a NoSuchElementException. Errors from
        // that step, from the fetch or from the add-payment request all reach onErrorReturn and
        // become the original cart, so callers only ever get a cart, rewarded or not.
        return fetchLoyaltyProgram(cart.getRestaurantId(), true)
                .map(Program::getEntitlements)
                .filter(ListUtils::isNotEmpty)
                .toSingle()
                .map(LoyaltyService::firstProgram)
                .<GHSICartDataModel>flatMap(program -> applyProgram(cart, program))
                .onErrorReturn(error -> fallbackCart(cart, error));
    }

    /**
     * Only the first entitlement is used; the filter above guarantees the list is not empty here.
     */
    private static Entitlement firstProgram(List<Entitlement> list) throws Exception {
        return list.get(0);
    }

    private SingleSource<? extends GHSICartDataModel> applyProgram(GHSICartDataModel cart, Entitlement program) throws Exception {
        return addRewardPayment(cart, program);
    }

    private Single<GHSICartDataModel> addRewardPayment(GHSICartDataModel cart, Entitlement program) {
        // If the cart already holds a REWARD payment, the cart is returned as is, so repeated
        // calls do not add a second reward.
        for (GHSICartPaymentDataModel.PaymentTypes payment :
                cart.getAppliedPaymentTypes()) {
            if (payment.equals(GHSICartPaymentDataModel.PaymentTypes.REWARD)) {
                return Single.just(cart);
            }
        }

        // Otherwise the request carries the entitlement id, and the cart the runner emits replaces
        // the input cart downstream.
        return cartRepository.run(
                new AddPaymentRequest(
                        context,
                        program.getEntitlementId(),
                        GHSICartPaymentDataModel.PaymentTypes.REWARD,
                        null,
                        null,
                        null
                ));
    }

    private static GHSICartDataModel fallbackCart(GHSICartDataModel cart, Throwable error) throws Exception {
        return cart;
    }

    /**
     * rewardTotal is in cents: zero or a negative value yields no row, and 125 becomes 1.25 before
     * formatting with discount_format.
     */
    private Single<CartData> buildRewardDetail(GHSICartDataModel cart, int labelResId) {
        int rewardTotal = cart.getRewardTotal();
        if (rewardTotal <= 0) {
            return Single.just(CartData.EMPTY);
        }

        CartData rewardDetails = CartData.create(
                resources.getString(labelResId),
                String.format(resources.getString(R.string.discount_format),
                        rewardTotal / 100f));

        return Single.just(rewardDetails);
    }

    private Single<Program> fetchMockProgram(String merchantId) {
        // The mock program is returned only for this merchant id.
        if ("300969".equals(merchantId)) {
            return Single.just(buildMockProgram());
        }
        // Any other merchant gets a Single that never emits or errors, so subscribers keep
        // waiting.
        return Single.never();
    }

    private Single<Program> fetchRemoteProgram(String merchantId) {
        // Sends the variation id from the flag with the request; the response is written to the
        // cache before it is emitted.
        return loyaltyClient.fetchRestaurant(merchantId, featureToggles.getString(FeatureFlag.REWARDS_VARIATION_ID))
                .flatMap(program -> storeAndReturnProgram(merchantId, program));
    }

    private SingleSource<Program> storeAndReturnProgram(String merchantId, Program program) throws Exception {
        // fromCallable runs the cache write only when flatMap subscribes, right after the response
        // arrives.
        return Single.fromCallable(() -> storeProgram(merchantId, program));
    }

    private Program storeProgram(String merchantId, Program program) throws Exception {
        cache.putValue(merchantId, program);
        return program;
    }

    Program buildMockProgram() {
        // Each counter steps up until it passes its limit and then resets to 0; for example,
        // mockPointsBalance goes from 400 to 500 on the first call, climbs to 1100, and drops to 0
        // on the call after that.
        mockIdCounter = mockIdCounter > idLimit ? 0 : mockIdCounter + 1;
        mockVisitCounter = mockVisitCounter > visitLimit ? 0 : mockVisitCounter + 1;
        mockPointsBalance = mockPointsBalance > pointsCap ? 0 : mockPointsBalance + 100;
        RewardProgress progress = RewardProgress.builder()
                .setProgressItemCount(mockIdCounter)
                .setRequiredItemCount(100L)
                .setProgressVisitCount(mockVisitCounter)
                .setRequiredVisitCount(visitLimit)
                .setProgressAmount(mockPointsBalance)
                .setEarnAmount(pointsCap)
                .setRequiredSpendAmount(300L)
                .setQualifyingOrderSpendAmount(0L)
                .setRequiredItemPlural("Coffees")
                .setRequiredItemSingular("Coffee")
                .build();
        // The three campaigns share one progress object and differ only in title and
        // representation type; the single entitlement holds two active rewards, each with value
        // amount 100.
        return Program.builder()
                .setCampaigns(Arrays.asList(
                        Representation.builder()
                                .setTitle("Mock campaign #1")
                                .setRepresentationData(progress)
                                .setRepresentationType(RepresentationType.VISIT)
                                .build(),
                        Representation.builder()
                                .setTitle("Mock campaign #2")
                                .setRepresentationData(progress)
                                .setRepresentationType(RepresentationType.ITEM)
                                .build(),
                        Representation.builder()
                                .setTitle("Mock campaign #3")
                                .setRepresentationData(progress)
                                .setRepresentationType(RepresentationType.SPEND)
                                .build()
                ))
                .setEntitlements(Collections.singletonList(
                        Entitlement.builder()
                                .setEntitlementId("Entitlement1")
                                .setRewards(
                                        Arrays.asList(
                                                Reward.builder()
                                                        .setRewardName("Reward #1")
                                                        .setExpiresAt(DateTime.now())
                                                        .setLabels(Collections.emptyList())
                                                        .setExpired(false)
                                                        .setUsableNow(true)
                                                        .setUsableAsCredit(true)
                                                        .setActive(true)
                                                        .setValueAmount(100L)
                                                        .build(),
                                                Reward.builder()
                                                        .setRewardName("Reward #2")
                                                        .setExpiresAt(DateTime.now())
                                                        .setLabels(Collections.emptyList())
                                                        .setExpired(false)
                                                        .setUsableNow(true)
                                                        .setUsableAsCredit(true)
                                                        .setActive(true)
                                                        .setValueAmount(100L)
                                                        .build()
                                        )
                                )
                                .setEntitlementType(EntitlementType.REWARD)
                                .setTaxApplication(TaxApplication.POST_TAX)
                                .build()
                ))
                .setProgramTitle("Mock program title")
                .build();
    }
}
