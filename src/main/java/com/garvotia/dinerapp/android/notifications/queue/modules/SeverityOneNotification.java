/*
 * Module for severity-one alerts, shown as a banner, a modal dialog or both. start() fetches fresh
 * content when the check interval has passed and no request is running, and otherwise reuses the
 * model stored in SeverityOnePreferences. Both the response and error paths store a model or null
 * and then call applyModel, which sets the banner and modal flags and reports to the queue. show()
 * acts on those flags. hide() overrides the view-removing version and only cancels an outstanding
 * request.
 */
package com.garvotia.dinerapp.android.notifications.queue.modules;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.cms.GHSSeverityOneContentType;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.content.SeverityOneNotificationRequest;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneDialogFragment;
import com.garvotia.dinerapp.android.notifications.views.SeverityOneView;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.Date;

public class SeverityOneNotification extends ViewNotification<SeverityOneView> {

    /**
     * Set by applyModel and read by show(); a null model leaves both at their previous values.
     */
    private boolean bannerVisible;
    private boolean modalVisible;
    private final AnalyticsTracker networkClient;
    private final SeverityOnePreferences severityOneStore;
    /**
     * When true, shouldShowModal always returns false, so only the banner can show.
     */
    private boolean suppressModal;

    /**
     * Non-null while a request is outstanding; cleared by the request's Task2 callback or by
     * hide().
     */
    private SeverityOneNotificationRequest pendingRequest;

    private WeakReference<FragmentManager> fragmentManagerRef;
    private SeverityOneDialogFragment modalDialog;

    private final FlagResolver preferences;

    public SeverityOneNotification(Activity activity, AppPreferences dataService, AnalyticsTracker networkClient,
                                   FlagResolver preferences, FragmentManager fragmentManager,
                                   ViewGroup container, SeverityOnePreferences severityOneStore, boolean suppressModal) {
        super(activity, dataService, new SeverityOneView(activity), container);
        this.preferences = preferences;
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
        this.suppressModal = suppressModal;
        this.networkClient = networkClient;
        this.severityOneStore = severityOneStore;
    }

    @Override
    public void start() {
        // isEnabled is always true outside dev builds; in dev builds it follows the
        // SEVERITY_ONE_NOTIFICATIONS flag.
        if (!isEnabled()) {
            notifyQueue(getClass(), false);
            return;
        }
        // A missing activity skips the network check and falls back to the stored model.
        if (activityRef.get() != null && isCheckDue(activityRef.get().getResources())) {
            fetchSeverityOne();
        } else {
            applyModel();
        }
    }

    protected boolean isEnabled() {
        return !BaseApplication.isDevBuild() || preferences.getBoolean(FeatureFlag.SEVERITY_ONE_NOTIFICATIONS);
    }

    protected void fetchSeverityOne() {
        // The Task2 callback records the current time as last-seen, which isCheckDue measures
        // from, and clears pendingRequest.
        pendingRequest =  new SeverityOneNotificationRequest(activityRef.get(), null, new Task2() {
            @Override
            public void execute() {
                dataService.setLastSeenTime(new Date().getTime());
                pendingRequest = null;
            }
        }, networkClient);

        pendingRequest.setResponseListener(new ApiClient.ResponseListener<GHSSeverityOneContentType>() {
            @Override
            public void onResponse(GHSSeverityOneContentType response) {
                handleSeverityOne(response);
            }

            public void handleSeverityOne(GHSSeverityOneContentType severityOneContentType) {
                // The previously stored model goes into fromContentType; a null response stores
                // null, so applyModel reports not showing.
                GHSSeverityOneDataModel severityOneDataModel = severityOneContentType != null ?
                        GHSSeverityOneDataModel.fromContentType(severityOneContentType, severityOneStore.getSeverityOne()) : null;
                severityOneStore.setSeverityOne(severityOneDataModel);
                applyModel();
            }
        });

        pendingRequest.setErrorListener(new ApiClient.ErrorCallback() {
            @Override
            public void onErrorResponse(ApiError error) {
                // An error clears the stored model, so nothing is shown until a later successful
                // fetch.
                severityOneStore.setSeverityOne(null);
                applyModel();
            }
        });

        // Sets the request's retry count to 1 before it is executed.
        pendingRequest.setRetryCount(1);
        pendingRequest.execute();
    }

    @Override
    public void show() {
        // Banner and modal are handled independently, so both can appear together.
        if(bannerVisible) {
            attachView();
            view.show();
        }

        if(modalVisible && activityRef.get() != null) {
            // Keeps a second modal from stacking on one that is still showing.
            if(modalDialog != null && modalDialog.isShowing()) {
                return;
            }
            modalDialog = SeverityOneDialogFragment.newInstance();
            modalDialog.show(fragmentManagerRef.get(), SeverityOneDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void hide() {
        // Does not call super, so an attached banner stays in its container.
        if(pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    protected void applyModel() {
        final GHSSeverityOneDataModel severityOne = severityOneStore.getSeverityOne();
        if (severityOne == null) {
            notifyQueue(getClass(), false);
            return;
        }

        bannerVisible = updateBanner(severityOne);
        // The modal needs both the store's enabled flag and a model that asks for it.
        modalVisible = severityOneStore.isSeverityOneEnabled() && shouldShowModal(severityOne);
        notifyQueue(getClass(), bannerVisible || modalVisible);
    }

    /**
     * The interval is the product of two integer resources; for example, values 15 and 60000 give
     * 900000 ms, so a check is due once that much time has passed since the last recorded time.
     */
    protected boolean isCheckDue(Resources resources) {
        final long checkTime = dataService.getLastSeenTime();
        final int checkInterval = resources.getInteger(R.integer.sev1_last_checked_interval_min)
                * resources.getInteger(R.integer.minute_milliseconds);
        final boolean checkExpired = new Date().getTime() - checkTime >= checkInterval;
        // A request that still exists but is no longer running does not block a new fetch.
        final boolean notPending = pendingRequest == null || !pendingRequest.isRunning();

        return checkExpired && notPending;
    }

    /**
     * Uses the given {@code severityOne} model to update the banner view's state
     * and returns whether this banner should be displayed according to it
     */
    private boolean updateBanner(GHSSeverityOneDataModel severityOne) {
        view.setStateFromModel(severityOne);
        return severityOne != null && severityOne.getShowBanner();
    }

    private boolean shouldShowModal(GHSSeverityOneDataModel severityOne) {
        if(suppressModal) {
            return false;
        }

        // A null model turns the store's enabled flag back on and yields no modal.
        if(severityOne == null) {
            severityOneStore.setSeverityOneEnabled(true);
            return false;
        }

        return severityOne.getShowModal();
    }
}
