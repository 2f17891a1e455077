/*
 * Shows a long toast built from an inflated notification layout, with the message text and a
 * warning or success background colour. The two public shortcuts fix the gravity, the offset
 * resource and the layout. One places the toast at the top and the other at the bottom, both
 * stretched across the full width.
 */
package com.garvotia.dinerapp.android.utils.clock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eat24.app.R;

public class Notifications {

    public static void showNotification(Activity activity, String message, boolean warning) {
        // The action bar default height serves as the offset, which with top gravity pushes the
        // toast down by that distance.
        showToast(activity, message, warning, Gravity.TOP | Gravity.FILL_HORIZONTAL, R.dimen.abc_action_bar_default_height, R.layout.notification);
    }

    public static void showNoteworthyNotification(Activity activity, String message, boolean warning) {
        showToast(activity, message, warning, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, R.dimen.notification_noteworthy_margin_bottom, R.layout.notification_noteworthy);
    }

    @SuppressLint("InflateParams")
    public static void showToast(
            Context context,
            String message,
            boolean warning,
            int gravity,
            int bottomMargin,
            int layoutResource) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = context.getResources();
        // Inflated without a parent, which is why the InflateParams lint warning is suppressed
        // above.
        View layout = inflater.inflate(layoutResource, null, false);
        // innerLayout is optional; a layout without it gets the colour on its root instead.
        View alertView = layout.findViewById(R.id.innerLayout);
        // The layout must contain notification_text, or the setText call fails on null.
        TextView notificationText = (TextView) layout.findViewById(R.id.notification_text);
        notificationText.setText(message);

        if (alertView == null) {
            alertView = layout;
        }

        if (warning) {
            alertView.setBackgroundColor(resources.getColor(R.color.ghs_color_warning));
        } else {
            alertView.setBackgroundColor(resources.getColor(R.color.ghs_color_success));
        }

        Toast toast = new Toast(context);
        toast.setView(layout);
        // bottomMargin is a dimension resource id, converted to pixels and used as the y offset
        // from the edge named by the gravity.
        toast.setGravity(gravity, 0, resources.getDimensionPixelSize(bottomMargin));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
