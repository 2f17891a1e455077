/*
 * Describes one deep link: the tab to select, the auth needed, the stack of screens to open in
 * order, and the link's string form. The router and navigator read these final public fields
 * directly.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import com.garvotia.dinerapp.android.navigation2.NavigationTab;

import java.util.List;

public class DeepLinkPlan {
    public final AuthRequirement authRequirement;
    public final NavigationTab tab;
    public final List<DeepLinkStackItem> stack;
    public final String uri;

    DeepLinkPlan(NavigationTab tab, AuthRequirement authRequirement, List<DeepLinkStackItem> stack, String uri) {
        this.tab = tab;
        this.authRequirement = authRequirement;
        this.stack = stack;
        this.uri = uri;
    }
}
