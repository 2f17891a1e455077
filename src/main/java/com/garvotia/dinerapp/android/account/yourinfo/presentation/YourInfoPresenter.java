/*
 * Keeps two copies of the form state: args holds the values the screen was opened with, and serves
 * as the baseline for change detection, while the view model holds what is typed now. The host
 * calls init to seed the view model, start to begin relaying the updater's actions, saveState
 * before recreation and destroy at the end. onSaveClicked validates the view model and passes a
 * YourInfoUpdate to the updater. The updater's answers come back through start's subscriptions and
 * are re-emitted on the two subjects the view observes.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

import android.databinding.BaseObservable;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoActivityArgs;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCase;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Drives YourInfoFragment: fills the form from the arguments (or the saved state), checks it on
 * save and hands the update to YourInfoPresenter2, which saves name changes. Results reach the
 * fragment as screen events (messages, keyboard) and listener events (update done, errors).
 */
public class YourInfoPresenter extends BaseObservable {

    /**
     * The same key is read from both the arguments and the saved state, so init can treat either
     * bundle alike.
     */
    static final String KEY_ARGUMENTS = "key_arguments";
    /**
     * Key for a second args copy that holds the typed values. It is kept apart so args still holds
     * the originals for change detection.
     */
    private static final String KEY_TYPED = "key_typed";

    public interface Screen {
        void showMessage(String message, boolean isError);

        void showMessageRes(int messageRes);

        void hideKeyboard();
    }

    public interface Listener {
        void onYourInfoUpdated(YourInfoUpdate update);

        void showError(Throwable e);
    }

    private final AnalyticsTracker analytics;
    private final YourInfoViewModel2 viewModel;
    private final FlowLabelerImpl flowLabeler;
    private final YourInfoPresenter2 updater;
    private final UserAuthPreferences userAuthPreferences;
    private final SchedulingBase schedulingBase;
    private final PickupInfoUseCase pickupInfoUseCase;

    /**
     * PublishSubjects replay nothing, so events emitted before the view subscribes are lost.
     */
    private final PublishSubject<Notifiable<Screen>> screenEvents = PublishSubject.create();
    /**
     * Carries Listener events; in this class it emits onYourInfoUpdated when the updater reports a
     * saved update.
     */
    private final PublishSubject<Notifiable<Listener>> errorEvents = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as empty args so onSaveClicked and saveState always have an object, even when no
     * bundle supplied one.
     */
    private YourInfoActivityArgs args = YourInfoActivityArgs.createEmpty();

    YourInfoPresenter(AnalyticsTracker analytics, YourInfoViewModel2 viewModel, FlowLabelerImpl flowLabeler,
                      YourInfoPresenter2 updater, UserAuthPreferences userAuthPreferences,
                      SchedulingBase schedulingBase, PickupInfoUseCase pickupInfoUseCase) {
        this.analytics = analytics;
        this.viewModel = viewModel;
        this.flowLabeler = flowLabeler;
        this.updater = updater;
        this.userAuthPreferences = userAuthPreferences;
        this.schedulingBase = schedulingBase;
        this.pickupInfoUseCase = pickupInfoUseCase;
    }

    /**
     * The saved state wins over the arguments, so a recreated screen keeps what was typed.
     */
    public void init(Bundle savedState, Bundle arguments) {
        // On a first launch there is no saved state, so the arguments are read. After recreation
        // the saved state holds KEY_ARGUMENTS and is used instead.
        Bundle source = savedState != null && savedState.containsKey(KEY_ARGUMENTS) ? savedState : arguments;
        YourInfoActivityArgs stored = source == null ? null : source.getParcelable(KEY_ARGUMENTS);
        // If neither bundle holds args, the empty default stays.
        if (stored != null) {
            args = stored;
        }
        // Typed values exist only in saved state. When present they fill the form, while args
        // stays the baseline.
        YourInfoActivityArgs typed = savedState == null ? null : savedState.getParcelable(KEY_TYPED);
        YourInfoActivityArgs shown = typed != null ? typed : args;
        // Each field shows its value when not blank, else its prefill, else an empty string.
        viewModel.setFirstName(firstNonBlank(shown.getFirstName(), shown.getFirstNamePrefill()));
        viewModel.setLastName(firstNonBlank(shown.getLastName(), shown.getLastNamePrefill()));
        viewModel.setPhone(firstNonBlank(shown.getPhone(), shown.getPhonePrefill()));
        // Only EDIT mode makes the phone optional. Every other mode marks the form required, which
        // firstInvalidField checks.
        viewModel.setRequired(args.getUpdateMode() != YourInfoUpdate.UpdateMode.EDIT);
    }

    public YourInfoViewModel2 getViewModel() {
        return viewModel;
    }

    public Observable<Notifiable<Screen>> getScreenEvents() {
        return screenEvents;
    }

    public Observable<Notifiable<Listener>> getErrorEvents() {
        return errorEvents;
    }

    /**
     * Forwards the updater's results while the screen is started.
     */
    public void start() {
        // Clearing first keeps a repeated start from subscribing to the updater twice.
        disposables.clear();
        // Each updater action runs against this adapter: a saved update becomes a listener event,
        // and close becomes a keyboard-hide screen event.
        disposables.add(updater.getViewActions().subscribe(action -> action.notify(new YourInfoPresenter2.ViewActions() {
            @Override
            public void onUpdateSaved(YourInfoUpdate update) {
                errorEvents.onNext(listener -> listener.onYourInfoUpdated(update));
            }

            @Override
            public void close() {
                screenEvents.onNext(Screen::hideKeyboard);
            }
        })));
        // Error actions become showMessage screen events, keeping both the text and the error
        // flag.
        disposables.add(updater.getErrorActions().subscribe(action -> action.notify(
                (message, isError) -> screenEvents.onNext(screen -> screen.showMessage(message, isError)))));
    }

    /**
     * Names are required; the phone only in the non-edit modes. A failing field is marked and
     * nothing is sent.
     */
    public void onSaveClicked() {
        // Emitted before validation, so the keyboard hides whether or not the check passes.
        screenEvents.onNext(Screen::hideKeyboard);
        YourInfoField invalid = firstInvalidField();
        // Set even when null, so a field marked by an earlier failed save is cleared once the form
        // passes.
        viewModel.setErrorField(invalid);
        if (invalid != null) {
            screenEvents.onNext(screen -> screen.showMessageRes(R.string.error_required_field_notification));
            return;
        }
        // Compares against the original args, with null treated as empty. Example: original first
        // name null, prefill "X", and the form shows "X"; "X" is not "", so nameChanged is true.
        boolean nameChanged = !viewModel.getFirstName().equals(StringUtils.nullToEmpty(args.getFirstName()))
                || !viewModel.getLastName().equals(StringUtils.nullToEmpty(args.getLastName()));
        // Same comparison for the phone, so a phone taken from its prefill also counts as changed.
        boolean phoneChanged = !viewModel.getPhone().equals(StringUtils.nullToEmpty(args.getPhone()));
        updater.submit(YourInfoUpdate.create(viewModel.getFirstName(), viewModel.getLastName(), viewModel.getPhone(),
                args.getUpdateMode(), args.getOrderType(), nameChanged, phoneChanged));
    }

    private YourInfoField firstInvalidField() {
        if (StringUtils.isBlank(viewModel.getFirstName())) {
            return YourInfoField.FIRST_NAME;
        }
        if (StringUtils.isBlank(viewModel.getLastName())) {
            return YourInfoField.LAST_NAME;
        }
        if (viewModel.isRequired() && StringUtils.isBlank(viewModel.getPhone())) {
            return YourInfoField.PHONE;
        }
        return null;
    }

    /**
     * Keeps the arguments and the values typed so far for the recreated screen.
     */
    public Bundle saveState(Bundle outState) {
        outState.putParcelable(KEY_ARGUMENTS, args);
        // The typed copy keeps the mode, order type and prefills from args, so init can rebuild
        // the shown values from it.
        outState.putParcelable(KEY_TYPED, YourInfoActivityArgs.create(args.getUpdateMode(), args.getOrderType(),
                viewModel.getFirstName(), args.getFirstNamePrefill(), viewModel.getLastName(),
                args.getLastNamePrefill(), viewModel.getPhone(), args.getPhonePrefill()));
        return outState;
    }

    public void destroy() {
        // Stops relaying the updater's actions, then cancels its work and clears the scheduling
        // state.
        disposables.clear();
        updater.cancel();
        schedulingBase.clear();
    }

    /**
     * Example: (null, "x") gives "x" and (null, null) gives "", so the form never receives null.
     */
    private static String firstNonBlank(String value, String fallback) {
        return StringUtils.isNotBlank(value) ? value : StringUtils.nullToEmpty(fallback);
    }
}
