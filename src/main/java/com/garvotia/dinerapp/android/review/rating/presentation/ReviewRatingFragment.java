/*
 * A rating question screen that takes parcelable arguments from its bundle and hands them to an
 * injected presenter. The presenter calls back through the RatingView methods to fill in text,
 * ratings and captions. The fragment takes its listeners from the host when attached and resets
 * them to no-op defaults when detached. Dependencies are injected in onCreate, before
 * onViewCreated subscribes to the presenter and loads the survey. User rating taps and write-up
 * text go back to the presenter, which is asked to submit when the fragment is destroyed.
 */
package com.garvotia.dinerapp.android.review.rating.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.ReviewRatingFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.review.AnswerChangeListener;
import com.garvotia.dinerapp.android.review.SurveyListener;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.data.ReviewRatingFragmentArgs;

import javax.inject.Inject;

public class ReviewRatingFragment extends BaseFragment implements RatingPresenter.RatingView {
    private static final String REVIEW_SURVEY_KEY_ARGUMENTS = "review_survey_key_arguments";

    private ReviewRatingFragmentBinding binding;
    @Inject RatingPresenter presenter;

    /**
     * Non-null defaults, so callbacks made while the fragment is not attached still have a target.
     */
    private SurveyListener reviewCallbacks = SurveyListener.EMPTY;
    private AnswerChangeListener ratingAnswerListener = AnswerChangeListener.FORWARDING;

    public static ReviewRatingFragment newInstance(ReviewRatingFragmentArgs arguments) {
        final ReviewRatingFragment fragment = new ReviewRatingFragment();
        final Bundle bundle = new Bundle();
        // The key must match the one read in onViewCreated. Otherwise the survey is never loaded.
        bundle.putParcelable(REVIEW_SURVEY_KEY_ARGUMENTS, arguments);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SurveyListener) {
            reviewCallbacks = (SurveyListener) context;
        }
        // A parent fragment that listens for answers takes priority over the activity. The
        // activity is used only when there is no such parent.
        if (getParentFragment() instanceof AnswerChangeListener){
            ratingAnswerListener = (AnswerChangeListener) getParentFragment();
        } else if (context instanceof AnswerChangeListener) {
            ratingAnswerListener = (AnswerChangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host references avoids calling back into a detached activity or parent.
        reviewCallbacks = SurveyListener.EMPTY;
        ratingAnswerListener = AnswerChangeListener.FORWARDING;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated, which dereferences presenter.
        getAppComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ReviewRatingFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing before loadSurvey lets view updates triggered by loading reach this
        // fragment.
        observe(presenter.getViewSubject(), this);
        final Bundle arguments = getArguments();
        // If the arguments or the parcelable are missing, nothing is loaded and the screen keeps
        // its inflated defaults.
        if (arguments != null) {
            final ReviewRatingFragmentArgs ratingArgs = arguments.getParcelable(REVIEW_SURVEY_KEY_ARGUMENTS);
            if (ratingArgs != null) {
                presenter.loadSurvey(ratingArgs);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is released while the view still exists, before the superclass tears it
        // down.
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is asked to submit each time the fragment is destroyed, whatever way the
        // user leaves the screen.
        presenter.submit();
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        final ActionBar actionBar = (((AppCompatActivity) requireActivity()).getSupportActionBar());
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow behaves like the system back button.
            requireActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWriteup(String prompt) {
        binding.displayText.setText(prompt);
    }

    @Override
    public void showLoading() {
        // The rating selection listener is attached here, so taps reach the presenter only after
        // the presenter calls showLoading.
        binding.ratingsView.setOnRatingSelectedListener(this::onRatingSelected);
    }

    private void onRatingSelected(int value) {
        presenter.setRating(value);
    }

    @Override
    public void showRatingCount(int currentRating, int ratingCount) {
        binding.ratingsView.setRatings(currentRating, ratingCount);
    }

    private void handleReviewClick(String questionId, int min, int max, View view) {
       // The view argument is not used. Only the question id and rating bounds are forwarded to
       // the activity's survey listener.
       reviewCallbacks.onNodeSelected(questionId, min, max);
    }

    @Override
    public void showWriteupLimits(String questionId, int minRating, int maxRating) {
        // The click handler captures this question's id and rating bounds. Calling this method
        // again replaces the handler with new values.
        binding.buttonContainer.setOnClickListener(view -> handleReviewClick(questionId, minRating, maxRating, view));
    }

    @Override
    public void showRatingValue(@Nullable Integer currentRating) {
        // A null value is passed through unchanged to the ratings view.
        binding.ratingsView.setSelectedRating(currentRating);
    }

    public void onReviewTextChanged(String text) {
        presenter.setWriteup(text);
    }

    @Override
    public void showTrimmedWriteup(String text) {
        // Content descriptions are set alongside the text so accessibility services read the same
        // words shown on screen.
        binding.writeupLabel.setText(R.string.ratings_reviews_edit_review);
        binding.writeupDisplayText.setText(text);
        binding.writeupDisplayText.setContentDescription(text);
    }

    @Override
    public void clearWriteup() {
        // With no write-up, the label switches back to the write-review prompt and the text area
        // shows the optional placeholder.
        final String reviewText = getString(R.string.ratings_reviews_optional);
        binding.writeupLabel.setText(R.string.ratings_reviews_write_review);
        binding.writeupDisplayText.setText(reviewText);
        binding.writeupDisplayText.setContentDescription(reviewText);
    }

    @Override
    public void showCaptions(String prompt, String hintText) {
        binding.caption.setText(hintText);
        binding.caption.setContentDescription(hintText);

        binding.writeupPrompt.setText(prompt);
        binding.writeupPrompt.setContentDescription(prompt);

        // The caption, prompt and button container are made visible only once captions arrive.
        binding.caption.setVisibility(View.VISIBLE);
        binding.writeupPrompt.setVisibility(View.VISIBLE);
        binding.buttonContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAnswer(SurveyAnswerOption surveyAnswerOption) {
        // The answer is converted to the request data model and reported under its question id.
        // The parent or activity listener can then track answers per question.
        ratingAnswerListener.onAnswersChange(surveyAnswerOption.getQuestionId(),
                new GHSCreateOrderReviewDataModel.GHSAnswerDataModel(
                        surveyAnswerOption.getQuestionId(),
                        surveyAnswerOption.getAnswerId(),
                        surveyAnswerOption.getValue(),
                        surveyAnswerOption.isSkipOption()));
    }

    @Override
    public void showQuestion(String question) {
        // The question is set only as the root's content description, for accessibility, not as
        // visible text.
        binding.getRoot().setContentDescription(question);
    }
}
