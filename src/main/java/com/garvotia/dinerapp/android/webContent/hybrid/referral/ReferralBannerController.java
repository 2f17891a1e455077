/*
 * Decides from the REFER_A_FRIEND feature flag whether to show the referral banner. When it is
 * shown, the banner is loaded as a hybrid fragment into the given container, and its navigation
 * requests are relayed to the caller's listener.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFlowManager;

public class ReferralBannerController
{

	private final Context context;
	private final FlagResolver featureFlags;
	/**
	 * Holds the navigation subscriptions; each banner shown adds one.
	 */
	private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();


	ReferralBannerController(final Context context, final FlagResolver featureFlags)
	{

		this.context = context;
		this.featureFlags = featureFlags;
	}


	void showBanner(final FrameLayout bannerParentView, final FragmentManager fragmentManager, final HybridReferralBannerFragment.NavigationListener navListener)
	{

		boolean showBanner = featureFlags.getBoolean(FeatureFlag.REFER_A_FRIEND);

		if (showBanner)
		{
			final HybridFlowManager flowManager = new HybridFlowManager();
			final HybridReferralBannerFragment bannerFragment = new HybridReferralBannerFragment();

			// Subscribing before the flow starts means no navigation published by the fragment's
			// PublishSubject is missed.
			subscriptions.add(bannerFragment.showSnapshotTemporarily().subscribe(notifiable -> notifiable.notify(navListener)));
			// Clears the container so an earlier banner's views do not remain beside the new one.
			bannerParentView.removeAllViews();

			final String path = context.getString(R.string.hybrid_referral_banner_url_path);
			flowManager.start(context, fragmentManager, bannerParentView.getId(), context.getString(R.string.umami_hybrid, path), bannerFragment);

			bannerParentView.setVisibility(View.VISIBLE);
		} else
		{
			bannerParentView.setVisibility(View.GONE);
		}
	}

}
