/*
 * Numeric stepper: a text input between a decrement and an increment button, bounded by a minimum
 * and maximum and kept on multiples of an increment. Setup reads size, prominence, increment and
 * starting value from XML attributes, inflates the layout and wires up the buttons and input.
 * Every change then passes through refresh, which clamps and rounds value, writes it to the input,
 * notifies the listener and updates button types and enabled states. The buttons, the Done editor
 * action and losing focus all parse the typed text first, so edits in the input are not lost.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvotia.patternlibrary.style.TextScale;

public class Stepper extends LinearLayout
    implements View.OnFocusChangeListener, TextView.OnEditorActionListener{

    public enum Prominence {NONE, LEFT, RIGHT, BOTH}

    public interface OnValueChangeListener {
        void onValueChange(Stepper view, int oldValue, int newValue);
    }

    private IconButton leftButton;
    private IconButton rightButton;
    private GHSEditText input;

    private IconButton.ButtonSize size = IconButton.ButtonSize.SMALL;
    private boolean iconExtraSmall = true;
    /**
     * Ordinal of Prominence used as a bit set: LEFT is 1, RIGHT is 2 and BOTH is 3, which has both
     * bits.
     */
    private int prominence = 0;
    private int increment = 1;
    private int value = 1;
    private int minValue = 1;
    private int maxValue = 99;

    private OnValueChangeListener onValueChangeListener = null;

    // lastValue prevents multiple dispatch changes for a single change
    private int lastValue = 0;

    public Stepper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Stepper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initFromAttributes(attrs);
        // No listener can be set yet, so this first clamp never dispatches a change.
        refresh();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }


    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        // Goes through the same clamp and rounding as user input, so getValue may differ from the
        // argument: with increment 5, setValue(17) gives 15.
        refresh();

    }

    public void setProminence(Prominence prominence) {
        this.prominence = prominence.ordinal();
        // Only button types change here; enabled states depend on value.
        updateButtons();
    }

    private void initFromAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Stepper);
            if (ta != null) {
                prominence = ta.getInteger(R.styleable.Stepper_prominent, prominence);
                // The size attribute is an index into ButtonSize.values().
                size = IconButton.ButtonSize.values()[ta.getInteger(R.styleable.Stepper_size, size.ordinal())];
                iconExtraSmall = ta.getBoolean(R.styleable.Stepper_iconExtraSmall, false);

                increment = ta.getInt(R.styleable.Stepper_increment, increment);

                // Bounds become multiples of increment: with increment 5, minValue is 5 and
                // maxValue is 5 * (99 / 5) = 95. Without attributes they stay 1 and 99.
                minValue = increment;
                maxValue = increment * (maxValue / increment);

                // Read after the bounds so that refresh clamps it against them.
                value = ta.getInt(R.styleable.Stepper_value, value);

                ta.recycle();
            }
        }

        // Inflates view_stepper into this layout; the three lookups below need those ids to exist
        // in it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_stepper, this, true);
        input = findViewById(R.id.stepper_input);
        leftButton = findViewById(R.id.stepper_button_left);
        rightButton = findViewById(R.id.stepper_button_right);

        leftButton.setSize(size);
        rightButton.setSize(size);
        leftButton.setIconXS(iconExtraSmall);
        rightButton.setIconXS(iconExtraSmall);
        input.setSize(getInputSize());
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());

        // Edits the input's existing layout params in place, setting the width and equal side
        // margins for the size.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) input.getLayoutParams();
        lp.width = getInputWidth();
        lp.leftMargin = lp.rightMargin = getInputSpacing();

        input.setOnEditorActionListener(this);
        input.setOnFocusChangeListener(this);
        leftButton.setOnClickListener(decrementListener);
        rightButton.setOnClickListener(incrementListener);
    }

    private TextScale getInputSize() {
        switch (size) {
            case EXTRA_SMALL:
                return TextScale.XS;
            case SMALL:
                return TextScale.SMALL;
            case MEDIUM:
                return TextScale.NORMAL;
            case LARGE:
                return TextScale.LARGE;
            default: return TextScale.NORMAL;
        }
    }

    private int getInputWidth() {
        Resources res = getResources();
        switch (size) {
            case EXTRA_SMALL:
            case SMALL:
                return res.getDimensionPixelSize(R.dimen.stepper_input_width_small);
            case MEDIUM:
                return res.getDimensionPixelSize(R.dimen.stepper_input_width_normal);
            case LARGE:
                return res.getDimensionPixelSize(R.dimen.stepper_input_width_large);
            default:
                return res.getDimensionPixelSize(R.dimen.stepper_input_width_normal);
        }
    }

    private int getInputSpacing() {
        Resources res = getResources();
        if (size == IconButton.ButtonSize.EXTRA_SMALL) {
            return res.getDimensionPixelSize(R.dimen.stepper_input_space_small);
        } else {
            return res.getDimensionPixelSize(R.dimen.stepper_input_space_normal);
        }
    }

    private float getTextSize() {
        switch (size) {
            case EXTRA_SMALL:
                return getResources().getDimension(R.dimen.ghs_font_size_graphik_smaller1);
            case SMALL:
                return getResources().getDimension(R.dimen.ghs_font_size_graphik_base);
            case MEDIUM:
                return getResources().getDimension(R.dimen.ghs_font_size_graphik_larger1);
            case LARGE:
                return getResources().getDimension(R.dimen.ghs_font_size_graphik_larger2);
            default:
                return 0;
        }
    }

    private void refresh() {
        commitValue();
        updateButtons();
    }

    private void commitValue() {
        // Clamp first, then round down to a multiple of increment; both bounds are multiples of
        // increment, so rounding keeps the value in range.
        if (value < minValue) {
            value = minValue;
        } else if (value > maxValue) {
            value = maxValue;
        }

        if (value % increment != 0) {
            value = (value / increment) * increment;
        }

        // The text is rewritten every time, which replaces any unparsable or out-of-range entry
        // with the committed value.
        input.setText(String.valueOf(value));

        // lastValue advances only when a listener exists, so the first notification reports
        // oldValue as 0, and later ones report the value from the previous dispatch.
        if (onValueChangeListener != null && value != lastValue) {
            onValueChangeListener.onValueChange(this, lastValue, value);
            lastValue = value;
        }
    }

    private void updateButtons() {
        leftButton.setType(hasLeftProminence() ? IconButton.ButtonType.PRIMARY : IconButton.ButtonType.SECONDARY);
        rightButton.setType(hasRightProminence() ? IconButton.ButtonType.PRIMARY : IconButton.ButtonType.SECONDARY);
        // Each button is disabled at its own bound, so clicks cannot step past min or max.
        leftButton.setEnabled(value > minValue);
        rightButton.setEnabled(value < maxValue);
    }

    private boolean hasLeftProminence() {
        // Tests bit 0: prominence 3 gives 3|1 = 3, which is true; prominence 2 gives 2|1 = 3,
        // which is false.
        return prominence == (prominence | Prominence.LEFT.ordinal());
    }

    private boolean hasRightProminence() {
        return prominence == (prominence | Prominence.RIGHT.ordinal());
    }

    private void getValueFromInput() {
        try {
            // On a parse failure value keeps its previous number, and the refresh that follows
            // puts it back in the input.
            value = Integer.parseInt(input.getText().toString());
        } catch (NumberFormatException e) {
            // intentionally consuming exception as we validate input value later
        }
    }

    private View.OnClickListener decrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Typed text is read first so a pending edit is the base: with input 40 and increment
            // 5, a click gives 35.
            getValueFromInput();
            value -= increment;
            refresh();
        }
    };

    private View.OnClickListener incrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getValueFromInput();
            // Example: input 40 with increment 5 becomes 45; a value past maxValue is clamped back
            // by refresh.
            value += increment;
            refresh();
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            getValueFromInput();
            refresh();
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // handle if entering value and move focus to a different view
        if (!hasFocus) {
            getValueFromInput();
            refresh();
        }
    }
}
