/*
 * Stand-in for BottomBar 1.x (com.roughike:bottom-bar, package com.roughike.bottombar), which no registry here
 * serves: told when a tab made from a menu item is selected, or selected again.
 */
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnMenuTabClickListener {
    void onMenuTabSelected(@IdRes int menuItemId);

    void onMenuTabReSelected(@IdRes int menuItemId);
}
