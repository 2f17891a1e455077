/*
 * Three-wheel time picker (hour, minute, am/pm) limited to the hours and minutes each day allows.
 * Callers pass one TimeSlot per day with setValidDays, then call selectDay, which enables the view
 * and, for an available day, relabels the am/pm wheel and jumps to the closest allowed time. The
 * wheels share dayIndex, hourIndex, minuteIndex, amPmIndex and isAm. Each wheel change reads the
 * old time, updates these indices, relabels the dependent wheels and ends in notifyTimeChanged,
 * which refreshes the summary texts and calls the listener.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.eat24.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends LinearLayout {
	/**
	 * Placeholder labels used until a day is selected; updateHourValues and updateMinuteValues
	 * replace them with the day's own values.
	 */
	public static final String[] HOUR_LABELS = new String[] {
			"12", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"
	};
	public static final String[] MINUTE_LABELS = new String[] {
			"00", "15", "30", "45"
	};
	private static final String[] AM_PM_LABELS = new String[] {
			"am", "pm"
	};
	
	private NumberPicker hourPicker;
	private View hourPickerDivider;
	private NumberPicker minutePicker;
	private NumberPicker amPmPicker;
	private TextView selectedHourView;
	private TextView selectedMinuteView;
	private TextView selectedAmPmView;
	private View divider;

	/**
	 * Every read uses dayIndex into this list, so selectDay needs setValidDays to have supplied at
	 * least dayIndex + 1 entries.
	 */
	private List<TimeSlot> validDays;
	/**
	 * hourIndex indexes the am or pm hour list chosen by isAm, not the merged list. minuteIndex
	 * indexes that hour's minutes.
	 */
	private int dayIndex, hourIndex, minuteIndex, amPmIndex;
	private boolean isAm;
	private TimePickerListener listener;

	public TimePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		validDays = new ArrayList<>();
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.time_picker, this, true);

		hourPicker = (NumberPicker) layout.findViewById(R.id.number_picker_hours);
		minutePicker = (NumberPicker) layout.findViewById(R.id.number_picker_minutes);
		amPmPicker = (NumberPicker) layout.findViewById(R.id.number_picker_am_pm);
		divider = layout.findViewById(R.id.divider);
		selectedHourView = (TextView) layout.findViewById(R.id.number_picker_selected_value_hour);
		selectedMinuteView = (TextView) layout.findViewById(R.id.number_picker_selected_value_minute);
		selectedAmPmView = (TextView) layout.findViewById(R.id.number_picker_selected_value_am_pm);

		amPmPicker.setMinValue(0);
		amPmPicker.setMaxValue(AM_PM_LABELS.length - 1);
		amPmPicker.setWrapSelectorWheel(false);
		amPmPicker.setDisplayedValues(AM_PM_LABELS);
		amPmPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onAmPmChanged(numberPicker, oldVal, newVal));

		// The hour picker's first child is kept so it can be hidden again after every relabeling
		// of that wheel.
		hourPickerDivider = hourPicker.getChildAt(0);
		hourPicker.setMinValue(0);
		hourPicker.setMaxValue(HOUR_LABELS.length - 1);
		hourPicker.setWrapSelectorWheel(false);
		hourPicker.setDisplayedValues(HOUR_LABELS);
		hourPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onHourChanged(numberPicker, oldVal, newVal));
		hideHourDivider();

		minutePicker.setMinValue(0);
		minutePicker.setMaxValue(MINUTE_LABELS.length - 1);
		minutePicker.setWrapSelectorWheel(false);
		minutePicker.setDisplayedValues(MINUTE_LABELS);
		minutePicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onMinuteChanged(numberPicker, oldVal, newVal));
	}

	private void onAmPmChanged(final NumberPicker picker, int oldVal, int newVal) {
		// The hour is read before amPmIndex and isAm change, because getCurrentHour uses the old
		// half's list. The shift then moves it to the same clock hour in the other half, e.g. 9
		// becomes 21.
		int hour = getCurrentHour();
		if (oldVal == 0 && newVal == 1) {
			hour += 12;
		} else if (oldVal == 1 && newVal == 0) {
			hour -= 12;
		}
		int minute = getCurrentMinute();
		amPmIndex = newVal;
		// The label decides isAm because amPmIndex is a position in the day's options, and a
		// pm-only day has pm at index 0.
		isAm = validDays.get(dayIndex).amPmOptions.get(amPmIndex).equals(AM_PM_LABELS[0]);
		// selectTime snaps to the nearest allowed hour, since the shifted hour may not exist in
		// the new half.
		selectTime(hour, minute);
	}

	private void onHourChanged(final NumberPicker picker, int oldVal, int newVal) {
		// The minute is read while hourIndex still names the old hour. It is then fitted to the
		// new hour's minutes, rolling to the next hour if it is later than all of them.
		int minute = getCurrentMinute();
		hourIndex = newVal;
		updateMinuteValues();
		setSelectedMinute(minute);
	}

	private void onMinuteChanged(final NumberPicker picker, int oldVal, int newVal) {
		minuteIndex = newVal;
		notifyTimeChanged();
	}

	public void setOnTimeChangedListener(TimePickerListener listener) {
		this.listener = listener;
	}

	private void notifyTimeChanged() {
		TimeSlot day = validDays.get(dayIndex);
		boolean canDisplay = selectedHourView != null & selectedMinuteView != null;
		if (canDisplay && selectedAmPmView != null && day.isAvailable()) {
			selectedHourView.setText(day.getHours(isAm).get(hourIndex).getHourText());
			selectedMinuteView.setText(String.format(Locale.US, "%02d",
					day.getHours(isAm).get(hourIndex).minutes.get(minuteIndex)));
			selectedAmPmView.setText(isAm ? AM_PM_LABELS[0] : AM_PM_LABELS[1]);
		}
		// The listener gets a 24-hour value; on an unavailable day both hour and minute are 0.
		if (listener != null) listener.onTimeChanged(this, getCurrentHour(), getCurrentMinute());
	}

	public void setValidDays(List<TimeSlot> validDays) {
		this.validDays.clear();
		this.validDays.addAll(validDays);
	}

	public boolean selectDay(int dayIndex, int hour, int minute) {
		this.dayIndex = dayIndex;
		// A day with no hours disables and dims the view and leaves the wheels as they were.
		boolean selectedDayValid = validDays.get(this.dayIndex).isAvailable();
		setEnabled(selectedDayValid);
		if (selectedDayValid) {
			updateAmPmValues();
			selectTime(hour, minute);
		}
		return selectedDayValid;
	}
	
	private void updateAmPmValues() {
		TimeSlot today = validDays.get(dayIndex);
		if (!today.isAvailable()) return;
		List<String> amPms = new ArrayList<>();
		amPms.addAll(today.amPmOptions);
		// Displayed values are cleared before the range changes, so the picker is never left with
		// a label array that does not match its new range.
		amPmPicker.setDisplayedValues(null);
		amPmPicker.setMaxValue(amPms.size() - 1);
		amPmPicker.setDisplayedValues(amPms.toArray(new String[amPms.size()]));
	}
	
	private void selectTime(int hour, int minute) {
		TimeSlot today = validDays.get(dayIndex);
		if (!today.isAvailable()) return;
		List<ValidHour> am = today.getHours(true);
		List<ValidHour> pm = today.getHours(false);
		List<ValidHour> all = new ArrayList<>();
		all.addAll(am);
		all.addAll(pm);
		// Searches the am hours followed by the pm hours as one list; hourIndex stays -1 unless an
		// exact hour24 match is found.
		hourIndex = -1;
		int allIndex = 0;
		int prevDiff = 999;
		// Pick the exact hour, or else the closest available one
		for (int i = 0; i < all.size(); i++) {
			int hour1 = all.get(i).getHour24();
			if (hour == hour1) {
				hourIndex = i;
				break;
			}
			int diff = hour - hour1;
			// With <= a tie goes to the later entry: for a requested 13 with hours 11 and 15, both
			// differ by 2, so 15 is chosen.
			if (Math.abs(diff) <= prevDiff) {
				allIndex = i;
				prevDiff = Math.abs(diff);
			}
		}
		if (hourIndex < 0) hourIndex = allIndex;
		int selectedHour = all.get(hourIndex).getHour24(); 
		// Turns the merged index back into a position in the pm list, e.g. merged index 4 with 3
		// am hours becomes pm index 1.
		if (hourIndex >= am.size()) {
			hourIndex -= am.size();
		}
		// An hour of 12 or later takes the last option, which is pm whenever the day has pm hours;
		// earlier hours take the first option.
		amPmIndex = selectedHour >= 12 ? today.amPmOptions.size() - 1 : 0;
		isAm = validDays.get(dayIndex).amPmOptions.get(amPmIndex).equals(AM_PM_LABELS[0]);
		amPmPicker.setValue(amPmIndex);
		// The hour wheel is relabeled for the chosen half before its value is set, because
		// NumberPicker clamps a value to its current range.
		updateHourValues();
		hourPicker.setValue(hourIndex);
		hideHourDivider();
		updateMinuteValues();
		List<Integer> minutes = today.getHours(isAm).get(hourIndex).minutes;
		// If the chosen hour is later than requested, the first minute is used; if it is earlier,
		// the last minute; an exact hour keeps the requested minute.
		if (selectedHour > hour) {
			minute = minutes.get(0);
		} else if (selectedHour < hour) {
			minute = minutes.get(minutes.size() - 1);
		}
		setSelectedMinute(minute);
	}
	
	private void updateHourValues() {
		TimeSlot today = validDays.get(dayIndex);
		if (!today.isAvailable()) return;
		List<String> hours = new ArrayList<>();
		for (ValidHour hour : today.getHours(isAm)) {
			hours.add(hour.hourText);
		}
		hourPicker.setDisplayedValues(null);
		hourPicker.setMaxValue(hours.size() - 1);
		hourPicker.setWrapSelectorWheel(false);
		hourPicker.setDisplayedValues(hours.toArray(new String[hours.size()]));
		hideHourDivider();
	}
	
	private void setSelectedMinute(int minute) {
		TimeSlot today = validDays.get(dayIndex);
		if (!today.isAvailable()) return;
		List<Integer> minutes = today.getHours(isAm).get(hourIndex).minutes;
		// Each hour's minutes must be ascending, so that the last entry is the largest.
		int maxAvailable = minutes.get(minutes.size() - 1);
		if (minute > maxAvailable) {
			// Rolls over to the next hour at minute 0, e.g. 45 against minutes 0, 15, 30. If that
			// hour is not allowed, selectTime picks the closest one, and for the day's last hour
			// it falls back to that hour's last minute.
			selectTime(getCurrentHour() + 1, 0);
			return;
		}
		for (int i = 0; i < minutes.size(); i++) {
			// Rounds up to the first allowed minute at or after the request, e.g. 20 against 0,
			// 15, 30, 45 selects 30 at index 2.
			if (minute <= minutes.get(i)) {
				minuteIndex = i;
				break;
			}
		}
		minutePicker.setValue(minuteIndex);
		notifyTimeChanged();
	}
	
	private void updateMinuteValues() {
		TimeSlot today = validDays.get(dayIndex);
		if (!today.isAvailable()) return;
		List<String> minutes = new ArrayList<>();
		minutes.addAll(today.getHours(isAm).get(hourIndex).minuteTexts);
		minutePicker.setDisplayedValues(null);
		minutePicker.setMaxValue(minutes.size() - 1);
		minutePicker.setDisplayedValues(minutes.toArray(new String[minutes.size()]));
	}
	
	public int getCurrentHour() {
		TimeSlot today = validDays.get(dayIndex);
		if (today.isAvailable()) {
			return today.getHours(isAm).get(hourIndex).hour24;
		}
		return 0;
	}
	
	public int getCurrentMinute() {
		TimeSlot today = validDays.get(dayIndex);
		if (today.isAvailable()) {
			return today.getHours(isAm).get(hourIndex).minutes.get(minuteIndex);
		}
		return 0;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		minutePicker.setEnabled(enabled);
		divider.setEnabled(enabled);
		hourPicker.setEnabled(enabled);
		amPmPicker.setEnabled(enabled);
		this.setAlpha(enabled ? 1f : .3f);
	}

	private void hideHourDivider() {
		if (hourPickerDivider != null) hourPickerDivider.setVisibility(View.INVISIBLE);
	}
	
	public static class ValidHour {
		int hour24;
		String hourText;
		List<Integer> minutes;
		List<String> minuteTexts;
		
		public ValidHour(int hour24, List<Integer> minutes) {
			this.hour24 = hour24;
			// Converts to a 12-hour label: 13 gives 1, while both 0 and 12 give 12.
			int hour12 = hour24 > 12 ? hour24 - 12 : hour24;
			this.hourText = String.valueOf(hour12 == 0 ? hour12 + 12 : hour12);
			this.minutes = minutes;
			this.minuteTexts = new ArrayList<>();
			for (int minute : minutes) {
				minuteTexts.add(String.format(Locale.US, "%02d", minute));
			}
		}
		
		public int getHour24() {
			return hour24;
		}
		
		public String getHourText() {
			return hourText;
		}
		
		@Override
		public String toString() {
			return "ValidHour{" +
					"hourText='" + hourText + '\'' +
					", minutesText=" + minuteTexts +
					'}';
		}
	}
	
	public static class TimeSlot {
		List<ValidHour> amHours;
		List<ValidHour> pmHours;
		/**
		 * Filled in am then pm order, and only for halves that have hours, so an available day has
		 * one or two options.
		 */
		List<String> amPmOptions;

		public TimeSlot(List<ValidHour> amHours, List<ValidHour> pmHours) {
			this.amHours = amHours;
			this.pmHours = pmHours;
			this.amPmOptions = new ArrayList<>();
			if (!amHours.isEmpty()) amPmOptions.add(AM_PM_LABELS[0]);
			if (!pmHours.isEmpty()) amPmOptions.add(AM_PM_LABELS[1]);
		}
		
		public List<ValidHour> getHours(boolean am) {
			return am ? amHours : pmHours;
		}
		
		public boolean isAvailable() {
			return !amPmOptions.isEmpty();
		}
	}
	
	public interface TimePickerListener {
		public void onTimeChanged(TimePickerView picker, int hour, int minute);
	}
}
