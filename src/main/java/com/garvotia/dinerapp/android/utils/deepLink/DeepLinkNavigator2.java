/*
 * Turns a DeepLinkPlan into navigation. A plan with a blank URI runs the fallback instead. A plan
 * whose only stack item builds a SearchFragment is opened directly in the SEARCH tab before
 * navigating without a fallback. Every other plan is handed to the callback together with the
 * fallback.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class DeepLinkNavigator2 {

    DeepLinkNavigator2() {
    }

    void navigate(
            DeepLinkPlan plan, DeepLinkTarget target, NavigationCallback callback,
            Runnable fallback) {
        if (StringUtils.isBlank(plan.uri)) {
            fallback.run();
            return;
        }
        // Only single-item stacks are inspected. The fragment is created here just to test its
        // type, and it is used only when it is a SearchFragment.
        if (plan.stack.size() == 1) {
            Fragment targetFragment = plan.stack.get(0).createFragment();
            if (targetFragment instanceof SearchFragment) {
                SearchFragment searchViewFragment = (SearchFragment) targetFragment;
                searchViewFragment.setRefreshOnResume(false);
                target.openFragment(targetFragment, NavigationTab.SEARCH);
                callback.navigateTo(plan.uri);
                return;
            }
        }

        callback.navigateToWithFallback(plan.uri, fallback);
    }
}
