/*
 * Shows a rating prompt whose image and actions go through AppRaterPresenter. onCreate injects the
 * presenter and gives it the argument URI. onStart subscribes to the presenter's results and then
 * starts it. Each result is applied to this fragment as its Listener; for example, onUriSelected
 * puts the picture in the dialog. onStop drops the subscription, and a dismissal without rating
 * calls presenter.close().
 */
package com.garvotia.dinerapp.android.appRater.presentation;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Asks the diner to rate the app, showing the picture given (e.g. the driver's photo). Agreeing
 * records the review prompt and opens the app's store page.
 */
public class AppRaterDialogFragment extends BaseDialogFragment implements AppRaterPresenter.Listener {

    static final String KEY_URI = "app_rater_uri";
    static final String TAG = AppRaterDialogFragment.class.getSimpleName();

    AppRaterPresenter presenter;

    /**
     * Holds the result subscription from onStart; clear() in onStop disposes it but leaves the
     * container usable for the next onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in onCreateDialog, so it is null before the dialog exists; onUriSelected checks for
     * that.
     */
    private ImageView imageView;
    /**
     * Set by onRate and read in onDismiss to decide whether presenter.close() runs.
     */
    private boolean rated;

    public static AppRaterDialogFragment newInstance(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_URI, uri);
        AppRaterDialogFragment fragment = new AppRaterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the dialog only when no fragment with TAG is in the activity's fragment manager, so
     * repeated calls show one dialog.
     */
    public void show(FragmentActivity activity) {
        if (activity.getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(requireContext()).getComponent().inject(this);
        // Without arguments or a URI the presenter receives Uri.EMPTY, never null.
        Uri uri = getArguments() == null ? null : getArguments().getParcelable(KEY_URI);
        presenter.setUri(uri == null ? Uri.EMPTY : uri);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        imageView = new ImageView(requireContext());
        imageView.setAdjustViewBounds(true);
        return new AlertDialog.Builder(requireContext())
                .setTitle("Enjoying the app?")
                .setMessage("Tell others what you think with a rating.")
                .setView(imageView)
                .setPositiveButton("Rate now", (dialog, which) -> onRate())
                .setNegativeButton("Not now", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing before start() means results that start() emits already have an observer.
        disposables.add(presenter.observeResults().subscribe(this::dispatch));
        presenter.start();
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!rated) presenter.close(); // closing would drop the review prompt before it is recorded
        super.onDismiss(dialog);
    }

    private void dispatch(Notifiable<AppRaterPresenter.Listener> action) {
        action.notify(this);
    }

    @Override
    public void onUriSelected(Uri uri) {
        // Uri.EMPTY is the no-picture value from onCreate, so it leaves the image view blank.
        if (imageView != null && !Uri.EMPTY.equals(uri)) {
            imageView.setImageURI(uri);
        }
    }

    private void onRate() {
        // The flag is set first because the button click also dismisses the dialog, and onDismiss
        // reads it.
        rated = true;
        presenter.showReviewPrompt();
        String packageName = requireContext().getPackageName();
        try {
            // The market: link needs an app that handles it; without one,
            // ActivityNotFoundException falls back to the store web page for the same package
            // name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
