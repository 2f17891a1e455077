/*
 * Drives the contact information screen by building an editable presentation model and fixed
 * checkout arguments from the screen's Bundle, validating name and phone input, and saving edits
 * through chained reactive calls before choosing the next screen. The presenter never holds the
 * view; it pushes actions onto a PublishSubject that the screen subscribes to and applies to
 * itself. Saving runs the contact update, then sometimes a pickup info update, and then compares
 * the edited model with the opening arguments to decide whether a name update is needed before
 * navigating. initialize must run before submit or saveContactInfo, because both read model.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.contactInformation.update.ContactUpdateInteractor;
import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCase;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.UpdateUserInfoUseCase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.formatting.StringHelper;

public class ContactInfoPresenter {

    /**
     * The operations the presenter asks of the screen; each call reaches the view only as a
     * Notifiable pushed on viewSubject.
     */
    public interface ContactInfoView {

        void showCheckout();

        void showPayment();

        void showCheckoutV2();

        void showOrderType(FulfillmentType orderType);

        void showContactInfo(ContactInformationPresentationModel model);

        void showName(String name);

        void showErrorMessage(String message);

        void showError(Throwable throwable);

        void setValid(boolean valid);

        void setEditable(boolean editable);

        void showLoading();

        void setFloatCtaVisible(boolean visible);
    }

    /**
     * Carries view actions rather than state; a PublishSubject does not replay, so a screen that
     * subscribes after initialize never receives the actions initialize emitted.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<ContactInfoView>> viewSubject;
    private final StringHelper validator;
    private final ContactInformationPresentationMapper helper;
    private final SchedulingBase apiClient;
    private final PickupInfoUseCase cartRequestFactory;
    private final UserAuthPreferences userSession;
    private final UpdateUserInfoUseCase updateRequestFactory;
    private final ContactInformationArgumentsParser checkoutInfoFactory;
    private final ContactUpdateInteractor contactInfoRepository;
    private final AnalyticsTracker analytics;
    private final FlowLabelerImpl trackingHelper;
    private final FlagResolver featureFlags;
    private final AppConfig userInfoService;
    private final ResourceProvider resolver;
    /**
     * Set to true only in initialize when the float CTA flag is on. The same value goes to
     * setFloatCtaVisible and setEditable in both save observers, so with the flag off both calls
     * receive false.
     */
    private boolean reskinnedFloatCta = false;

    /**
     * Both stay null until initialize. saveContactInfo replaces model with the edited values,
     * while checkoutInfo keeps the values the screen opened with, which dispatchUpdate compares
     * against.
     */
    private ContactInformationPresentationModel model;
    private ContactInformationArguments checkoutInfo;

    ContactInfoPresenter(final StringHelper validator,
                         final ContactInformationPresentationMapper helper,
                         final SchedulingBase apiClient,
                         final UserAuthPreferences userSession,
                         final PickupInfoUseCase cartRequestFactory,
                         final UpdateUserInfoUseCase updateRequestFactory,
                         final ContactInformationArgumentsParser checkoutInfoFactory,
                         final ContactUpdateInteractor contactInfoRepository,
                         final AnalyticsTracker analytics,
                         final FlowLabelerImpl trackingHelper,
                         final FlagResolver featureFlags,
                         final AppConfig userInfoService,
                         final ResourceProvider resolver
    ) {
        // The subject exists from construction, so getViewSubject can be subscribed to before
        // initialize emits anything.
        viewSubject = io.reactivex.subjects.PublishSubject.create();
        this.validator = validator;
        this.helper = helper;
        this.apiClient = apiClient;
        this.userSession = userSession;
        this.cartRequestFactory = cartRequestFactory;
        this.updateRequestFactory = updateRequestFactory;
        this.checkoutInfoFactory = checkoutInfoFactory;
        this.contactInfoRepository = contactInfoRepository;
        this.analytics = analytics;
        this.trackingHelper = trackingHelper;
        this.featureFlags = featureFlags;
        this.userInfoService = userInfoService;
        this.resolver = resolver;
    }

    /**
     * Reads the same arguments twice, once into the editable model and once into the fixed
     * checkout arguments; checkoutInfo must be set before buildTrackingEvent, which switches on
     * its update mode.
     */
    void initialize(final Bundle arguments) {
        model = helper.createPresentationModel(arguments);
        checkoutInfo = checkoutInfoFactory.parse(arguments);
        if (featureFlags.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION_FLOAT_CTA)) {
            reskinnedFloatCta = true;
            // Queued ahead of the validity and state actions, so a subscriber receives the loading
            // action first when the flag is on.
            viewSubject.onNext(view -> view.showLoading());
        }

        // These lambdas read model when the subscriber runs them, not when they are queued.
        viewSubject.onNext(view -> this.sendValidity(view));
        viewSubject.onNext(view -> this.sendState(view));

        analytics.trackClick(buildTrackingEvent());
    }

    private void sendValidity(final ContactInfoView view) {
        final boolean isValid = areFieldsValid(model.firstName(), model.lastName(), model.phoneNumber());
        view.setValid(isValid);
    }

    private void sendState(final ContactInfoView view) {
        view.showContactInfo(model);
    }

    public io.reactivex.subjects.PublishSubject<Notifiable<ContactInfoView>> getViewSubject() {
        return viewSubject;
    }

    /**
     * Receives the current field values. An acceptable phone is reformatted by validator.convert
     * and sent back through showName, and an unacceptable one is left as typed. Validity is sent
     * in every case; for example, an empty last name sends setValid(false) even when the phone
     * formats.
     */
    void submit(final String firstName, final String lastName, final String phoneNumber) {
        if (isAcceptable(phoneNumber)) {
            final String formatted = validator.convert(phoneNumber);
            viewSubject.onNext(view -> sendStringOrEmpty(formatted, view));
        }
        viewSubject.onNext(view -> this.sendFieldsValidity(firstName, lastName, phoneNumber, view));
    }

    /**
     * Maps a null formatted value to an empty string, so the view never receives null from this
     * path.
     */
    private static void sendStringOrEmpty(final String value, final ContactInfoView view) {
        view.showName((value == null) ? "" : value);
    }

    private void sendFieldsValidity(final String firstName, final String lastName, final String phoneNumber, final ContactInfoView view) {
        view.setValid(areFieldsValid(firstName, lastName, phoneNumber));
    }

    // A hidden phone field needs no validation.
    private boolean isAcceptable(final String phoneNumber) {
        return model.phoneVisibility() == View.INVISIBLE || validator.isValid(phoneNumber);
    }

    /**
     * The model is replaced before the first request, so dispatchUpdate sees the edited values on
     * either success branch; if a request fails, the edited model stays in place.
     */
    void saveContactInfo(final String firstName, final String lastName, final String phoneNumber) {
        model = ContactInformationPresentationModel.withNameAndPhone(model, firstName, lastName, phoneNumber);

        final ContactUpdateInteractor.UpdateParams params = ContactUpdateInteractor.UpdateParams.create(phoneNumber, checkoutInfo.updateMode(), checkoutInfo.checkoutModel().getOrderType());

        // The contact update yields a Boolean. True adds a pickup info update before dispatching,
        // false dispatches at once, and an error shows only the unknown error message and ends the
        // flow.
        apiClient.subscribeSingle(contactInfoRepository.execute(params), new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(final Boolean isSuccessful) {
                if (isSuccessful) {
                    // Sends the edited name, the edited phone and the account email. A failure
                    // shows the throwable and never reaches dispatchUpdate, so no navigation
                    // follows.
                    apiClient.subscribeSingle(cartRequestFactory.execute(buildPickupInfo()), new io.reactivex.observers.DisposableSingleObserver<GHSICartDataModel>() {
                        @Override
                        protected void onStart() {
                            // onStart runs when the subscription begins, before any result
                            // arrives, so setEditable receives reskinnedFloatCta before the
                            // outcome is known.
                            viewSubject.onNext(view -> this.sendStartState(view));
                        }

                        @Override
                        public void onSuccess(final GHSICartDataModel ghsicartDataModel) {
                            viewSubject.onNext((view) -> this.sendSuccessState(view));
                            dispatchUpdate();
                        }

                        @Override
                        public void onError(final Throwable throwable) {
                            viewSubject.onNext(view -> this.sendErrorState(view));
                            viewSubject.onNext(view -> sendError(throwable, view));
                        }

                        private static void sendError(final Throwable throwable, final ContactInfoView view) {
                            view.showError(throwable);
                        }

                        private void sendErrorState(final ContactInfoView view) {
                            view.setFloatCtaVisible(reskinnedFloatCta);
                        }

                        private void sendSuccessState(final ContactInfoView view) {
                            view.setFloatCtaVisible(reskinnedFloatCta);
                        }

                        private void sendStartState(final ContactInfoView view) {
                            view.setEditable(reskinnedFloatCta);
                        }
                    });
                } else {
                    dispatchUpdate();
                }
            }

            @Override
            public void onError(final Throwable throwable) {
                // Shows a fixed resource string rather than the throwable's message, unlike
                // UpdateObserver, which passes throwable.getMessage().
                viewSubject.onNext((view) -> this.sendUnknownError(view));
            }

            private void sendUnknownError(final ContactInfoView view) {
                view.showErrorMessage(resolver.getString(R.string.error_message_unknown_v2));
            }
        });
    }

    /**
     * Compares the saved model with the opening arguments. For example, a screen opened with Ana
     * Li and saved as Ana Lee gives a name flag of true, while a changed phone with the same names
     * sets only the phone flag. Both flags travel in YourInfoUpdate, but handleUpdate branches
     * only on the name flag.
     */
    private void dispatchUpdate() {
        final boolean isFirstOrLastNameWasModified = !model.firstName().equals(checkoutInfo.firstName()) || !model.lastName().equals(checkoutInfo.lastName());
        final boolean isPhoneNumberWasModified = !model.phoneNumber().equals(checkoutInfo.phoneNumber());

        final YourInfoUpdate infoUpdate = YourInfoUpdate.create(
                model.firstName(),
                model.lastName(),
                model.phoneNumber(),
                checkoutInfo.updateMode(),
                checkoutInfo.checkoutModel().getOrderType(),
                isFirstOrLastNameWasModified,
                isPhoneNumberWasModified
        );

        handleUpdate(infoUpdate);
    }

    /**
     * Joins the first and last names with one space, so Ana and Lee give "Ana Lee"; the email
     * comes from userSession's auth data rather than from the form.
     */
    private GHSPickupInfoDataModel buildPickupInfo() {
        final GHSPickupInfoDataModel pickupInfo = new GHSPickupInfoDataModel(null, null);
        pickupInfo.setName(String.format("%s %s", model.firstName(), model.lastName()));
        pickupInfo.setPhone(model.phoneNumber());
        pickupInfo.setEmail(userSession.getUserAuth().getEmail());
        return pickupInfo;
    }

    /**
     * All three checks must pass; when the phone field is invisible, isAcceptable returns true, so
     * only the two names decide.
     */
    private boolean areFieldsValid(final String firstName, final String lastName, final String phoneNumber) {
        return StringUtils2.isNotEmpty(firstName) && StringUtils2.isNotEmpty(lastName) && isAcceptable(phoneNumber);
    }

    /**
     * There are three outcomes. A name change on a pickup order in EDIT mode navigates without
     * saving. Any other name change saves through UpdateObserver, which stores the phone and
     * navigates on completion. No name change stores the phone and navigates at once.
     */
    private void handleUpdate(
            final YourInfoUpdate update) {

        if (update.isFirstOrLastNameWasModified()) {
            if (update.getOrderType() == FulfillmentType.PICKUP &&
                    update.getUpdateMode() == YourInfoUpdate.UpdateMode.EDIT) {
                navigateNext();
            } else {
                saveUpdate(update);
            }
        } else {
            // On this path the phone is only handed to userInfoService; no update request is sent.
            userInfoService.setPhoneNumber(update.getNewPhoneNumber());
            navigateNext();
        }
    }

    private void saveUpdate(final YourInfoUpdate update) {
        // UpdateObserver, not this method, handles the outcome, including storing the phone and
        // navigating on completion.
        apiClient.subscribeCompletable(updateRequestFactory.execute(update), new UpdateObserver(update));
    }

    /**
     * Payment is checked before address, so an order missing both goes to showOrderType; the
     * checkout flag decides only when neither is missing.
     */
    private void navigateNext() {
        final AccountInfoCheckoutModel checkoutModel = checkoutInfo.checkoutModel();

        if (checkoutModel.isMissingPayment()) {
            viewSubject.onNext(view -> sendOrderType(view));
        } else if (checkoutModel.isMissingAddress()) {
            viewSubject.onNext(ContactInfoView::showCheckout);
        } else {
            navigateToCheckout();
        }
    }

    private void sendOrderType(final ContactInfoView view) {
        view.showOrderType(checkoutInfo.checkoutModel().getOrderType());
    }

    private void navigateToCheckout() {
        // With CHECKOUT_V2 on, showCheckoutV2 is called; otherwise showPayment is the final call
        // of this path.
        if (featureFlags.getBoolean(FeatureFlag.CHECKOUT_V2)) {
            viewSubject.onNext(ContactInfoView::showCheckoutV2);
        } else {
            viewSubject.onNext(ContactInfoView::showPayment);
        }
    }

    /**
     * SETTINGS and EDIT produce account-info events through the static create. Every other update
     * mode falls to default, the only branch that attaches the flow labeler, and it files the
     * event under order processing.
     */
    private AnalyticsEvent2 buildTrackingEvent() {
        final AnalyticsEvent2 event;
        switch (checkoutInfo.updateMode()) {
            case SETTINGS:
                event = AnalyticsEvent2.create(
                        FeatureArea.CONVENIENCE_FEATURES,
                        FlowStep.USER_ACCOUNT_INFO,
                        "edit info_name"
                );
                break;
            case EDIT:
                event = AnalyticsEvent2.create(
                        FeatureArea.CONVENIENCE_FEATURES,
                        FlowStep.USER_ACCOUNT_INFO,
                        "edit info_personal"
                );
                break;
            default:
                event = AnalyticsEvent2
                        .builder(
                                FeatureArea.CORE_ORDERING_EXP,
                                FlowStep.ORDER_PROCESSING,
                                "enter info_personal"
                        )
                        .setFlowLabeler(trackingHelper)
                        .build();
        }
        return event;
    }

    /**
     * Declared as an inner, non-static class so it can reach the presenter's viewSubject,
     * reskinnedFloatCta, userInfoService and navigateNext. It keeps the update so the new phone
     * can be stored on completion.
     */
    public class UpdateObserver extends io.reactivex.observers.DisposableCompletableObserver {
        private final YourInfoUpdate update;

        UpdateObserver(final YourInfoUpdate update) {
            this.update = update;
        }

        @Override
        protected void onStart() {
            viewSubject.onNext(view -> this.sendStartState(view));
        }

        @Override
        public void onComplete() {
            // The phone is stored before the success state and navigation, and only on completion;
            // an error leaves it unchanged.
            userInfoService.setPhoneNumber(update.getNewPhoneNumber());
            viewSubject.onNext(view -> this.sendSuccessState(view));
            navigateNext();
        }

        @Override
        public void onError(final Throwable throwable) {
            viewSubject.onNext(view -> this.sendErrorState(view));
            // The error state is queued before the message, so the view gets setFloatCtaVisible
            // first; the message text comes from the throwable and may be null.
            viewSubject.onNext(view -> sendErrorMessage(throwable, view));
        }

        private static void sendErrorMessage(final Throwable throwable, final ContactInfoView view) {
            view.showErrorMessage(throwable.getMessage());
        }

        private void sendErrorState(final ContactInfoView view) {
            view.setFloatCtaVisible(reskinnedFloatCta);
        }

        private void sendSuccessState(final ContactInfoView view) {
            view.setFloatCtaVisible(reskinnedFloatCta);
        }

        private void sendStartState(final ContactInfoView view) {
            view.setEditable(reskinnedFloatCta);
        }
    }
}
