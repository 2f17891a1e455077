/*
 * Checks once, on a fresh install of the GARVOTIA brand, for a deferred deep link and opens the
 * screen it names. execute runs one chain: buildRequest applies the guards and gathers locale,
 * device and screen signals, sendRequest posts them through api.fetchDeal, filterOkResponse keeps
 * only an "ok" response, openDeepLink starts the linked activity, and onRequestSuccess records the
 * check. The FirstRunPreferences onboarding flag is the shared state that makes the check
 * one-shot. It is set after a response passes the filter, after a request error, and when the
 * install is not new, and once it is set, buildRequest stops every later run. Errors raised
 * anywhere in the chain end as DeferredDeeplinkResponse.EMPTY, so the returned Completable
 * completes instead of failing.
 */
package com.garvotia.dinerapp.android.button.domain;

import android.content.Intent;
import android.net.Uri;

import com.eat24.app.R;
import com.garvotia.client.request.ApiClient;
import com.garvotia.deferreddeeplink.model.DeeplinkRequest;
import com.garvotia.deferreddeeplink.model.Signals;
import com.garvotia.deeplink.DeeplinkObject;
import com.garvotia.deeplink.DeferredDeeplinkResponse;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.FirstRunPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.InstallTracker;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.DeviceInfo;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkException;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Locale;

public class ButtonDeeplinkInteractor implements CompletableUseCase {

    private final ApiClient api;
    /**
     * Supplies the screen width and height sent in the signals.
     */
    private final DisplayMetricsHelper appInfo;
    /**
     * Decrypts the application id string resource for the request.
     */
    private final ApiStringDecrypter resources;
    /**
     * Its brand decides whether the check runs at all.
     */
    private final AppInfo brandConfig;
    private final CrashLogger errorReporter;
    private final DeviceInfo deviceInfo;
    /**
     * Holds the onboarding-seen flag that stops repeat checks.
     */
    private final FirstRunPreferences deeplinkStatus;
    private final DeepLinkRouter2 deepLinkHandler;
    private final InstallTracker installTracker;

    /**
     * Package-private; ButtonDeeplinkInteractorFactory builds it with the dependencies in this
     * parameter order.
     */
    ButtonDeeplinkInteractor(ApiClient api,
                             DisplayMetricsHelper appInfo,
                             ApiStringDecrypter resources,
                             AppInfo brandConfig,
                             CrashLogger errorReporter,
                             DeviceInfo deviceInfo,
                             FirstRunPreferences deeplinkStatus,
                             DeepLinkRouter2 deepLinkHandler,
                             InstallTracker installTracker) {
        this.api = api;
        this.appInfo = appInfo;
        this.resources = resources;
        this.brandConfig = brandConfig;
        this.errorReporter = errorReporter;
        this.deviceInfo = deviceInfo;
        this.deeplinkStatus = deeplinkStatus;
        this.deepLinkHandler = deepLinkHandler;
        this.installTracker = installTracker;
    }

    /**
     * The two doOnSuccess steps run in order, so the link is opened before the flag is set. A
     * guard failure in buildRequest skips both, because fromCallable turns its throw into an error
     * that goes straight to onErrorReturn.
     */
    @Override
    public Completable execute() {
        return Single.fromCallable(this::buildRequest)
                .flatMap(this::sendRequest)
                .map(ButtonDeeplinkInteractor::filterOkResponse)
                .doOnSuccess(this::openDeepLink)
                .doOnSuccess(this::onRequestSuccess)
                .onErrorReturn(ButtonDeeplinkInteractor::emptyOnError)
                .toCompletable();
    }

    /**
     * Maps every upstream error, including the guard exceptions from buildRequest, to EMPTY.
     * toCompletable then drops the value, so subscribers only see completion.
     */
    private static DeferredDeeplinkResponse emptyOnError(final Throwable e) throws Exception {
        return DeferredDeeplinkResponse.EMPTY;
    }

    /**
     * Runs for every value that reaches it, including EMPTY from a non-ok status, so a server
     * answer of any status ends further checks.
     */
    private void onRequestSuccess(final DeferredDeeplinkResponse deferredDeeplinkResponse) throws Exception {
        deeplinkStatus.markOnboardingSeen();
    }

    /**
     * Aborts by throwing, and execute turns each guard's exception into EMPTY. The order matters:
     * an existing install sets the flag before throwing, so the next run stops at the
     * already-checked guard without consulting installTracker again. The brand guard leaves the
     * flag untouched.
     */
    private DeeplinkRequest buildRequest() throws Exception {
        if (brandConfig.getBrand() != Brand.GARVOTIA) {
            throw new RuntimeException("Brand not supported");
        }

        if (deeplinkStatus.isOnboardingSeen()) {
            throw new RuntimeException("Already checked");
        }

        if (installTracker.isExistingInstall()) {
            deeplinkStatus.markOnboardingSeen();
            throw new RuntimeException("Not new install");
        }

        // Country and language come from the default locale when the request is built. The screen
        // signal is width, then x, then height, so 1080 by 1920 gives 1080x1920.
        return DeeplinkRequest.builder()
                .setApplicationId(resources.decrypt(R.string.button_app_id))
                .setSignals(Signals.builder()
                        .setCountry(Locale.getDefault().getCountry())
                        .setOsVersion(deviceInfo.getOsVersion())
                        .setLanguage(Locale.getDefault().getLanguage())
                        .setOs("android")
                        .setDevice(deviceInfo.getDevice())
                        .setScreen(appInfo.getScreenWidth() + "x" + appInfo.getScreenHeight())
                        .setSource("custom")
                        .build())
                .build();
    }

    /**
     * The status comparison ignores case, so "OK" and "ok" both keep the response. Any other
     * status yields EMPTY, which still flows on to openDeepLink and onRequestSuccess.
     */
    private static DeferredDeeplinkResponse filterOkResponse(final DeferredDeeplinkResponse response) throws Exception {
        return response.getMeta().getStatus().equalsIgnoreCase("ok")
                ? response
                : DeferredDeeplinkResponse.EMPTY;
    }

    private void openDeepLink(final DeferredDeeplinkResponse response) throws Exception {
        // A response without a deeplink object opens nothing.
        DeeplinkObject deepLinkObject = response.getDeeplinkObject();
        if (deepLinkObject != null) {
            // Routing failures are logged and swallowed, so the success steps after this one still
            // run. The job runs outside any screen, so the link's screen opens as a new task.
            try {
                // The object's action string is parsed as a Uri and resolved to a logged-in
                // intent; the second argument is passed as null.
                Intent intent = deepLinkHandler.resolveLoggedInIntent(Uri.parse(deepLinkObject.getAction()), null);
                BaseApplication.getInstance().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception | DeepLinkException e) {
                errorReporter.logException(e);
            }
        }
    }

    private SingleSource<DeferredDeeplinkResponse> sendRequest(DeeplinkRequest request) throws Exception {
        // doOnError sets the flag before the error travels on to onErrorReturn, so a failed fetch
        // is not retried on later runs.
        return api.fetchDeal(request).doOnError(this::onRequestError);
    }

    private void onRequestError(Throwable throwable) throws Exception {
        deeplinkStatus.markOnboardingSeen();
    }
}
