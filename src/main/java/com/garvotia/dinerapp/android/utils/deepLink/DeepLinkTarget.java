/*
 * Receives the steps of a routed deep link: the tab to select, then fragments to show in that tab
 * or activities to start.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.navigation2.NavigationTab;

public interface DeepLinkTarget {
    void selectTab(NavigationTab tab);

    <T extends Fragment> void openFragment(T fragment, NavigationTab tab);

    void startActivity(Intent intent);
}
