/*
 * Turns survey data and user answers into view commands, each pushed as a Notifiable onto one
 * publish subject that the view side reads through getViewActions. loadSurvey drops surveys of
 * UNKNOWN type and asks the view to show the list. showSurveyNode picks one survey by node number.
 * showSurvey records an impression and then either emits one button per rating or, for
 * single-choice surveys, loads saved options through SurveyOptionsUseCase. Answers go through
 * SurveyAnswerValidator on the shared SchedulingBase, and inner observers turn each result into an
 * answer, next-node, success, rejection or error command, with analytics sent to AnalyticsTracker
 * along the way.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAnswersMapDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel.GHSAnswerDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.review.base.data.ReviewSurveyFragmentArgs;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.base.domain.SurveyAnswerValidator;
import com.garvotia.dinerapp.android.review.base.domain.SurveyOptionsUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewSurveyPresenter {

    private final AnalyticsTracker tracker;
    private final SchedulingBase executor;
    private final SurveyOptionsUseCase surveyRepository;
    private final SurveyAnswerValidator answerRepository;

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext, so any
     * command pushed before the view subscribes is lost rather than replayed.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ReviewSurveyView>> viewActions = io.reactivex.subjects.PublishSubject.create();

    ReviewSurveyPresenter(AnalyticsTracker tracker,
                          SchedulingBase executor,
                          SurveyOptionsUseCase surveyRepository,
                          SurveyAnswerValidator answerRepository) {
        this.tracker = tracker;
        this.executor = executor;
        this.surveyRepository = surveyRepository;
        this.answerRepository = answerRepository;
    }

    public void loadSurvey(ReviewSurveyFragmentArgs args, Integer nodeNumber) {
        // fromIterable has no scheduler here, so blockingGet filters synchronously on the calling
        // thread. Items with a null type pass the filter, because null is not equal to UNKNOWN.
        final List<GHSIOrderReviewSurveyDataModel> reviewSurveyList = Observable.fromIterable(args.getReviewSurveyList())
                .filter((Predicate<GHSIOrderReviewSurveyDataModel>) item -> isKnownSurveyType(item))
                .toList()
                .blockingGet();
        viewActions.onNext(s -> dispatchLoad(reviewSurveyList, nodeNumber, s));
    }

    /**
     * Declares Exception only because the RxJava Predicate it is cast to declares it; the
     * comparison itself cannot throw.
     */
    private static boolean isKnownSurveyType(GHSIOrderReviewSurveyDataModel surveyItem) throws Exception {
        return surveyItem.getType() != GHSIOrderReviewSurveyDataModel.GHSSurveyType.UNKNOWN;
    }

    private static void dispatchLoad(List<GHSIOrderReviewSurveyDataModel> surveyList, Integer nodeNumber, ReviewSurveyView surveyView) {
        surveyView.showSurveyList(surveyList, nodeNumber);
    }

    /**
     * Clears work subscribed through the executor; viewActions stays open, so commands already
     * queued for the view are not withdrawn.
     */
    public void stop() {
        executor.clear();
    }

    /**
     * A null node number marks the end of the survey flow and yields onLoadComplete. Otherwise the
     * first survey with a matching node is shown, or onSurveyMissing is emitted when none matches.
     */
    void showSurveyNode(Integer nodeNumber,
                        List<GHSIOrderReviewSurveyDataModel> surveyList) {

        if (nodeNumber == null) {
            viewActions.onNext(ReviewSurveyView::onLoadComplete);
        } else {
            GHSIOrderReviewSurveyDataModel surveyData = findSurveyByNode(nodeNumber, surveyList);
            if (surveyData != null) {
                viewActions.onNext(v -> emitSurvey(surveyData, v));
                // The state command follows the showSurvey command, so the view receives the
                // survey before being told which kind of survey is on screen.
                emitSurveyState(surveyData.getType());
            } else {
                viewActions.onNext(ReviewSurveyView::onSurveyMissing);
            }
        }
    }

    private static void emitSurvey(GHSIOrderReviewSurveyDataModel survey, ReviewSurveyView view) {
        view.showSurvey(survey);
    }

    /**
     * Notify observer of ongoing survey to present.
     */
    void showSurvey(GHSIOrderReviewSurveyDataModel dataModel) {
        trackSurveyImpression(dataModel);
        presentSurveyType(dataModel);
    }

    /**
     * Depending on type of survey and after information has been loaded
     * present UI.
     */
    void presentSurveyType(GHSIOrderReviewSurveyDataModel dataModel) {
        GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType = dataModel.getType();
        // A switch on a null enum throws NullPointerException, so a null type shows nothing. Types
        // other than RATING_REVIEW and SINGLE also fall through the switch with no command.
        if (surveyType == null) {
            return;
        }
        switch (surveyType) {
            case RATING_REVIEW:
                // Every rating button is emitted with no answer attached, and showProgress follows
                // the last button.
                List<ReviewSurveyAnswerButton> buttons = Arrays.asList(ReviewSurveyAnswerButton.values());
                emitRatings(buttons);
                viewActions.onNext(ReviewSurveyView::showProgress);
                break;
            case SINGLE:
                SurveyOptionsUseCase.Params useCaseParams = SurveyOptionsUseCase.Params.from(dataModel);
                // The result reaches SurveyAnswersObserver, which marks buttons that already have
                // an answer and shows the rest empty.
                executor.subscribeSingle(surveyRepository.execute(useCaseParams), new SurveyAnswersObserver());
                break;
        }
    }

    void submitAnswer(SurveyAnswerOption answer,
                      GHSIOrderReviewSurveyDataModel surveyData,
                      String orderUuid,
                      String eventCategory) {
        // A skip option always produces the skip event. Otherwise the value is parsed into a yes
        // or no event, and any other value, or a null one, gives null, which trackEvent ignores.
        OrderDetails event = buildSkipEvent(answer.getValue(), answer.isSkipOption());
        trackEvent(answer.getQuestionId(), orderUuid, eventCategory, event);
        GHSAnswerDataModel answerDataModel = new GHSAnswerDataModel(
                answer.getQuestionId(),
                answer.getAnswerId(),
                answer.getValue(),
                answer.isSkipOption()
        );
        // The single answer is wrapped in a map keyed by question id, the same shape that
        // saveAnswers passes for a whole set of answers.
        Map<String, GHSAnswerDataModel> map = new HashMap<>();
        map.put(answerDataModel.getQuestionId(), answerDataModel);
        SurveyAnswerValidator.Params useCaseParams = SurveyAnswerValidator.Params.create(map, surveyData);
        // The observer keeps the built answer to echo back to the view and the chosen option to
        // find the next node.
        executor.subscribeSingle(answerRepository.execute(useCaseParams), new AnswerSubmitObserver(answerDataModel, answer));
    }

    void finishAnswers(String eventCategory,
                       String submitAction,
                       Map<String, GHSAnswerDataModel> answerDataModelMap) {
        if (answerDataModelMap != null) {
            // Starts true, and any skipped answer turns it false. For example, with two answers
            // where one is skipped, the result is false and the submit label becomes "rating
            // only". An empty map keeps it true but sends no event.
            boolean allAnswered = true;
            String questionId = null;
            for (GHSAnswerDataModel answerModel : answerDataModelMap.values()) {
                allAnswered &= !answerModel.isSkipped();
                // Only the first value in the map's iteration order supplies the question id for
                // the submit event.
                if (questionId == null) {
                    questionId = answerModel.getQuestionId();
                }
                viewActions.onNext(v -> emitAnswer(answerModel, v));
            }
            // The submit event is sent only when the map held at least one answer and a submit
            // action was given; onLoadComplete follows either way.
            if (questionId != null && submitAction != null) {
                final OrderDetails event = buildSubmitEvent(allAnswered);
                trackEvent(questionId, eventCategory, submitAction, event);
            }
            viewActions.onNext(ReviewSurveyView::onLoadComplete);
        } else {
            // Only a null map reaches this branch; an empty map takes the branch above and ends
            // with onLoadComplete.
            viewActions.onNext(ReviewSurveyView::onNoAnswers);
        }
    }

    private static void emitAnswer(GHSAnswerDataModel answerModel, ReviewSurveyView v) {
        v.showAnswer(answerModel);
    }

    void saveAnswers(GHSIOrderReviewSurveyDataModel surveyData, GHSAnswersMapDataModel answersMap) {
        // answersMap must be non-null. The whole map is validated in one call, and
        // ReviewSubmitObserver reports the outcome.
        SurveyAnswerValidator.Params params = SurveyAnswerValidator.Params.create(answersMap.getMap(), surveyData);
        executor.subscribeSingle(answerRepository.execute(params), new ReviewSubmitObserver());
    }

    public io.reactivex.subjects.Subject<Notifiable<ReviewSurveyView>> getViewActions() {
        return viewActions;
    }

    private GHSIOrderReviewSurveyDataModel findSurveyByNode(Integer nodeNumber,
                                                            List<GHSIOrderReviewSurveyDataModel> dataModels) {
        for (GHSIOrderReviewSurveyDataModel dataModel : dataModels) {
            // Null entries are skipped. Calling equals on nodeNumber means an entry with a null
            // node number simply does not match.
            if (dataModel != null && nodeNumber.equals(dataModel.getNodeNumber())) {
                return dataModel;
            }
        }
        return null;
    }

    private void trackSurveyImpression(GHSIOrderReviewSurveyDataModel dataModel) {
        // The null check mirrors presentSurveyType, so a survey with no type records no
        // impression.
        if (dataModel.getType() == null) {
            return;
        }
        OrderDetails impressionEvent = buildImpressionEvent(dataModel.getType());
        tracker.trackRateAndReview(impressionEvent);
    }

    private OrderDetails buildImpressionEvent(GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType) {
        // Every type except RATING_REVIEW, including SINGLE, records the rating-question
        // impression.
        switch (surveyType) {
            case RATING_REVIEW:
                return OrderDetails
                        .builder("submit ratings and reviews", "provide written review modal_impression")
                        .nonInteraction("true")
                        .build();
            case SINGLE:
            default:
                return OrderDetails
                        .builder("submit ratings and reviews", "rating question modal_impression")
                        .nonInteraction("true")
                        .build();

        }
    }

    private void trackEvent(String questionId, String orderUuid, String eventCategory, OrderDetails event) {
        // Answer values that map to no event arrive here as null and are dropped without tracking.
        if (event != null) {
            tracker.trackEvent(event, orderUuid, eventCategory, questionId);
        }
    }

    private OrderDetails buildSubmitEvent(boolean allAnswered) {
        String label;
        if (allAnswered) {
            label = "rating and written review";
        } else {
            label = "rating only";
        }
        return OrderDetails
                .builder("submit ratings and reviews", "provide written review modal-submit_cta")
                .setLabel(label)
                .build();
    }

    /**
     * The boolean is the skip flag of the answer, not the answer itself.
     */
    private OrderDetails buildSkipEvent(String value, boolean answer) {
        OrderDetails event;
        if (answer) {
            event = buildEvent("rating question modal-skip question_cta");
        } else {
            event = buildAnswerEvent(value);
        }
        return event;
    }

    private OrderDetails buildAnswerEvent(String value) {
        OrderDetails event = null;
        if (value != null) {
            ReviewAnswer answer = ReviewAnswer.fromString(value);
            // Only the yes and no answers produce an event; any other parsed value leaves event
            // null.
            switch (answer) {
                case REVIEW_ANSWER_NO:
                    event = buildEvent("rating question modal-no_cta");
                    break;
                case REVIEW_ANSWER_YES:
                    event = buildEvent("rating question modal-yes_cta");
                    break;
            }
        }
        return event;
    }

    private OrderDetails buildEvent(String trackingValue) {
        return OrderDetails
                .builder("submit ratings and reviews", trackingValue)
                .build();
    }

    /**
     * Emits one showRating command per button, in list order.
     */
    private void emitRatings(List<ReviewSurveyAnswerButton> buttons) {
        for (ReviewSurveyAnswerButton button : buttons) {
            viewActions.onNext(s -> emitRating(button, s));
        }
    }

    private static void emitRating(ReviewSurveyAnswerButton button, ReviewSurveyView s) {
        s.showRating(button);
    }

    private void emitSurveyState(GHSIOrderReviewSurveyDataModel.GHSSurveyType type) {
        // Without the null guard, the switch would throw NullPointerException; types other than
        // the two handled emit nothing.
        if (type == null) {
            return;
        }
        switch (type) {
            case RATING_REVIEW:
                viewActions.onNext(ReviewSurveyView::onRatingSurveyShown);
                break;
            case SINGLE:
                viewActions.onNext(ReviewSurveyView::onSingleSurveyShown);
                break;
            default:
                break;
        }
    }

    /**
     * Receives every command from this presenter through Notifiables pushed on viewActions; the
     * presenter never calls these methods directly.
     */
    public interface ReviewSurveyView {

        void showProgress();

        void showAnswer(GHSAnswerDataModel dataModel);

        void showSurvey(GHSIOrderReviewSurveyDataModel data);

        void showNode(Integer node);

        void showSurveyList(List<GHSIOrderReviewSurveyDataModel> surveyList, Integer nodeNumber);

        void showRating(ReviewSurveyAnswerButton button);

        void showRatingAnswer(ReviewSurveyAnswerButton button, SurveyAnswerOption answer);

        void onSubmitSuccess();

        void onSubmitRejected();

        void onNoAnswers();

        void onError();

        void onSingleSurveyShown();

        void onRatingSurveyShown();

        void onLoadComplete();

        void onSurveyMissing();
    }

    /**
     * Splits the rating buttons into those with a saved answer, which get showRatingAnswer, and
     * those without one, which get showRating.
     */
    private class SurveyAnswersObserver extends MaybeObserverAdapter<Map<ReviewSurveyAnswerButton, SurveyAnswerOption>> {

        @Override
        public void onSuccess(Map<ReviewSurveyAnswerButton, SurveyAnswerOption> optionMap) {
            handleAnswers(optionMap);
        }

        private void handleAnswers(Map<ReviewSurveyAnswerButton, SurveyAnswerOption> answersMap) {
            List<ReviewSurveyAnswerButton> answered = new ArrayList<>();
            // The list is copied because Arrays.asList is fixed-size and removeAll on it would
            // throw UnsupportedOperationException.
            List<ReviewSurveyAnswerButton> unanswered = new ArrayList<>(Arrays.asList(ReviewSurveyAnswerButton.values()));
            for (ReviewSurveyAnswerButton button : answersMap.keySet()) {
                final SurveyAnswerOption answerOption = answersMap.get(button);
                // Answered buttons are emitted first. If the map holds two buttons, those two get
                // showRatingAnswer, and every remaining button then gets showRating.
                viewActions.onNext(s -> emitAnswerForRating(button, answerOption, s));
                answered.add(button);
            }
            unanswered.removeAll(answered);
            emitRatings(unanswered);
        }

        private static void emitAnswerForRating(ReviewSurveyAnswerButton button, SurveyAnswerOption answerOption, ReviewSurveyView s) {
            s.showRatingAnswer(button, answerOption);
        }
    }

    private class AnswerSubmitObserver extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

        private final GHSAnswerDataModel answerData;
        private final SurveyAnswerOption selectedOption;

        AnswerSubmitObserver(GHSAnswerDataModel answerData,
                             SurveyAnswerOption selectedOption) {
            this.answerData = answerData;
            this.selectedOption = selectedOption;
        }

        @Override
        public void onError(Throwable e) {
            viewActions.onNext(ReviewSurveyView::onError);
        }

        @Override
        public void onSuccess(Boolean success) {
            // A true result echoes the saved answer and then moves the view to the node chosen by
            // the selected option. A false result is reported as onError, the same as a failed
            // call.
            if (success) {
                viewActions.onNext(v -> emitSavedAnswer(v));
                viewActions.onNext(v -> emitSelectedOption(v));
            } else {
                viewActions.onNext(ReviewSurveyView::onError);
            }

        }

        /**
         * Passes along whatever next node the option holds; the view decides what to do with it.
         */
        private void emitSelectedOption(ReviewSurveyView view) {
            view.showNode(selectedOption.getNextNodeNumber());
        }

        private void emitSavedAnswer(ReviewSurveyView view) {
            view.showAnswer(answerData);
        }
    }

    private class ReviewSubmitObserver extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

        @Override
        public void onError(Throwable e) {
            viewActions.onNext(ReviewSurveyView::onError);
        }

        @Override
        public void onSuccess(Boolean success) {
            // Unlike AnswerSubmitObserver, a false result here is reported separately as
            // onSubmitRejected, and only a failed call gives onError.
            if (success) {
                viewActions.onNext(ReviewSurveyView::onSubmitSuccess);
            } else {
                viewActions.onNext(ReviewSurveyView::onSubmitRejected);
            }
        }
    }
}
