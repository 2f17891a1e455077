/*
 * Hosts the order review flow, passing user and lifecycle events to an injected ReviewPresenter
 * and carrying out the view calls the presenter makes back. The launch arguments travel in the
 * Intent as a parcelable, and every presenter call rereads them through getArgs. The activity
 * swaps its single fragment container between the survey list, a write-up editor placed on the
 * back stack, and the completion screen. Survey results reach the presenter through a result
 * stream that is subscribed only between onResume and onPause. Write-up text returns from the
 * editor and is forwarded to the survey fragment by its tag.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.Flagged;
import com.garvotia.dinerapp.android.databinding.ActivityReviewBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.review.SurveyListener;
import com.garvotia.dinerapp.android.review.base.data.ReviewActivityArgs;
import com.garvotia.dinerapp.android.review.base.data.ReviewSurveyFragmentArgs;
import com.garvotia.dinerapp.android.review.base.data.model.SurveyOutcome;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment;
import com.garvotia.dinerapp.android.review.writeup.data.ReviewWriteupFragmentArgs;
import com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class ReviewActivity extends BaseActivity implements SurveyListener,
        ReviewPresenter.ReviewView,
        ReviewWriteupFragment.WriteupListener {


    /**
     * Holds the result-stream subscription, which lives from onResume to onPause.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Inject
    ReviewPresenter presenter;

    private ActivityReviewBinding binding;

    /**
     * Packs the arguments into one parcelable extra under the key that getArgs reads back.
     */
    @NonNull
    public static Intent createIntent(Context context, String restaurantId, GHSIPastOrderDataModel pastOrder, GHSCreateOrderReviewDataModel.GHSInteractionType interactionType,
                                      GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
        ReviewActivityArgs arguments = ReviewActivityArgs.create(restaurantId, pastOrder, interactionType, locationType);
        Intent reviewIntent = new Intent(context, ReviewActivity.class);
        reviewIntent.putExtra("review_activity_key_arguments", arguments);
        return reviewIntent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getArgs return the new arguments before the presenter
        // restarts with them.
        setIntent(intent);
        presenter.start(getArgs());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first because the presenter field is used on the following lines.
        BaseApplication.getInstance(this).getComponent().inject(this);
        observe(presenter.getViewSubject(), this);
        binding = ActivityReviewBinding.inflate(getLayoutInflater());
        // The presenter starts before the content view is set, so its view calls may arrive while
        // the layout is still being attached.
        presenter.start(getArgs());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.resume();
    }

    @Override
    protected void onStop() {
        presenter.pause();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // clear() in onPause disposes this subscription but keeps the container usable, so each
        // resume can add a new one. Outcomes are therefore handled only while the activity is in
        // the foreground.
        subscriptions.add(presenter.getResultSubject()
                .subscribe(this::onSurveyOutcome));
    }

    private void onSurveyOutcome(SurveyOutcome outcome) throws Exception {
        presenter.handleResult(getArgs(), outcome);
    }

    @Override
    protected void onPause() {
        subscriptions.clear();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    /**
     * Collects the back-stack depth and whether the current fragment reports itself flagged, and
     * lets the presenter decide whether to pop, confirm or exit.
     */
    @Override
    public void onBackPressed() {
        int backStackEntries = getSupportFragmentManager().getBackStackEntryCount();
        Fragment child = getSupportFragmentManager().findFragmentById(R.id.review_fragment_container);
        // This stays false when the container is empty or its fragment does not implement Flagged.
        boolean flagged = false;

        if (child instanceof Flagged) {
            flagged = ((Flagged) child).isFlagged();
        }

        // For example, with the write-up editor open the count is 1, because onNodeSelected is the
        // only place that adds to the back stack.
        presenter.handleExit(getArgs(), backStackEntries, flagged);
    }

    @Override
    public void showRetryDialog() {
        // Runs the platform back behaviour directly, skipping this class's override and so
        // skipping the presenter's exit check.
        super.onBackPressed();
    }

    @Override
    public void showMissingAnswers() {
        // Asks the user to confirm quitting with unanswered questions. Only the positive choice is
        // overridden, and it submits the survey as it stands.
        DialogHelper.showWithResIds(this, R.string.ratings_reviews_quit_confirmation_title,
                R.string.ratings_reviews_quit_confirmation_body, R.string.yes, R.string.no, 0,
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        presenter.submitSurvey(getArgs());
                    }
                });
    }

    @Override
    public void showError(ApiError error) {
        // Shows the server-supplied text and buttons. Every button and a cancel all close the
        // activity, so no error path here goes back to the survey.
        DialogHelper.showDialog(this, error.getHeader(), error.getLocalizedMessage(), error.getPositiveButton(),
                error.getNegativeButton(), error.getNeutralButton(), new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onNeutral(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    @Override
    public void showSurveys(GHSIPastOrderDataModel pastOrder, List<GHSIOrderReviewSurveyDataModel> surveys) {
        // The survey fragment receives only the order id, order number and survey list, not the
        // whole past order.
        ReviewSurveyFragment fragment = ReviewSurveyFragment
                .newInstance(ReviewSurveyFragmentArgs.create(pastOrder.getOrderId(), pastOrder.getOrderNumber(), surveys));
        // Replaces the container without adding to the back stack. The class-name tag is what
        // onWriteupEdit uses to find this fragment later.
        getSupportFragmentManager().beginTransaction().replace(R.id.review_fragment_container, fragment, ReviewSurveyFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void showOrderIdText(String orderNumber) {
        ReviewCompleteFragment fragment = ReviewCompleteFragment.newInstance(orderNumber);
        // The completion screen also replaces the container without adding to the back stack.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                .replace(R.id.review_fragment_container, fragment, ReviewCompleteFragment.class.getSimpleName()).commit();
    }

    @Override
    public void onAnswerSelected(GHSCreateOrderReviewDataModel.GHSAnswerDataModel answer) {
        presenter.recordAnswer(answer);
    }

    @Override
    public void onNext() {
        presenter.submitSurvey(getArgs());
    }

    @Override
    public void onNodeSelected(String review, int minWordLimit, int maxCharLimit) {

        ReviewWriteupFragment fragment = ReviewWriteupFragment.newInstance(ReviewWriteupFragmentArgs.create(review,
                minWordLimit, maxCharLimit));

        // This is the only transaction added to the back stack, so popping it brings the survey
        // fragment back under the same tag.
        getSupportFragmentManager().beginTransaction().addToBackStack(ReviewWriteupFragment.class.getSimpleName())
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                .replace(R.id.review_fragment_container, fragment, ReviewWriteupFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onBack() {
        // A missing survey is reported to the presenter as an error outcome using the current
        // arguments.
        presenter.onSurveyError(getArgs());
    }

    @Override
    public void onWriteupEdit(String edit) {
        // Finds the survey fragment through the tag set in showSurveys. When no such fragment
        // exists, the edit is dropped.
        ReviewSurveyFragment fragment = (ReviewSurveyFragment) getSupportFragmentManager()
                .findFragmentByTag(ReviewSurveyFragment.class.getSimpleName());

        if (fragment != null) {
            fragment.onWriteupEdit(edit);
        }
    }

    @Override
    public void showRestaurantName(String restaurantName) {
        setActionBarTitle(getString(R.string.action_bar_title_rate_review), restaurantName);
    }

    @Override
    public void showLoading() {
        binding.loadingViewFlipper.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.loadingViewFlipper.hideLoading();
    }

    @Override
    public void showFetchError(ApiError error) {
        // Two retry paths are offered together: the dialog's positive button and a retry action on
        // the loading flipper's error view. Both restart the presenter with the same arguments.
        DialogHelper.showDialog(this, error.getHeader(), error.getLocalizedMessage(), getString(R.string.retry), getString(R.string.cancel),
                null, new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        presenter.start(getArgs());
                    }
                });

        binding.loadingViewFlipper.showErrorResId(R.string.error_order_review_survey_not_found, this::onRetryClick);
    }

    private void onRetryClick(View view) {
        presenter.start(getArgs());
    }

    private ReviewActivityArgs getArgs() {
        // Reads the parcelable stored by createIntent from whichever intent is current, which
        // onNewIntent keeps up to date.
        return getIntent().getParcelableExtra("review_activity_key_arguments");
    }
}
