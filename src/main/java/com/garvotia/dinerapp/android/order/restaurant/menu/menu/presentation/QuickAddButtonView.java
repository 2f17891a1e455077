/*
 * A circular add button that shows one of five states: setViewState stores the state and
 * updateView sets the icon, tint, background and spinner to match it. Touch input only moves
 * between DEFAULT and PRESSED and fires performClick on release. PROCESSING, SUCCESS and FINISHING
 * are set by callers, and touches are swallowed while they last. SUCCESS starts a background
 * transition and an animated check, and FINISHING reverses that same background transition, so it
 * relies on what SUCCESS installed. If either step throws, the view falls back to DEFAULT.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.QuickAddButtonBinding;

public class QuickAddButtonView extends FrameLayout {
    /**
     * Inflated child views (addButtonImage and spinner), which are attached straight to this
     * layout.
     */
    private final QuickAddButtonBinding binding;

    public enum ButtonState {
        DEFAULT,
        PRESSED, // touch down, but not up yet
        PROCESSING,
        SUCCESS,
        FINISHING
    }

    /**
     * The current state, which gates touch handling and picks the look that updateView applies.
     */
    private ButtonState viewState = ButtonState.DEFAULT;

    public QuickAddButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickAddButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = QuickAddButtonBinding.inflate(LayoutInflater.from(context), this, true);
        // The DEFAULT look is applied at once, so icon, tint and spinner start from a known setup
        // and not from the layout's defaults.
        setViewState(ButtonState.DEFAULT);
    }

    public void setViewState(ButtonState buttonState) {
        viewState = buttonState;
        updateView();
    }

    /**
     * A state with no case here would leave the previous look on screen, so any new enum constant
     * needs a branch.
     */
    private void updateView() {
        switch (viewState) {
            case DEFAULT:
                applyDefaultState();
                break;
            case PRESSED:
                applyPressedState();
                break;
            case PROCESSING:
                applyProcessingState();
                break;
            case SUCCESS:
                applySuccessState();
                break;
            case FINISHING:
                applyFinishingState();
                break;
        }
    }

    private void applyDefaultState() {
        binding.addButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.iconplus));
        binding.addButtonImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.ghs_color_interactive)));
        binding.addButtonImage.setBackground(getResources().getDrawable(R.drawable.bg_white_circle));
        // The image is raised above the spinner so the plus icon is not covered.
        binding.addButtonImage.bringToFront();
        binding.spinner.setLoading(false);
    }

    private void applyPressedState() {
        binding.addButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.iconplus));
        binding.addButtonImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.ghs_color_interactive_darker)));
        binding.addButtonImage.setBackground(getResources().getDrawable(R.drawable.bg_white_circle));
        binding.addButtonImage.bringToFront();
        binding.spinner.setLoading(false);
    }

    private void applyProcessingState() {
        // With no icon, only the white circle shows, with the spinner raised on top of it below.
        binding.addButtonImage.setImageDrawable(null);
        binding.addButtonImage.setBackground(getResources().getDrawable(R.drawable.bg_white_circle));
        binding.addButtonImage.bringToFront();
        binding.spinner.bringToFront();
        binding.spinner.setLoading(true);
    }

    private void applySuccessState() {
        try {
            binding.spinner.setLoading(false);
            binding.addButtonImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.ghs_color_transparent)));
            binding.addButtonImage.setBackground(getResources().getDrawable(R.drawable.bg_white_green));
            ((TransitionDrawable) binding.addButtonImage.getBackground()).startTransition(getResources().getInteger(R.integer.animation_duration_quick));
            binding.addButtonImage.setImageDrawable(getContext().getDrawable(R.drawable.animated_vector_check));
            ((Animatable) binding.addButtonImage.getDrawable()).start();
        } catch (Exception e) {
            // Any failure during the animation setup returns the button to DEFAULT, so it never
            // stays half-animated.
            setViewState(ButtonState.DEFAULT);
        }
    }


    private void applyFinishingState() {
        try {
            binding.spinner.setLoading(false);
            binding.addButtonImage.setImageDrawable(getContext().getDrawable(R.drawable.check_to_plus));
            ((Animatable) binding.addButtonImage.getDrawable()).start();
            ((TransitionDrawable) binding.addButtonImage.getBackground()).reverseTransition(getResources().getInteger(R.integer.animation_duration_slow));
        } catch (Exception e) {
            setViewState(ButtonState.DEFAULT);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only DEFAULT and PRESSED react to touches, so taps during PROCESSING, SUCCESS or
        // FINISHING cannot fire another click.
        if (viewState == ButtonState.DEFAULT || viewState == ButtonState.PRESSED) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setViewState(ButtonState.PRESSED);
                    break;
                case MotionEvent.ACTION_UP:
                    // The state is reset before performClick, so a click listener that sets
                    // PROCESSING keeps that state and is not overwritten afterwards.
                    setViewState(ButtonState.DEFAULT);
                    performClick();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setViewState(ButtonState.DEFAULT);
                    break;
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps this view receiving the
        // later UP or CANCEL events of the gesture.
        return true;
    }
}
