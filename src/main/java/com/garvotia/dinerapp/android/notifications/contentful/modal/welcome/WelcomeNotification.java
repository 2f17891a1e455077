package com.garvotia.dinerapp.android.notifications.contentful.modal.welcome;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.MarketingInterstitialContentType;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragment;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;

/**
 * Welcome modal whose text and image come from the CMS entry given. show() loads the entry and
 * opens it as a marketing dialog; dismiss() closes the dialog if it is open.
 */
public class WelcomeNotification {

    static final String TAG = WelcomeNotification.class.getSimpleName();

    private final FragmentActivity activity;
    private final AppPreferences preferences;
    private final FragmentManager fragmentManager;
    private final String contentEntryId;
    private final NotificationDependencies dependencies;
    private final SchedulingBase scheduler;
    private DynamicMarketingDialogFragment dialog;

    public WelcomeNotification(FragmentActivity activity, AppPreferences preferences, FragmentManager fragmentManager,
                               String contentEntryId, NotificationDependencies dependencies, SchedulingBase scheduler) {
        this.activity = activity;
        this.preferences = preferences;
        this.fragmentManager = fragmentManager;
        this.contentEntryId = contentEntryId;
        this.dependencies = dependencies;
        this.scheduler = scheduler;
    }

    public void show() {
        scheduler.subscribeSingle(dependencies.getContentRepository().fetchMarketingInterstitial(contentEntryId),
                new MaybeObserverAdapter<MarketingInterstitialContentType>() {
                    @Override
                    public void onSuccess(MarketingInterstitialContentType content) {
                        showDialog(content);
                    }
                });
    }

    private void showDialog(MarketingInterstitialContentType content) {
        if (activity.isFinishing() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        dialog = DynamicMarketingDialogFragment.newInstance(content);
        dialog.setPrimaryClickListener(view -> dismiss());
        dialog.setSecondaryClickListener(view -> dismiss());
        dialog.show(fragmentManager, TAG);
    }

    public void dismiss() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = null;
    }
}
