/*
 * Turns review question args into view updates. bindArgs reads the survey's first question text
 * and the zero-based page number. It pushes each one as a Notifiable callback onto a
 * PublishSubject, and a subscriber such as the fragment applies those callbacks to its View.
 * Because the subject does not replay, only observers subscribed when bindArgs runs get the
 * updates.
 */
package com.garvotia.dinerapp.android.review.question.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.review.question.data.ReviewQuestionFragmentArgs;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ReviewQuestionPresenter {

    public interface View {
        void setQuestionText(String questionText);
        void setContentDescription(String descriptionText);
    }

    private final ResourceProvider resources;
    /**
     * Shared channel for view updates, where each emitted value is a lambda that acts on whatever
     * View it is given.
     */
    private final PublishSubject<Notifiable<View>> viewSubject = PublishSubject.create();

    ReviewQuestionPresenter(
            ResourceProvider resources
    ) {
        this.resources = resources;
    }

    public void bindArgs(ReviewQuestionFragmentArgs reviewQuestionFragmentArgs) {
        GHSIOrderReviewSurveyDataModel reviewSurvey = reviewQuestionFragmentArgs.getReviewSurvey();
        // An empty question list skips the question text, but the description is still emitted
        // below.
        if (ListUtils.isNotEmpty(reviewSurvey.getQuestions())) {
            // Only the first question is displayed, even if the survey holds several.
            String displayText = reviewSurvey.getQuestions().get(0).getDisplayText();
            viewSubject.onNext(view -> showQuestion(displayText, view));
        }

        String description = getDescriptionText(reviewQuestionFragmentArgs.getPageNumber());
        viewSubject.onNext(view -> showDescription(description, view));
    }

    private static void showQuestion(
            String displayText,
            View view
    ) {
        view.setQuestionText(displayText);
    }

    private static void showDescription(
            String description,
            View view
    ) {
        view.setContentDescription(description);
    }

    private String getDescriptionText(int pageNumber) {
        // Page numbers are zero-based, while the text is one-based: page 0 is formatted into the
        // string as 1.
        return resources.getFormattedString(R.string.desc_ratings_reviews_question, pageNumber+1);
    }

    public Subject<Notifiable<View>> getViewSubject() {
        return viewSubject;
    }

}
