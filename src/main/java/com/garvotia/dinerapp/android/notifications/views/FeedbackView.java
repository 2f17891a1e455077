package com.garvotia.dinerapp.android.notifications.views;

import android.content.Context;

/**
 * Banner asking the diner for feedback. A tap asks the listener to open the feedback choices.
 */
public class FeedbackView extends NotificationView {

    public interface Listener {
        void onSelectionRequested();
    }

    private Listener listener;

    public FeedbackView(Context context) {
        super(context);
        setTitle("Got a minute?");
        setPopupMessage("Tell us how we're doing.");
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectionRequested();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
