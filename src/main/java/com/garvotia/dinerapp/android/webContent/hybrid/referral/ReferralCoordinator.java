package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

/**
 * Single entry point for referral features. The banner goes through ReferralBannerController, and
 * pages and fragments through ReferralNavigator.
 */
public class ReferralCoordinator
{

	private final ReferralBannerController bannerController;
	private final ReferralNavigator navigator;


	/**
	 * Package-private; callers get instances through ReferralCoordinatorFactory.
	 */
	ReferralCoordinator(final ReferralBannerController bannerController, final ReferralNavigator navigator)
	{

		this.bannerController = bannerController;
		this.navigator = navigator;
	}

	/**
	 * Displays the referral fragment banner in the given view; nothing happens when the view is null.
	 * @param bannerParentView FrameLayout where to show/position banner
	 * @param fragmentManager  FragmentManager to be used for adding fragment to the view above
	 * @param navListener      A navigation listener
	 */
	public void showBanner(final FrameLayout bannerParentView, final FragmentManager fragmentManager, final HybridReferralBannerFragment.NavigationListener navListener)
	{
		if (bannerParentView == null)
			return;

		// Only the parent view is checked here. fragmentManager and navListener are passed on as
		// given.
		bannerController.showBanner(bannerParentView, fragmentManager, navListener);
	}

	/**
	 * Launches a new referral activity based on a non null path string.
	 * If the path contains the hybrid prefix, the prefix is removed from it; otherwise the default referral page path is used.
	 *
	 * @param activity        the activity that starts the referral activity
	 * @param path          string path for the referral page - can't be null
	 */
	public void launch(Activity activity, String path)
	{
		navigator.launchActivity(activity, path);
	}

	/**
	 * Creates a referral container fragment based on a non null path string.
	 * If the path contains the hybrid prefix, the prefix is removed from it; otherwise the default referral page path is used.
	 *
	 * @param path          string path to build fragment - can't be null
	 * @return a non null HybridReferralContainerFragment
	 */
	public HybridReferralContainerFragment createFragment(final String path)
	{
		return navigator.createFragment(path);
	}
}
