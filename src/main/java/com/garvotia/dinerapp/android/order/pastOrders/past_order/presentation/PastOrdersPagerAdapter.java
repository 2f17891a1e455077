/*
 * Supplies a fixed pair of pager pages and leaves fragment creation and page titles to
 * PastOrdersPagerHelper.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;

public class PastOrdersPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private final PastOrdersPagerHelper tabFactory;

    private final String tabArgument;
    private final PastOrdersDeepLink pastOrdersData;

    PastOrdersPagerAdapter(PastOrdersPagerHelper tabFactory,
                           FragmentManager fragmentManager,
                           String tabArgument,
                           PastOrdersDeepLink pastOrdersData) {
        super(fragmentManager);
        this.tabArgument = tabArgument;
        this.pastOrdersData = pastOrdersData;
        this.tabFactory = tabFactory;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets the same tab argument and deep link, but the helper passes them on
        // only for the first page.
        return tabFactory.createFragment(position, tabArgument, pastOrdersData);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabFactory.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // Must stay within the positions the helper handles, 0 and 1; any other position makes the
        // helper throw IllegalArgumentException.
        return 2;
    }
}
