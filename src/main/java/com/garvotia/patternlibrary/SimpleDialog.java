/*
 * Builds and shows a message dialog from string arguments. Builder collects the title, message and
 * button labels into a Bundle under four keys, and show copies that Bundle into a new dialog's
 * arguments and adds the dialog under TAG. onCreateView reads the same keys back, fills the four
 * views and hides any view whose text is empty. A button click finds its receiver at that moment,
 * dismisses the dialog and then calls the matching callback, so a listener may still be set after
 * show.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.patternlibrary.binding.DialogSimpleBinding;

/**
 * A dialog with a title, a message and up to two buttons (dialog_simple). Clicks go to the
 * listener set on it, else to a parent fragment or activity that is a Listener; either button
 * dismisses the dialog.
 */
public class SimpleDialog extends AppCompatDialogFragment {

    /**
     * Builder.show uses this as the fragment tag, and its value is "SimpleDialog", so callers can
     * find a shown dialog with FragmentManager.findFragmentByTag.
     */
    public static final String TAG = SimpleDialog.class.getSimpleName();

    /**
     * Builder and onCreateView share these keys; if the two sides ever use different keys, that
     * text is lost.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    /**
     * Both callbacks default to doing nothing, so a listener names only the ones it needs.
     */
    public interface Listener {
        default void onPositiveClicked() {
        }

        default void onNegativeClicked() {
        }
    }

    /**
     * The listener is held only in this field and not in the arguments, so a dialog that the
     * system recreates starts with it null and falls back to the parent fragment or the activity.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The lookup runs at each click, not when the dialog is built. It returns null when nothing is
     * a Listener, and then a click only dismisses.
     */
    private Listener getListener() {
        if (listener != null) {
            return listener;
        }
        if (getParentFragment() instanceof Listener) {
            return (Listener) getParentFragment();
        }
        if (getActivity() instanceof Listener) {
            return (Listener) getActivity();
        }
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSimpleBinding binding = DialogSimpleBinding.inflate(inflater);
        // With no arguments every text is null, so all four views are hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        bindText(binding.titleText, args.getCharSequence(ARG_TITLE));
        bindText(binding.messageText, args.getCharSequence(ARG_MESSAGE));
        bindText(binding.buttonPrimary, args.getCharSequence(ARG_POSITIVE));
        bindText(binding.buttonSecondary, args.getCharSequence(ARG_NEGATIVE));
        binding.buttonPrimary.setOnClickListener(v -> {
            // The receiver is found before dismiss, while the dialog is still attached, and is
            // called after dismissal has been requested.
            Listener target = getListener();
            dismiss();
            if (target != null) {
                target.onPositiveClicked();
            }
        });
        binding.buttonSecondary.setOnClickListener(v -> {
            Listener target = getListener();
            dismiss();
            if (target != null) {
                target.onNegativeClicked();
            }
        });
        return binding.getRoot();
    }

    /**
     * A part with no text is hidden.
     */
    private static void bindText(android.widget.TextView view, CharSequence text) {
        // Null and empty text both count as empty, so a button without a label is GONE and takes
        // no space.
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        private final Bundle args = new Bundle();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            args.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            return setTitle(context.getText(title));
        }

        public Builder setMessage(CharSequence message) {
            args.putCharSequence(ARG_MESSAGE, message);
            return this;
        }

        public Builder setMessage(@StringRes int message) {
            return setMessage(context.getText(message));
        }

        public Builder setPositiveButton(@StringRes int label) {
            args.putCharSequence(ARG_POSITIVE, context.getText(label));
            return this;
        }

        public Builder setNegativeButton(@StringRes int label) {
            args.putCharSequence(ARG_NEGATIVE, context.getText(label));
            return this;
        }

        public SimpleDialog show(FragmentManager fragmentManager) {
            SimpleDialog dialog = new SimpleDialog();
            // The Bundle is copied, so later Builder calls don't change the arguments of a dialog
            // that is already shown.
            dialog.setArguments(new Bundle(args));
            dialog.show(fragmentManager, TAG);
            return dialog;
        }
    }
}
