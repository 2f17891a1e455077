/*
 * A ViewFlipper that switches between content, progress, error text and a custom error view, with
 * fade animations. Views added from outside after setup go into the content container instead of
 * the flipper, through the overridden addView and removeView. A feature flag picks how the
 * sections are built. With the flag on, a layout is inflated detached and its sections are moved
 * in as four children: progress, content, error text, error view. With the flag off, the layout is
 * inflated straight into the flipper. showError and showErrorResId display child 2 and
 * showCustomError displays child 3.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class LoadingViewFlipper extends ViewFlipper {

    /**
     * Set by the injection in initViews and read before any flag-dependent setup.
     */
    FlagResolver experimentManager;

    private TextView progressText;
    private TextView errorText;
    private ViewGroup contentContainer;
    private ViewGroup errorView;
    private boolean crashFixEnabled;
    /**
     * Stays false while the layout is being inflated into the flipper, so those views reach the
     * flipper itself rather than the content container.
     */
    private boolean initialized = false;

    public LoadingViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        BaseApplication.getInstance(context).getComponent().inject(this);
        if (isInEditMode()) return;

        // The flag is read once per instance; addView and removeView depend on it for the life of
        // the view.
        crashFixEnabled = experimentManager.getBoolean(FeatureFlag.LOADING_VIEW_FLIPPER_CRASH_EXPERIMENT);
        if (crashFixEnabled) {
            // Inflate detached, then move the sections into this flipper directly
            ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.loading_view_flipper_crash_fix, null, false);
            contentContainer = view.findViewById(R.id.loading_view_content);
            progressText = view.findViewById(R.id.loading_view_progress_text);
            errorText = view.findViewById(R.id.loading_view_error_text);
            errorView = view.findViewById(R.id.loading_view_error_view);
            setInAnimation(getContext(), android.R.anim.fade_in);
            setOutAnimation(getContext(), android.R.anim.fade_out);
            initialized = true;
            View progress = view.findViewById(R.id.loading_view_progress_bar_container);
            View error = view.findViewById(R.id.loading_view_error_text_container);
            // A view that still has a parent can't be added to another, so the sections are
            // detached from the inflated root first.
            view.removeAllViews();
            // super.addView bypasses the overridden addView, which would otherwise route these
            // sections into the content container.
            super.addView(progress);
            super.addView(contentContainer);
            super.addView(error);
            super.addView(errorView);
        } else {
            // Inflate the layout straight into this flipper
            LayoutInflater.from(getContext()).inflate(R.layout.loading_view_flipper, this, true);
            contentContainer = findViewById(R.id.loading_view_content);
            progressText = findViewById(R.id.loading_view_progress_text);
            errorText = findViewById(R.id.loading_view_error_text);
            errorView = findViewById(R.id.loading_view_error_view);
            setInAnimation(getContext(), android.R.anim.fade_in);
            setOutAnimation(getContext(), android.R.anim.fade_out);
            // From here on, views added from outside go into the content container.
            initialized = true;
        }

    }

    /**
     * Displays child 2 and uses the message as both its text and its content description, so
     * screen readers read it.
     */
    public void showErrorResId(int messageResId, OnClickListener clickListener) {
        setDisplayedChild(2);
        String message = getResources().getString(messageResId);
        errorText.setText(message);
        errorText.setContentDescription(message);
        errorText.setOnClickListener(clickListener);
    }

    public void showError(String message, OnClickListener clickListener) {
        setDisplayedChild(2);
        errorText.setText(message);
        errorText.setContentDescription(message);
        errorText.setOnClickListener(clickListener);
    }

    public void showCustomError(View view, OnClickListener listener) {
        // Replaces any earlier custom error view before displaying child 3.
        errorView.removeAllViews();
        view.setOnClickListener(listener);
        errorView.addView(view);
        setDisplayedChild(3);
    }

    public void setLoadingText(String text) {
        progressText.setText(text);
        // A blank text hides the progress label instead of leaving an empty line.
        if (StringUtils.isBlank(text)) {
            progressText.setVisibility(GONE);
        } else {
            progressText.setVisibility(VISIBLE);
        }
    }

    public void showContent() {
        // setDisplayedChild is called only when a different child is showing.
        if (getDisplayedChild() != 0) {
            setDisplayedChild(0);
        }
    }

    public void showLoading() {
        if (getDisplayedChild() != 1) {
            setDisplayedChild(1);
        }
    }

    public void hideLoading() {
        showContent();
    }

    public void showProgress() {
        showLoading();
    }

    @Override
    public void addView(View child) {
        // With the flag on, initialization uses super.addView directly, so every call that reaches
        // here goes to the content container.
        if (crashFixEnabled) {
            contentContainer.addView(child);
        } else {
            if (initialized) {
                contentContainer.addView(child);
            } else {
                super.addView(child);
            }
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // The routing is the same as in addView(View): the content container after setup, the
        // flipper before.
        if (crashFixEnabled) {
            contentContainer.addView(child, params);
        } else {
            if (initialized) {
                contentContainer.addView(child, params);
            } else {
                super.addView(child, params);
            }
        }
    }

    @Override
    public void addView(View child, int index, int width) {
        if (crashFixEnabled) {
            contentContainer.addView(child, index, width);
        } else {
            if (initialized) {
                contentContainer.addView(child, index, width);
            } else {
                super.addView(child, index, width);
            }
        }
    }

    @Override
    public void removeView(View view) {
        // Mirrors addView, so views are removed from the container they were added to.
        if (crashFixEnabled) {
            contentContainer.removeView(view);
        } else {
            if (initialized) {
                contentContainer.removeView(view);
            } else {
                super.removeView(view);
            }
        }
    }
}
