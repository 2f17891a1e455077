/*
 * Carries out a plan on a target: selects its tab, then handles each stack item in list order. An
 * item with an intent starts that activity; any other item opens a newly created fragment in the
 * tab.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

public class DeepLinkRouter {
    DeepLinkRouter() {
    }

    void route(DeepLinkPlan plan, DeepLinkTarget target) {
        target.selectTab(plan.tab);

        for (DeepLinkStackItem item : plan.stack) {
            if (item.getIntent() != null) {
                target.startActivity(item.getIntent());
            } else {
                target.openFragment(item.createFragment(), plan.tab);
            }
        }
    }
}
