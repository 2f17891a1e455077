/*
 * Records whether onboarding was seen as a boolean in PreferenceCache. markOnboardingSeen only
 * ever writes true, and nothing here resets it.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

public class OnboardingPrefs {

	private final PreferenceCache store;

	OnboardingPrefs(PreferenceCache store) {
		this.store = store;
	}

	public boolean isOnboardingSeen(){
		return store.getBoolean(PreferenceKeys.onboardingSeen.getKey());
	}

	public void markOnboardingSeen(){
		store.putBoolean(PreferenceKeys.onboardingSeen.getKey(), true);
	}

}
