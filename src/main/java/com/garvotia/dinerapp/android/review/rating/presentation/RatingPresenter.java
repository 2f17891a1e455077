/*
 * Drives a review-rating screen. loadSurvey hands the survey questions and the current answers map
 * to the transformer through the scheduler, and AnswerSubscriber sends each returned option to a
 * rating or writeup handler by its answer type. Each handler stores its option in the answers map
 * under its AnswerType and pushes a series of view actions onto a publish subject; observers apply
 * each action to whatever RatingView they hold. Later, setRating and setWriteup replace a stored
 * answer, but only once a load result has stored one of that type. submit clears the scheduler's
 * subscriptions.
 */
package com.garvotia.dinerapp.android.review.rating.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.data.RatingAnswerOption;
import com.garvotia.dinerapp.android.review.rating.data.ReviewRatingFragmentArgs;
import com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType;
import com.garvotia.dinerapp.android.review.rating.presentation.option.RatingLevel;
import com.garvotia.dinerapp.android.review.rating.survey.RatingAnswerTransformer;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RatingPresenter {

    private final ResourceProvider resources;
    private final RatingAnswerTransformer ratingRepository;
    private final SchedulingBase dataSource;
    /**
     * Holds the latest answer per type: each AnswerType keeps at most one option, and a new put
     * replaces the old one. This same map instance is what loadSurvey passes to the transformer.
     */
    private final Map<AnswerType, SurveyAnswerOption> answers = new HashMap<>();
    /**
     * A PublishSubject keeps no backlog, so an observer misses any action emitted before it
     * subscribes. Each emission is a callback that receives the view to update.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RatingView>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Screen operations the presenter drives. Every call reaches the view only through a
     * Notifiable emitted on viewSubject, never through a stored reference.
     */
    public interface RatingView {
        void showLoading();
        void showRatingCount(int ratingCount, int maxRatingSize);
        void showAnswer(SurveyAnswerOption surveyAnswerOption);
        void showRatingValue(Integer ratingValue);
        void showWriteup(String writeup);
        void showWriteupLimits(String writeup, int minWordCount, int maxCharCount);
        void showCaptions(String question, String writeupPrompt);
        void showTrimmedWriteup(String writeup);
        void showQuestion(String questionText);
        void clearWriteup();
    }

    /**
     * Package-private, so instances come from RatingPresenterFactory or from code in this package.
     */
    RatingPresenter(ResourceProvider resources,
                    RatingAnswerTransformer ratingRepository,
                    SchedulingBase dataSource) {
        this.resources = resources;
        this.dataSource = dataSource;
        this.ratingRepository = ratingRepository;
    }

    /**
     * The async transform starts only when the survey has questions, but the question caption is
     * always emitted. With null questions no answers get stored, so a later setRating only updates
     * captions and setWriteup does nothing.
     */
    void loadSurvey(ReviewRatingFragmentArgs reviewRatingFragmentArgs) {
        ArrayList<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> questions = reviewRatingFragmentArgs.getReviewSurvey().getQuestions();
        if (questions != null) {
            dataSource.subscribeSingle(ratingRepository
                    .execute(
                            RatingAnswerTransformer.Params.create(questions, getAnswers())
                    ), new AnswerSubscriber());
        }
        String questionText = getQuestionText(reviewRatingFragmentArgs.getPageNumber());
        viewSubject.onNext(reviewView -> showQuestion(questionText, reviewView));
    }

    private void showQuestion(String questionText, RatingView ratingView) {
        ratingView.showQuestion(questionText);
    }


    /**
     * Handles the transformer's result list and dispatches each option in turn.
     */
    private class AnswerSubscriber extends MaybeObserverAdapter<List<RatingAnswerOption>> {
        @Override
        public void onSuccess(List<RatingAnswerOption> ratingAnswerOptions) {
            // blockingForEach walks the list on the calling thread, so each option's view actions
            // are emitted in list order. An exception thrown by a handler surfaces from this call.
            Observable.fromIterable(ratingAnswerOptions)
                    .blockingForEach(this::dispatchOption);
        }

        private void dispatchOption(RatingAnswerOption ratingAnswerOption) throws Exception {
            // Switching on an enum dereferences it, so a null answer type would throw here.
            switch (ratingAnswerOption.getAnswerType()) {
                case RATING:
                    handleRating(ratingAnswerOption);
                    break;
                case WRITEUP:
                    handleWriteup(ratingAnswerOption);
                    break;

            }
        }

        private void handleRating(RatingAnswerOption ratingAnswerOption) {
            String ratingValue = ratingAnswerOption.getSurveyAnswerOption().getValue();
            SurveyAnswerOption surveyAnswerOption = ratingAnswerOption.getSurveyAnswerOption();

            // Integer.valueOf turns "4" into 4 but throws NumberFormatException for non-numeric
            // text such as "four". A null value becomes a null rating that is still passed to the
            // view.
            Integer rating = ratingValue != null ? Integer.valueOf(ratingValue) : null;

            // The option has to be stored here so that setRating can later rebuild it from its
            // display text and question id.
            putAnswer(AnswerType.RATING, surveyAnswerOption);
            // The view receives these in emission order: the display text into the writeup field,
            // the loading state, a star count from the option's min and max ratings, the numeric
            // value, and then the answer itself.
            viewSubject.onNext(reviewView -> showRatingDetail(surveyAnswerOption, reviewView));
            viewSubject.onNext(RatingView::showLoading);
            viewSubject.onNext(reviewView -> showRatingStars(ratingAnswerOption, reviewView));
            viewSubject.onNext(reviewView -> showRatingNumber(rating, reviewView));
            viewSubject.onNext(reviewView -> showWriteupDetail(surveyAnswerOption, reviewView));
        }

        private void handleWriteup(RatingAnswerOption ratingAnswerOption) {
            // The character limit comes from an integer resource, while the minimum word count
            // comes from the option.
            int maxCharCount = resources.getInteger(R.integer.max_characters_review_writeup);
            String value = ratingAnswerOption.getSurveyAnswerOption().getValue();
            SurveyAnswerOption surveyAnswerOption = ratingAnswerOption.getSurveyAnswerOption();

            putAnswer(AnswerType.WRITEUP, surveyAnswerOption);
            viewSubject.onNext(reviewView -> showWriteupWithLimits(value, ratingAnswerOption, maxCharCount, reviewView));
            // Non-blank text is shown trimmed, so "  Great food " becomes "Great food". Blank or
            // null text clears the field instead.
            if (StringUtils.isNotBlank(value)) {
                viewSubject.onNext(reviewView -> showTrimmedWriteup(value, reviewView));
            } else {
                viewSubject.onNext(RatingView::clearWriteup);
            }
            viewSubject.onNext(reviewView -> showWriteupAnswer(surveyAnswerOption, reviewView));
        }

        private void showRatingDetail(SurveyAnswerOption surveyAnswerOption, RatingView ratingView) {
            ratingView.showWriteup(surveyAnswerOption.getDisplayText());
        }

        private void showRatingStars(RatingAnswerOption ratingAnswerOption, RatingView ratingView) {
            ratingView.showRatingCount(ratingAnswerOption.getMinRating(), ratingAnswerOption.getMaxRating());
        }

        private void showRatingNumber(Integer rating, RatingView ratingView) {
            ratingView.showRatingValue(rating);
        }

        private void showWriteupDetail(SurveyAnswerOption surveyAnswerOption, RatingView reviewView) {
            reviewView.showAnswer(surveyAnswerOption);
        }

        private void showWriteupWithLimits(String value, RatingAnswerOption ratingAnswerOption, int maxCharCount, RatingView ratingView) {
            ratingView.showWriteupLimits(value, ratingAnswerOption.getMinWordCount(), maxCharCount);
        }

        private void showTrimmedWriteup(String value, RatingView ratingView) {
            ratingView.showTrimmedWriteup(value.trim());
        }

        private void showWriteupAnswer(SurveyAnswerOption writeupOption, RatingView ratingView) {
            ratingView.showAnswer(writeupOption);
        }
    }

    /**
     * The only outlet for view actions; observers subscribe here.
     */
    io.reactivex.subjects.Subject<Notifiable<RatingView>> getViewSubject() {
        return viewSubject;
    }

    private Map<AnswerType, SurveyAnswerOption> getAnswers() {
        return answers;
    }

    private void putAnswer(AnswerType answerType, SurveyAnswerOption value) {
        answers.put(answerType, value);
    }

    /**
     * Captions follow the position whenever it is 1 to 5. The stored rating is rebuilt only if a
     * load already stored one: it keeps that answer's display text and question id, clears the
     * skip flag and stores the position as text, so position 3 becomes the value "3".
     */
    void setRating(int position) {
        showRatingCaptions(position);
        SurveyAnswerOption existingAnswer = getAnswers().get(AnswerType.RATING);
        if (existingAnswer != null) {
            SurveyAnswerOption ratingOption = SurveyAnswerOption.builder()
                    .setSkipOption(false)
                    .setDisplayText(existingAnswer.getDisplayText())
                    .setQuestionId(existingAnswer.getQuestionId())
                    .setValue(String.valueOf(position))
                    .build();
            putAnswer(AnswerType.RATING, ratingOption);
            // The rebuilt option goes to the view through showAnswer, so the screen reflects the
            // new value.
            viewSubject.onNext(reviewView -> showRatingOption(ratingOption, reviewView));
        }
    }

    /**
     * For positions outside 1..5, such as 0, fromInt returns null and no captions are emitted.
     */
    private void showRatingCaptions(int ratingPrompt) {
        RatingLevel ratingLevel = RatingLevel.fromInt(ratingPrompt);
        if (ratingLevel != null) {
            String writeupCaption = getCaption(ratingLevel);
            String writeupPrompt = getPrompt(ratingLevel);
            // The prompt goes in the view's question slot and the caption in its writeup-prompt
            // slot.
            viewSubject.onNext(reviewView -> showCaptions(writeupPrompt, writeupCaption, reviewView));
        }
    }

    private void showRatingOption(SurveyAnswerOption ratingOption, RatingView reviewView) {
        reviewView.showAnswer(ratingOption);
    }

    private void showCaptions(String question, String writeupPrompt, RatingView reviewView) {
        reviewView.showCaptions(question, writeupPrompt);
    }

    /**
     * A blank or null writeup is stored as a skipped answer with a null value. Non-blank text is
     * stored untrimmed and not skipped. Nothing happens until a load has stored a writeup answer.
     */
    void setWriteup(String writeup) {
        SurveyAnswerOption existingAnswer = getAnswers().get(AnswerType.WRITEUP);
        if (existingAnswer != null) {
            SurveyAnswerOption writeupOption = SurveyAnswerOption.builder()
                    .setSkipOption(StringUtils.isBlank(writeup))
                    .setDisplayText(existingAnswer.getDisplayText())
                    .setQuestionId(existingAnswer.getQuestionId())
                    .setValue(StringUtils.isNotBlank(writeup) ? writeup : null)
                    .build();
            putAnswer(AnswerType.WRITEUP, writeupOption);
            viewSubject.onNext(ratingView -> showWriteupOption(writeupOption, ratingView));
        }
    }

    private void showWriteupOption(SurveyAnswerOption writeupOption, RatingView ratingView) {
        ratingView.showAnswer(writeupOption);
    }

    /**
     * Each of the five levels maps to its own caption resource. The default branch is unreachable
     * while the enum has only these five constants.
     */
    private String getCaption(RatingLevel ratingLevel) {
        switch (ratingLevel) {
            case REVIEW_RATING_ONE:
                return resources.getString(R.string.ratings_reviews_caption_one_star);
            case REVIEW_RATING_TWO:
                return resources.getString(R.string.ratings_reviews_caption_two_stars);
            case REVIEW_RATING_THREE:
                return resources.getString(R.string.ratings_reviews_caption_three_stars);
            case REVIEW_RATING_FOUR:
                return resources.getString(R.string.ratings_reviews_caption_four_stars);
            case REVIEW_RATING_FIVE:
                return resources.getString(R.string.ratings_reviews_caption_five_stars);
            default:
                return "";
        }
    }

    /**
     * Same mapping as getCaption, using the prompt resources.
     */
    private String getPrompt(RatingLevel ratingLevel) {
        switch (ratingLevel) {
            case REVIEW_RATING_ONE:
                return resources.getString(R.string.ratings_reviews_prompt_one_star);
            case REVIEW_RATING_TWO:
                return resources.getString(R.string.ratings_reviews_prompt_two_stars);
            case REVIEW_RATING_THREE:
                return resources.getString(R.string.ratings_reviews_prompt_three_stars);
            case REVIEW_RATING_FOUR:
                return resources.getString(R.string.ratings_reviews_prompt_four_stars);
            case REVIEW_RATING_FIVE:
                return resources.getString(R.string.ratings_reviews_prompt_five_stars);
            default:
                return "";
        }
    }

    /**
     * position is zero-based and shown plus one, so page 0 is formatted as question 1.
     */
    private String getQuestionText(int position) {
        return resources.getFormattedString(R.string.desc_ratings_reviews_question, position + 1);
    }

    /**
     * Only clears the scheduler's subscriptions; it does nothing with the stored answers.
     */
    public void submit() {
        dataSource.clear();
    }
}
