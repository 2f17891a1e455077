/*
 * Holds four tip percentages chosen per restaurant and computes tips from a cart total, rounded to
 * cents. updateFromRestaurant must run first; until then every percentage reads as 0. For
 * managed-delivery restaurants it sets defaults of 15/20/25/30 percent and lets a feature-flag
 * string override them; for other restaurants it sets 0/10/15/20 percent.
 */
package com.garvotia.dinerapp.android.utils.tips;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

public class TipCalculator {

	private final CrashLogger logger;
	private final FlagResolver preferences;
	private final float         tipPercentages[] = new float[4];

	TipCalculator(CrashLogger logger, FlagResolver preferences) {
		this.logger = logger;
		this.preferences = preferences;
	}

	public void updateFromRestaurant(GHSIRestaurantDataModel currentRestaurant) {
		boolean isGHD = currentRestaurant.isManagedDelivery();

		tipPercentages[0] = (isGHD) ? 0.15f : 0;
		tipPercentages[1] = (isGHD) ? 0.2f : 0.1f;
		tipPercentages[2] = (isGHD) ? 0.25f : 0.15f;
		tipPercentages[3] = (isGHD) ? 0.3f : 0.2f;

		if (isGHD) {
			loadGhdTipPercentages();
		}
	}

	private void loadGhdTipPercentages() {
		// The flag holds four comma-separated whole percentages, such as "10, 15, 18, 20", which
		// become 0.10, 0.15, 0.18 and 0.20; any other count or a non-integer entry keeps the
		// defaults.
		String tipPercentageString = preferences.getString(FeatureFlag.GHD_TIP_PERCENTAGE);
		// Parsing into a local array first means a bad entry leaves every stored percentage
		// unchanged instead of half-updated.
		int[] tipPercentages = new int[4];
		String[] tipPercentagesStringArray = tipPercentageString.split(",");
		if (tipPercentagesStringArray.length != tipPercentages.length) {
			return;

		}
		try {
			for (int i = 0; i < tipPercentages.length; i++) {
				tipPercentages[i] = Integer.parseInt(tipPercentagesStringArray[i].trim());
			}
		} catch (NumberFormatException e) {
			return;
		}

		for (int i = 0; i < tipPercentages.length; i++) {
			this.tipPercentages[i] = ((float)(tipPercentages[i] * 1.0)) / 100.0f;

		}
	}

	public float calculateTip(GHSICartDataModel cartDataModel, float percentage) {

		if (cartDataModel.getAmountDueMinusTip() < 0 || percentage < 0) {
			logger.log("Total and percentage must be non-negative.");
			return 0;
		}

		return roundCurrency(cartDataModel.getAmountDueMinusTip(), percentage);
	}

	float roundCurrency(float total, float percentage) {
		// Rounds to the nearest cent: 23.47 at 0.15 is 3.5205, scaled to 352.05 and rounded to
		// 352, giving 3.52.
		return Math.round(total * percentage * 100) / 100f;
	}

	public float getTipPercentage(int which) {
		float returnVal;
		// An index of 4 or more reads as 0; the index must not be negative.
		if (which < tipPercentages.length) {
			returnVal = tipPercentages[which];
		} else {
			returnVal = 0;
		}
		return returnVal;
	}
}
