/*
 * Drives the saved-payments screen by turning user actions and use-case results into commands for
 * a view and a navigation listener. Each command is a Notifiable lambda pushed onto one of two
 * PublishSubjects, which the screen reads through getViewEvents and getNavigationEvents; a
 * PublishSubject replays nothing, so commands emitted before that subscription are not delivered.
 * All work runs through the scheduling executor. The first load waits for both the saved payments
 * and the Google Pay action to finish, while selecting, saving or deleting a payment ends by
 * reloading the list. The selected id, type filter and title flag are shared state set by
 * applyArgs and read by every list load.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.DeletePaymentUseCase;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.GetSavedPaymentsUseCase;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.LoadPaymentListUseCase;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.SelectPaymentUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DeletedPaymentDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.List;

public class SavedPaymentListPresenter {
    private final AnalyticsTracker analytics;
    private final FlowLabelerImpl flowLabeler;
    private final ResourceProvider stringResolver;
    private final GooglePayAction googlePayAction;
    private final SchedulingBase useCaseExecutor;

    private final GetSavedPaymentsUseCase getPaymentsUseCase;
    private final DeletePaymentUseCase deletePaymentUseCase;
    private final SelectPaymentUseCase selectPaymentUseCase;
    private final LoadPaymentListUseCase paymentListUseCase;

    /**
     * Commands for the view, each a lambda the subscriber runs against its SavedPaymentsView; they
     * are emitted from direct calls and from use-case callbacks alike.
     */
    private final io.reactivex.subjects.Subject<Notifiable<SavedPaymentsView>> viewCommands;
    private final io.reactivex.subjects.Subject<Notifiable<NavigationEvents>> navigationEvents;

    /**
     * Payment to mark as selected in the list; replaced by applyArgs and by any non-null id passed
     * to storeSelectedPayment.
     */
    private String selectedPaymentId = "";
    /**
     * Both flags are set once their fetch finishes, on success or on error, and onDataLoaded acts
     * only when both are true.
     */
    private boolean paymentsFetched;
    private boolean userInfoFetched;
    private GHSICartPaymentDataModel.PaymentTypes paymentType;
    /**
     * True when the screen was opened with a non-blank selected id; it picks the title, sets edit
     * mode and is passed to the list use case.
     */
    private boolean hasSavedPaymentsTitle;

    public interface SavedPaymentsView {
        void showNoDeleteDialog(BasePaymentItem payment, String title, String message, String button);

        void showDeleteDialog(BasePaymentItem payment, String title, String message, String positiveButton, String negativeButton, String toastMessage);

        void showErrorDialog(String errorTitle, String errorMessage, String positiveButton);

        void showPayments(List<BasePaymentItem> paymentsList);

        void setLoading(boolean loading);

        void setTitle(String title);

        void setEditMode(boolean isEditMode);

        void showMessage(String message);

        void showPaymentsContent();
    }

    public interface NavigationEvents {
        void navigate();
    }

    /**
     * Package-private; SavedPaymentListPresenterFactory builds it from injected providers. The two
     * subjects are created here and never replaced.
     */
    SavedPaymentListPresenter(AnalyticsTracker analytics,
                              FlowLabelerImpl flowLabeler,
                              ResourceProvider stringResolver,
                              GetSavedPaymentsUseCase getPaymentsUseCase,
                              DeletePaymentUseCase deletePaymentUseCase,
                              GooglePayAction googlePayAction,
                              SelectPaymentUseCase selectPaymentUseCase,
                              LoadPaymentListUseCase paymentListUseCase,
                              SchedulingBase useCaseExecutor) {
        this.viewCommands = io.reactivex.subjects.PublishSubject.create();
        this.navigationEvents = io.reactivex.subjects.PublishSubject.create();

        this.analytics = analytics;
        this.flowLabeler = flowLabeler;
        this.stringResolver = stringResolver;
        this.googlePayAction = googlePayAction;
        this.useCaseExecutor = useCaseExecutor;

        this.getPaymentsUseCase = getPaymentsUseCase;
        this.deletePaymentUseCase = deletePaymentUseCase;
        this.selectPaymentUseCase = selectPaymentUseCase;
        this.paymentListUseCase = paymentListUseCase;
    }

    /**
     * Values set here are read by showActionBarTitle, updateEditMode and loadPaymentList, so a
     * call after onCreate leaves the first list load with the initial id and a null filter. For
     * example a selected id of "card-1" makes the title flag true.
     */
    void applyArgs(SavedPaymentListActivityArgs args) {
        selectedPaymentId = args.getSelectedId();
        paymentType = args.getFilter();
        hasSavedPaymentsTitle = !StringUtils.isBlank(selectedPaymentId);
    }

    /**
     * Queues the title command and starts a list load at once, without waiting for
     * loadPaymentsIfNeeded; the title lambda reads the flag when the view runs it.
     */
    void onCreate() {
        viewCommands.onNext(this::showActionBarTitle);
        loadPaymentList();
    }

    private void showActionBarTitle(SavedPaymentsView view) {
        if (hasSavedPaymentsTitle) {
            view.setTitle(stringResolver.getString(R.string.action_bar_title_saved_payments));
        } else {
            view.setTitle(stringResolver.getString(R.string.action_bar_title_payment));
        }
    }

    /**
     * On the first call each fetch whose flag is still false is started; once both flags are set,
     * later calls only show the content again. A click event is tracked on every call, whichever
     * branch runs.
     */
    void loadPaymentsIfNeeded() {
        if (paymentsFetched && userInfoFetched) {
            viewCommands.onNext(SavedPaymentsView::showPaymentsContent);
        } else {
            if (!paymentsFetched) {
                useCaseExecutor.subscribeSingle(getPaymentsUseCase.execute(), new InitialLoadCallback());
            }
            if (!userInfoFetched) {
                // An error is handled like completion, so the screen still shows its content when
                // the Google Pay action fails.
                useCaseExecutor.subscribeCompletable(googlePayAction.execute(), new CompletableObserverAdapter() {
                    @Override
                    public void onComplete() {
                        userInfoFetched = true;
                        onDataLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        userInfoFetched = true;
                        onDataLoaded();
                    }
                });
            }
        }

        analytics.trackClick(AnalyticsEvent2.builder(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO, "saved payment details").setFlowLabeler(flowLabeler).build());
    }

    /**
     * Calls clear on the executor, then hides the loading indicator, whichever request turned it
     * on.
     */
    void onPause() {
        useCaseExecutor.clear();
        viewCommands.onNext(SavedPaymentListPresenter::hideProgress);
    }

    private static void hideProgress(SavedPaymentsView view) {
        view.setLoading(false);
    }

    /**
     * Runs after a successful save: records the id and type, reloads the list with the new
     * selection, then hides the indicator.
     */
    private void onPaymentSaved(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentTypes) {
        storeSelectedPayment(paymentId, paymentTypes);
        loadPaymentList();
        viewCommands.onNext(SavedPaymentListPresenter::hideSavingIndicator);
    }

    private static void hideSavingIndicator(SavedPaymentsView view) {
        view.setLoading(false);
    }

    private void refreshPaymentList() {
        loadPaymentList();
        viewCommands.onNext(SavedPaymentListPresenter::hideRefreshIndicator);
    }

    private static void hideRefreshIndicator(SavedPaymentsView view) {
        view.setLoading(false);
    }

    /**
     * Types other than credit card, PayPal Express and Venmo get empty delete strings. Each branch
     * assigns all three locals, so the lambdas below can capture them as effectively final values.
     */
    void onDeleteClicked(BasePaymentItem payment) {
        String noDeleteTitle = stringResolver.getString(R.string.no_delete_title);
        String noDeleteMessage = stringResolver.getString(R.string.no_delete_payment_message);
        String deleteTitle;
        String deleteMessage;
        String toastMessage;
        switch (payment.getPaymentType()) {
            case CREDIT_CARD:
                deleteTitle = stringResolver.getString(R.string.delete_credit_card_title);
                deleteMessage = stringResolver.getString(R.string.delete_credit_card_message);
                toastMessage = stringResolver.getString(R.string.delete_credit_card_toast);
                break;
            case PAYPAL_EXPRESS:
                deleteTitle = stringResolver.getString(R.string.delete_paypal_title);
                deleteMessage = stringResolver.getString(R.string.delete_paypal_message);
                toastMessage = stringResolver.getString(R.string.delete_paypal_toast);
                break;
            case VENMO_PAY:
                deleteTitle = stringResolver.getString(R.string.delete_venmo_title);
                deleteMessage = stringResolver.getString(R.string.delete_venmo_message);
                toastMessage = stringResolver.getString(R.string.delete_venmo_toast);
                break;
            default:
                deleteTitle = "";
                deleteMessage = "";
                toastMessage = "";
                break;
        }
        // A payment that is both visible and enabled gets the no-delete dialog; for example an
        // enabled card that is not visible goes to the delete dialog with the card strings.
        if (payment.isVisible() && payment.isEnabled()) {
            viewCommands.onNext(view -> showNoDeleteDialog(payment, noDeleteTitle, noDeleteMessage, view));
        } else {
            viewCommands.onNext(view -> showDeleteDialog(payment, deleteTitle, deleteMessage, toastMessage, view));
        }

    }

    private void showNoDeleteDialog(BasePaymentItem payment, String title, String message, SavedPaymentsView view) {
        String button = stringResolver.getString(R.string.no_delete_button);
        view.showNoDeleteDialog(payment, title, message, button);
    }

    private void showDeleteDialog(BasePaymentItem payment, String title, String message, String toastMessage, SavedPaymentsView view) {
        String okButton = stringResolver.getString(R.string.ok);
        String cancelButton = stringResolver.getString(R.string.cancel);
        view.showDeleteDialog(payment, title, message, okButton, cancelButton, toastMessage);
    }

    /**
     * The toast message is carried through both callbacks and is shown only after the follow-up
     * fetch succeeds.
     */
    void deletePayment(BasePaymentItem payment, String toastMessage) {
        useCaseExecutor.subscribeSingle(deletePaymentUseCase.execute(DeletePaymentUseCase.DeletePaymentParams.create(payment.getPaymentId(), payment.getPaymentType())), new DeletePaymentCallback(toastMessage));
    }

    void onDeleteDismissed() {
        trackPaymentDeletion("dismiss");
    }

    /**
     * Logs a payment_delete event with the outcome label passed in: dismiss, successful or error.
     */
    private void trackPaymentDeletion(String label) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("user account settings", "payment_delete").setLabel(label).build());
    }

    /**
     * The reload result arrives later through its own callback, so the toast may appear before the
     * list refreshes.
     */
    private void showDeleteMessage(String message) {
        loadPaymentList();
        viewCommands.onNext(view -> showToast(message, view));
    }

    private static void showToast(String message, SavedPaymentsView view) {
        view.showMessage(message);
    }

    void updatePaymentSelection(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        storeSelectedPayment(paymentId, paymentType);
        loadPaymentList();
    }

    /**
     * Builds its params from the current title flag, filter and selected id, so a change made just
     * before the call, as in storeSelectedPayment, is reflected. The observer overrides only
     * onSuccess, so errors fall to the adapter's own onError.
     */
    private void loadPaymentList() {
        LoadPaymentListUseCase.LoadPaymentListParams params = LoadPaymentListUseCase.LoadPaymentListParams.create(hasSavedPaymentsTitle, paymentType, selectedPaymentId);
        useCaseExecutor.subscribeSingle(paymentListUseCase.execute(params), new MaybeObserverAdapter<List<BasePaymentItem>>() {
            @Override
            public void onSuccess(List<BasePaymentItem> payments) {
                viewCommands.onNext(view -> showPayments(payments, view));
            }

            private void showPayments(List<BasePaymentItem> payments, SavedPaymentsView view) {
                view.showPayments(payments);
            }
        });
    }

    /**
     * A null id keeps the previous selection here, but the select use case is still called with
     * the id as given. Its completion gets a bare adapter with no handler of its own.
     */
    private void storeSelectedPayment(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        if (paymentId != null) {
            selectedPaymentId = paymentId;
        }
        useCaseExecutor.subscribeCompletable(selectPaymentUseCase.execute(SelectPaymentUseCase.SelectPaymentParams.create(paymentId, paymentType)), new CompletableObserverAdapter());
    }

    // Shows the list only once both the payments and the user info have been fetched.
    private synchronized void onDataLoaded() {
        // Each fetch callback sets its flag before calling here, so the callback that finishes
        // second triggers the list load.
        if (paymentsFetched && userInfoFetched) {
            loadPaymentList();
            viewCommands.onNext(SavedPaymentsView::showPaymentsContent);
        }
    }

    void onAddPaymentClicked() {
        navigationEvents.onNext(NavigationEvents::navigate);
    }

    /**
     * Edit mode mirrors hasSavedPaymentsTitle, read when this method is called.
     */
    void updateEditMode() {
        boolean isEditMode = hasSavedPaymentsTitle;
        viewCommands.onNext(view -> applyEditMode(isEditMode, view));
    }

    private static void applyEditMode(boolean isEditMode, SavedPaymentsView view) {
        view.setEditMode(isEditMode);
    }

    /**
     * The Observable return type lets callers subscribe but not emit.
     */
    public Observable<Notifiable<NavigationEvents>> getNavigationEvents() {
        return navigationEvents;
    }

    public Observable<Notifiable<SavedPaymentsView>> getViewEvents() {
        return viewCommands;
    }

    void onPaymentClicked(BasePaymentItem paymentItem) {
        updatePaymentSelection(paymentItem.getPaymentId(), paymentItem.getPaymentType());
    }

    /**
     * A failed save still reloads the list and hides the indicator, without changing the stored
     * selection.
     */
    void onPaymentSelectionResult(boolean isSaveSuccessful, String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        if (isSaveSuccessful) {
            onPaymentSaved(paymentId, paymentType);
        } else {
            refreshPaymentList();
        }
    }

    /**
     * Handles the refetch that follows a successful delete: success reloads the list, shows the
     * toast and hides loading, while failure shows an error dialog.
     */
    class PostDeleteFetchCallback extends MaybeObserverAdapter<GHSIGetPaymentsModel> {
        private final String toastMessage;

        PostDeleteFetchCallback(String toastMessage) {
            this.toastMessage = toastMessage;
        }

        @Override
        public void onSuccess(GHSIGetPaymentsModel getPaymentsModel) {
            showDeleteMessage(toastMessage);
            viewCommands.onNext(PostDeleteFetchCallback.this::hideProgress);
        }

        private void hideProgress(SavedPaymentsView view) {
            view.setLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            // Any other throwable is mapped to the unknown-error ApiError, so the dialog is built
            // from an ApiError in every case.
            final ApiError error = e instanceof ApiError ? (ApiError) e :
                    ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN_V2);
            viewCommands.onNext(view -> showErrorDialog(error, view));
            viewCommands.onNext(PostDeleteFetchCallback.this::hideErrorState);
        }

        private void showErrorDialog(ApiError error, SavedPaymentsView view) {
            final String title = error.getHeader();
            final String message = error.getLocalizedMessage();
            final String positiveButton = stringResolver.getString(R.string.ok);
            view.showErrorDialog(title, message, positiveButton);
        }

        private void hideErrorState(SavedPaymentsView view) {
            view.setLoading(false);
        }
    }

    /**
     * Callback for the first saved-payments fetch; the result itself is ignored and either outcome
     * marks payments as fetched.
     */
    class InitialLoadCallback extends MaybeObserverAdapter<GHSIGetPaymentsModel> {
        @Override
        protected void onStart() {
            viewCommands.onNext(InitialLoadCallback.this::showProgress);
        }

        private void showProgress(SavedPaymentsView view) {
            view.setLoading(true);
        }

        @Override
        public void onSuccess(GHSIGetPaymentsModel getPaymentsModel) {
            onInitialLoadFinished();
        }

        @Override
        public void onError(final Throwable e) {
            onInitialLoadFinished();
        }

        /**
         * The flag is set before onDataLoaded so its check sees it.
         */
        private void onInitialLoadFinished() {
            paymentsFetched = true;
            onDataLoaded();
            viewCommands.onNext(InitialLoadCallback.this::hideProgress);
        }

        private void hideProgress(SavedPaymentsView view) {
            view.setLoading(false);
        }

    }

    /**
     * Success logs the delete and refetches saved payments before the list reload; failure shows
     * the error, logs it and hides loading.
     */
    class DeletePaymentCallback extends MaybeObserverAdapter<V2DeletedPaymentDTO> {
        private final String toastMessage;

        DeletePaymentCallback(String toastMessage) {
            this.toastMessage = toastMessage;
        }

        @Override
        protected void onStart() {
            viewCommands.onNext(DeletePaymentCallback.this::showProgress);
        }

        private void showProgress(SavedPaymentsView view) {
            view.setLoading(true);
        }

        @Override
        public void onSuccess(V2DeletedPaymentDTO model) {
            trackPaymentDeletion("successful");
            // Loading stays on here; PostDeleteFetchCallback turns it off in both of its outcomes.
            useCaseExecutor.subscribeSingle(getPaymentsUseCase.execute(), new PostDeleteFetchCallback(toastMessage));
        }

        @Override
        public void onError(Throwable e) {
            final ApiError error = e instanceof ApiError ? (ApiError) e :
                    ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN_V2);
            viewCommands.onNext(view -> showErrorDialog(error, view));
            trackPaymentDeletion("error");
            viewCommands.onNext(DeletePaymentCallback.this::hideProgress);
        }

        private void showErrorDialog(ApiError error, SavedPaymentsView view) {
            final String title = error.getHeader();
            final String message = error.getLocalizedMessage();
            final String positiveButton = stringResolver.getString(R.string.ok);
            view.showErrorDialog(title, message, positiveButton);
        }

        private void hideProgress(SavedPaymentsView view) {
            view.setLoading(false);
        }
    }
}
