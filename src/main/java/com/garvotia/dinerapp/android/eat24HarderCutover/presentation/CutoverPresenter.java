/*
 * Loads the cutover screen's body and URL through the domain providers and turns each result into
 * a deferred view action. Both loads subscribe through the shared SchedulingBase. On success, a
 * Notifiable lambda is pushed to viewStates, and the view applies it to itself to call showBody or
 * showUrl. stop() clears the interactor's subscriptions.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverBodyProvider;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverUrlProvider;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class CutoverPresenter {

    /**
     * A PublishSubject replays nothing, so the view must subscribe via observeViewState before a
     * load succeeds, or that result is lost.
     */
    private final Subject<Notifiable<CutoverView>> viewStates = io.reactivex.subjects.PublishSubject.create();
    private final CutoverBodyProvider bodyProvider;
    private final CutoverUrlProvider urlProvider;
    private final SchedulingBase interactor;

    CutoverPresenter(
        final CutoverBodyProvider bodyProvider,
        final CutoverUrlProvider urlProvider,
        final SchedulingBase interactor
    ) {
        this.bodyProvider = bodyProvider;
        this.urlProvider = urlProvider;
        this.interactor = interactor;
    }

    /**
     * Body and URL loads run independently and the presenter does not order them, so the view may
     * receive either one first.
     */
    void loadBody() {
        interactor.subscribeSingle(bodyProvider.execute(), new MaybeObserverAdapter<String>() {

            private void showBody(String body, CutoverView view) {
                view.showBody(body);
            }

            @Override
            public void onSuccess(final String body) {
                viewStates.onNext(view -> showBody(body, view));
            }

        });
    }

    void loadUrl() {
        interactor.subscribeSingle(urlProvider.execute(), new MaybeObserverAdapter<String>() {

            private void showUrl(String url, CutoverView view) {
                view.showUrl(url);
            }

            @Override
            public void onSuccess(final String url) {
                viewStates.onNext(view -> showUrl(url, view));
            }

        });
    }

    void stop() {
        interactor.clear();
    }

    /**
     * Returns the subject typed as Observable, so callers cannot emit into it through this
     * reference.
     */
    Observable<Notifiable<CutoverView>> observeViewState() {
        return viewStates;
    }

    interface CutoverView {

        void showBody(String body);

        void showUrl(String url);

    }

}
