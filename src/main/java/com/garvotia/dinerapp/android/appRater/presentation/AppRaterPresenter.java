/*
 * Holds the rater dialog's presentation state: the two fetchers are run through the navigator, and
 * results reach listeners as Notifiable callbacks on a PublishSubject. Calling start() hands the
 * survey fetcher to the navigator and then emits one callback that passes the current Uri to a
 * listener.
 */
package com.garvotia.dinerapp.android.appRater.presentation;

import android.net.Uri;

import com.garvotia.dinerapp.android.appRater.usecase.ReviewDataFetcher;
import com.garvotia.dinerapp.android.appRater.usecase.SurveyDataFetcher;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class AppRaterPresenter {

    private final SchedulingBase navigator;
    private final ReviewDataFetcher reviewFetcher;
    private final SurveyDataFetcher surveyFetcher;
    /**
     * A PublishSubject replays nothing, so a callback emitted by start() before anyone subscribes
     * to observeResults() is lost.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<Listener>> resultSubject = io.reactivex.subjects.PublishSubject.create();

    private Uri currentUri = Uri.EMPTY;

    AppRaterPresenter(SchedulingBase navigator, ReviewDataFetcher reviewFetcher, SurveyDataFetcher surveyFetcher) {
        this.navigator = navigator;
        this.reviewFetcher = reviewFetcher;
        this.surveyFetcher = surveyFetcher;
    }

    void setUri(Uri uri) {
        currentUri = uri;
    }

    void close() {
        navigator.clear();
    }

    void start() {
        navigator.subscribeCompletableUseCase(surveyFetcher);
        // The callback reads currentUri when a listener runs, not when it is emitted, so a later
        // setUri still changes what that listener receives.
        resultSubject.onNext((Notifiable<Listener>) this::notifyListener);
    }

    private void notifyListener(Listener l) {
        l.onUriSelected(currentUri);
    }

    void showReviewPrompt() {
        navigator.subscribeCompletableUseCase(reviewFetcher);
    }

    public Observable<Notifiable<Listener>> observeResults() {
        return resultSubject;
    }

    public interface Listener {
        void onUriSelected(Uri uri);
    }
}
