package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridContainerFragment;

public class ReferralNavigator
{

	private final Context context;


	/**
	 * Package-private; callers get instances through ReferralNavigatorFactory.
	 */
	ReferralNavigator(final Context context)
	{

		this.context = context;
	}


	/**
	 * Creates a referral container fragment based on a non null path string.
	 * If the path contains the hybrid prefix, the prefix is removed from it; otherwise the default referral page path is used.
	 *
	 * @param path          string path to build fragment - can't be null
	 * @return a non null HybridReferralContainerFragment
	 */
	HybridReferralContainerFragment createFragment(final String path)
	{
		HybridReferralContainerFragment fragment = new HybridReferralContainerFragment();
		Bundle bundle = new Bundle();
		String resolvedPath = resolvePath(path);
		bundle.putString(HybridContainerFragment.URL_PATH_ARG, resolvedPath);
		fragment.setArguments(bundle);
		return fragment;
	}


	/**
	 * Launches a new referral activity based on a non null path string.
	 * If the path contains the hybrid prefix, the prefix is removed from it; otherwise the default referral page path is used.
	 *
	 * @param activity        the activity that starts the referral activity
	 * @param path          string path for the referral page - can't be null
	 */
	void launchActivity(final Activity activity, final String path)
	{
		// Uses the same path rule as createFragment, so both entry points open the same page for a
		// given path.
		Intent intent = HybridReferralActivity.createIntent(resolvePath(path));
		activity.startActivity(intent);
	}

	private String resolvePath(final String path)
	{
		// Formatting umami_hybrid with "" leaves only its fixed text, the prefix
		// ReferralBannerController puts before its path. replace removes every occurrence, not
		// only a leading one. A path without the prefix is ignored in favour of the default page.
		final String hybridPrefix = context.getString(R.string.umami_hybrid, "");
		return path.contains(hybridPrefix) ? path.replace(hybridPrefix, "") : context.getString(R.string.hybrid_referral_page_path);
	}
}
