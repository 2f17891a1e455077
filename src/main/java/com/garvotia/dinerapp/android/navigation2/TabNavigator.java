/*
 * Operations for showing a fragment, optionally in a given tab, and for selecting a tab.
 */
package com.garvotia.dinerapp.android.navigation2;

import android.support.v4.app.Fragment;

public interface TabNavigator {
  void showFragmentInTab(Fragment fragment, NavigationTab tab);

  void showFragment(Fragment fragment);

  void selectTab(NavigationTab tab);
}
