/*
 * Horizontal row of buttons where selection is a range: every button from the first up to the
 * selected index is shown as selected. The constructor reads the child count from XML attributes
 * and asks a subclass to add that many children through createButtons. After inflation,
 * onFinishInflate gives each child an equal share of the width and a start, middle or end
 * background. Clicks and setSelectedIndex both update selectedIndex and repaint the range, but
 * only clicks notify the listener.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class RangedButtonGroup extends LinearLayout{

    public interface OnSelectedListener {
        OnSelectedListener NO_OP = new OnSelectedListener() {
            @Override
            public void onIndexSelected(int index) { }
        };

        void onIndexSelected(int index);
    }

    /**
     * Number of buttons, read from the childCount attribute; it stays 0 when no attributes are
     * given, which leaves the group empty.
     */
    protected int childCount;
    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex = -1;
    private OnSelectedListener onSelectedListener = OnSelectedListener.NO_OP;

    public RangedButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ranged_button_group_border));
        // createButtons runs inside this constructor, before any subclass field initializers, so
        // implementations can rely only on attrs and inherited state.
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RangedButtonGroup);
            if (ta != null) {
                childCount = ta.getInteger(R.styleable.RangedButtonGroup_childCount, 0);
                ta.recycle();
            }
            createButtons(attrs);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // A weight sum equal to the count, with weight 1 per child, gives equal widths; a single
        // child gets the start background.
        setWeightSum(childCount);
        for (int i = 0; i < childCount; i++) {
            View button = getChildAt(i);
            button.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            if (i == 0) {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ranged_button_group_start_background_selector));
            } else if (i == childCount - 1) {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ranged_button_group_end_background_selector));
            } else {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ranged_button_group_middle_background_selector));
            }
        }
    }

    protected abstract void createButtons(AttributeSet attrs);

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener == null ? OnSelectedListener.NO_OP : listener;
    }

    /**
     * Set selected index. Any button above provided index will be unselected.
     *
     * @param index selected index
     */
    public void setSelectedIndex(int index) {
        // Out-of-range values, including childCount itself, clear the selection to -1; the
        // listener is not called from here.
        selectedIndex = index >= 0 && index < childCount ?
                index : -1;
        updateSelection();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    protected OnClickListener createClickListener(final int index) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // if selected index == clicked index, we want to de-select
                selectedIndex = selectedIndex == index ? index - 1 : index;
                updateSelection();
                onSelectedListener.onIndexSelected(selectedIndex);
            }
        };
    }

    private void updateSelection() {
        for (int i = 0; i < childCount; i++) {
            // getChildAt relies on createButtons having added childCount children.
            View button = getChildAt(i);
            button.setSelected(i <= selectedIndex);
        }
    }
}
