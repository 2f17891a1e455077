/*
 * Decides what a web page screen shows and how page links are handled. Each decision is pushed as
 * an action on a PublishSubject that the view subscribes to. On resume it starts a load timeout
 * and, if the network is up, asks the view to load the URL from the args. Load completion, load
 * errors or the timeout then choose between the page, the content and the error view. Link clicks
 * are routed to the dialer, to native chat, or back into the web view.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

/**
 * A presenter for a WebViewFragment
 */
public class WebViewPresenter {

    interface WebViewPresenterView  {

        void dialNumber(String phoneNumber);

        void attachChatListener();

        void loadUrl(String url);

        void stopLoading();

        void showContent();

        void showErrorView();

        void showWebPage();

        void showLoading();

        void showDialog(String title, String message, String positiveText);

    }

    WebViewPresenter(
            final Scheduler scheduler,
            final ApplicationFlags deviceCapabilities,
            final ChatUrlHelper chatLinkChecker,
            final ResourceProvider stringResolver,
            final ReloadTimeoutConfig timeoutConfig) {

        this.scheduler = scheduler;
        this.deviceCapabilities = deviceCapabilities;
        this.chatLinkChecker = chatLinkChecker;
        this.stringResolver = stringResolver;
        this.timeoutMillis = timeoutConfig.timeoutMillis();

    }

    /**
     * A PublishSubject reaches only current subscribers, so actions sent before the view observes
     * it, or while it is not observing, are lost.
     */
    io.reactivex.subjects.Subject<Notifiable<WebViewPresenterView>> getViewStateSubject() {
        return viewStateSubject;
    }

    void setArgs(final WebViewFragmentArgs args) {
        url = args.currentUrl();
    }

    void onResume() {
        // After an earlier error, the spinner replaces the fallback before the reload starts.
        if (errorShown) {
            viewStateSubject.onNext((Notifiable<WebViewPresenterView>) WebViewPresenterView::showLoading);
        }
        startTimer();
        loadIfOnline();
    }

    private void startTimer() {
        // The previous timer is disposed first so only one timeout is pending; resuming twice does
        // not fire two timeouts.
        cancelTimer();
        timer = Single.timer(timeoutMillis, TimeUnit.MILLISECONDS, scheduler)
                .subscribe(this::onTimeout);
    }

    private void onTimeout(final Long secondsElapsed) throws Exception {
        showTimeout();
    }

    void onStop() {
        // Cancelling on stop means a page still loading while the screen is stopped is not
        // reported as timed out.
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.dispose();
        }
    }

    void onProgress(final int progress) {
        // Progress reaches 100 when loading finishes; lower values are ignored.
        if (progress >= 100) {
            cancelTimer();
            // errorShown is set in showError and never cleared, so once any error has shown, every
            // finished load uses showContent, which also hides the fallback.
            if (errorShown) {
                viewStateSubject.onNext((Notifiable<WebViewPresenterView>) WebViewPresenterView::showContent);
            } else {
                viewStateSubject.onNext((Notifiable<WebViewPresenterView>) WebViewPresenterView::showWebPage);
            }
        }
    }

    void onError() {
        cancelTimer();
        showError();
    }

    private void showTimeout() {
        // The WebView is stopped first, so the timed-out load ends before the error view shows.
        viewStateSubject.onNext((Notifiable<WebViewPresenterView>) WebViewPresenterView::stopLoading);
        showError();
    }


    private void loadIfOnline() {
        if (deviceCapabilities.isNetworkAvailable()) {
            viewStateSubject.onNext((Notifiable<WebViewPresenterView>) this::loadCurrentUrl);
        } else {
            // Offline there is no load request, and the error view shows at once.
            showError();
        }
    }

    /**
     * The url field is read when the view runs this action, not when the action is queued.
     */
    private void loadCurrentUrl(final WebViewPresenterView view) {
        view.loadUrl(url);
    }

    private void showError() {
        viewStateSubject.onNext((Notifiable<WebViewPresenterView>) WebViewPresenterView::showErrorView);
        errorShown = true;
    }

    void handleUrl(final String url) {
        // A null link is ignored; the prefix check is case-sensitive, so only lowercase tel: links
        // go to handleDial.
        if (url != null) {
            if (url.startsWith("tel:")) {
                handleDial(url);
            } else {
                handleExternalUrl(url);
            }
        }
    }

    private void handleDial(final String url) {
        if (deviceCapabilities.hasTelephony()) {
            viewStateSubject.onNext(view -> dial(url, view));
        } else {
            // The strings are resolved here and captured in the action, so the view receives ready
            // text.
            final String title = stringResolver.getString(R.string.error_dialing_unavailable_title);
            final String message =  stringResolver.getString(R.string.error_dialing_unavailable_message);
            final String positiveText = stringResolver.getString(R.string.ok);
            viewStateSubject.onNext(view -> showDialogError(title, message, positiveText, view));
        }
    }

    private static void dial(final String url, final WebViewPresenterView view) {
        view.dialNumber(url);
    }

    private static void showDialogError(final String title, final String message, final String positiveText, final WebViewPresenterView view) {
        view.showDialog(title, message, positiveText);
    }

    private void handleExternalUrl(final String url) {
        // Chat links start native chat instead of loading. Other links load in the same WebView
        // but are not stored in url, so the next onResume reloads the args URL.
        if (chatLinkChecker.isNativeChatUrl(url)) {
            viewStateSubject.onNext((Notifiable<WebViewPresenterView>) WebViewPresenterView::attachChatListener);
        } else {
            viewStateSubject.onNext(view -> loadUrlInView(url, view));
        }
    }

    private static void loadUrlInView(final String url, final WebViewPresenterView view) {
        view.loadUrl(url);
    }

    private final io.reactivex.subjects.Subject<Notifiable<WebViewPresenterView>> viewStateSubject = io.reactivex.subjects.PublishSubject.create();

    private final Scheduler scheduler;
    private final ApplicationFlags deviceCapabilities;
    private final ChatUrlHelper chatLinkChecker;
    private final ResourceProvider stringResolver;
    /**
     * Read once in the constructor from ReloadTimeoutConfig, which gives 15000 ms.
     */
    private final long timeoutMillis;
    private io.reactivex.disposables.Disposable timer;
    /**
     * The URL from setArgs; it may be null, like currentUrl.
     */
    private String url;
    private boolean errorShown;

}
