/*
 * Pads a view to make room for the soft keyboard, measured on each layout pass of the window's
 * decor view. The keyboard height is taken as the gap between the bottom of the visible display
 * frame and the screen height. When that gap first appears or changes, the view is padded by the
 * gap, an optional view is hidden, and a focused field may be scrolled into sight. When the gap
 * drops to zero, the padding is cleared and the hidden view is shown again.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.presentation;

import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardInsetHelper {

    KeyboardInsetHelper() {
    }

    public void attachKeyboardListener(Window window,
            View paddingView,
            View scrollView,
            NestedScrollView nestedScrollView,
            View hideView,
            boolean shouldHideView) {
        View wnd = window.getDecorView();

        // The listener stays registered after this call, so every later layout pass of the decor
        // view reruns the padding check with the same captured views and flag.
        wnd.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> applyKeyboardPadding(wnd, paddingView, shouldHideView, hideView, scrollView, nestedScrollView)
        );
    }

    private void applyKeyboardPadding(View window, View paddingView,
            boolean shouldHideView, View hideView, View scrollView,
            NestedScrollView nestedScrollView) {
        Rect r = new Rect();
        window.getWindowVisibleDisplayFrame(r);
        // Keyboard height is screen height minus the bottom of the visible frame, clamped at zero;
        // for example heightPixels 1920 and r.bottom 1200 give 720, while r.bottom 2000 gives 0.
        int h = Math.max(window.getContext().getResources().getDisplayMetrics().heightPixels - r.bottom, 0);
        if (h != 0) {
            // Layout passes fire often, so the padding and side effects are applied only when the
            // measured gap differs from the padding already set.
            if (paddingView.getPaddingBottom() != h) {
                // Left, top and right padding are overwritten with zero as well, not kept.
                paddingView.setPadding(0, 0, 0, h);
                if (shouldHideView) {
                    hideView.setVisibility(View.GONE);
                }
                //scroll to show the scrollView
                if (scrollView != null && nestedScrollView != null) {
                    // Scrolling happens only when the given scroll target holds focus; otherwise
                    // the padding is added without moving the content.
                    if (scrollView.hasFocus()) {
                        //view hasn't been laid out yet so we need to wait until then...
                        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        int height = nestedScrollView.getHeight();
                                        if (height > 0) {
                                            nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                            // Distance to the end of content is the last child's
                                            // bottom plus bottom padding minus viewport height and
                                            // current scroll; for example 2000 + 720 - 1000 - 500
                                            // = 1220 pixels down.
                                            int delta = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom()
                                                    + nestedScrollView.getPaddingBottom() - height - nestedScrollView.getScrollY();
                                            nestedScrollView.scrollBy(0, delta);
                                        }
                                    }
                                }
                        );
                    }
                }
            }
        } else {
            // A zero gap means the keyboard is closed; padding is reset and the view is shown only
            // if padding had been applied.
            if (paddingView.getPaddingBottom() != 0) {
                paddingView.setPadding(0, 0, 0, 0);
                if (shouldHideView) {
                    hideView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
