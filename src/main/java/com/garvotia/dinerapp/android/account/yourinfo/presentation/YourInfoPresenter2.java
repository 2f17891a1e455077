/*
 * Decides what happens to a YourInfoUpdate submitted from the your-info screen: save it through
 * UpdateUserInfoUseCase on the SchedulingBase, hand it straight back, or close. Results travel as
 * Notifiable events on two PublishSubjects, one for view actions and one for error messages, which
 * YourInfoActivity subscribes to and runs against itself. During a save, UpdateObserver drives the
 * loading flag on the progress model and records a name_save analytics event labelled successful
 * or error. cancel clears the SchedulingBase and is called from the activity's onDestroy.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.UpdateUserInfoUseCase;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class YourInfoPresenter2 {

    public interface ViewActions {

        void onUpdateSaved(YourInfoUpdate update);

        void close();

    }

    public interface ErrorActions {

        void showMessage(String message, boolean isError);

    }

    /**
     * Not static, so it can reach the progress model, both subjects and trackEvent. Each save
     * creates a new one bound to the update being saved.
     */
    public class UpdateObserver extends io.reactivex.observers.DisposableCompletableObserver {

        private final YourInfoUpdate update;

        UpdateObserver(YourInfoUpdate update) {
            this.update = update;
        }

        @Override
        protected void onStart() {
            // Loading turns on when the subscription starts, before the request completes or
            // fails.
            progress.setLoading(true);
        }

        @Override
        public void onComplete() {
            trackEvent("successful");
            progress.setLoading(false);
            // Success emits the original update, so the caller gets back exactly what was
            // submitted.
            viewActions.onNext((Notifiable<ViewActions>) actions -> notifySuccess(actions));
        }

        private void notifySuccess(ViewActions actions) {
            actions.onUpdateSaved(update);
        }

        @Override
        public void onError(Throwable e) {
            // Loading is cleared before the error is emitted, so the message appears with loading
            // already off.
            progress.setLoading(false);
            errorActions.onNext((Notifiable<ErrorActions>) actions -> notifyError(e, actions));
            trackEvent("error");
        }

        private void notifyError(Throwable e, ErrorActions actions) {
            // Shows the throwable's own message, flagged as an error.
            actions.showMessage(e.getMessage(), true);
        }

    }

    private final AnalyticsTracker analytics ;
    private final SchedulingBase dataService;
    private final UpdateUserInfoUseCase requestMapper;
    private final YourInfoViewModel progress ;

    /**
     * A PublishSubject delivers only to current subscribers, so an event emitted while none is
     * attached is lost.
     */
    private final PublishSubject<Notifiable<ViewActions>> viewActions = PublishSubject.create();
    private final PublishSubject<Notifiable<ErrorActions>> errorActions = PublishSubject.create();

    YourInfoPresenter2(AnalyticsTracker analytics,
                       SchedulingBase dataService,
                       UpdateUserInfoUseCase requestMapper) {
        this.analytics = analytics;
        this.dataService = dataService;
        this.requestMapper = requestMapper;
        // Each presenter creates its own progress model instead of receiving one by injection.
        this.progress = new YourInfoViewModel();
    }

    public YourInfoViewModel getProgress() {
        return progress;
    }

    /**
     * A name change is checked before a phone change. Only name changes outside the pickup-edit
     * case are sent through saveUpdate. A phone-only change is sent in the settings mode and handed
     * back without a request otherwise. For example, changing only the phone on a delivery order
     * calls onUpdateSaved at once. If nothing changed, the screen just closes.
     */
    public void submit(YourInfoUpdate update) {
        // A name change on a pickup order in EDIT mode takes this branch and skips the phone
        // checks, so a phone edited at the same time is also handed back unsaved.
        if (update.isFirstOrLastNameWasModified()) {
            // Editing a pickup order hands the update back without saving it.
            if (update.getOrderType() == FulfillmentType.PICKUP &&
                    update.getUpdateMode() == YourInfoUpdate.UpdateMode.EDIT) {
                viewActions.onNext((Notifiable<ViewActions>) actions -> notifyUpdate(update, actions));
            } else {
                saveUpdate(update);
            }
        } else if (update.isPhoneWasModified() && update.getUpdateMode() == YourInfoUpdate.UpdateMode.SETTINGS) {
            saveUpdate(update);
        } else if (update.isPhoneWasModified()) {
            viewActions.onNext((Notifiable<ViewActions>) actions -> notifyDone(update, actions));
        } else {
            viewActions.onNext((Notifiable<ViewActions>) actions -> actions.close());
        }
    }

    private static void notifyUpdate(YourInfoUpdate update, ViewActions actions) {
        actions.onUpdateSaved(update);
    }

    private static void notifyDone(YourInfoUpdate update, ViewActions actions) {
        actions.onUpdateSaved(update);
    }

    private void saveUpdate(YourInfoUpdate update) {
        // requestMapper.execute builds the request, and SchedulingBase subscribes to it with a new
        // UpdateObserver bound to this update.
        dataService.subscribeCompletable(requestMapper.execute(update), new UpdateObserver(update));
    }

    private void trackEvent(String status) {
        // Name saves and settings-mode phone saves both report under the same name_save action;
        // only the label differs.
        analytics.trackAnalyticsEvent(OrderDetails
                .builder("user account settings", "name_save")
                .setLabel(status)
                .build());
    }

    public void cancel() {
        // The activity calls this from onDestroy, after disposing its subscriptions.
        dataService.clear();
    }

    public Observable<Notifiable<ViewActions>> getViewActions() {
        return viewActions;
    }

    public Observable<Notifiable<ErrorActions>> getErrorActions() {
        return errorActions;
    }

}
