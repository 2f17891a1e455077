/*
 * Connects the app to the Taplytics SDK through TaplyticsSdkWrapper for session start, feature
 * flags, remote variables and experiment reporting. startSession sends user attributes and then
 * starts the SDK with the app key and a session timeout. fetchSessionInfo asks for session info
 * asynchronously and forwards the session id to the analytics tracker. On success it then fetches
 * the running experiments, tracks them, logs them to the crash logger and announces them with a
 * local broadcast. StethoStub.initialize is called when the fetch begins, and StethoStub.release
 * is called on the error path and at the end of experiment tracking.
 */
package com.garvotia.dinerapp.android.utils.taplytics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.LocalBroadcastManager;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.analytics.model.ExperimentAssignment;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;
import com.garvotia.dinerapp.android.utils.stetho.StethoStub;
import com.garvotia.dinerapp.android.utils.support.EmailValidator;
import com.taplytics.sdk.SessionInfoRetrievedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaplyticsManager {
    private static final String TAG = "a";

    private final Context context;
    private final AnalyticsTracker sessionTracker;
    private final AppInfo appInfo;
    private final ApiStringDecrypter stringResolver;
    private final AppPreferences userRepository;
    /**
     * Every SDK call in this class goes through this wrapper rather than the static Taplytics API.
     */
    private final TaplyticsSdkWrapper taplytics;
    private final CrashLogger experimentLogger;
    private final EmailValidator employeeChecker;
    private final TagLogger logger;

    /**
     * Package-private; TaplyticsManagerFactory in this package builds instances from injected
     * providers.
     */
    TaplyticsManager(Context context,
                     AnalyticsTracker sessionTracker,
                     AppInfo appInfo,
                     ApiStringDecrypter stringResolver,
                     AppPreferences userRepository,
                     TaplyticsSdkWrapper taplytics,
                     CrashLogger experimentLogger,
                     EmailValidator employeeChecker,
                     TagLogger logger){
        this.context = context;
        this.sessionTracker = sessionTracker;
        this.appInfo = appInfo;
        this.stringResolver = stringResolver;
        this.userRepository = userRepository;
        this.taplytics = taplytics;
        this.experimentLogger = experimentLogger;
        this.employeeChecker = employeeChecker;
        this.logger = logger;
    }

    /**
     * Sets user attributes before starting the SDK. It then starts the SDK with an options map
     * whose only entry is the session timeout in minutes, read from resources.
     */
    public void startSession() {
        Resources resources = context.getResources();
        sendAttributes(resources);
        HashMap<String, Object> options = new HashMap<>();
        options.put("sessionMinutes", resources.getInteger(R.integer.session_time_minutes)); // session timeout in minutes
        // The key is kept in resources in a form that ApiStringDecrypter turns back into the value
        // passed to start.
        String appKey = stringResolver.decrypt(R.string.taplytics_app_key);
        taplytics.start(context, appKey, options);
    }

    /**
     * Each callback path ends in StethoStub.release, pairing with the initialize call above. On
     * success, release happens only after the experiments callback has finished in
     * trackExperiments.
     */
    public void fetchSessionInfo() {
        StethoStub.initialize();
        taplytics.getSessionInfo(new SessionInfoRetrievedListener() {
            @Override
            public void sessionInfoRetrieved(HashMap hashMap) {
                onSessionInfoRetrieved(hashMap);
            }

            @Override
            public void onError(HashMap hashMap) {
                // The error path reports "none", so the tracker still receives a ProviderSessionID
                // property.
                sendProviderSessionId("none");
                StethoStub.release();
            }
        });
    }

    public float getFloat(String name, float defaultValue) {
        return taplytics.getFloatVar(name, defaultValue);
    }

    public void logEvent(String eventName) {
        taplytics.logEvent(eventName);
    }

    /**
     * Reads the remote value under flag.remoteSourceKey, with flag.defaultValue as the variable's
     * default, and logs the key and the resulting value before returning it.
     */
    public Object getPreference(FeatureFlag flag) {
        Object result = taplytics.getVar(flag.remoteSourceKey, flag.defaultValue);
        logPreference(flag, result);
        return result;
    }

    public boolean getBooleanPreference(FeatureFlag flag) {
        // Uses the SDK's feature-flag check rather than a variable, so flag.defaultValue plays no
        // part in the result.
        boolean result = taplytics.isFeatureFlagEnabled(flag.remoteSourceKey);
        logPreference(flag, result);
        return result;
    }

    private void logPreference(FeatureFlag flag, Object value) {
        // Locale.US keeps the format fixed; for example, key "menu_v2" with value true logs
        // "menu_v2 is true".
        String message = String.format(Locale.US, "%s is %s", flag.remoteSourceKey, value);
        logger.info(TAG, message);
    }

    private void sendAttributes(Resources resources) {
        // Attribute keys come from string resources. A JSONException skips setUserAttributes
        // entirely, so no attributes are sent and only a crash-report message is logged.
        JSONObject attributes = new JSONObject();
        try {
            // toLowerCase() with no argument uses the device's default locale.
            attributes.put(resources.getString(R.string.taplytics_brand), appInfo.getBrand().toString().toLowerCase());
            attributes.put(resources.getString(R.string.taplytics_compatibilityVersion), appInfo.getCompatibilityVersion());
            GHSIUserAuthDataModel userAuth = userRepository.getUserAuth();
            // A missing user auth counts as not an employee, which also keeps getEmail from being
            // called on null.
            boolean isEmployee = userAuth != null && employeeChecker.isCompanyEmail(userAuth.getEmail());
            attributes.put(resources.getString(R.string.taplytics_isGarvotiaEmployee), isEmployee);
            attributes.put(resources.getString(R.string.taplytics_totalOrders), userRepository.getLaunchCount());
            taplytics.setUserAttributes(attributes);
        } catch (JSONException e) {
            CrashReporter.log("Sending Taplytics Attributes failed");
        }
    }

    private void sendProviderSessionId(String sessionId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("ProviderSessionID", sessionId);
        sessionTracker.trackProperties(properties);
    }

    /**
     * A missing "session_id" key maps to "none", matching the error path. The id is sent to the
     * tracker before experiments are requested, and the experiments callback receives the same id.
     */
    private void onSessionInfoRetrieved(HashMap hashMap) {
        // The value is cast to String, so a non-string value under this key throws
        // ClassCastException.
        String sessionId = (String) hashMap.get("session_id");
        if (sessionId == null) {
            sessionId = "none";
        }
        sendProviderSessionId(sessionId);
        // The lambda needs an effectively final variable, and sessionId may have been reassigned
        // above, so it is copied here.
        final String finalSessionId = sessionId;
        taplytics.getRunningExperiments(map -> onExperimentsRetrieved(finalSessionId, map));
    }

    private void onExperimentsRetrieved(String sessionId, Map map) {
        trackExperiments(sessionId, map);
    }

    /**
     * Runs in order: the whole list goes to the tracker, then per-experiment events and the log
     * entry, then the broadcast, then release.
     */
    private void trackExperiments(String sessionId, Map<String, String> map) {
        ArrayList<ExperimentAssignment> experiments = toExperimentList(map);
        sendExperiments(experiments, sessionId);
        logExperiments(experiments);
        broadcastUpdate();
        StethoStub.release();
    }

    /**
     * Each map entry becomes one assignment, with the key as the experiment name and the value as
     * the treatment. A null map gives an empty list, so the later steps and the broadcast still
     * run.
     */
    private ArrayList<ExperimentAssignment> toExperimentList(Map<String, String> map) {
        ArrayList<ExperimentAssignment> list = new ArrayList<>();
        if (map != null) {
            for(Map.Entry<String, String> entry : map.entrySet()){
                list.add(ExperimentAssignment.create(entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

    private void sendExperiments(ArrayList<ExperimentAssignment> experiments, String sessionId){
        sessionTracker.trackList(experiments, sessionId);
    }

    private void logExperiments(List<ExperimentAssignment> experiments){
        // The header line is always written, even with no experiments. An experiment "checkout"
        // with variation "B" adds the line "ExperimentName" : "checkout", "Variation" : "B".
        StringBuilder logEntry = new StringBuilder("Taplytics Experiments\n");
        for (ExperimentAssignment experiment : experiments) {
            // Each experiment is also reported to the tracker on its own, in addition to the whole
            // list sent in sendExperiments.
            sessionTracker.trackExperimentApplied(experiment.experimentName(), experiment.treatmentName());
            logEntry.append("\"ExperimentName\" : \"")
                    .append(experiment.experimentName())
                    .append("\", \"Variation\" : \"")
                    .append(experiment.treatmentName())
                    .append("\"\n");
        }
        experimentLogger.log(logEntry.toString());
    }

    private void broadcastUpdate(){
        // Local broadcast, so only receivers registered with LocalBroadcastManager in this process
        // and filtering on this exact action string get it.
        LocalBroadcastManager.getInstance(BaseApplication.getInstance(context))
                             .sendBroadcast(new Intent("com.garvotia.utils.TaplyticsManager.BROADCAST"));
    }
}
