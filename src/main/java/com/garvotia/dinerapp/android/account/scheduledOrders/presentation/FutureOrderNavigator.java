/*
 * Turns each scheduled-orders view action into an Android navigation step, checking the activity
 * or fragment type before each one. Load results reach the account loader only when the fragment
 * is a FutureOrdersListFragment and a loader was given. Receipts open a new FutureOrderFragment
 * through the bottom-navigation activity. The time picker is started from the fragment. When a
 * type check fails, the call does nothing, with no error and no fallback.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.app.Activity;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.AccountFragmentCallbacks;
import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;

public class FutureOrderNavigator implements ScheduledOrdersPresenter.ScheduledOrdersView {
    private Activity activity;
    private final BaseFragment fragment;
    private final AccountLoader accountNavigator;

    public FutureOrderNavigator(Activity activity, BaseFragment fragment, AccountLoader accountNavigator) {
        this.activity = activity;
        this.fragment = fragment;
        this.accountNavigator = accountNavigator;
    }

    @Override
    public void showLoadResult(LoadResult result, ApiError apiError) {
        // Both checks must pass. With any other fragment type, or a null loader, the load result
        // is dropped.
        if (fragment instanceof FutureOrdersListFragment) {
            if (accountNavigator != null) {
                accountNavigator.loadAccountWithDetails((FutureOrdersListFragment) fragment, result, apiError);
            }
        }
    }

    @Override
    public void navigateToAllOrders() {
        // This only has an effect when the activity implements AccountFragmentCallbacks. Otherwise
        // the action is ignored.
        if (activity instanceof AccountFragmentCallbacks) {
            ((AccountFragmentCallbacks) activity).onPaymentClicked();
        }
    }

    @Override
    public void openReceipt(String orderId, String restaurantId, boolean scheduled, long expectedTime, boolean switchToTab) {
        // The local fragment is built from the four order values before the activity type is
        // checked. It is simply discarded when the activity is not a BottomNavigationActivity.
        FutureOrderFragment fragment = FutureOrderFragment.newInstance(FutureOrderFragment.FutureOrderExtras.create(orderId, restaurantId, scheduled, expectedTime));
        if (activity instanceof BottomNavigationActivity) {
            // When switchToTab is true, the receipt is shown inside the MY_ACCOUNT tab. When it is
            // false, it is shown in whatever tab is current.
            if (switchToTab) {
                ((BottomNavigationActivity) activity).showFragmentInTab(fragment, NavigationTab.MY_ACCOUNT);
            } else {
                ((BottomNavigationActivity) activity).showFragment(fragment);
            }
        }
    }

    @Override
    public void openTimePicker(long whenFor, FulfillmentType orderType) {
        // Unlike the other actions, this one uses the fragment field with no null or type check,
        // so it needs a fragment to have been passed in. The picker is launched with the
        // RELOADSEARCH launch type.
        fragment.startActivity(DateTimePickerActivity.createIntentWithLaunchType(whenFor, false, null, true, orderType, DateTimePickerActivity.LaunchType.RELOADSEARCH, true, PastOrdersSection.NONE));
    }
}
