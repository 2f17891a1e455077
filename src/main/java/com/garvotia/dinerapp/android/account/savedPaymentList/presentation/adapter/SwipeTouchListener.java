/*
 * Turns raw touches on a payment row into a horizontal slide bounded by the holder's swipe limit,
 * and also detects taps. onTouch routes down, move, up and cancel events to handlers that share
 * the start and last positions, the timing and the swiping flags. It mirrors the drag state into
 * the holder so the long-press handler can tell a drag from a hold. Subclasses react through
 * onSwipeStateChanged and onTap.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

class SwipeTouchListener implements View.OnTouchListener {
    private final BasePaymentViewHolder holder;
    private float startX;
    private float lastX;
    private long downTime;
    private long upTime;
    private boolean tracking;
    private boolean swiping;
    /**
     * A value of -1 means the slop has not been read yet; it is fetched from the view's context on
     * the first touch.
     */
    private int touchSlop = -1;

    SwipeTouchListener(BasePaymentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (v == null) {
            return false;
        }
        if (touchSlop < 0) {
            ViewConfiguration config = ViewConfiguration.get(v.getContext());
            touchSlop = config.getScaledTouchSlop();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                onDown(v, event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                onUp(v, event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                onMove(v, event);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                onCancel(v, event);
                break;
            }
            default:
                return false;
        }
        // Returning false leaves every event unconsumed, so the view still runs its own touch
        // handling, such as long-click detection.
        return false;
    }

    private void onDown(final View v, final MotionEvent event) {
        downTime = event.getEventTime();
        // A second down while still tracking only updates the time and keeps the earlier start
        // point.
        if (tracking) {
            return;
        }
        tracking = true;
        startX = event.getX();
        // lastX uses the same frame as onMove's translateX: the touch x inside the view plus the
        // view's current translation.
        lastX = startX + v.getTranslationX();
    }

    private void onCancel(final View v, final MotionEvent event) {
        v.setTranslationX(0);
        tracking = false;
        holder.setSwiping(false);
    }

    private void onMove(final View v, final MotionEvent event) {
        holder.setSwiping(true);
        final float originalTranslationX = v.getTranslationX();
        final float x = event.getX();
        final float translateX = originalTranslationX + x;
        final float snapshot = lastX;
        lastX = translateX;
        // offsetX is the movement since the previous event, not since the down event. So the slop
        // test below needs a single step larger than the slop.
        final float offsetX = translateX - snapshot;
        final float distance = Math.abs(offsetX);
        if (!swiping) {
            if (distance > touchSlop) {
                swiping = true;
                onSwipeStateChanged(true);
            } else {
                holder.setSwiping(false);
            }
        }
        if (!swiping) {
            return;
        }

        // Follow the finger, keeping the view between the swipe limit and its resting position.
        if (offsetX < 0 && originalTranslationX > holder.getSwipeLimit() || offsetX > 0 && originalTranslationX < 0) {
            // Example with limit -200: translation -190 and step -30 give -220, which is clamped
            // to -200.
            v.setTranslationX(originalTranslationX + offsetX);
            if (v.getTranslationX() < holder.getSwipeLimit()) {
                v.setTranslationX(holder.getSwipeLimit());
            } else if (v.getTranslationX() > 0) {
                v.setTranslationX(0);
            }
        }
    }

    private void onUp(final View v, final MotionEvent event) {
        holder.setSwiping(false);
        upTime = event.getEventTime();
        // A short touch without movement counts as a tap.
        if (upTime - downTime < 500 && !swiping) {
            // The tap path reports the drag state as false before calling onTap.
            onSwipeStateChanged(false);
            onTap();
            tracking = false;
            return;
        }
        // A hold of 500 ms or more without movement reaches here with swiping false and does
        // nothing but stop tracking.
        if (swiping) {
            // Snap fully open or closed depending on how far the view was swiped.
            final float percentage = v.getTranslationX() / holder.getSwipeLimit();
            long toMove;
            float to;
            // Example with limit -200: at -150 the ratio is 0.75, so the row snaps to -200 in 25
            // ms; at -60 the ratio is 0.3, so it returns to 0 in 30 ms.
            if (percentage >= .5) {
                to = holder.getSwipeLimit();
                toMove = (long) (100 * (1 - percentage));
            } else {
                to = 0;
                toMove = (long) (100 * percentage);
            }

            v.animate().setDuration(Math.abs(toMove)).translationX(to).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    // swiping stays true until the snap finishes, so a touch made during the
                    // animation is handled as a continuing drag and skips the slop test.
                    swiping = false;
                }
            });
        }
        tracking = false;
    }

    // Hook for subclasses; does nothing by default.
    void onSwipeStateChanged(final boolean swiping) {

    }

    // Hook for subclasses; does nothing by default.
    void onTap() {

    }
}
