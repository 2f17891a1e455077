/*
 * Collects one LoadResult per AccountSection and tells a Listener when the combined outcome is an
 * auth error, a failure without cache, or a success without data. onResult records each result. An
 * auth failure cancels the pending ApiRequests in dataResults and notifies once; any other result
 * runs notifyState, which checks every recorded result. Sections registered with putNullResult
 * count as not yet reported, since null matches no EnumSet, so those callbacks wait until every
 * registered section has reported. reset clears the results but not the auth flag.
 */
package com.garvotia.dinerapp.android.account.utils;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class LoadStateTracker {

    public interface Listener {
        void onSuccessWithoutData();

        void onAuthError(ApiError error);

        void onFailureWithoutCache();
    }

    public Map<AccountSection, LoadResult> results = new HashMap<>();
    private boolean authFailed;
    public Listener section;

    public Map<AccountSection, ApiRequest> dataResults = new HashMap<>();

    public LoadStateTracker(Listener section) {
        this.section = section;
        this.authFailed = false;
    }

    public void putNullResult(AccountSection accountSection) {
        results.put(accountSection, null);
    }

    public void putData(AccountSection key, ApiRequest data) {
        dataResults.put(key, data);
    }

    public void releaseData() {
        // Replacing the value of an existing key is not a structural change, so the map may be
        // updated during this keySet loop; nulled entries are skipped on later calls, so no
        // request is cancelled twice.
        for (AccountSection key : dataResults.keySet()) {
            if (dataResults.get(key) != null) {
                dataResults.get(key).cancel();
                dataResults.put(key, null);
            }
        }
    }


    /**
     * Synchronized so that section callbacks don't interleave map updates with checks; authFailed
     * makes the auth path fire once per tracker, e.g. two sections failing auth give one
     * onAuthError call.
     */
    public synchronized void onResult(AccountSection accountSection, LoadResult loadResult, ApiError error) {
        results.put(accountSection, loadResult);

        if (LoadResult.FAIL_AUTH_ERROR.equals(loadResult)) {
            if (!authFailed) {
                authFailed = true;
                releaseData();
                section.onAuthError(error);
            }
        } else {
            notifyState();
        }
    }

    void notifyState() {
        // The stricter check goes first: when every section failed without cache, both sets match,
        // but only onFailureWithoutCache fires; an empty results map also lands here, because
        // allResultsIn returns true when it has nothing to check.
        if (allResultsIn(EnumSet.of(LoadResult.FAIL_WITHOUT_CACHE))) {
            section.onFailureWithoutCache();
        } else if (allResultsIn(EnumSet.of(LoadResult.SUCCESS_WITHOUT_DATA, LoadResult.FAIL_WITHOUT_CACHE))) {
            section.onSuccessWithoutData();
        }
    }

    boolean allResultsIn(EnumSet<LoadResult> matches) {
        for (LoadResult result : results.values()) {
            if (!matches.contains(result)) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        results.clear();
    }
}
