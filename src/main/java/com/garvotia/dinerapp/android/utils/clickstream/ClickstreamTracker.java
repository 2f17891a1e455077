/*
 * Builds clickstream analytics events for app launch, session start, login, experiment
 * assignments, impressions, clicks, saves, cart, checkout, orders, reviews and page views, and
 * hands them to a ClickstreamManager. Nothing is sent until initializeAsync has run createManager
 * on the scheduler and the manager was built; until then isEnabled is false, and every public
 * track method either checks it or delegates to one that does, so no events are sent. Events that
 * the client adapter emits are forwarded to the injected listener. Impression events share one
 * model: a list of Impression objects, each with a three-slot rank and optional per-impression
 * vars, wrapped in a ModuleVisible event with an optional UUID.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import android.net.Uri;
import android.support.v4.util.SparseArrayCompat;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import com.eat24.app.R;
import com.garvotia.clickstream.ClickstreamManager;
import com.garvotia.clickstream.models.ClickstreamEvent;
import com.garvotia.clickstream.models.Nullable;
import com.garvotia.clickstream.models.SchemaDescriptor;
import com.garvotia.clickstream.models.Type;
import com.garvotia.clickstream.models.Union;
import com.garvotia.clickstream.models.clickstream.AppLaunch;
import com.garvotia.clickstream.models.clickstream.ExperimentInfo;
import com.garvotia.clickstream.models.clickstream.ExperimentTreatments;
import com.garvotia.clickstream.models.clickstream.Login;
import com.garvotia.clickstream.models.clickstream.PageViewed;
import com.garvotia.clickstream.models.clickstream.SessionStarted;
import com.garvotia.clickstream.models.consumer.ContentLoaded;
import com.garvotia.clickstream.models.consumer.FilterClicked;
import com.garvotia.clickstream.models.consumer.Impression;
import com.garvotia.clickstream.models.consumer.ImpressionClicked;
import com.garvotia.clickstream.models.consumer.ModuleVisible;
import com.garvotia.clickstream.models.consumer.SaveItem;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.clickstream.models.diner.Ordered;
import com.garvotia.clickstream.models.diner.ReviewSubmitted;
import com.garvotia.clickstream.models.diner.StartedCheckout;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModel;
import com.garvotia.dinerapp.android.permissions.LocationStatusProvider;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.DeviceInfo;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.model.ExperimentAssignment;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the manager, the ready flag and the screen size captured at construction; all other
 * collaborators are injected and final.
 */
public class ClickstreamTracker
{
    private static final String TAG = "i";
    /**
     * Maps a review response source name to the impression var key set to "true" when that source
     * appears on a review.
     */
    private final static Map<String, String> replyLabels = buildReplyLabels();
    private final AppPreferences userSession;
    private final UserAuthPreferences authRepository;
    private final ClickstreamClientAdapter eventSource;
    private final DeviceInfo deviceInfo;
    private final AppInfo appInfo;
    private final CrashLogger errorLogger;
    private final LocationStatusProvider permissionStatus;
    private final SchedulingBase executor;
    /**
     * Taken from the DisplayMetrics once in the constructor and sent with every page view, so
     * later size or rotation changes are not reflected.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Gate for every send; set only by createManager, after the manager has been constructed.
     */
    private boolean clickstreamReady = false;
    /**
     * Null until createManager succeeds, so any send path must pass the isEnabled check first.
     */
    private ClickstreamManager manager;
    /**
     * Receives each event the client adapter emits, via the handler installed in createManager.
     */
    private ClickstreamManager2 eventListener;
    private PastOrderHelper activeOrderChecker;

    ClickstreamTracker(ClickstreamClientAdapter source,
                       AppPreferences sessionManager,
                       UserAuthPreferences authRepository,
                       DisplayMetrics displayMetrics,
                       DeviceInfo deviceInfo,
                       AppInfo appInfo,
                       CrashLogger errorLogger,
                       ClickstreamManager2 eventListener,
                       PastOrderHelper activeOrderChecker,
                       LocationStatusProvider permissionStatus,
                       SchedulingBase executor) {
        this.eventSource = source;
        userSession = sessionManager;
        this.authRepository = authRepository;
        this.screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.errorLogger = errorLogger;
        this.eventListener = eventListener;
        this.activeOrderChecker = activeOrderChecker;
        this.permissionStatus = permissionStatus;
        this.executor = executor;
    }

    /**
     * Runs createManager off the caller's thread through the scheduler; events tracked before it
     * finishes are dropped because isEnabled is still false.
     */
    public void initializeAsync() {
        executor.subscribeCompletable(
                io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> createManager()),
                new CompletableObserverAdapter());
    }

    /**
     * Sends a launch event whose source is deeplink whenever data is non-null. The deeplink var
     * takes precedence: the active-order check runs only when there is no deeplink and past orders
     * exist. The locationPermissions var is added in every case.
     */
    public void trackAppLaunch(boolean isColdLaunch,
                               long launchDuration,
                               String isFirstLaunch,
                               boolean isLoggedIn,
                               Uri data) {
        if (!isEnabled()) {
            return;
        }
        AppLaunch launchEvent =
                new AppLaunch(isColdLaunch ? AppLaunch.LaunchType.cold : AppLaunch.LaunchType.warm,
                              launchDuration,
                              isFirstLaunch,
                              isLoggedIn,
                              (data != null) ? AppLaunch.LaunchSource.deeplink : AppLaunch.LaunchSource.standard);
        Map<String, String> vars = new HashMap<>();
        if (data != null) {
            vars.put("deeplink", data.toString());
        } else if (userSession.getPastOrders() != null
                   && activeOrderChecker.containsTrackable(userSession.getPastOrders())) {
            vars.put("active_order", "true");
        }
        vars.put("locationPermissions", permissionStatus.describeStatus());
        launchEvent.setVars(vars);
        manager.sendEvent(launchEvent);
    }

    public void trackSessionStarted() {
        if (!isEnabled()) {
            return;
        }
        SessionStarted event = buildSessionStarted();
        manager.sendSessionStarted(event);
    }

    /**
     * Describes the device, app and, when stored auth exists, the auto-login account. Enum.valueOf
     * throws IllegalArgumentException if the lowercased brand name matches no Brand constant.
     */
    SessionStarted buildSessionStarted() {
        SessionStarted.Brand brand = SessionStarted.Brand.valueOf(appInfo.getBrand().toString().toLowerCase());
        SessionStarted sessionStarted = new SessionStarted();
        sessionStarted.setUserAgent(CurrencyUtils.getUserAgent());
        sessionStarted.setDevice(deviceInfo.getDeviceName());
        sessionStarted.setDeviceFamily(deviceInfo.isTablet() ? SessionStarted.DeviceFamily.Tablet : SessionStarted.DeviceFamily.Mobile);
        sessionStarted.setApp("Android Native");
        sessionStarted.setAppVersion(appInfo.getAppVersion());
        sessionStarted.setOs(new Nullable<>(Type.string, "Android"));
        sessionStarted.setOsVersion(new Nullable<>(Type.string, deviceInfo.getOsVersion()));
        sessionStarted.setBrand(brand);
        // Reads auth from the session preferences, not from authRepository as getAuthUdid and
        // getAuthAccountId do.
        GHSIUserAuthDataModel user = userSession.getUserAuth();
        if (user != null) {
            // A udid that fails to parse is logged and sent as a Nullable holding null instead of
            // aborting the event.
            UUID udid = null;
            try {
                udid = UUID.fromString(user.getUdid());
            } catch (Exception ex) {
                LogUtils.error(TAG, ex.getMessage());
            }
            sessionStarted.setAutoLoginAccountUdid(new Nullable<>(Type.uuid, udid));
            // An unparsable account id is logged and sent as 0, the same fallback getAuthAccountId
            // uses.
            int accountId = 0;
            try {
                accountId = Integer.parseInt(user.getId());
            } catch (Exception ex) {
                LogUtils.error(TAG, ex.getMessage());
            }
            sessionStarted.setAutoLoginAccountId(new Nullable<>(Type.integer, accountId));
        }
        // May be null when the configured environment string matches neither preprod nor prod.
        sessionStarted.setEnv(resolveEnvironment());
        return sessionStarted;
    }

    /**
     * Account udid and id come from authRepository; with no stored user they are null and 0.
     */
    public void trackLogin(Login.LoginType type) {
        if (!isEnabled()) {
            return;
        }
        Login loginEvent = new Login();
        loginEvent.setAccountUdid(getAuthUdid());
        loginEvent.setAccountId(getAuthAccountId());
        loginEvent.setMethod(type);
        manager.sendLogin(loginEvent);
    }

    /**
     * Reports a single treatment as already applied, with a fixed provider constant and null
     * experiment and treatment ids.
     */
    public void trackExperimentTreatment(String experimentName, String treatmentName) {
        if (!isEnabled()) {
            return;
        }
        ExperimentTreatments.Treatment treatment = new ExperimentTreatments.Treatment();
        treatment.setExperimentName(experimentName);
        treatment.setTreatmentName(treatmentName);
        treatment.setExperimentId(new Nullable<>(Type.string, null));
        treatment.setTreatmentId(new Nullable<>(Type.string, null));
        treatment.setIsApplied(true);
        ExperimentTreatments treatments = new ExperimentTreatments();
        treatments.setProvider(ExperimentInfo.Provider.Braze);
        treatments.setTreatments(Collections.singletonList(treatment));
        manager.sendExperimentTreatments(treatments);
    }

    /**
     * Sends a ModuleVisible with no request id and one impression ranked (1,1,1), labelled by
     * analyticsLabel, under the step name label.
     */
    public void trackImpression(String analyticsLabel, String label) {
        trackModuleVisible(null, label, null, Collections.singletonList(buildImpression(analyticsLabel, buildRank(1))));
    }

    /**
     * Like trackClickForUser but with no content id; blank actionName means nothing is sent.
     */
    public void trackClick(String actionName, String label) {
        trackImpressionClicked(actionName, (UUID) null, label, null);
    }

    /**
     * Uses the signed-in user's udid as the content id, or null when no user or an unparsable
     * udid.
     */
    public void trackClickForUser(String actionName, String label) {
        trackImpressionClicked(actionName, getAuthUdid(), label, null);
    }

    public void trackUserAction(String actionName, String label) {
        trackImpressionClicked(actionName, getAuthUdid(), label, null);
    }

    /**
     * Same single (1,1,1) impression as trackImpression, with vars attached at the module level;
     * an empty map is not attached.
     */
    public void trackImpressionWithVars(String actionName, String label, Map<String, String> vars) {
        trackModuleVisible(null,
                           label,
                           vars,
                           Collections.singletonList(buildImpression(actionName, buildRank(1))));
    }

    public void trackExperimentTreatments(String taplyticsSessionId, List<ExperimentAssignment> list) {
        if (!isEnabled()) {
            return;
        }
        ExperimentTreatments event = buildExperimentTreatments(taplyticsSessionId, list);
        manager.sendExperimentTreatments(event);
    }

    /**
     * Converts each assignment into a treatment with isApplied false, unlike the single-treatment
     * path. A null list yields an empty treatments list instead of skipping the event.
     */
    ExperimentTreatments buildExperimentTreatments(String taplyticsSessionId, List<ExperimentAssignment> treatments) {
        ExperimentTreatments experimentTreatments = new ExperimentTreatments();
        experimentTreatments.setProvider(ExperimentInfo.Provider.Taplytics);
        experimentTreatments.setProviderSessionId(new Nullable<>(Type.string, taplyticsSessionId));
        List<ExperimentTreatments.Treatment> converted = new ArrayList<>();
        if (treatments != null) {
            for (ExperimentAssignment assignment : treatments) {
                ExperimentTreatments.Treatment treatment = new ExperimentTreatments.Treatment();
                treatment.setExperimentName(assignment.experimentName());
                treatment.setTreatmentName(assignment.treatmentName());
                treatment.setExperimentId(new Nullable<>(Type.string, null));
                treatment.setTreatmentId(new Nullable<>(Type.string, null));
                treatment.setIsApplied(false);
                converted.add(treatment);
            }
        }
        experimentTreatments.setTreatments(converted);
        return experimentTreatments;
    }

    /**
     * Drops the event when the id is not a valid UUID string; the parse failure is not logged.
     */
    public void trackContentLoaded(String contentIdText, String contentName) {
        if (!isEnabled()) {
            return;
        }
        UUID parsedId;
        try {
            parsedId = UUID.fromString(contentIdText);
        } catch (IllegalArgumentException ex) {
            return;
        }
        sendEvent(buildContentLoaded(parsedId, contentName));
    }

    ContentLoaded buildContentLoaded(UUID contentId, String contentName) {
        return new ContentLoaded(contentId, contentName);
    }

    /**
     * The event is built before the blank check, so a blank action only costs the build and sends
     * nothing.
     */
    public void trackImpressionClicked(String action, UUID contentId, String projectName, Map<String, String> vars) {
        if (!isEnabled()) {
            return;
        }
        ImpressionClicked event = buildImpressionClicked(action, projectName, contentId, vars);
        if (StringUtils.isNotBlank(action)) {
            sendEvent(event);
        }
    }

    /**
     * The content id becomes the step name and the request id the UUID; the sponsored var is added
     * only for sponsored data, otherwise vars stay null and none are attached.
     */
    public void trackSponsoredImpression(PageName pageName, ClickstreamEventData eventData) {
        Map<String, String> vars = eventData.isSponsored()
                                   ? new HashMap<String, String>()
                                   : null;
        if (vars != null) {
            vars.put("sponsored", Boolean.toString(true));
        }
        trackImpressionClicked(eventData.getContentId(), parseUuid(eventData.getRequestId()), pageName.toString(), vars);
    }

    /**
     * Records the item type as the buttonText var; a request id that is not a UUID is logged by
     * parseUuid and sent as null.
     */
    public void trackButtonClick(String action, PageName page, String requestId, ItemType itemType) {
        Map<String, String> vars = new HashMap<>();
        vars.put("buttonText", itemType.toString());
        trackImpressionClicked(action, parseUuid(requestId), page.toString(), vars);
    }

    /**
     * Generates a fresh random request id per call, which then round-trips through parseUuid.
     */
    public void trackButtonClickRandom(PageName pageName, String actionText, ItemType itemType) {
        trackButtonClick(actionText, pageName, UUID.randomUUID().toString(), itemType);
    }

    /**
     * Each call gets a new random content id, and the empty vars map is still attached because
     * only null is skipped.
     */
    public void trackEvent(PageName pageName, String action) {
        trackImpressionClicked(action, UUID.randomUUID(), pageName.toString(), Collections.<String, String>emptyMap());
    }

    /**
     * The step name combines the restaurant id and order id through StringUtils.join with "."; the
     * diner id is parsed as the event UUID.
     */
    public void trackOrderButtonClick(PageName page, GHSIPastOrderDataModel orderInfo, ItemType itemType) {
        Map<String, String> vars = new HashMap<>();
        vars.put("buttonText", itemType.toString());
        trackImpressionClicked(StringUtils.join(".", new String[] {
                orderInfo.getRestaurantId(),
                orderInfo.getOrderId()
        }), parseUuid(orderInfo.getDinerId()), page.toString(), vars);
    }

    /**
     * Central sender for ModuleVisible events: every impression-based method ends here, so this
     * isEnabled check covers them.
     */
    public void trackModuleVisible(UUID requestId, String actionName, Map<String, String> vars, List<Impression> impressions) {
        if (!isEnabled()) {
            return;
        }
        ModuleVisible event = buildModuleVisible(actionName, requestId, vars, impressions);
        sendEvent(event);
    }

    public void trackModuleVisibleForUser(String actionName, Map<String, String> vars, List<Impression> impressions) {
        trackModuleVisible(getAuthUdid(), actionName, vars, impressions);
    }

    /**
     * Adds an afterNthSearchResult var to every impression, not to the module, e.g. numResults 20
     * gives "20" on each.
     */
    public void trackSearchResults(String actionText,
                                   String requestId,
                                   int primaryRank,
                                   boolean primaryRankSearch,
                                   SparseArray<ClickstreamEventData> eventDataArray,
                                   int numResults) {
        trackSearchImpressions(actionText,
                               requestId,
                               primaryRank,
                               primaryRankSearch,
                               eventDataArray,
                               afterSearchResultVars(numResults));
    }

    /**
     * Wraps the single result in a one-entry SparseArray keyed by positionRank, so it gets rank
     * position positionRank + 1. actionName is passed in the request-id slot and goes through
     * parseUuid.
     */
    public void trackSearchResult(PageName pageName,
                                  String actionName,
                                  int cardRank,
                                  boolean isTopCard,
                                  int positionRank,
                                  ClickstreamEventData eventData) {
        SparseArray<ClickstreamEventData> eventDataArray = new SparseArray<ClickstreamEventData>() {{
            put(positionRank, eventData);
        }};
        trackSearchImpressions(pageName.toString(), actionName, cardRank, isTopCard, eventDataArray, null);
    }

    public void trackSingleImpression(String action, String label) {
        Impression impression = buildImpression(label, buildRank(1));
        List<Impression> impressions = Collections.singletonList(impression);
        trackModuleVisible(getAuthUdid(), action, null, impressions);
    }

    /**
     * The promo index goes straight into the middle rank slot, e.g. index 3 gives rank (1,3,1).
     */
    public void trackTargetedPromotion(int promoIndex, String uuidString) {
        Impression impression = buildImpression(uuidString, buildRank(promoIndex));
        trackModuleVisible(getAuthUdid(), PageName.RESTAURANT_TARGETED_PROMOTION.toString(), null,
                           Collections.singletonList(impression));
    }

    /**
     * The user's udid is attached only when authenticated is true.
     */
    public void trackClickForOptionalUser(String clickAction, String label, boolean authenticated) {
        trackImpressionClicked(clickAction, authenticated ? getAuthUdid() : null, label, null);
    }

    public void trackClickWithVars(String actionName, String label, Map<String, String> vars) {
        trackImpressionClicked(actionName, getAuthUdid(), label, vars);
    }

    /**
     * A null udid text gives a null content id without logging; a malformed one is logged first.
     */
    public void trackClickWithUdid(String actionName, String label, String userIdText) {
        trackImpressionClicked(actionName, parseUuid(userIdText), label, null);
    }

    /**
     * The label argument becomes the step name and actionName the content field, the reverse of
     * the order in trackClickWithVars.
     */
    public void trackNamedClick(String actionName, String label, Map<String, String> vars) {
        trackImpressionClicked(label, null, actionName, vars);
    }

    public void trackContactClick(String action) {
        trackImpressionClicked(action, (UUID) null, "contact", (Map<String, String>) null);
    }

    /**
     * Both values must be non-blank; orderTotal must also be an integer string or
     * buildStartedCheckout throws NumberFormatException.
     */
    public void trackCheckoutStarted(String restaurantId, String orderTotal) {
        if (!isEnabled()) {
            return;
        }
        if (StringUtils.isNotBlank(restaurantId) && StringUtils.isNotBlank(orderTotal)) {
            sendEvent(buildStartedCheckout(restaurantId, orderTotal));
        }
    }

    /**
     * Returns null when there is no stored user or its udid is not a UUID; the parse failure goes
     * to the crash logger.
     */
    private UUID getAuthUdid() {
        UUID udid = null;
        GHSIUserAuthDataModel user = authRepository.getUserAuth();
        if (user != null) {
            try {
                udid = UUID.fromString(user.getUdid());
            } catch (Exception ex) {
                errorLogger.log(ex.getMessage());
            }
        }
        return udid;
    }

    /**
     * Returns 0 when there is no stored user or its id is not a decimal integer.
     */
    int getAuthAccountId() {
        int accountId = 0;
        GHSIUserAuthDataModel user = authRepository.getUserAuth();
        if (user != null) {
            try {
                accountId = Integer.parseInt(user.getId());
            } catch (Exception ex) {
                errorLogger.log(ex.getMessage());
            }
        }
        return accountId;
    }

    /**
     * Only the label and rank vary; the UUID and integer fields are always empty Nullables.
     */
    private Impression buildImpression(String contentType, Impression.Rank rank) {
        return new Impression(
                contentType,
                new Nullable<UUID>(Type.uuid, null),
                new Nullable<Integer>(Type.integer, null),
                rank
        );
    }

    /**
     * Fixes the first and third rank slots at 1 and puts the argument in the middle slot, e.g.
     * buildRank(1) gives (1,1,1).
     */
    private Impression.Rank buildRank(int rankPrimary) {
        return new Impression.Rank(
                new Nullable<>(Type.integer, 1),
                new Nullable<>(Type.integer, rankPrimary),
                new Nullable<>(Type.integer, 1)
        );
    }

    /**
     * Iterates the SparseArray in key order and turns each zero-based key into a one-based
     * position. isRankCard decides which slot holds the card rank: cardRank 2, key 0 gives (2,1,1)
     * when true and (1,2,1) when false. vars go onto each impression, none onto the module.
     */
    public void trackSearchImpressions(String actionName,
                                       String uuid,
                                       int cardRank,
                                       boolean isRankCard,
                                       SparseArray<ClickstreamEventData> eventDataArray,
                                       Map<String, String> vars) {
        List<Impression> impressions = new ArrayList<>();
        for (int index = 0; index < eventDataArray.size(); index++) {
            int key = eventDataArray.keyAt(index);
            ClickstreamEventData eventData = eventDataArray.get(key);
            if (isRankCard) {
                impressions.add(buildSearchImpression(cardRank, key + 1, eventData, vars));
            } else {
                impressions.add(buildSearchImpression(key + 1, cardRank, eventData, vars));
            }
        }
        trackModuleVisible(parseUuid(uuid), actionName, null, impressions);
    }

    /**
     * Same rank layout as the non-rank-card search path: key + 1 first, cardRank second, e.g. key
     * 4, cardRank 2 gives (5,2,1). The user's udid is the request id.
     */
    public void trackCompatImpressions(String actionName, int cardRank, SparseArrayCompat<String> labelArray, Map<String, String> vars) {
        List<Impression> impressions = new ArrayList<>();
        for (int index = 0; index < labelArray.size(); index++) {
            int key = labelArray.keyAt(index);
            impressions.add(buildImpressionFromText(key + 1, cardRank, labelArray.get(key), vars));
        }
        trackModuleVisible(getAuthUdid(), actionName, null, impressions);
    }

    /**
     * Lays labels out two per row and then appends the action as one extra impression in the next
     * slot. For three labels, indexes 0,1,2 get (1,1),(2,1),(1,2) and the action at index 3 gets
     * (2,2). An empty list still sends the action at (1,1).
     */
    public void trackImpressionList(String page, String action, List<String> labels) {
        List<Impression> impressions = new ArrayList<>();
        int size = labels.size();
        for (int index = 0; index < size; index++) {
            impressions.add(buildImpressionFromText(positionInRow(index),
                                                    rowNumber(index),
                                                    labels.get(index),
                                                    null));
        }
        impressions.add(buildImpressionFromText(positionInRow(size),
                                                rowNumber(size),
                                                action,
                                                null));
        trackModuleVisible(getAuthUdid(), page, null, impressions);
    }

    // Items are laid out two per row.
    private int positionInRow(int index) {
        return (index % 2) + 1;
    }

    /**
     * Integer division groups index pairs: 0 and 1 give row 1, 2 and 3 give row 2.
     */
    private int rowNumber(int index) {
        return (index / 2) + 1;
    }

    /**
     * Unlike the other SparseArray paths, the key is used as the position without adding 1, so key
     * 0 gives rank (1,0,1).
     */
    public void trackUuidImpressions(String eventName, UUID requestId, SparseArrayCompat<String> uuidArray) {
        List<Impression> impressions = new ArrayList<>();
        for (int index = 0; index < uuidArray.size(); index++) {
            int key = uuidArray.keyAt(index);
            Impression.Rank rank = new Impression.Rank(
                    new Nullable<>(Type.integer, 1),
                    new Nullable<>(Type.integer, key),
                    new Nullable<>(Type.integer, 1)
            );
            impressions.add(new Impression(
                    uuidArray.get(key),
                    new Nullable<UUID>(Type.uuid, null),
                    new Nullable<Integer>(Type.integer, null),
                    rank
            ));
        }
        trackModuleVisible(requestId, eventName, null, impressions);
    }

    /**
     * restaurantId goes only into the module vars, while the vars argument is copied onto each
     * review impression. Ranks follow trackSearchImpressions, so index 0, cardRank 3, isRankCard
     * true gives (3,1,1). Iteration order follows the map's own key ordering.
     */
    public void trackReviewImpressions(String action,
                                       String requestId,
                                       int cardRank,
                                       boolean isRankCard,
                                       String restaurantId,
                                       Map<Integer, ReviewItemModel> reviews,
                                       Map<String, String> vars) {
        List<Impression> impressions = new ArrayList<>();
        Map<String, String> customVars = new HashMap<>();
        customVars.put("restaurantId", restaurantId);

        for (Integer index : reviews.keySet()) {
            ReviewItemModel review = reviews.get(index);

            if (isRankCard) {
                impressions.add(buildReviewImpression(cardRank, index + 1, review, vars));
            } else {
                impressions.add(buildReviewImpression(index + 1, cardRank, review, vars));
            }

        }
        // An empty reviews map sends nothing; a null request id skips parseUuid so nothing is
        // logged.
        if (!impressions.isEmpty()) {
            UUID eventIdentifier = (requestId != null) ? parseUuid(requestId) : null;
            trackModuleVisible(eventIdentifier, action, customVars, impressions);
        }
    }

    /**
     * The install id is ensured and the event handler installed before the manager is built, so
     * both are in place when the manager first uses the adapter. Any construction exception leaves
     * the tracker disabled, silently turning every track call into a no-op.
     */
    private void createManager() {
        ensureSessionId();
        eventSource.setEventHandler(event -> dispatchEvent(event));
        try {
            manager = new ClickstreamManager(eventSource);
            clickstreamReady = true;
        } catch (Exception ex) {
            clickstreamReady = false;
        }
    }

    private void dispatchEvent(ClickstreamEvent event) {
        eventListener.track(event);
    }

    /**
     * A null impressions list becomes an empty one, and vars are attached only when non-empty.
     */
    private ModuleVisible buildModuleVisible(String stepName, UUID uuid, Map<String, String> vars, List<Impression> impressions) {
        impressions = (impressions == null) ? new ArrayList<Impression>() : impressions;
        ModuleVisible moduleVisible = new ModuleVisible(stepName, new Nullable<>(Type.uuid, uuid), impressions);
        if ((vars != null) && !vars.isEmpty()) {
            moduleVisible.setVars(vars);
        }
        return moduleVisible;
    }

    /**
     * Sponsored results get a sponsored var and their own request id on the impression. Caller
     * vars are copied afterwards, so a caller-supplied sponsored key overwrites the one set here.
     */
    Impression buildSearchImpression(int primaryRank, int secondaryRank, ClickstreamEventData eventData, Map<String, String> vars) {
        Impression.Rank rank = new Impression.Rank(
                new Nullable<>(Type.integer, primaryRank),
                new Nullable<>(Type.integer, secondaryRank),
                new Nullable<>(Type.integer, 1)
        );
        Impression impression = new Impression(
                eventData.getContentId(),
                new Nullable<UUID>(Type.uuid, null),
                new Nullable<Integer>(Type.integer, null),
                rank
        );
        if (eventData.isSponsored()) {
            impression.getVars().put("sponsored", Boolean.toString(true));
            impression.setRequestId(new Nullable<UUID>(Type.uuid, parseUuid(eventData.getRequestId())));
        }
        if ((vars != null) && !vars.isEmpty()) {
            impression.getVars().putAll(vars);
        }
        return impression;
    }

    /**
     * Same rank layout as buildSearchImpression, but the text itself is the impression label and
     * nothing sponsored is added.
     */
    Impression buildImpressionFromText(int primaryRank, int secondaryRank, String contentType, Map<String, String> vars) {
        Impression.Rank rank = new Impression.Rank(
                new Nullable<>(Type.integer, primaryRank),
                new Nullable<>(Type.integer, secondaryRank),
                new Nullable<>(Type.integer, 1)
        );
        Impression impression = new Impression(
                contentType,
                new Nullable<UUID>(Type.uuid, null),
                new Nullable<Integer>(Type.integer, null),
                rank
        );
        if ((vars != null) && !vars.isEmpty()) {
            impression.getVars().putAll(vars);
        }
        return impression;
    }

    private Impression buildReviewImpression(int primaryRank,
                                             int secondaryRank,
                                             ReviewItemModel review,
                                             Map<String, String> vars) {
        Impression.Rank rank = new Impression.Rank(
                new Nullable<>(Type.integer, primaryRank),
                new Nullable<>(Type.integer, secondaryRank),
                new Nullable<>(Type.integer, 1)
        );
        Impression impression = new Impression(
                review.getId(),
                new Nullable<UUID>(Type.uuid, null),
                new Nullable<Integer>(Type.integer, null),
                rank
        );
        if ((vars != null) && !vars.isEmpty()) {
            impression.getVars().putAll(vars);
        }
        // Each response source is compared with every replyLabels key, e.g. a "SEAMLESS" source
        // sets "seamless reply" to "true"; repeated sources just set the same key again.
        List<String> labels = review.getResponseSources();
        if (ListUtils.isNotEmpty(labels)) {
            for (String label : labels) {
                for (String key : replyLabels.keySet()) {
                    if (StringUtils.equalsTrimmed(label, key)) {
                        impression.getVars().put(replyLabels.get(key), "true");
                    }
                }
            }
        }
        return impression;
    }

    /**
     * Builds an anonymous HashMap subclass holding the count as a decimal string.
     */
    private Map<String, String> afterSearchResultVars(int searchResultsCount) {
        return new HashMap<String, String>() {{
            put("afterNthSearchResult", String.valueOf(searchResultsCount));
        }};
    }

    /**
     * An empty impressions list sends nothing.
     */
    public void trackFilterClicked(String actionName, List<FilterClicked.Impression> impressions) {
        if (!isEnabled()) {
            return;
        }
        if (!impressions.isEmpty()) {
            FilterClicked event = new FilterClicked(actionName, impressions);
            sendEvent(event);
        }
    }

    public FilterClicked.Impression buildFilterImpression(String clickAction,
                                                          String module,
                                                          boolean selected) {
        return new FilterClicked.Impression(clickAction, module, selected);
    }

    /**
     * Any non-null vars map is attached, including an empty one, unlike buildModuleVisible.
     */
    private ImpressionClicked buildImpressionClicked(String stepName,
                                                     String contentField,
                                                     UUID contentId,
                                                     Map<String, String> vars) {
        ImpressionClicked event = new ImpressionClicked(stepName,
                                                        contentField,
                                                        new Nullable<>(Type.uuid, contentId));
        if (vars != null) {
            event.setVars(vars);
        }
        return event;
    }

    /**
     * Only blank ids are filtered here; a non-numeric id makes buildSaveItem throw
     * NumberFormatException.
     */
    public void trackSaveItem(boolean isSaved, ItemCategory category, String contentId) {
        if (!isEnabled()) {
            return;
        }
        if (StringUtils.isNotBlank(contentId)) {
            sendEvent(buildSaveItem(isSaved, category, contentId));
        }
    }

    /**
     * contentField must be a decimal integer, and the category is sent as its lowercase label from
     * ItemCategory.toString.
     */
    SaveItem buildSaveItem(boolean isSaved, ItemCategory category, String contentField) {
        return new SaveItem(isSaved, category.toString(), Integer.valueOf(contentField));
    }

    /**
     * Sends an already-built cart event as is, guarded only by isEnabled.
     */
    public void trackCartAction(CartAction event) {
        if (!isEnabled()) {
            return;
        }
        sendEvent(event);
    }

    /**
     * Blank totals fall back to 0, though trackCheckoutStarted already rejects blank totals before
     * calling.
     */
    StartedCheckout buildStartedCheckout(String restaurantId, String orderTotal) {
        return new StartedCheckout(restaurantId,
                                   StringUtils.isBlank(orderTotal) ? 0 : Integer.valueOf(orderTotal));
    }

    /**
     * The event is built before the blank checks; it is sent only when both strings are non-blank.
     */
    public void trackOrdered(String orderId, String orderTotal) {
        if (!isEnabled()) {
            return;
        }
        Ordered event = buildOrdered(orderId, orderTotal);
        if (StringUtils.isNotBlank(orderId) && StringUtils.isNotBlank(orderTotal)) {
            sendEvent(event);
        }
    }

    /**
     * Wraps the first argument as a base64uuid union and passes the second through unchanged.
     */
    Ordered buildOrdered(String userUuid, String orderId) {
        return new Ordered(new Union<>(Type.base64uuid, userUuid), orderId);
    }

    public void trackReviewSubmitted(String userUuid, String restaurantUuid, String reviewId) {
        if (!isEnabled()) {
            return;
        }
        if (StringUtils.isNotBlank(userUuid) && StringUtils.isNotBlank(restaurantUuid) && StringUtils.isNotBlank(reviewId)) {
            sendEvent(buildReviewSubmitted(userUuid, restaurantUuid, reviewId));
        }
    }

    /**
     * Only the user id is wrapped in a union, typed uuid; restaurant and review ids pass through
     * as strings.
     */
    ReviewSubmitted buildReviewSubmitted(String userUuid, String restaurantUuid, String reviewId) {
        return new ReviewSubmitted(new Union<>(Type.uuid, userUuid), restaurantUuid, reviewId);
    }

    /**
     * Sent through the manager's page-view call with the screen size captured at construction.
     */
    public void trackPageView(String pageName, Map<String, String> vars) {
        if (!isEnabled()) {
            return;
        }
        PageViewed event = buildPageViewed(pageName, screenHeight, screenWidth, vars);
        manager.sendPageViewed(event, true);
    }

    /**
     * Copies vars one key at a time through setVar; null vars leave the event with only name and
     * size.
     */
    PageViewed buildPageViewed(String pageName, int screenHeight, int screenWidth, Map<String, String> vars) {
        PageViewed pageViewed = new PageViewed();
        pageViewed.setPageName(pageName);
        pageViewed.setScreenSizeH(screenHeight);
        pageViewed.setScreenSizeW(screenWidth);
        if (vars != null) {
            for (String key : vars.keySet()) {
                pageViewed.setVar(key, vars.get(key));
            }
        }
        return pageViewed;
    }

    /**
     * No isEnabled check of its own: manager is null until createManager succeeds, so callers must
     * check first.
     */
    void sendEvent(SchemaDescriptor event) {
        manager.sendEvent(event);
    }

    /**
     * Keeps an existing install id; a random UUID is generated and stored only when none is set.
     */
    void ensureSessionId() {
        if (userSession.getInstallId() == null) {
            UUID randomId = UUID.randomUUID();
            userSession.setInstallId(randomId);
        }
    }

    /**
     * Compares the configured string with the enum constants' names, so only an exact match such
     * as "prod" is recognised.
     */
    private SessionStarted.Environment resolveEnvironment() {
        String env = BaseApplication.getInstance().getString(R.string.clickstream_env);
        if (env.equals(SessionStarted.Environment.preprod.toString())) {
            return SessionStarted.Environment.preprod;
        } else if (env.equals(SessionStarted.Environment.prod.toString())) {
            return SessionStarted.Environment.prod;
        }
        return null;
    }

    public boolean isEnabled() {
        return clickstreamReady;
    }

    public void trackDeliveryMapAnimating(String contentField) {
        Impression impression = buildImpression("out for delivery", buildRank(1));
        trackModuleVisible(
                parseUuid(contentField),
                "delivery map animating",
                null,
                Collections.singletonList(impression)
        );
    }

    public void trackDriverContact() {
        Impression impression = buildImpression("driver contact", buildRank(1));
        trackModuleVisible(null, "contact", null, Collections.singletonList(impression));
    }

    /**
     * Null input returns null without logging; malformed input logs the exception and returns null
     * instead of throwing.
     */
    private UUID parseUuid(String text) {
        if (text == null) {
            return null;
        }
        UUID uuid;
        try {
            uuid = UUID.fromString(text);
        } catch (IllegalArgumentException ex) {
            errorLogger.logException(ex);
            uuid = null;
        }
        return uuid;
    }

    /**
     * Keys are the response source names matched in buildReviewImpression; values are the var keys
     * set to "true".
     */
    private static Map<String, String> buildReplyLabels() {
        Map<String, String> map = new HashMap<>();
        map.put("RESTAURANT", "restaurant reply");
        map.put("GARVOTIA", "garvotia reply");
        map.put("SEAMLESS", "seamless reply");
        return map;
    }

    /**
     * toString returns the lowercase label stored per constant, which buildSaveItem sends as the
     * category.
     */
    public enum ItemCategory {
        RESTAURANT("restaurant"),
        MENU_ITEM("menuItem");

        String itemCategory;

        ItemCategory(String s) {
            itemCategory = s;
        }

        @Override
        public String toString() {
            return itemCategory;
        }
    }
}
