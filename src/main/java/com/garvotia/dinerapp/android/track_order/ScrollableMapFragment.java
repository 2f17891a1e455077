/*
 * Adds a full-size transparent FrameLayout on top of the map fragment's view. Its touch dispatch
 * calls an optional TouchCallback on each press and release, then hands the event to normal
 * FrameLayout handling. The callback is kept on the fragment and read at touch time, so
 * setTouchCallback works before or after the view exists.
 */
package com.garvotia.dinerapp.android.track_order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

//Covers the map with a transparent layer that reports touch down and up events
public class ScrollableMapFragment extends SupportMapFragment {
    private TouchCallback touchCallback;

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View headerView = super.onCreateView(layoutInflater, viewGroup, bundle);

        TouchInterceptLayout frameLayout = new TouchInterceptLayout(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // If the superclass returns no view, no overlay is added and the callback never fires.
        // Otherwise the returned view must be a ViewGroup for the cast to hold.
        if (headerView != null) {
            ((ViewGroup)headerView).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return headerView;
    }

    public interface TouchCallback {
        void onTouch();
    }

    /**
     * Not static, so it reads the enclosing fragment's current touchCallback.
     */
    public class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Only ACTION_DOWN and ACTION_UP notify; moves, cancels and pointer events pass
            // through without a callback.
            switch(ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touchCallback != null) {
                        touchCallback.onTouch();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchCallback != null) {
                        touchCallback.onTouch();
                    }
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }
}
