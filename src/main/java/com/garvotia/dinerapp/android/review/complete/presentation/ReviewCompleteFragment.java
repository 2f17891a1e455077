/*
 * Shows the screen that follows a submitted review: a list of past orders under a header that
 * holds a thank-you message, a share button and a block whose visibility the presenter sets. The
 * fragment reads an order id from its arguments and asks the injected presenter to load it. It
 * hands the presenter's result subject and itself, as the ReviewCompleteView, to observe, and the
 * presenter's view actions then fill the header and list. Injection in onCreate must set presenter
 * and navigator before onViewCreated and onDestroy use them.
 */
package com.garvotia.dinerapp.android.review.complete.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.AbstractReviewCompleteHeaderBinding;
import com.garvotia.dinerapp.android.databinding.ReviewCompleteBinding;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderAdapter;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;
import com.garvotia.dinerapp.android.review.share.ReviewShareHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public class ReviewCompleteFragment extends BaseFragment implements ReviewCompletePresenter.ReviewCompleteView {

    private static final String ORDER_ID_KEY = "order_id";

    /**
     * Package-private so ReviewCompleteFragmentInjector, in the same package, can assign these two
     * fields directly.
     */
    ReviewCompletePresenter presenter;
    ReviewShareHelper navigator;

    /**
     * binding is the fragment's own layout, and headerBinding is a separate view that is later
     * attached to the list as a header.
     */
    private ReviewCompleteBinding binding;
    private AbstractReviewCompleteHeaderBinding headerBinding;

    /**
     * Stores orderId under ORDER_ID_KEY, and onViewCreated reads it back from there; a null or
     * blank id makes the presenter's loadOrder do nothing.
     */
    public static ReviewCompleteFragment newInstance(String orderId) {
        ReviewCompleteFragment fragment = new ReviewCompleteFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_ID_KEY, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // presenter and navigator stay null until this injection runs, and later lifecycle methods
        // call them without checks.
        getApp().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReviewCompleteBinding.inflate(inflater, container, false);
        // Inflated with no parent because it is attached through addHeaderView rather than to the
        // container.
        headerBinding = AbstractReviewCompleteHeaderBinding.inflate(inflater, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribes before loadOrder is called, because the presenter's PublishSubject does not
        // replay, so actions emitted earlier would be lost.
        observe(presenter.getResultSubject(), this);

        Bundle args = getArguments();
        // Without arguments nothing is loaded and the header is never attached, so the screen
        // stays empty.
        if (args != null) {
            presenter.loadOrder(args.getString(ORDER_ID_KEY));

            headerBinding.rafButton.setOnClickListener(this::onCloseClicked);
            // Adds the header here, before showPastOrders later gives the list its adapter.
            binding.listView.addHeaderView(headerBinding.getRoot());
        }
    }

    /**
     * Click handler for rafButton; passes the host activity to navigator.showReferral.
     */
    private void onCloseClicked(View v) {
        navigator.showReferral(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the main binding's views once the fragment's view is destroyed.
        binding.unbind();
    }

    @Override
    public void onDestroy() {
        // Disposes the presenter before the fragment itself is destroyed.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void setHeaderVisibility(int visibility) {
        // visibility is a View constant, VISIBLE or GONE, as chosen by the presenter.
        headerBinding.rafBlock.setVisibility(visibility);
    }

    @Override
    public void hideFooter() {
        headerBinding.rateMoreHeader.setVisibility(View.GONE);
    }

    @Override
    public void showShareButton(final String restaurantName, final String restaurantId) {
        // Captures the context now so the click listener can use it later.
        final Context context = binding.getRoot().getContext();
        // If the name or id is blank, no listener is set here, and tapping the share button runs
        // nothing from this method.
        if (StringUtils.isNotBlank(restaurantName) && StringUtils.isNotBlank(restaurantId)) {
            headerBinding.shareButton.setOnClickListener((v) -> shareRating(restaurantName, restaurantId, context, v));
        }
    }

    private void shareRating(String restaurantName, String restaurantId, Context context, View v) {
        // Passes whether the fragment is currently resumed, along with the restaurant details, to
        // the share helper.
        navigator.shareReview(this, isResumed(), restaurantName, restaurantId, context);
    }

    @Override
    public void setMessage(String restaurantName) {
        // Receives the presenter's formatted thank-you message, not a bare restaurant name,
        // despite the parameter's name.
        headerBinding.ratingThankYouText.setText(restaurantName);
    }

    @Override
    public void showPastOrders(List<PastOrderItem> pastOrderItems) {
        final Context context = binding.getRoot().getContext();
        // Builds a new adapter for each call, in rate-more mode with reorder and details hidden
        // and selection off, and replaces any earlier adapter.
        PastOrderAdapter adapter = new PastOrderAdapter(context, R.layout.list_item_past_order, pastOrderItems);
        adapter.setDisplayMode(PastOrderAdapter.DisplayMode.RATE_MORE);
        adapter.setReorderVisible(false);
        adapter.setDetailsVisible(false);
        adapter.setSelectable(false);
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FragmentActivity activity = getActivity();
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title is set only for hosts that extend BaseActivity; other hosts keep their current
        // title.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setActionBarTitle(R.string.action_bar_title_rate_review);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts as a back press; any other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
