/*
 * Drives a TextRangedButtonGroup built from attributes inside a Robolectric activity and records
 * every index its listener reports. A click selects the range from the first button up to the
 * clicked one and notifies, while the setSelectedIndex calls tested here change the selection
 * without notifying.
 */
package com.garvotia.patternlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A ranged group (one button per state abbreviation here) selects every button up to the chosen one; choosing it again steps back by one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextRangedButtonGroupTest {

    private TextRangedButtonGroup group;
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // childCount asks for 51 buttons, and entries names the string array that supplies their
        // labels.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.childCount, "51")
                .addAttribute(android.R.attr.entries, "@array/states_abbreviation_array")
                .build();
        group = new TextRangedButtonGroup(activity, attrs, 0);
        // Each reported index is appended in order, so reported.get(0) is the first notification.
        group.setOnSelectedListener(reported::add);
    }

    /**
     * Only the first three buttons are sampled, since no test selects above index 2 except the
     * out-of-range 60.
     */
    private boolean[] selection() {
        return new boolean[] {group.getChildAt(0).isSelected(), group.getChildAt(1).isSelected(),
                group.getChildAt(2).isSelected()};
    }

    @Test
    public void clickSelectsTheRangeUpToTheButton() {
        group.getChildAt(1).performClick();
        assertEquals(1, group.getSelectedIndex());
        boolean[] selected = selection();
        assertTrue(selected[0] && selected[1]);
        assertFalse(selected[2]);
        assertEquals(1, (int) reported.get(0));
    }

    @Test
    public void clickingTheLastSelectedButtonStepsBackOne() {
        group.getChildAt(0).performClick();
        // The second click on button 0, the last selected one, steps back one from index 0 to -1,
        // leaving no button selected.
        group.getChildAt(0).performClick();
        assertEquals(-1, group.getSelectedIndex());
        assertFalse(selection()[0]);
    }

    @Test
    public void outOfRangeIndexClearsSelectionWithoutNotifying() {
        group.setSelectedIndex(2);
        // 60 lies beyond the 51 buttons requested, so the selection clears to -1 instead of
        // staying at 2, and neither call reaches the listener.
        group.setSelectedIndex(60);
        assertEquals(-1, group.getSelectedIndex());
        assertTrue(reported.isEmpty());
    }
}
