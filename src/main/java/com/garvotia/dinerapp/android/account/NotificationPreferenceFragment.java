/*
 * Shows one preference screen whose XML and action bar title come from two resource ids in the
 * fragment arguments, and reports push notification toggles. Only when the title id is the push
 * notifications title does onCreate set screenName and analyticsCategory. In that case onStart
 * records a screen view, and onPreferenceTreeClick records toggle events and updates the push
 * opt-out flags through AppboyInitializer. For any other title both fields stay null, so the
 * screen acts as a plain preference list with no tracking. The up button is routed to
 * BaseActivity.navigateUp.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v14.preference.SwitchPreference;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;

public class NotificationPreferenceFragment extends PreferenceFragmentCompat {

    /**
     * These argument keys are shared by newInstance and by the reads in onCreate and
     * onCreatePreferences.
     */
    private static final String TAG_PREF_TITLE_RES_ID = "tag.notificationPreference.titleResId";
    private static final String TAG_PREF_PREFERENCES_RES_ID = "tag.notificationPreference.preferencesResId";

    private int titleResId;

    private AnalyticsEvent2 analyticsCategory;
    private String screenName;

    /**
     * Filled by the inject call in onCreate; they are null until that call has run.
     */
    AnalyticsTracker analyticsTracker;
    AppboyInitializer pushTracker;

    public static NotificationPreferenceFragment newInstance(int titleResId, int preferencesResId) {
        NotificationPreferenceFragment fragment = new NotificationPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PREF_TITLE_RES_ID, titleResId);
        bundle.putInt(TAG_PREF_PREFERENCES_RES_ID, preferencesResId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getInstance(getContext()).getComponent().inject(this);

        // Defaults to 0 if the argument is missing; 0 is not a valid resource id, so it never
        // equals the push title and tracking stays off.
        titleResId = getArguments().getInt(TAG_PREF_TITLE_RES_ID, 0);

        if (titleResId == R.string.action_bar_title_push_notifications) {
            screenName = "notification preferences_push";
            analyticsCategory = AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO,
                    "push notification preferences");
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // A missing argument gives 0, and addPreferencesFromResource needs a real XML resource id,
        // so newInstance must be given one.
        int preferencesResId = getArguments().getInt(TAG_PREF_PREFERENCES_RES_ID, 0);
        addPreferencesFromResource(preferencesResId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setBackgroundColor(getResources().getColor(R.color.ghs_color_background_default));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (analyticsCategory != null) {
            analyticsTracker.trackPageScreenOpened(analyticsCategory);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        FragmentActivity activity = getActivity();
        // Assumes the host is an AppCompatActivity; any other FragmentActivity makes this cast
        // throw.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            // Sets the title only on hosts that extend BaseActivity; other hosts keep their
            // current title.
            baseActivity.setActionBarTitle(titleResId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                // Passes this fragment's simple class name to navigateUp. Home is reported as
                // handled even when the host is not a BaseActivity, so the default handling does
                // not run.
                baseActivity.navigateUp(this.getClass().getSimpleName());
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (preference != null) {
            Context context = preference.getContext();
            String preferenceKey = preference.getKey();
            String eventLabel;

            // only track stuff that is initiated from push preferences
            if (StringUtils.isNotBlank(screenName) && StringUtils.isNotBlank(preferenceKey)) {
                // Both labels stay null for any key other than the three known ones, so no event
                // is sent for such a key.
                String eventLabelOn = null;
                String eventLabelOff = null;

                if (preferenceKey.equals(context.getString(R.string.pref_key_push_order_status))) {
                    eventLabelOn = "orderstatus_toggleon";
                    eventLabelOff = "orderstatus_toggleoff";
                    // The opt-out flag is the inverse of the switch: a checked order status switch
                    // sends false, and an unchecked one sends true. The ratings key sets no flag
                    // and only sends an event.
                    pushTracker.setPushTransactionalOptOut(!isSwitchOn(preference));
                } else if (preferenceKey.equals(context.getString(R.string.pref_key_push_ratings_reviews))) {
                    eventLabelOn = "ratingsandreviews_toggleon";
                    eventLabelOff = "ratingsandreviews_toggleoff";
                } else if (preferenceKey.equals(context.getString(R.string.pref_key_push_coupons_offers))) {
                    eventLabelOn = "couponsandoffers_toggleon";
                    eventLabelOff = "couponsandoffers_toggleoff";
                    pushTracker.setPushMarketingOptOut(!isSwitchOn(preference));
                }

                // Example: a checked coupons switch gives couponsandoffers_toggleon, while an
                // unchecked one, or a preference that is not a SwitchPreference, gives the off
                // label.
                eventLabel = isSwitchOn(preference) ? eventLabelOn : eventLabelOff;

                if (eventLabel != null) {
                    analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("user account settings",
                            screenName).label(eventLabel).build());
                }
            }
        }
        // Tracking never consumes the click; the superclass result is returned in every case.
        return super.onPreferenceTreeClick(preference);
    }

    private boolean isSwitchOn(Preference preference) {
        // Returns false for any preference that is not a SwitchPreference, so such preferences
        // count as off.
        return preference instanceof SwitchPreference && ((SwitchPreference) preference).isChecked();
    }

}
