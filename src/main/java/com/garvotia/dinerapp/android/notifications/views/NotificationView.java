package com.garvotia.dinerapp.android.notifications.views;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Banner a ViewNotification adds to its container: a title and a message, hidden until show().
 */
public class NotificationView extends LinearLayout {

    protected final TextView titleText;
    protected final TextView messageText;

    public NotificationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        titleText = new TextView(context);
        titleText.setVisibility(GONE);
        messageText = new TextView(context);
        addView(titleText);
        addView(messageText);
        setVisibility(GONE);
    }

    public void setPopupMessage(String message) {
        messageText.setText(message);
    }

    public void setTitle(String title) {
        titleText.setText(title);
        titleText.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
