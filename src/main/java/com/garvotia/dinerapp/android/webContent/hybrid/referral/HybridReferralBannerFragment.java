/*
 * Shows a hybrid web banner whose navigation requests reach native code through an RxJava stream.
 * After the base view is created, the fragment registers itself for native-navigate and
 * web-view-error events. A navigate payload's URL is wrapped as a callback and published, and a
 * load error hides the banner. Subscribers pass a NavigationListener to each published callback to
 * carry out the navigation.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridEvent;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;

import io.reactivex.Observable;

public class HybridReferralBannerFragment extends HybridFragment {

    public interface NavigationListener {

        void navigateToUrl(String url);
    }

    /**
     * A PublishSubject delivers only to current subscribers, so callbacks published before anyone
     * subscribes are lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<NavigationListener>> navigationSubject = io.reactivex.subjects.PublishSubject.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {

        FrameLayout view = (FrameLayout)super.onCreateView(inflater, container, state);
        attachView(view);

        getEventDispatcher().registerHandler(HybridEvent.NATIVE_NAVIGATE, this);
        getEventDispatcher().registerHandler(HybridEvent.WEB_VIEW_ERROR, this);

        return view;
    }

    @Override
    public void handleEvent(HybridEvent event, JsonObject payload) {

        switch (event) {
            case NATIVE_NAVIGATE:
                handleNavigate(payload);
                break;
            case WEB_VIEW_ERROR:
                applyTitle(payload);
                break;
            default:
                super.handleEvent(event, payload);
        }
    }

    /**
     * Hides the root view rather than changing any title. getView is null before the view is
     * created or after it is destroyed, hence the check.
     */
    private void applyTitle(final JsonObject data) {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public Observable<Notifiable<NavigationListener>> showSnapshotTemporarily() {
        return navigationSubject;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_referral_banner;
    }

    /**
     * Left empty so the banner adds nothing to the host's options menu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        //Don't add any menus!
    }

    private void handleNavigate(JsonObject payload) {
        try {
            // Expects a payload shaped like {"data":{"url":"..."}}. A missing or wrongly typed
            // member throws, and then the exception is logged and the event is dropped.
            final String url  = payload.getAsJsonObject("data").getAsJsonPrimitive("url").getAsString();
            if (url != null) {
                navigationSubject.onNext(notifiable -> deliverUrl(url, notifiable));
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    private static void deliverUrl(String url, NavigationListener listener) {
        listener.navigateToUrl(url);
    }
}
