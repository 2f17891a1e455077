/*
 * Feedback prompt module: start() asks a page-counter throttle kept in AppPreferences whether to
 * show, and show() attaches FeedbackView with this object as its listener. The view and two dialog
 * fragments call back here to open the selection dialog, show a confirmation or send email.
 * Submitting feedback or dismissing the confirmation sets the SMS-enabled preference, and while
 * that flag is set the throttle never becomes ready.
 */
package com.garvotia.dinerapp.android.notifications.queue.modules;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.notifications.dialogs.FeedbackConfirmationDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.FeedbackSelectionDialogFragment;
import com.garvotia.dinerapp.android.notifications.views.FeedbackView;

import java.lang.ref.WeakReference;

public class FeedbackNotification extends ViewNotification<FeedbackView>
	implements FeedbackConfirmationDialogFragment.Listener, FeedbackSelectionDialogFragment.Listener, FeedbackView.Listener {

    /**
     * Dialogs get the manager from this weak reference at show time.
     */
    private WeakReference<FragmentManager> fragmentManagerRef;
    private FeedbackSelectionDialogFragment selectionDialog;
    private FeedbackConfirmationDialogFragment confirmationDialog;

    public FeedbackNotification(Activity activity, AppPreferences dataService, ViewGroup container, FragmentManager fragmentManager) {
        super(activity, dataService, new FeedbackView(activity), container);
        fragmentManagerRef = new WeakReference<>(fragmentManager);
    }

    @Override
    public void show() {
        view.setListener(this);
        attachView();
        view.show();
    }

    /**
     * Opens the selection dialog first and then removes the banner view through
     * ViewNotification.hide().
     */
    @Override
    public void onSelectionRequested() {
        showSelectionDialog();
        hide();
    }

    @Override
    public void onConfirmationDismissed() {
        dataService.setSmsEnabled(true);
        hide();
    }

    /**
     * The confirmation dialog opens before the preference is set; the banner stays attached until
     * the confirmation is dismissed.
     */
    @Override
    public void onFeedbackSubmitted(String feedback) {
        showConfirmation(feedback);
        dataService.setSmsEnabled(true);
    }

    @Override
    public void onEmailFeedback(String message) {
        String emailAddress = activityRef.get().getString(R.string.feedback_email_address);
        String emailSubject = activityRef.get().getString(R.string.feedback_email_subject);
        sendEmail(emailAddress, emailSubject, message);
    }

    /**
     * checkThrottle changes the stored counter, so each start() advances or resets it.
     */
    @Override
    public void start() {
        notifyQueue(getClass(), canShowFeedback());
    }

    /**
     * Re-runs the throttle, which also advances the counter, rather than reusing the result from
     * start().
     */
    public void showFeedback() {
        if (canShowFeedback()) {
            show();
        } else {
            hide();
        }
    }

    public void showSelectionDialog() {
        // Blocks a second selection dialog while one is already showing.
        if(selectionDialog != null && selectionDialog.isShowing()) {
            return;
        }

        selectionDialog = FeedbackSelectionDialogFragment.newInstance();
        selectionDialog.setListener(this);

        selectionDialog.show(fragmentManagerRef.get(), FeedbackSelectionDialogFragment.class.getSimpleName());
    }

    protected boolean canShowFeedback() {
        return checkThrottle(activityRef.get());
    }

    protected void showConfirmation(String feedback) {
        if(confirmationDialog != null && confirmationDialog.isShowing()) {
            return;
        }

        confirmationDialog = FeedbackConfirmationDialogFragment.newInstance(feedback);
        confirmationDialog.setListener(this);

        confirmationDialog.show(fragmentManagerRef.get(), FeedbackConfirmationDialogFragment.class.getSimpleName());
    }

    protected void sendEmail(String emailAddress, String emailSubject, String message) {
        BaseApplication.getInstance(activityRef.get()).getComponent().getEmailSender().sendEmail(activityRef.get(), emailAddress, emailSubject, message);
    }

    /**
     * With SMS disabled, the stored index is incremented and compared with 3 for a valid session
     * or 6 otherwise. For example, with a valid session, a stored 1 becomes 2 (< 3) and is saved,
     * returning false; the next call reaches 3, returns true, resets the index to 0 and clears the
     * intro-seen flag.
     */
    private boolean checkThrottle(Context applicationContext) {
        boolean ready = false;
        if (!dataService.isSmsEnabled()) {
            int page = dataService.getLastPageIndex();
            ready = ++page >= (BaseApplication.isSessionValid(applicationContext) ? 3 : 6);
            if (!ready) {
                dataService.setLastPageIndex(page);
            }
        }

        if (ready) {
            dataService.setLastPageIndex(0);
            dataService.setIntroSeen(false);
        }
        return ready;
    }
}
