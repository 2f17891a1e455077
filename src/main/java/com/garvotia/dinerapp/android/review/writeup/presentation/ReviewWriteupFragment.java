/*
 * Shows an editable text seeded from the parcelled arguments and, on every change, refreshes a
 * counter line produced by the injected WriteupValidator. Each change is also reported to
 * whichever WriteupListener ListenerLocator finds. newInstance stores the arguments, onCreate
 * injects the validator and reads the arguments back, and onCreateView binds the layout. Arguments
 * and validator must therefore be in place before the view is built.
 */
package com.garvotia.dinerapp.android.review.writeup.presentation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.ReviewWriteupFragmentBinding;
import com.garvotia.dinerapp.android.review.writeup.data.ReviewWriteupFragmentArgs;
import com.garvotia.dinerapp.android.review.writeup.data.WriteupValidator;
import com.garvotia.dinerapp.android.utils.ListenerLocator;

/**
 * Free-text part of a review. Each edit goes back to the host through WriteupListener, and the
 * counter under the text shows the word minimum or the character count against the limits in the
 * arguments.
 */
public class ReviewWriteupFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which stores the arguments, and onCreate, which reads them
     * back.
     */
    static final String KEY_ARGS = "review_writeup_args";

    public interface WriteupListener {
        void onWriteupEdit(String edit);
    }

    /**
     * Must be set before onCreateView, whose first showCount call already uses it.
     */
    WriteupValidator viewModel;

    private ReviewWriteupFragmentBinding binding;
    private ReviewWriteupFragmentArgs args;

    public static ReviewWriteupFragment newInstance(ReviewWriteupFragmentArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGS, args);
        ReviewWriteupFragment fragment = new ReviewWriteupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        args = getArguments().getParcelable(KEY_ARGS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReviewWriteupFragmentBinding.inflate(inflater, container, false);
        // The seeded text is counted directly, and the watcher is added only afterwards, so
        // setting the text does not report it back to the host as an edit.
        binding.editText.setText(args.getWriteup());
        showCount(args.getWriteup());
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onEdited(s.toString());
            }
        });
        return binding.getRoot();
    }

    private void onEdited(String text) {
        showCount(text);
        // The listener is looked up on every edit; when none is found, the counter still updates
        // but the edit goes nowhere.
        WriteupListener listener = ListenerLocator.findListener(this, WriteupListener.class);
        if (listener != null) {
            listener.onWriteupEdit(text);
        }
    }

    private void showCount(String text) {
        // The counter text comes straight from the validator, which gets the text plus the minimum
        // word count and maximum character count from the arguments.
        binding.wordCharacterCount.setText(viewModel.validate(text, args.getMinWordCount(), args.getMaxCharCount()));
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the superclass tears the view down.
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding in onCreateView.
        return 0;
    }
}
