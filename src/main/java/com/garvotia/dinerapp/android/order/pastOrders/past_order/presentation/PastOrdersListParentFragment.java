/*
 * Hosts the past-orders tab pager. It builds a PastOrdersPagerAdapter from an optional order id
 * and deep link passed in the arguments, links the tabs to the pager, and forwards tab selections
 * to the injected PastOrdersPagerHelper. It also sets the toolbar's up arrow and title when the
 * options menu is prepared.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.PastOrdersListParentBinding;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.PastOrdersListParentFragmentArgs;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;

public class PastOrdersListParentFragment extends BaseFragment {

    private PastOrdersListParentBinding binding;

    PastOrdersPagerHelper presenter;

    public static PastOrdersListParentFragment newInstance() {
        return new PastOrdersListParentFragment();
    }

    /**
     * Packs the id and deep link into one parcelable under a single key, which createPagerAdapter
     * reads back with the same key.
     */
    public static PastOrdersListParentFragment newInstanceWithArgs(String pastOrderId,
                                                                   PastOrdersDeepLink deepLink) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("orders_list_parent_key_arguments",
                PastOrdersListParentFragmentArgs.create(pastOrderId, deepLink));
        PastOrdersListParentFragment fragment = new PastOrdersListParentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that presenter is set before it is used.
        // setHasOptionsMenu is what makes onPrepareOptionsMenu get called.
        getComponentHolder().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        FragmentActivity activity = getActivity();
        // Requires the host to be an AppCompatActivity. The title is set only when it is also a
        // BaseActivity.
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setActionBarTitle(R.string.action_bar_title_past_orders);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PastOrdersListParentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must be set before setupWithViewPager, because the tabs are created from the
        // pager's adapter. The screen view is tracked once, when the view is created.
        PastOrdersPagerAdapter pagerAdapter = createPagerAdapter(getArguments(), requireContext());

        binding.viewPager.setAdapter(pagerAdapter);
        presenter.trackScreenView();

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Only selections are forwarded, by tab position. Unselect and reselect are ignored.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Falls back to a null id and deep link when there are no arguments or the parcelable is
     * missing, as with newInstance. In both cases the adapter gets the helper and the child
     * fragment manager.
     */
    private PastOrdersPagerAdapter createPagerAdapter(Bundle arguments, Context context) {
        if (arguments != null) {
            PastOrdersListParentFragmentArgs args = arguments.getParcelable(
                    "orders_list_parent_key_arguments");
            if (args != null) {
                return new PastOrdersPagerAdapter(presenter, getChildFragmentManager(),
                        args.getPastOrderId(), args.getDeepLinkIntent());
            }
        }
        return new PastOrdersPagerAdapter(presenter, getChildFragmentManager(), null, null);
    }
}
