/*
 * Builds the list of saved payment items by loading credit cards, PayPal accounts, an optional
 * Venmo account and an optional Google Pay entry at once, then joining them. execute unpacks
 * LoadPaymentListParams into loadPaymentList, which zips four Singles. Each loader first checks
 * the payment-type filter and returns an empty result for a kind that is filtered out; otherwise
 * it fetches from PaymentMethods and turns each record into an item through PaymentItemMapper. The
 * selectable flag and the selected id are passed down to the mapper, so each item knows whether it
 * is shown and whether it is selected.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.AndroidPayItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.CreditCardItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.PayPalItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.VenmoItem;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class LoadPaymentListUseCase implements ParamSingleUseCase<LoadPaymentListUseCase.LoadPaymentListParams, List<BasePaymentItem>> {

    /**
     * Source of the vaulted cards, the PayPal accounts and the Venmo account.
     */
    private final PaymentMethods checkoutRepository;
    /**
     * Feature-flag lookup, used only for the Google Pay check.
     */
    private final FlagResolver preferences;
    private final WalletReadinessChecker googlePayHelper;
    private final PaymentItemMapper mapper;

    LoadPaymentListUseCase(
            PaymentMethods checkoutRepository,
            FlagResolver preferences,
            WalletReadinessChecker googlePayHelper,
            PaymentItemMapper mapper) {
        this.checkoutRepository = checkoutRepository;
        this.preferences = preferences;
        this.googlePayHelper = googlePayHelper;
        this.mapper = mapper;
    }

    @Override
    public Single<List<BasePaymentItem>> execute(LoadPaymentListParams params) {
        return loadPaymentList(
                params.isSelectable(),
                params.getPaymentTypeFilter(),
                params.getSelectedId()
        );
    }

    private Single<List<BasePaymentItem>> loadPaymentList(
            boolean selectable,
            GHSICartPaymentDataModel.PaymentTypes paymentTypeFilter,
            String selectedId) {
        // zip waits for all four Singles to succeed and fails as soon as any one of them errors,
        // so a single failed fetch produces no list at all.
        return Single.zip(
                loadCreditCards(selectable, paymentTypeFilter, selectedId),
                loadGooglePay(selectable),
                loadPayPal(selectable, paymentTypeFilter, selectedId),
                loadVenmo(selectable, paymentTypeFilter, selectedId), (creditCards, googlePay, paypal, venmo) -> {
                    // The order is fixed: cards, then Google Pay, then PayPal accounts, then
                    // Venmo. For example, two cards, no Google Pay, one PayPal account and a Venmo
                    // account give a four-item list of card, card, PayPal, Venmo.
                    List combined = new ArrayList<>();
                    combined.addAll(creditCards);
                    // Each Option result adds at most one item, and nothing when it is none.
                    if (googlePay.isSome()) {
                        combined.add(OptionUnsafe.getUnsafe(googlePay));
                    }
                    combined.addAll(paypal);
                    if (venmo.isSome()) {
                        combined.add(OptionUnsafe.getUnsafe(venmo));
                    }
                    return combined;
                });
    }

    private Single<List<CreditCardItem>> loadCreditCards(
            boolean selectable,
            GHSICartPaymentDataModel.PaymentTypes paymentTypeFilter,
            String selectedId) {

        // Return empty if the filter is set and this is not the filter we want
        if (paymentTypeFilter != null && paymentTypeFilter != GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD) {
            return Single.just(Collections.emptyList());
        }

        // Flattens the fetched list, maps each card with the same selectable flag and selected id,
        // then collects the items back. An empty vault gives an empty list, and toList keeps the
        // source order.
        return checkoutRepository.getVaultedCreditCards()
                // Break the list into individual items
                .flattenAsObservable(list -> list)
                // Map individual items to creditcardItems
                .map(model -> mapper.createCreditCardItem(model, selectable, selectedId))
                // Collect the list back
                .toList();
    }

    private Single<Option<AndroidPayItem>> loadGooglePay(boolean selectable) {
        // Google Pay ignores the type filter. It is offered only when the list is not selectable,
        // the GOOGLE_PAY flag is on and a wallet is installed, so with selectable true it is never
        // added.
        if (!selectable && isGooglePayAvailable()) {
            // fromCallable defers building the item until subscription. An exception thrown by the
            // mapper becomes an error of this Single, and so of the zip.
            return Single.fromCallable(this::createGooglePayItem);
        }
        return Single.just(Option.none());
    }

    private Option createGooglePayItem() throws Exception {
        return Option.ofObj(mapper.createGooglePayItem());
    }

    private boolean isGooglePayAvailable() {
        // The flag is read first, so the wallet check runs only when the flag is on.
        return preferences.getBoolean(FeatureFlag.GOOGLE_PAY)
                && googlePayHelper.isWalletInstalled();
    }

    private Single<List<PayPalItem>> loadPayPal(
            boolean selectable,
            GHSICartPaymentDataModel.PaymentTypes paymentTypeFilter,
            String selectedId) {
        // Return empty if the filter is set and this is not the filter we want
        if (paymentTypeFilter != null && paymentTypeFilter != GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS) {
            return Single.just(Collections.emptyList());
        }

        // Takes the same flatten, map and collect path as the cards. PAYPAL_EXPRESS is the only
        // filter value other than null that lets it through.
        return checkoutRepository.getVaultedPayPalAccounts()
                // Break the list into individual items
                .flattenAsObservable(list -> list)
                // Map individual items to PayPal items
                .map(model -> mapper.createPayPalItem(model, selectable, selectedId))
                // Collect the list back
                .toList();
    }

    private Single<Option<VenmoItem>> loadVenmo(
            boolean selectable,
            GHSICartPaymentDataModel.PaymentTypes paymentTypeFilter,
            String selectedId) {
        // Only a null filter or VENMO_PAY reaches the repository; any other filter value gives
        // none.
        if (paymentTypeFilter != null && paymentTypeFilter != GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY) {
            return Single.just(Option.none());
        }
        return checkoutRepository.getVaultedVenmoAccount()
                .map(venmoAccount -> {
                    // A missing Venmo account maps to none, so the combined list has no Venmo
                    // entry.
                    if (venmoAccount.isSome()) {
                        return Option.ofObj(mapper.createVenmoItem(
                                OptionUnsafe.getUnsafe(venmoAccount), selectable, selectedId));
                    }
                    return Option.none();
                });
    }


    /**
     * Parameter object for execute. create builds a LoadPaymentListParamsValue, which rejects a
     * null selectedId and allows a null filter to mean all kinds.
     */
    public static abstract class LoadPaymentListParams {
        public static LoadPaymentListParams create(
                boolean selectable,
                GHSICartPaymentDataModel.PaymentTypes paymentTypefilter,
                String selectedId) {
            return new LoadPaymentListParamsValue(selectable, paymentTypefilter, selectedId);
        }

        public abstract boolean isSelectable();
        public abstract GHSICartPaymentDataModel.PaymentTypes getPaymentTypeFilter();
        public abstract String getSelectedId();
    }
}
