/*
 * Drives the address-confirmation screen without holding a view: every update is a Notifiable
 * lambda pushed into a PublishSubject that the activity subscribes to and runs against itself.
 * start() caches the floating-CTA flag and loads the cart's current delivery address through
 * CurrentAddressSource. saveAddress loads it again, edits it with the form values, optionally
 * saves it as a named address through AddressMatchFunction, stores it on the cart through
 * AddressSaveAction and moves to checkout. All async work is subscribed through dataManager, and
 * onCheckoutCancelled clears it. start() must run first, since floatCtaEnabled is read by every
 * later loading-state call.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.presentation;

import android.view.View;

import com.eat24.app.R;
import com.google.android.gms.maps.model.LatLng;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressMatchFunction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressSaveAction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.CurrentAddressSource;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.List;

public class AddressConfirmationPresenter {

    AddressConfirmationPresenter(
            SchedulingBase dataManager,
            AddressMatchFunction addressMatchFunction,
            CurrentAddressSource currentAddressSource,
            AddressSaveAction addressSaveAction,
            AnalyticsTracker analytics,
            FlagResolver featureToggles,
            FlowLabelerImpl analyticsContext,
            AppConfig userProfile,
            ResourceProvider stringResolver
    ) {
        this.dataManager = dataManager;
        this.addressMatchFunction = addressMatchFunction;
        this.currentAddressSource = currentAddressSource;
        this.addressSaveAction = addressSaveAction;
        this.analytics = analytics;
        this.featureToggles = featureToggles;
        this.analyticsContext = analyticsContext;
        this.userProfile = userProfile;
        this.stringResolver = stringResolver;
    }

    public interface AddressConfirmationView {
        void showUnknownError();

        void setFormVisibility(int visibility);

        void showLocation(LatLng coordinates);

        void setAddressError(String error);

        void setAddressFields(String line1, String line2, String notes);

        void startSubmitting(boolean submitting);

        void navigateToCheckout();

        void finishSubmitting(boolean submitting);

        void navigateToCheckoutV2();

        void setKeyboardAdjusted(boolean forFloatingButton);
    }

    /**
     * A PublishSubject keeps nothing, so events sent while no one is subscribed are dropped; the
     * view must subscribe before start().
     */
    private final io.reactivex.subjects.Subject<Notifiable<AddressConfirmationView>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    private final AddressMatchFunction addressMatchFunction;
    private final AddressSaveAction addressSaveAction;
    private final CurrentAddressSource currentAddressSource;
    private final SchedulingBase dataManager;
    private final AnalyticsTracker analytics;
    private final FlagResolver featureToggles;
    private final FlowLabelerImpl analyticsContext;
    private final AppConfig userProfile;
    private final ResourceProvider stringResolver;

    /**
     * Set once in start() and passed to every startSubmitting, finishSubmitting and
     * setKeyboardAdjusted call; stays false if start() has not run.
     */
    private boolean floatCtaEnabled = false;

    io.reactivex.subjects.Subject<Notifiable<AddressConfirmationView>> getViewSubject() {
        return viewSubject;
    }

    void start() {
        floatCtaEnabled = featureToggles.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION_FLOAT_CTA);
        setSubmitting(false);
        viewSubject.onNext(this::applyKeyboardLayout);
    }

    private void applyKeyboardLayout(AddressConfirmationView view) {
        view.setKeyboardAdjusted(floatCtaEnabled);
    }

    private void applySubmitFinished(AddressConfirmationView view) {
        view.finishSubmitting(floatCtaEnabled);
    }

    /**
     * Called with false from start() and with true when the change-address screen returns OK; the
     * true case reloads the shown address without logging the enter-info event again.
     */
    void setSubmitting(boolean inPlace) {
        // Any loading state left from an earlier submit is cleared before the reload begins.
        viewSubject.onNext(this::applySubmitFinished);
        dataManager.subscribeSingle(currentAddressSource.execute(), new io.reactivex.observers.DisposableSingleObserver<GHSIAddressDataModel>() {
            @Override
            public void onSuccess(GHSIAddressDataModel address) {
                viewSubject.onNext(view -> applyAddress(address, view));
            }

            private void applyAddress(GHSIAddressDataModel address, AddressConfirmationView view) {
                String line1 = address.getAddress1();
                // line2 comes from formatAddressLine, while the notes field is filled with
                // address2.
                String line2 = formatAddressLine(address);
                String notes = address.getAddress2();
                view.setAddressFields(line1, line2, notes);
                view.showLocation(new LatLng(Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude())));
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });

        if (!inPlace) {
            trackEnterInfo();
        }
    }

    void onCheckoutCancelled() {
        dataManager.clear();
    }

    /**
     * label is the address text the user typed; with isNew false it is ignored entirely. Example:
     * isNew true and label "  " shows the name warning and loads nothing, while isNew false and
     * label "" proceeds and navigates straight on.
     */
    void saveAddress(String apartment, String notes, boolean isNew, String label) {
        boolean nameInvalid = StringUtils.isBlank(label);

        if (isNew && nameInvalid) {
            viewSubject.onNext(this::showNameWarning);
            return;
        }
        dataManager.subscribeSingle(currentAddressSource.execute(), new io.reactivex.observers.DisposableSingleObserver<GHSIAddressDataModel>() {
            @Override
            public void onSuccess(GHSIAddressDataModel address) {
                // The loaded address object is edited in place, so the match call and the cart
                // save below both see the filled phone, apartment and notes. Blank apartment or
                // notes leave the stored values unchanged.
                if (address.getPhone() == null) {
                    address.setPhone(userProfile.getPhoneNumber());
                }
                if (StringUtils.isNotBlank(apartment)) {
                    address.setAddress2(apartment);
                }
                if (StringUtils.isNotBlank(notes)) {
                    address.setDeliveryInstructions(notes);
                }

                // The early return above means nameInvalid is false whenever isNew is true here,
                // so this branch depends only on isNew.
                if (!nameInvalid && isNew) {
                    address.setLabel(label);
                    dataManager.subscribeSingle(addressMatchFunction.execute(address), new AddressSaveObserver());
                } else {
                    // Without a named save, navigation happens right away; with one,
                    // AddressSaveObserver navigates only after the save succeeds.
                    navigateNext();
                }
                // Runs in both branches, so the cart gets the edited address whether or not it was
                // saved as named; its failure only shows the unknown-error dialog.
                saveAddressToCart(address);
            }

            @Override
            public void onError(Throwable throwable) {
                viewSubject.onNext(AddressConfirmationView::showUnknownError);
            }
        });
    }

    private void showNameWarning(AddressConfirmationView view) {
        view.setAddressError(stringResolver.getString(R.string.address_confirmation_address_name_warning));
    }

    private void saveAddressToCart(GHSIAddressDataModel address) {
        // Completion needs no view update; only an error reaches the screen.
        dataManager.subscribeCompletable(addressSaveAction.execute(address), new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onError(Throwable throwable) {
                viewSubject.onNext(AddressConfirmationView::showUnknownError);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    void navigateNext() {
        // The CHECKOUT_V2 flag is read on each call, unlike the floating-CTA flag cached in
        // start().
        if (featureToggles.getBoolean(FeatureFlag.CHECKOUT_V2)) {
            viewSubject.onNext(AddressConfirmationView::navigateToCheckoutV2);
        } else {
            viewSubject.onNext(AddressConfirmationView::navigateToCheckout);
        }
    }

    void validateName(String name) {
        // A non-blank name clears the field error; a blank one leaves it as is, since only
        // saveAddress sets it.
        if (StringUtils.isNotBlank(name)) {
            viewSubject.onNext(AddressConfirmationPresenter::clearError);
        }
    }

    private static void clearError(AddressConfirmationView view) {
        view.setAddressError(null);
    }

    private static void setInfoVisibility(boolean isChecked, AddressConfirmationView view) {
        view.setFormVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    void setDisplayState(boolean checked) {
        viewSubject.onNext(view -> setInfoVisibility(checked, view));
    }

    private String formatAddressLine(GHSIAddressDataModel address) {
        // Joins with single spaces, e.g. city Austin, state TX, zip 78701 gives "Austin TX 78701";
        // a null part appears as the text null.
        return address.getCity() + " " + address.getState() + " " + address.getZip();
    }

    /**
     * Sent only from setSubmitting(false), i.e. on start() and not on the reload after the
     * change-address screen.
     */
    private void trackEnterInfo() {
        AnalyticsEvent2 event =
                AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.ORDER_PROCESSING, "enter info_address")
                        .setFlowLabeler(analyticsContext)
                        .build();

        analytics.trackClick(event);
    }


    /**
     * Logged with the label successful or error from AddressSaveObserver.
     */
    private void trackSaveResult(String saveResult) {
        analytics.trackAnalyticsEvent(
                OrderDetails.builder("user account settings", "address_save").setEventLabel(saveResult).build()
        );
    }

    /**
     * Observes the named-address save. RxJava calls onStart on subscribe, so the loading state
     * shows before the result; success ends loading, goes to checkout and logs successful, while
     * error ends loading, shows the error dialog and logs error without navigating.
     */
    public class AddressSaveObserver extends io.reactivex.observers.DisposableSingleObserver<List<GHSIAddressDataModel>> {
        @Override
        public void onStart() {
            viewSubject.onNext(this::applySubmitStart);
        }

        private void applySubmitStart(AddressConfirmationView view) {
            view.startSubmitting(floatCtaEnabled);
        }

        @Override
        public void onSuccess(List<GHSIAddressDataModel> addressResponses) {
            viewSubject.onNext(AddressSaveObserver.this::applySubmitSuccess);
            navigateNext();
            trackSaveResult("successful");
        }

        @Override
        public void onError(Throwable e) {
            viewSubject.onNext(this::applySubmitError);
            trackSaveResult("error");
        }

        private void applySubmitSuccess(AddressConfirmationView view) {
            view.finishSubmitting(floatCtaEnabled);
        }

        private void applySubmitError(AddressConfirmationView view) {
            view.finishSubmitting(floatCtaEnabled);
            view.showUnknownError();
        }
    }
}
