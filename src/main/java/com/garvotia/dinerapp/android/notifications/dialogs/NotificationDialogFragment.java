package com.garvotia.dinerapp.android.notifications.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garvotia.dinerapp.android.BaseDialogFragment;

/**
 * Base of the in-app notification dialogs (IMF interstitial, dynamic marketing, Eat24 notice).
 * When it starts it either closes at once (shouldShow() false) or sizes its window: getDimensions()
 * gives width and height as fractions of the screen (0 keeps the content's own size) and
 * getDialogMargins() the horizontal and vertical margins in dp.
 */
public abstract class NotificationDialogFragment extends BaseDialogFragment {

    private static final float DEFAULT_MARGIN_DP = 16f;

    @Override
    public void onStart() {
        super.onStart();
        if (!shouldShow()) {
            dismissAllowingStateLoss();
            return;
        }
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Pair<Float, Float> dimensions = getDimensions();
        Pair<Float, Float> margins = getDialogMargins();
        int horizontalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.first, metrics);
        int verticalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.second, metrics);
        int width = dimensions.first > 0
                ? (int) (metrics.widthPixels * dimensions.first)
                : metrics.widthPixels - 2 * horizontalMargin;
        int height = dimensions.second > 0
                ? (int) (metrics.heightPixels * dimensions.second)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    /**
     * Width and height as fractions of the screen; 0 leaves that side to the margins or content.
     */
    protected Pair<Float, Float> getDimensions() {
        return new Pair<>(0f, 0f);
    }

    /**
     * Horizontal and vertical margins in dp, used where getDimensions() gives no fraction.
     */
    protected Pair<Float, Float> getDialogMargins() {
        return new Pair<>(DEFAULT_MARGIN_DP, DEFAULT_MARGIN_DP);
    }

    /**
     * False closes the dialog as soon as it starts.
     */
    protected boolean shouldShow() {
        return true;
    }
}
