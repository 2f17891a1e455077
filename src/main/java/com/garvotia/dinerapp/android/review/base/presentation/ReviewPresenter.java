/*
 * Runs the review screen: start fetches the past order's pending-review stream and the survey
 * list, and builds the review model that recordAnswer fills and submitSurvey sends. Every view
 * action travels through viewSubject as a Notifiable<ReviewView> for a subscriber to apply to the
 * view. Each pending-review emission becomes a SurveyOutcome on resultSubject, worked out from its
 * rating and the submitted flag. handleResult, handleExit, pause and resume react to those
 * outcomes and to the screen lifecycle. start must run before recordAnswer and submitSurvey,
 * because both do nothing while reviewModel is null.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.services.ReviewRequester;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PastOrderRepository;
import com.garvotia.dinerapp.android.review.base.data.ReviewActivityArgs;
import com.garvotia.dinerapp.android.review.base.data.model.SurveyOutcome;
import com.garvotia.dinerapp.android.review.base.domain.SurveyListUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ReviewUtils;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ReviewPresenter {

    private final AnalyticsTracker tracker;
    private final SchedulingBase subscriber;
    private final SurveyListUseCase surveyRepository;
    private final UserAuthPreferences userAuthRepository;
    private final AppInfo deviceInfo;
    private final PastOrderRepository pastOrderRepository;
    private final ReviewRequester reviewService;

    /**
     * Stays null until start builds it; the null checks in recordAnswer, submitSurvey and
     * handleExit rely on that.
     */
    private GHSCreateOrderReviewDataModel reviewModel;
    /**
     * Set only by submitSurvey, and read by toResult to tell a completed survey apart from a quit.
     */
    private boolean submitted = false;
    /**
     * Once set by a SURVEY_COMPLETE result, handleExit finishes the screen at once whatever the
     * pager state is.
     */
    private boolean surveyComplete = false;
    /**
     * While true, the order id text is not shown and a survey list that arrives is held until
     * resume.
     */
    private boolean paused = false;
    /**
     * A survey list that arrived while paused, shown on the next resume.
     */
    private Notifiable<ReviewView> pendingSurveys;

    /**
     * A PublishSubject does not replay, so actions emitted while no view is subscribed are lost;
     * held survey lists go through pendingSurveys instead.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ReviewView>> viewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * A BehaviorSubject hands its latest outcome to each new subscriber, so a view that subscribes
     * late still sees the last result.
     */
    private final io.reactivex.subjects.Subject<SurveyOutcome> resultSubject = io.reactivex.subjects.BehaviorSubject.create();

    ReviewPresenter(AnalyticsTracker tracker,
                    SchedulingBase subscriber,
                    SurveyListUseCase surveyRepository,
                    UserAuthPreferences userAuthRepository,
                    AppInfo deviceInfo,
                    PastOrderRepository pastOrderRepository,
                    ReviewRequester reviewService) {
        this.tracker = tracker;
        this.subscriber = subscriber;
        this.surveyRepository = surveyRepository;
        this.userAuthRepository = userAuthRepository;
        this.deviceInfo = deviceInfo;
        this.pastOrderRepository = pastOrderRepository;
        this.reviewService = reviewService;
    }

    /**
     * Null args are ignored; otherwise args.getPastOrder() is read three times and must not be
     * null.
     */
    void start(ReviewActivityArgs args) {
        if (args == null) {
            return;
        }
        // Each emission of the fetched pending review is turned into a SurveyOutcome on
        // resultSubject by ReviewStateObserver.
        subscriber.subscribeFlowable(
                pastOrderRepository.fetchPastOrder(args.getPastOrder().getOrderId()),
                new ReviewStateObserver());
        reviewModel = new GHSCreateOrderReviewDataModel();
        reviewModel.setOrderId(args.getPastOrder().getOrderId());
        reviewModel.setRestaurantId(args.getRestaurantId());
        reviewModel.setInteraction(args.getInteractionType());
        reviewModel.setLocation(args.getLocationType());
        // Reaches only a view already subscribed to viewSubject, since the subject keeps nothing
        // for later subscribers.
        viewSubject.onNext(
                view -> view.showRestaurantName(args.getPastOrder().getRestaurantName())
        );
        loadSurveys(args);
    }

    /**
     * Drops the subscriptions held by the scheduling helper; the subjects themselves are not
     * completed.
     */
    void dispose() {
        subscriber.clear();
    }

    /**
     * SURVEY_COMPLETE hides the loading shown by submitSurvey and shows the order id unless
     * paused; ERROR shows an unknown-error message; any other outcome, such as QUIT, finishes the
     * screen.
     */
    void handleResult(ReviewActivityArgs args, SurveyOutcome result) {
        if (args == null) {
            return;
        }
        switch (result) {
            case SURVEY_COMPLETE:
                surveyComplete = true;
                viewSubject.onNext(ReviewView::hideLoading);
                if (!paused) {
                    viewSubject.onNext(view -> view.showOrderIdText(args.getPastOrder().getOrderId()));
                }
                break;
            case ERROR:
                reportError(ErrorCode.ERROR_CODE_UNKNOWN);
                break;
            default:
                viewSubject.onNext(ReviewView::finish);
                break;
        }
    }

    /**
     * If the survey is complete, the screen finishes. Otherwise, on page 0 with recorded answers
     * it asks for the missing ones, and on page 0 with none it skips the review and finishes. On
     * any later page it offers a retry, so pagerState 2 shows the retry dialog. Cancelled exits
     * and null args do nothing.
     */
    void handleExit(ReviewActivityArgs args, int pagerState, boolean cancelled) {
        if (args == null || cancelled) {
            return;
        }
        if (surveyComplete) {
            viewSubject.onNext(ReviewView::finish);
        } else {
            if (pagerState == 0) {
                if (reviewModel != null && ListUtils.isNotEmpty(reviewModel.getAnswers())) {
                    viewSubject.onNext(ReviewView::showMissingAnswers);
                } else {
                    reviewService.skipReview(args.getPastOrder().getOrderId());
                    viewSubject.onNext(ReviewView::finish);
                }
            } else {
                viewSubject.onNext(ReviewView::showRetryDialog);
            }
        }
    }

    /**
     * Answers that arrive before start, and null answers, are dropped without notice.
     */
    void recordAnswer(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answerData) {
        if (reviewModel == null || answerData == null) {
            return;
        }
        reviewModel.addAnswer(answerData);
    }

    /**
     * submitted is set before the request, so that a pending-review emission after sending maps to
     * SURVEY_COMPLETE rather than QUIT.
     */
    void submitSurvey(ReviewActivityArgs args) {
        if (args == null || reviewModel == null) {
            return;
        }
        submitted = true;
        viewSubject.onNext(ReviewView::showLoading);
        reviewService.submitReview(reviewModel, args.getPastOrder());
    }

    /**
     * Shows the invalid-survey error and tracks the event with a null survey id.
     */
    void onSurveyError(ReviewActivityArgs args) {
        if (args == null) {
            return;
        }
        reportError(ErrorCode.ERROR_CODE_REVIEW_SURVEY_INVALID);
        reportUnsupportedSurvey(null, args);
    }

    /**
     * Shows a survey list held during the pause once, then clears it so that a later resume does
     * not show it again.
     */
    void resume() {
        paused = false;
        if (pendingSurveys != null) {
            viewSubject.onNext(pendingSurveys);
            pendingSurveys = null;
        }
    }

    void pause() {
        paused = true;
    }

    Observable<Notifiable<ReviewView>> getViewSubject() {
        return viewSubject;
    }

    Observable<SurveyOutcome> getResultSubject() {
        return resultSubject;
    }

    /**
     * Actions the presenter sends through viewSubject; the presenter never calls the view
     * directly.
     */
    public interface ReviewView {
        void showRestaurantName(String name);

        void showOrderIdText(String text);

        void showLoading();

        void hideLoading();

        void finish();

        void showRetryDialog();

        void showMissingAnswers();

        void showSurveys(GHSIPastOrderDataModel order, List<GHSIOrderReviewSurveyDataModel> surveys);

        void showFetchError(ApiError fetchError);

        void showError(ApiError errorCode);
    }

    /**
     * Turns each pending review into an outcome through toResult, using the value of the submitted
     * flag at the moment of emission.
     */
    private class ReviewStateObserver extends ObserverAdapter<ReviewDataService.PendingReview> {
        @Override
        public void onNext(ReviewDataService.PendingReview pendingReview) {
            resultSubject.onNext(toResult(pendingReview.getRating()));
        }
    }

    /**
     * Keeps the args so that a successful load can pass the past order to showSurveys.
     */
    private class SurveyLoadObserver extends io.reactivex.observers.DisposableSingleObserver<List<GHSIOrderReviewSurveyDataModel>> {

        private final ReviewActivityArgs args;

        SurveyLoadObserver(ReviewActivityArgs args) {
            this.args = args;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Runs when the subscription starts, before any result, so loading is shown while the
            // surveys are fetched.
            viewSubject.onNext(ReviewView::showLoading);
        }

        @Override
        public void onSuccess(List<GHSIOrderReviewSurveyDataModel> surveys) {
            viewSubject.onNext(ReviewView::hideLoading);
            ReviewUtils.SurveyResult result = ReviewUtils.evaluateSurvey(surveys);
            // The list is shown only if evaluateSurvey reports it complete; while the screen is
            // paused it is held until resume. Otherwise it is reported as invalid and tracked with
            // the result's question id.
            if (result.complete) {
                Notifiable<ReviewView> show = view -> view.showSurveys(args.getPastOrder(), surveys);
                if (paused) {
                    pendingSurveys = show;
                } else {
                    viewSubject.onNext(show);
                }
            } else {
                reportError(ErrorCode.ERROR_CODE_REVIEW_SURVEY_INVALID);
                reportUnsupportedSurvey(result.questionId, args);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Throwables that are not ApiError are converted first; network errors get the
            // fetch-error view, and all other errors show the invalid-survey error without a
            // tracking event.
            ApiError error = (throwable instanceof ApiError)
                    ? (ApiError) throwable
                    : ApiError.fromThrowable(throwable);
            if (error.isNetworkError()) {
                viewSubject.onNext(view -> view.showFetchError(error));
            } else {
                reportError(ErrorCode.ERROR_CODE_REVIEW_SURVEY_INVALID);
            }
        }
    }

    /**
     * A rating of -1 gives ERROR; any other rating gives SURVEY_COMPLETE after submitSurvey and
     * QUIT before it, so rating 4 gives QUIT before submitting and SURVEY_COMPLETE after.
     */
    private SurveyOutcome toResult(int status) {
        if (status != -1) {
            return submitted
                    ? SurveyOutcome.SURVEY_COMPLETE
                    : SurveyOutcome.QUIT;
        } else {
            return SurveyOutcome.ERROR;
        }
    }

    /**
     * The request is keyed by the order id and order type of the past order.
     */
    private void loadSurveys(ReviewActivityArgs args) {
        SurveyListUseCase.Params params = SurveyListUseCase.Params.create(
                args.getPastOrder().getOrderId(),
                args.getPastOrder().getOrderType()
        );
        subscriber.subscribeSingle(surveyRepository.execute(params), new SurveyLoadObserver(args));
    }

    private void reportError(ErrorCode errorCode) {
        // The error object is built at call time and captured by the action, so every view that
        // applies the action sees the same instance.
        ApiError error = ApiError.fromErrorCode(errorCode);
        viewSubject.onNext(view -> view.showError(error));
    }

    private void reportUnsupportedSurvey(String surveyId, ReviewActivityArgs args) {
        GHSIUserAuthDataModel userAuth = userAuthRepository.getUserAuth();
        // With no stored user auth, the event is tracked with a null user id.
        String userId = userAuth != null ? userAuth.getUdid() : null;
        Map<String, String> params = ReviewUtils.buildTrackingParams(
                userId,
                args.getPastOrder().getOrderId(),
                deviceInfo.getAppVersion(),
                "1",
                surveyId
        );
        tracker.trackEvent("SURVEY_UNSUPPORTED_ERROR", params);
    }
}
