package com.garvotia.dinerapp.android.utils.clock;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.TimeUnit;

/**
 * Utility methods for dealing with the system keyboard.
 */
public final class KeyboardUtils {

    /**
     * Converting milliseconds to milliseconds leaves the value unchanged at 100.
     */
    private static final long FOCUS_DELAY_MS = TimeUnit.MILLISECONDS.toMillis(100);

    /**
     * Shows the keyboard for the given view.
     */
    public static void showKeyboard(final Context context, final View view) {
        // Focus is requested first so the input method has a focused view to show the keyboard
        // for.
        view.requestFocus();
        getInputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows the keyboard for the given view after a small delay.
     */
    public static void showKeyboardDelayed(final View view) {
        // Runs on the view's message queue after 100 ms. Unlike showKeyboard, it does not request
        // focus first.
        view.postDelayed(() -> showKeyboardNow(view), FOCUS_DELAY_MS);
    }

    private static void showKeyboardNow(View view) {
        getInputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Given the current {@link Activity} context hide the keyboard if applicable.
     */
    public static void hideKeyboard(Activity activity) {
        // A null activity is ignored rather than causing an exception.
        if (activity == null) {
            return;
        }

        final View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            hideKeyboardFromView(activity, view);
        }
    }

    public static void hideKeyboardFromView(Context context, View view) {
        getInputMethodManager(context)
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
