package com.garvotia.dinerapp.android.utils;

import android.view.animation.Animation;

/**
 * Animation listener whose callbacks do nothing; subclasses override only the ones they need,
 * usually onAnimationEnd.
 */
public class AnimationEndAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
