/*
 * Loads the presentation models for the credit split screen. If the allocations repository already
 * holds cached credits, they are mapped straight to presentation models. Otherwise it waits for
 * the first signed-in user from the auth provider, builds one credit for that user from the event
 * and split context in the load parameters, and returns it as a one-item list. No user before the
 * auth stream completes, or any error along the way, gives an empty list instead.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories.UuidResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class CreditsModelLoader
    implements ParamSingleUseCase<CreditsModelLoader.LoadParams, List<SplitAllocatedDinerPresentationModel>>
{

    private final CreditItemMapper cartCreditsProvider;
    private final UserAuthProvider receiptRepository;
    private final AllocationsRepository creditsRepository;
    private final UuidResolver uuidResolver;
    private final CreditStateParser userProvider;

    /**
     * One shared immutable empty list serves as the result both when no user arrives and on error.
     */
    private final List<SplitAllocatedDinerPresentationModel> emptyCredits = Collections.emptyList();

    CreditsModelLoader(
            CreditItemMapper cartCreditsProvider,
            UserAuthProvider receiptRepository,
            AllocationsRepository creditsRepository,
            UuidResolver uuidResolver,
            CreditStateParser userProvider)
    {
        this.cartCreditsProvider = cartCreditsProvider;
        this.receiptRepository = receiptRepository;
        this.creditsRepository = creditsRepository;
        this.uuidResolver = uuidResolver;
        this.userProvider = userProvider;
    }

    @Override
    public io.reactivex.Single<List<SplitAllocatedDinerPresentationModel>> execute(LoadParams data) {
        // defer reads the cache on each subscription, so a later subscription sees credits cached
        // after the Single was created.
        return io.reactivex.Single.defer(() -> buildCreditModels(data));
    }

    private io.reactivex.SingleSource buildCreditModels(LoadParams data) throws Exception {
        List<AllocatedDinerCredit> cachedCredits = creditsRepository.getCachedItems();

        // A non-empty cache takes priority, and the event and split context in the parameters are
        // then not used.
        if (cachedCredits.size() > 0) {
            return io.reactivex.Single.just(cartCreditsProvider.toPresentationModels(cachedCredits));
        }

        return receiptRepository.observeUserAuth()
                .filter(polanski.option.Option::isSome)
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .map(userAuth -> buildCreditModel(data, userAuth))
                .first(emptyCredits)
                .onErrorReturn(error -> emptyOnError(error));
    }

    private List buildCreditModel(LoadParams data, GHSIUserAuthDataModel ownerUser) throws Exception {
        AllocatedDinerCredit ownerCredit = createCreditModel(ownerUser, data.getInstance(), data.getCreditsData());
        return Collections.singletonList(cartCreditsProvider.toPresentationModel(ownerCredit));
    }

    private List emptyOnError(Throwable error) throws Exception {
        return emptyCredits;
    }

    private String formatUserName(GHSIUserAuthDataModel userAuth) {
        String firstName = StringUtils.nullToEmpty(userAuth.getFirstName()).trim();
        String lastName = StringUtils.nullToEmpty(userAuth.getLastName()).trim();

        // Each part is null-safe and trimmed before joining, so a first name " Alex " and a null
        // last name give "Alex " with a trailing space.
        return firstName + " " + lastName;
    }

    private AllocatedDinerCredit createCreditModel(GHSIUserAuthDataModel user, IEventInstance event, CreditSplitContext allocation) {
        String dinerName = formatUserName(user);

        // UUID.fromString throws IllegalArgumentException when the udid is not a valid UUID
        // string; inside the loader's stream that becomes the empty result.
        UUID memberId = UUID.fromString(user.getUdid());
        String externalMemberId = uuidResolver.resolve(memberId);

        String email = StringUtils.nullToEmpty(user.getEmail());
        List<String> coOccurringIds = allocation.coOccurringEventIds().get(event.getId());
        // An event with no entry in the co-occurring map gets a new empty list instead of null.
        if (coOccurringIds == null) {
            coOccurringIds = new ArrayList<>();
        }
        // The cap is the lower of the cart total and the event's available amount; for a total of
        // 2500 and 1500 available it is 1500.
        int maxAmount = Math.min(allocation.splitSetupParams().cartInfo().getTotal(), event.getAmountAvailableCents());
        // A null state defaults to the DISABLED constant; a non-null string naming no
        // ValidationMode constant makes valueOf throw, which again leads to the empty result.
        ValidationMode billingNumberValidation = ValidationMode.valueOf(event.getBillableNumberState() != null ? event.getBillableNumberState() : "DISABLED");
        String expenseCode = StringUtils.nullToEmpty(event.getExpenseCodeAlias());
        String expenseCodeRegex = StringUtils.nullToEmpty(event.getExpenseCodeRegex());
        RequirementLevel expenseCommentRequired = userProvider.parse(event.getExpenseCommentState());


        // Both the event's full available amount and the capped value computed above are passed,
        // so the credit carries each of them.
        return AllocatedDinerCredit.create(event.getId(),
                coOccurringIds,
                externalMemberId,
                dinerName,
                email,
                event.getAmountAvailableCents(),
                maxAmount,
                billingNumberValidation,
                expenseCode,
                true,
                expenseCodeRegex,
                expenseCommentRequired);
    }

    public static abstract class LoadParams {

        /**
         * Parameters are built only through this factory, which pairs the event with its split
         * context.
         */
        public static LoadParams of(IEventInstance event, CreditSplitContext allocation) {
            return new EventInstanceParams(event, allocation);
        }

        public abstract IEventInstance getInstance();

        public abstract CreditSplitContext getCreditsData();
    }
}
