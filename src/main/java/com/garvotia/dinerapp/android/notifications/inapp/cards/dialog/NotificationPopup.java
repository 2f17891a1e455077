package com.garvotia.dinerapp.android.notifications.inapp.cards.dialog;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

/**
 * A yes/no prompt with the given message. The positive button runs the positive listener; the
 * negative button, shown only when a negative listener is set, runs that one. Both close the popup.
 */
public class NotificationPopup {

    private final Activity activity;
    private final AppPreferences userSession;
    private final FragmentManager fragmentManager;
    private final String message;
    private final NotificationConfig notificationConfig;
    private final SchedulingBase lifecycleObserver;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private AlertDialog dialog;

    public NotificationPopup(Activity activity, AppPreferences userSession, FragmentManager fragmentManager,
                             String message, NotificationConfig notificationConfig, SchedulingBase lifecycleObserver) {
        this.activity = activity;
        this.userSession = userSession;
        this.fragmentManager = fragmentManager;
        this.message = message;
        this.notificationConfig = notificationConfig;
        this.lifecycleObserver = lifecycleObserver;
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(negativeListener == null ? R.string.ok : R.string.yes, null);
        if (negativeListener != null) {
            builder.setNegativeButton(R.string.no, null);
        }
        dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> onButton(positiveListener, view));
        if (negativeListener != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> onButton(negativeListener, view));
        }
    }

    private void onButton(View.OnClickListener listener, View view) {
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
