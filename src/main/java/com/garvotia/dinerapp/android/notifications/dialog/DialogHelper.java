/*
 * Builds and shows Android alert dialogs from a title, a message and up to three button labels,
 * and routes each button tap, cancel and dismiss to an optional DialogListener. The entry points
 * turn string resources or a DialogModel into text and pass it to showDialog. showDialog refuses a
 * null or finishing activity; otherwise it builds the dialog through createDialog and shows it.
 * Once the dialog appears, its show listener makes links in the message clickable and gives each
 * added button a spoken description.
 */
package com.garvotia.dinerapp.android.notifications.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

public class DialogHelper {
    /**
     * A resource id of 0 means no message or no button: it becomes null, and that button is left
     * out. The title id is always looked up. Returns null when the activity is null or finishing.
     */
    @Deprecated
    public static AlertDialog showWithResIds(Activity activity,
                                                    int titleRes,
                                                    int messageRes,
                                                    int positiveButtonRes,
                                                    int negativeButtonRes,
                                                    int neutralButtonRes,
                                                    DialogListener listener) {
        if (!isActivityValid(activity)) {
            return null;
        }

        return showDialog(activity,
                activity.getString(titleRes),
                messageRes != 0 ? activity.getString(messageRes) : null,
                positiveButtonRes != 0 ? activity.getString(positiveButtonRes) : null,
                negativeButtonRes != 0 ? activity.getString(negativeButtonRes) : null,
                neutralButtonRes != 0 ? activity.getString(neutralButtonRes) : null,
                listener);
    }

    /**
     * Unpacks the model's fields into showDialog, so the same activity check and null return
     * apply.
     */
    public static AlertDialog show(Activity activity, DialogModel model) {
        return showDialog(activity,
                model.getTitle(),
                model.getMessage(),
                model.getPositiveText(),
                model.getNegativeText(),
                model.getNeutralText(),
                model.getListener());
    }

    /**
     * Returns the dialog after showing it. When isActivityValid rejects the activity, it shows
     * nothing and returns null; the rejection is only logged, so callers must handle null.
     */
    @Deprecated
    public static AlertDialog showDialog(Activity activity,
                                CharSequence title,
                                CharSequence message,
                                CharSequence positiveText,
                                CharSequence negativeText,
                                CharSequence neutralText,
                                DialogListener listener) {
        if (!isActivityValid(activity)) {
            return null;
        }

        AlertDialog dialog = createDialog(activity, title, message, positiveText, negativeText, neutralText, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Builds the dialog without showing it and without checking the activity. A button is added
     * only when TextUtils.isEmpty finds its label non-empty, so null for all three labels gives a
     * dialog with no buttons. Touching outside does not cancel the dialog. A back-press cancel
     * reaches notifyCancel, and any dismissal, including the one after a button tap, reaches
     * notifyDismiss.
     */
    @Deprecated
    public static AlertDialog createDialog(Activity activity,
                                    CharSequence title,
                                    CharSequence message,
                                    CharSequence positiveText,
                                    CharSequence negativeText,
                                    CharSequence neutralText,
                                    DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title).setMessage(message);
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, (di, i) -> notifyPositive(listener, di, i));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (di, i) -> notifyNegative(listener, di, i));
        }
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, (di, i) -> notifyNeutral(listener, di, i));
        }
        builder.setOnCancelListener(di -> notifyCancel(listener, di));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(di -> notifyDismiss(listener, di));
        // The show listener captures the built dialog so it can look up the message view and the
        // buttons once the dialog is on screen.
        dialog.setOnShowListener(di -> onShow(dialog, positiveText, activity, negativeText, neutralText, di));
        return dialog;
    }

    /**
     * Each notify method forwards to the listener only when it is non-null, so with a null
     * listener the dialog's events go nowhere.
     */
    private static void notifyPositive(DialogListener listener, DialogInterface dialogInterface, int i) {
        if (listener != null) {
            listener.onPositive(dialogInterface, i);
        }
    }

    private static void notifyNegative(DialogListener listener, DialogInterface dialogInterface, int i) {
        if (listener != null) {
            listener.onNegative(dialogInterface, i);
        }
    }

    private static void notifyNeutral(DialogListener listener, DialogInterface dialogInterface, int i) {
        if (listener != null) {
            listener.onNeutral(dialogInterface, i);
        }
    }

    private static void notifyCancel(DialogListener listener, DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    private static void notifyDismiss(DialogListener listener, DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }
    }

    /**
     * Repeats createDialog's emptiness checks so that getButton is only asked for buttons that
     * were actually added.
     */
    private static void onShow(AlertDialog dialog, CharSequence positiveText,
                               Activity activity, CharSequence negativeText, CharSequence neutralText,
                               DialogInterface di) {
        // make links in the message clickable
        TextView tv = (TextView)dialog.findViewById(android.R.id.message);
        if (tv != null) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (!TextUtils.isEmpty(positiveText)) {
            setButtonDescription(activity, dialog, DialogInterface.BUTTON_POSITIVE, R.string.desc_dialog_positive_button);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            setButtonDescription(activity, dialog, DialogInterface.BUTTON_NEGATIVE, R.string.desc_dialog_negative_button);
        }
        if (!TextUtils.isEmpty(neutralText)) {
            setButtonDescription(activity, dialog, DialogInterface.BUTTON_NEUTRAL, R.string.desc_dialog_neutral_button);
        }
    }

    /**
     * Sets a spoken description from a string resource on one button; buttonType is one of the
     * DialogInterface.BUTTON_ constants.
     */
    private static void setButtonDescription(Context context, AlertDialog dialog, int buttonType, int description) {
        dialog.getButton(buttonType).setContentDescription(context.getString(description));
    }

    /**
     * Reports a null or finishing activity to CrashReporter as an IllegalArgumentException instead
     * of throwing it, then returns false.
     */
    private static boolean isActivityValid(Activity activity) {
        if (activity == null) {
            CrashReporter.logException(new IllegalArgumentException("Context cannot be null."));
            return false;
        } else if (activity.isFinishing()) {
            CrashReporter.logException(new IllegalArgumentException("Context is Finishing. Cannot display dialog."));
            return false;
        }
        return true;
    }

    /**
     * create returns a DialogModelImpl holding the six values as given. Null texts or a null
     * listener are allowed and follow showDialog's rules for empty labels and missing listeners.
     */
    public static abstract class DialogModel {
        public static DialogModel create(String title, String message, String positiveText, String negativeText, String neutralText, DialogListener listener) {
            return new DialogModelImpl(title, message, positiveText, negativeText, neutralText, listener);
        }

        public abstract String getTitle();
        public abstract String getMessage();
        public abstract String getPositiveText();
        public abstract String getNegativeText();
        public abstract String getNeutralText();
        public abstract DialogListener getListener();
    }
}
