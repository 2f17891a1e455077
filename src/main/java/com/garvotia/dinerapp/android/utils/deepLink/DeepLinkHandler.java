/*
 * Sets up the Branch SDK in the background and resolves incoming links through it, reporting a
 * usable URL to a listener. initializeBranch must create the Branch instance before
 * resolveDeepLink runs, because resolveDeepLink reads Branch.getInstance() and configureBranch is
 * the code that calls Branch.getAutoInstance(context).
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.Completable;
import io.reactivex.functions.Action;

import org.json.JSONObject;

public class DeepLinkHandler {
    private final Context context;
    private final BranchWrapper branch;
    private final SchedulingBase appConfig;

    DeepLinkHandler(Context context, BranchWrapper branch, SchedulingBase appConfig) {
        this.context = context;
        this.branch = branch;
        this.appConfig = appConfig;
    }

    public void initializeBranch() {
        // Completable.fromAction defers configureBranch until subscription, and any exception it
        // throws reaches the observer as an error instead of the caller.
        Completable branchObservable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                configureBranch();
            }
        });

        appConfig.subscribeCompletable(branchObservable, new CompletableObserverAdapter());
    }

    private void configureBranch() {
        branch.getBranchInstance(context);
        // Always passes true, so instant deep linking is disabled through setDebugMode whatever
        // the build.
        branch.setDebugMode(true);
    }

    public void resolveDeepLink(final DeepLinkListener deepLinkListener, final Uri uri, final Activity activity) {
        branch.getAutoInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject branchTrackingInfo, BranchError branchError) {
                if (branchError == null) {
                    // A missing key yields "", which the blank check below treats as no link, so
                    // the listener is not called.
                    final String originalURL = branchTrackingInfo.optString("$original_url", "");
                    if (StringUtils.isNotBlank(originalURL)) {
                        String protectedURL = originalURL;
                        if (!protectedURL.startsWith("http")) {
                            // prefix "https://" when the URL doesn't start with "http"
                            protectedURL = "https://" + originalURL;
                        }

                        deepLinkListener.onDeepLinkDetermined(Uri.parse(protectedURL));
                    }
                } else {
                    // On a Branch error no callback fires; only a warning is logged.
                    LogUtils.warn(getClass().getSimpleName(), branchError.getMessage());
                }
            }
        }, uri, activity);
    }

    public interface DeepLinkListener {
        public void onDeepLinkDetermined(Uri uri);
    }
}
