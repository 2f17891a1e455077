package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.contentful.modal.welcome.NotificationDependencies;
import com.garvotia.dinerapp.android.notifications.contentful.modal.welcome.WelcomeNotification;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;

/**
 * Chooses between two Eat24-only prompts. When the DISPLAY_SOFT_CUTOVER_DIALOG flag is on, only
 * requestDialog can show anything, and it shows the soft cutover dialog. When the flag is off,
 * only maybeShowDialog can show anything, and it shows the welcome notification. Where neither
 * prompt was shown, the welcome flow opens the hard cutover screen through showHardCutoverDialog.
 */
public class SoftCutoverDialogCoordinator {

    private final ResourceProvider resources;
    private final FlagResolver preferences;
    private final AppPreferences dataService;
    private final SchedulingBase dialogTrigger;
    private final NotificationDependencies notificationDependencies;
    private final HoursSinceCutoverProvider hoursSinceProvider;
    private final AppInfo appInfo;

    /**
     * Kept so that dispose() can dismiss it. Each maybeShowDialog call that passes every check
     * replaces it.
     */
    WelcomeNotification welcomeNotification;
    /**
     * Set when the dialog fragment is added and cleared only by onDialogDismissed. The owner must
     * report dismissal, or later requestDialog calls return early.
     */
    private boolean dialogShown = false;

    SoftCutoverDialogCoordinator(ResourceProvider resourceProvider,
                                 FlagResolver flagResolver,
                                 AppPreferences dataService,
                                 SchedulingBase dialogTrigger,
                                 NotificationDependencies notificationDependencies,
                                 HoursSinceCutoverProvider hoursSinceProvider,
                                 AppInfo appInfo) {
        this.resources = resourceProvider;
        this.preferences = flagResolver;
        this.dataService = dataService;
        this.dialogTrigger = dialogTrigger;
        this.notificationDependencies = notificationDependencies;
        this.hoursSinceProvider = hoursSinceProvider;
        this.appInfo = appInfo;
    }

    /**
     * Returns true only when the welcome notification was shown. Every early exit returns false.
     */
    public boolean maybeShowDialog(EntryPoint entryPoint, FragmentActivity activity, boolean isCheckoutAvailable) {
        // Only show for Eat24 brand application
        if (appInfo.getBrand() != Brand.EAT24) return false;

        // Soft cutover dialog flag is on, so the welcome notification is skipped
        if (preferences.getBoolean(FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG)) return false;

        boolean showFromWelcomeFlow = entryPoint == EntryPoint.WELCOME;
        // The main entry point also needs a valid session and available checkout. The welcome
        // entry point has neither check.
        boolean showFromMain = entryPoint == EntryPoint.MAIN && BaseApplication.isSessionValid(activity) && isCheckoutAvailable;
        // Should only show when coming from welcome, or from main with a valid session
        if (!(showFromMain || showFromWelcomeFlow)) return false;

        showWelcomeNotification(activity);
        return true;
    }

    public void requestDialog(FragmentActivity activity) {
        // Only show for Eat24 brand application
        if (appInfo.getBrand() != Brand.EAT24) return;

        // No need to show soft cutover dialog, feature has been disabled
        if (!preferences.getBoolean(FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG)) return;

        // Dialog is already being shown, return
        if (dialogShown) return;

        // The dialog is shown once the hours since the last display have been computed
        dialogTrigger.subscribeSingle(hoursSinceProvider.execute(), new ShowDialogObserver(activity));
    }

    /**
     * Opens the hard cutover screen. The welcome flow calls it when no soft cutover prompt was shown.
     */
    public void showHardCutoverDialog(FragmentActivity activity) {
        // Only show for Eat24 brand application
        if (appInfo.getBrand() != Brand.EAT24) return;

        activity.startActivity(new Intent(activity, Eat24HarderCutoverActivity.class));
    }

    /**
     * Clearing dialogTrigger drops pending subscriptions, so a pending hours computation cannot
     * add the dialog after teardown. It is safe to call twice because the notification reference
     * is nulled.
     */
    public void dispose() {
        if (this.welcomeNotification != null) {
            this.welcomeNotification.dismiss();
            this.welcomeNotification = null;
        }
        this.dialogTrigger.clear();
    }

    public void onDialogDismissed() {
        this.dialogShown = false;
    }

    private class ShowDialogObserver extends MaybeObserverAdapter<Integer> {
        private final FragmentActivity activity;

        private ShowDialogObserver(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The hours value is not inspected. Any successful result shows the dialog.
         */
        @Override
        public void onSuccess(Integer integer) {
            showDialog(activity);
        }
    }

    private void showDialog(FragmentActivity activity) {
        // The tag lookup also finds a dialog added by another coordinator instance, which that
        // instance's dialogShown flag cannot see.
        Fragment existingDialog = activity.getSupportFragmentManager().findFragmentByTag(Eat24SunsettingDialogFragment.TAG);

        if (existingDialog == null) {
            dialogShown = true;
            Eat24SunsettingDialogFragment
                    .newInstance()
                    .show(activity.getSupportFragmentManager(), Eat24SunsettingDialogFragment.TAG);
        }
    }

    private void showWelcomeNotification(FragmentActivity activity) {
        welcomeNotification = new WelcomeNotification(
                activity,
                this.dataService,
                activity.getSupportFragmentManager(),
                this.resources.getString(R.string.cms_contentful_eat24_welcome_modal),
                this.notificationDependencies,
                this.dialogTrigger
        );
        welcomeNotification.show();
    }

    public enum EntryPoint {
        WELCOME,
        MAIN;
    }
}
