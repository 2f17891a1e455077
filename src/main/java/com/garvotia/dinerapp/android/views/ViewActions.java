/*
 * Static helpers for fading views and for moving a map marker. The fades use view animations set
 * with setAnimation and paired with a visibility change. The marker move is an ObjectAnimator that
 * interpolates the marker's position between its starting and target coordinates.
 */
package com.garvotia.dinerapp.android.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.garvotia.dinerapp.android.utils.AnimationEndAdapter;

public final class ViewActions {

    /*
     * Fades in a view and runs the action after.
     */
    public static void fadeInThen(final View view, final Runnable action) {
        final Animation fadeAnimation = AnimationUtils.loadAnimation(
                view.getContext(), android.R.anim.fade_in);
        // Eases out over one second; the action runs from the animation's end callback, not when
        // this method returns.
        fadeAnimation.setInterpolator(new DecelerateInterpolator(2.0f));
        fadeAnimation.setDuration(1000);
        fadeAnimation.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                action.run();
            }
        });
        // The animation is attached before the view becomes visible, so it plays when the view is
        // next drawn.
        view.setAnimation(fadeAnimation);
        view.setVisibility(View.VISIBLE);
    }

    public static void fadeAndHide(final View view) {
        // Plays the same one-second fade-in and only then sets the view GONE.
        fadeInThen(view, () -> {
            hideView(view);
        });
    }

    public static void hideView(final View view) {
        view.setVisibility(View.GONE);
    }


    public static void setFadeVisible(final View view, boolean show) {
        if (show) {
            // Only a change of visibility animates, so a view already in the requested state is
            // left alone. For showing, INVISIBLE counts as hidden.
            if (view.getVisibility() != View.VISIBLE) {
                final Animation fadeAnimation = AnimationUtils.loadAnimation(
                        view.getContext(), android.R.anim.fade_in);
                fadeAnimation.setInterpolator(new DecelerateInterpolator(2.0f));
                view.setAnimation(fadeAnimation);
                view.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (view.getVisibility() == View.VISIBLE) {
                final Animation fadeAnimation = AnimationUtils.loadAnimation(
                        view.getContext(), android.R.anim.fade_out);
                // The fade-out speeds up toward its end, the mirror of the decelerating fade-in.
                fadeAnimation.setInterpolator(new AccelerateInterpolator(2.0f));
                view.setAnimation(fadeAnimation);
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animate a marker to a new location
     *
     * @param marker         marker
     * @param finalPosition  new location
     * @param durationMillis duration of animation
     */
    public static Animator animateMarkerTo(Marker marker, LatLng finalPosition,
                                        int durationMillis) {
        TypeEvaluator<LatLng> typeEvaluator = (fraction, startValue, endValue) -> interpolateLatLng(fraction, startValue, endValue);
        // Property.of resolves the marker's getPosition and setPosition accessors from the name
        // position.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        // The animator is returned unstarted: callers must call start, and it animates from the
        // marker's position at that moment.
        return animator.setDuration(durationMillis);
    }

    private static LatLng interpolateLatLng(float fraction, LatLng a, LatLng b) {
        // Linear blend of each coordinate, e.g. fraction 0.5 from (0, 10) to (10, 20) gives (5,
        // 15).
        double lat = (b.latitude - a.latitude) * fraction + a.latitude;
        double lon = (b.longitude - a.longitude) * fraction + a.longitude;
        return new LatLng(lat, lon);
    }
}
