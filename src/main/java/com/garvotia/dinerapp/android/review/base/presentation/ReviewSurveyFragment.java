/*
 * Shows a list of order review surveys in a pager that the user cannot swipe, one node at a time,
 * with answer buttons whose text and visibility the presenter drives. Loading starts from the
 * launch arguments and the next 1-based node number. The presenter then calls back to fill the
 * pager, move to a node, bind buttons or report completion. Chosen answers go to the presenter,
 * and answers from child rating pages gather in a map that is saved with the current position
 * across recreation. Selected answers, load completion and missing surveys are passed on to the
 * host through SurveyListener.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.ReviewSurveyFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAnswersMapDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.review.AnswerChangeListener;
import com.garvotia.dinerapp.android.review.SurveyListener;
import com.garvotia.dinerapp.android.review.base.data.ReviewSurveyFragmentArgs;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment;
import com.garvotia.patternlibrary.GHSButton;

import java.util.List;

import javax.inject.Inject;

public class ReviewSurveyFragment extends BaseFragment implements ReviewSurveyPresenter.ReviewSurveyView,
        AnswerChangeListener {

    @Inject
    ReviewSurveyPresenter presenter;

    private SurveyPagerAdapter pagerAdapter;
    /**
     * Defaults to the EMPTY listener so that callbacks arriving before attach or after detach
     * never hit a null reference.
     */
    private SurveyListener listener = SurveyListener.EMPTY;

    /**
     * Final, so a restore copies the saved map into this instance instead of replacing the field.
     */
    private final GHSAnswersMapDataModel answersMap = new GHSAnswersMapDataModel();
    private ReviewSurveyFragmentArgs args;

    /**
     * -1 means no position has been recorded yet, and getNextPageNumber then falls back to the
     * pager's current page.
     */
    private int currentPosition = -1;

    private ReviewSurveyFragmentBinding binding;

    public static ReviewSurveyFragment newInstance(ReviewSurveyFragmentArgs args) {
        ReviewSurveyFragment fragment = new ReviewSurveyFragment();
        // Stores the arguments under the key that onCreate reads back.
        Bundle safety = new Bundle();
        safety.putParcelable("review_survey_key_arguments", args);
        fragment.setArguments(safety);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SurveyListener) {
            listener = (SurveyListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = SurveyListener.EMPTY;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the pager position and collected answers so a recreated fragment resumes on the
        // same node with the same answers.
        outState.putInt("review_current_position", currentPosition);
        outState.putParcelable("review_submit_button_answers_map", answersMap);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseApplication().getComponent().inject(this);

        pagerAdapter = new SurveyPagerAdapter(getChildFragmentManager());
        Bundle args = getArguments();

        if (args != null) {
            this.args = args.getParcelable("review_survey_key_arguments");
        }

        // Restoring state here, before the view exists, lets onViewCreated compute the next node
        // from the restored position.
        restoreState(savedInstanceState);
        // Needed for onPrepareOptionsMenu to run, which turns on the up arrow.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_survey;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = ReviewSurveyFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setHintMargins(getResources().getDimensionPixelSize(R.dimen.ratings_reviews_hint_view_pager_margins));
        // With swiping off, pages change only when showSurvey moves the pager.
        binding.viewPager.setSwipeEnabled(false);
        binding.viewPager.setAdapter(pagerAdapter);
        // The adapter and the view-action observer are set up before loadSurvey, so the
        // presenter's first callbacks find a ready pager.
        observe(presenter.getViewActions(), this);


        if (args != null) {
            presenter.loadSurvey(args, getNextPageNumber());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the up arrow through the activity's back handling, so the presenter decides
            // whether to leave.
            requireActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSurveyList(@NonNull List<GHSIOrderReviewSurveyDataModel> surveys, Integer nodeNumber) {
        // The adapter holds the survey list, and showNode passes that same list back to the
        // presenter to choose the node.
        pagerAdapter.setSurveys(surveys);
        showNode(nodeNumber);
    }

    @Override
    public void showNode(Integer nodeNumber) {
        presenter.showSurveyNode(nodeNumber, pagerAdapter.getSurveys());
    }

    @Override
    public void showSurvey(@NonNull GHSIOrderReviewSurveyDataModel survey) {

        // Node numbers are 1-based and pager pages 0-based, so node 3 is page 2.
        int position = survey.getNodeNumber() - 1;

        // Scrolls smoothly only when the pager is not already on that page.
        if (binding.viewPager.getCurrentItem() != position) {
            binding.viewPager.setCurrentItem(position, true);
        }
        presenter.showSurvey(survey);
        // Records the position after the move, so a save taken now keeps the node being shown.
        currentPosition = getCurrentPosition();
    }

    @Override
    public void showProgress() {
        // The submit listener is wired only once progress is shown, and the current answers are
        // pushed to the presenter straight away.
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        pushAnswers();
    }

    private void onSubmitClick(View v) {
        // Disabling the button before calling the presenter blocks repeated taps. Only
        // onSubmitSuccess turns it back on, and with no arguments it stays disabled.
        onSubmitRejected();
        if (args != null) {
            presenter.finishAnswers(args.getOrderId(), args.getOrderNumber(), answersMap.getMap());
        }
    }

    @Override
    public void onSubmitSuccess() {
        binding.submitButton.setEnabled(true);
    }

    @Override
    public void onSubmitRejected() {
        binding.submitButton.setEnabled(false);
    }

    @Override
    public void showRatingAnswer(ReviewSurveyAnswerButton button, @NonNull SurveyAnswerOption option) {

        // Null comes only from the default branch, in which case nothing is bound.
        GHSButton answerButton = getAnswerButton(button);

        if (answerButton != null) {
            bindAnswerButton(option, answerButton);
        }
    }

    @Override
    public void showRating(ReviewSurveyAnswerButton buttonNumber) {

        // Hides the given button. Button one and skip become INVISIBLE and keep their space, while
        // buttons two and three become GONE and collapse.
        switch (buttonNumber) {
            case REVIEW_SURVEY_ANSWER_BUTTON_ONE:
                binding.answerButtonOne.setVisibility(View.INVISIBLE);
                break;
            case REVIEW_SURVEY_ANSWER_BUTTON_TWO:
                binding.answerButtonTwo.setVisibility(View.GONE);
                break;
            case REVIEW_SURVEY_ANSWER_BUTTON_THREE:
                binding.answerButtonThree.setVisibility(View.GONE);
                break;
            case REVIEW_SURVEY_ANSWER_BUTTON_SKIP:
                binding.skipButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onNoAnswers() {
        showUnansweredDialog();
        // Warns about unanswered questions and still pushes the current answers to the presenter.
        pushAnswers();
    }

    @Override
    public void onError() {
        showUnansweredDialog();
        // Re-enables the buttons that selectAnswer turned off, so the user can pick again after a
        // failure.
        enableAnswerButtons();
    }

    @Override
    public void onSingleSurveyShown() {
        // Child 0 of the button flipper is the single-survey layout and child 1 is the rating
        // layout.
        binding.buttonViewFlipper.setDisplayedChild(0);
    }

    @Override
    public void onRatingSurveyShown() {
        binding.buttonViewFlipper.setDisplayedChild(1);
    }

    @Override
    public void showAnswer(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answerDataModel) {
        listener.onAnswerSelected(answerDataModel);
    }

    @Override
    public void onLoadComplete() {
        listener.onNext();
    }

    @Override
    public void onSurveyMissing() {
        listener.onBack();
    }

    @Override
    public void onAnswersChange(String key, GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer) {
        // A repeated key overwrites the earlier answer, so each key keeps only the latest answer.
        answersMap.getMap().put(key, answer);
        pushAnswers();
    }

    public void onWriteupEdit(String edit) {
        // Looks up the fragment shown in the pager container. Only a rating page receives the
        // write-up text, and any other page ignores it.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.review_survey_view_pager);

        if (fragment instanceof ReviewRatingFragment) {
            ((ReviewRatingFragment) fragment).onReviewTextChanged(edit);
        }
    }

    private GHSButton getAnswerButton(ReviewSurveyAnswerButton button) {
        switch (button) {
            case REVIEW_SURVEY_ANSWER_BUTTON_ONE:
                return binding.answerButtonOne;
            case REVIEW_SURVEY_ANSWER_BUTTON_TWO:
                return binding.answerButtonTwo;
            case REVIEW_SURVEY_ANSWER_BUTTON_THREE:
                return binding.answerButtonThree;
            case REVIEW_SURVEY_ANSWER_BUTTON_SKIP:
                return binding.skipButton;
            default:
                return null;
        }
    }

    private void onAnswerClick(@NonNull SurveyAnswerOption option, View v) {
        selectAnswer(option);
    }

    private void bindAnswerButton(final SurveyAnswerOption option, GHSButton button) {
        // Each click handler captures the option it was bound with, so a later rebind replaces it.
        button.setOnClickListener(v -> onAnswerClick(option, v));
        button.setText(option.getDisplayText());
        button.setVisibility(View.VISIBLE);
        // Binding re-enables the button, undoing disableAnswerButtons for the new node.
        button.setEnabled(true);
    }

    private void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("review_current_position");
            GHSAnswersMapDataModel answersMap = savedInstanceState.getParcelable("review_submit_button_answers_map");
            if (answersMap != null) {
                // Copies the saved map into the existing final map.
                this.answersMap.setMap(answersMap.getMap());
            }
        }
    }

    private void selectAnswer(@NonNull SurveyAnswerOption option) {
        // Disables every answer button first so a second tap cannot submit twice. If the survey,
        // the arguments or the order number are missing, nothing is submitted and the buttons stay
        // disabled.
        disableAnswerButtons();
        GHSIOrderReviewSurveyDataModel survey = pagerAdapter.getSurvey(getCurrentPosition());

        if (survey != null && args != null) {
            String orderNumber = args.getOrderNumber();

            if (orderNumber != null) {
                presenter.submitAnswer(option, survey, args.getOrderId(), orderNumber);
            }
        }
    }

    private void disableAnswerButtons() {
        binding.answerButtonOne.setEnabled(false);
        binding.answerButtonTwo.setEnabled(false);
        binding.answerButtonThree.setEnabled(false);
        binding.skipButton.setEnabled(false);
    }

    private void enableAnswerButtons() {
        binding.answerButtonOne.setEnabled(true);
        binding.answerButtonTwo.setEnabled(true);
        binding.answerButtonThree.setEnabled(true);
        binding.skipButton.setEnabled(true);
    }

    private void pushAnswers() {
        // Does nothing when the adapter has no survey at the current page, for example before the
        // survey list has been set.
        GHSIOrderReviewSurveyDataModel survey = pagerAdapter.getSurvey(getCurrentPosition());
        if (survey == null) {
            return;
        }
        presenter.saveAnswers(survey, answersMap);
    }

    private int getCurrentPosition() {
        return binding.viewPager.getCurrentItem();
    }

    // Survey node numbers start at 1, pager positions at 0
    private Integer getNextPageNumber() {
        Integer newPosition = currentPosition;
        // For example, a fresh fragment on page 0 returns 1, and a restored position of 2 returns
        // 3.
        if (newPosition == -1) {
            newPosition = getCurrentPosition();
        }
        newPosition = newPosition + 1;
        return newPosition;
    }

    private void showUnansweredDialog() {
        // Passes no listener, so the dialog only informs the user and triggers no further action.
        DialogHelper.showWithResIds(requireActivity(), R.string.ratings_reviews_unanswered_questions_title,
                R.string.ratings_reviews_unanswered_questions_body, R.string.ok, 0, 0, null);
    }

}
