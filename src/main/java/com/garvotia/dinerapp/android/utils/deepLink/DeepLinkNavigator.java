/*
 * Decides whether a deep link plan may run, then routes it. navigateWithCallback hands the plan to
 * the analytics collaborator along with a lambda that performs the real navigation when invoked.
 * navigate stops plans that need auth while the session is logged out and sends the rest to the
 * router.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

public class DeepLinkNavigator {
    private final ApiClient session;
    private final DeepLinkNavigator2 analytics;
    private final DeepLinkRouter router;

    DeepLinkNavigator(ApiClient session, DeepLinkNavigator2 analytics, DeepLinkRouter router) {
        this.session = session;
        this.analytics = analytics;
        this.router = router;
    }

    public void navigateWithCallback(
            DeepLinkPlan plan,
            DeepLinkTarget target,
            NavigationCallback analyticsCallback,
            LogInRequiredListener logInRequiredListener
    ) {
        analytics.navigate(plan, target, analyticsCallback, () -> this.navigateInternal(plan, target, logInRequiredListener));
    }

    private void navigateInternal(
            DeepLinkPlan plan,
            DeepLinkTarget target,
            LogInRequiredListener logInRequiredListener
    ) {
        navigate(plan, target, logInRequiredListener);
    }

    public void navigate(DeepLinkPlan plan, DeepLinkTarget target, LogInRequiredListener logInRequiredListener) {
        // Any requirement other than NONE, including DEFAULT, needs a logged-in session. Only
        // LOG_IN asks the listener to prompt the user; a logged-out DEFAULT plan is dropped
        // without notice.
        if (plan.authRequirement != AuthRequirement.NONE && !session.isLoggedIn()) {
            // Log the user in if they aren't logged in.
            if (plan.authRequirement == AuthRequirement.LOG_IN) {
                logInRequiredListener.onLogInRequired();
            }
            return;
        }

        router.route(plan, target);
    }
}
