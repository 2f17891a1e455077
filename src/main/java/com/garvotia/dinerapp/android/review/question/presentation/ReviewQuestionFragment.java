/*
 * Shows one review survey question and sets its accessibility description. newInstance stores the
 * args parcelable in the fragment's arguments, and onCreate injects the presenter. onCreateView
 * inflates the binding. onViewCreated subscribes this fragment to the presenter's view subject and
 * only then hands over the args, so the updates the presenter emits arrive through setQuestionText
 * and setContentDescription. That order matters because the presenter publishes on a
 * PublishSubject, which does not replay, so any update sent before subscribing would be lost.
 */
package com.garvotia.dinerapp.android.review.question.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.ReviewQuestionFragmentBinding;
import com.garvotia.dinerapp.android.review.question.data.ReviewQuestionFragmentArgs;

public class ReviewQuestionFragment extends BaseFragment implements ReviewQuestionPresenter.View {

    /**
     * newInstance writes the args under this key and onViewCreated reads them back, so both must
     * use the same key.
     */
    private static final String KEY_ARGUMENTS = "review_question_key_arguments";

    private ReviewQuestionFragmentBinding binding;

    ReviewQuestionPresenter presenter;

    public static ReviewQuestionFragment newInstance(ReviewQuestionFragmentArgs args) {
        ReviewQuestionFragment fragment = new ReviewQuestionFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_ARGUMENTS, args);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so the presenter field is set before onViewCreated uses it.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ReviewQuestionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing has to come before bindArgs below, because the presenter's subject only
        // delivers to observers that are already registered.
        observe(presenter.getViewSubject(), this);
        Bundle arguments = getArguments();
        // If the arguments or the parcelable are missing, nothing is bound and the question text
        // and description stay unset.
        if (arguments != null) {
            ReviewQuestionFragmentArgs args = arguments.getParcelable(KEY_ARGUMENTS);
            if (args != null) {
                presenter.bindArgs(args);
            }
        }
    }

    @Override
    public void setQuestionText(String questionText) {
        // binding is assigned in onCreateView, so this only works once the view has been created.
        binding.displayText.setText(questionText);
    }

    @Override
    public void setContentDescription(String descriptionText) {
        binding.getRoot().setContentDescription(descriptionText);
    }
}
