/*
 * Shows the details of one scheduled order and lets the user edit or cancel it. newInstance stores
 * the extras in the arguments. onCreate injects the dependencies, and onCreateView inflates the
 * binding and subscribes to the presenter's state and action streams. onResume asks the presenter
 * to load the order, and each ScheduledOrderDetails it emits is copied onto the views by render.
 * Actions arrive as Notifiable objects that are invoked with presenterListener, which navigates or
 * shows dialogs. onDestroyView disposes the presenter and the subscriptions.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderDetails;
import com.garvotia.dinerapp.android.databinding.FutureOrderBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragment;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

public class FutureOrderFragment extends BaseFragment implements CancelCartDialogFragment.CancelCartListener {

    /**
     * Arguments needed to open this screen. create returns the generated Parcelable implementation
     * so the extras can be put into a Bundle.
     */
    public static abstract class FutureOrderExtras implements Parcelable {
        public static FutureOrderExtras create(String orderId, String restaurantId, boolean isScheduled,
                                               long expectedTime) {
            return new AutoValue_FutureOrderFragment_FutureOrderExtras(orderId, restaurantId, isScheduled,
                    expectedTime);
        }

        public abstract String orderId();
        public abstract String restaurantId();
        public abstract boolean isScheduled();
        public abstract long expectedTime();
    }

    /**
     * These fields are package-private so FutureOrderFragmentInjector can assign them. presenter
     * must be set before onCreate calls trackOpenOrderDetails.
     */
    TipEligibility tipCalculator;

    ImageViewLoader imageLoader;

    FutureOrderPresenter presenter;

    /**
     * Created in onCreateView. render and presenterListener dereference it, so they must not run
     * before the view is inflated.
     */
    FutureOrderBinding binding;

    /**
     * Holds the subscriptions made in onCreateView. It is cleared rather than disposed in
     * onDestroyView, so it can accept new subscriptions if the view is recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static FutureOrderFragment newInstance(FutureOrderExtras extras) {
        FutureOrderFragment fragment = new FutureOrderFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onResume.
        bundle.putParcelable("EXTRAS", extras);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The view is inflated from FutureOrderBinding in onCreateView, which does not call the
        // base onCreateView.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because presenter is used two lines later.
        getApp().getComponent()
                .inject(this);
        // Without this call, onPrepareOptionsMenu would not run and the action bar would keep no
        // up arrow or title.
        setHasOptionsMenu(true);
        presenter.trackOpenOrderDetails();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Assumes the host is a BaseActivity. The null check covers a fragment that is not
        // attached.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            activity.setActionBarTitle(R.string.action_bar_title_scheduled_order);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FutureOrderBinding.inflate(inflater, container, false);
        // Both streams are subscribed before the view is returned. State values are rendered, and
        // action values are run against presenterListener.
        disposables.addAll(presenter.getStateObservable().subscribe(this::render),
                presenter.getActionObservable().subscribe(this::notifyListener));

        // Tapping the restaurant name asks the presenter to update the address.
        binding.restaurantName.setOnClickListener(this::onActionClicked);
        return binding.getRoot();
    }

    /**
     * The presenter picks which FutureOrderView callback to invoke without holding a reference to
     * this fragment.
     */
    private void notifyListener(Notifiable<FutureOrderPresenter.FutureOrderView> listener) throws Exception {
        listener.notify(presenterListener);
    }

    private void onActionClicked(View view) {
        presenter.updateAddress();
    }

    @Override
    public void onStart() {
        super.onStart();
        getContextHelper().setTracked(requireActivity(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen reloads the order. With no
        // arguments, nothing is loaded.
        Bundle arguments = getArguments();
        if (arguments != null) {
            FutureOrderExtras extras = arguments.getParcelable("EXTRAS");
            presenter.loadOrder(extras);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the fragment drops its own subscriptions. After this,
        // binding must not be used until the next onCreateView.
        presenter.dispose();
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Every visibility value comes precomputed on the details object, so this method only copies
     * data onto the views.
     */
    private void render(ScheduledOrderDetails data) {
        GHSICartDataModel cart = data.getCartModel();

        binding.orderInformationView.setOrderInfo(cart, tipCalculator.isEligibleForTip(cart), data.getSalesTaxLabel());
        binding.paymentMethodView.setViewState(data.getOrderInfo());
        binding.orderingInstructionsView.setCart(cart);
        binding.estimatedSalesTaxMessage.setVisibility(data.getSalesTaxVisibility());
        binding.allocationDetails.setViewState(data.getOrderItems());
        binding.allocationDetails.setVisibility(data.getOrderItemsVisibility());
        binding.allocationsDivider.setVisibility(data.getOrderItemsVisibility());

        imageLoader.load(binding.restaurantImage, data.getRestaurantImageUrl(),
                R.drawable.image_restaurant_placeholder);
        binding.restaurantName.setText(data.getRestaurantName());
        binding.restaurantAddress.setText(data.getRestaurantAddress());

        binding.restaurantPhone.setText(data.getRestaurantPhone());
        binding.restaurantPhoneDividerDot.setVisibility(data.getPhoneVisibility());
        binding.restaurantPhone.setVisibility(data.getPhoneVisibility());

        binding.orderType.setText(data.getScheduledForText());
        binding.dateTime.setText(data.getDateText());
        binding.deliveryAddress.setText(data.getToAddressText());
        binding.deliveryAddress.setVisibility(data.getDeliveryVisibility());

        binding.futureOrderConfirmation.setText(data.getEditWindowText());
        binding.futureOrderConfirmation.setVisibility(data.getAddressVisibility());

        // The two arrays are paired by index: the cancel label gets the span that calls
        // cancelOrder, and the edit label gets the span that calls editOrder. Reordering one array
        // without the other swaps the actions.
        Spannable spannable = StringUtils.applyClickableSpans(data.getEditWindowMessage(),
                new String[]{getString(R.string.future_order_button_cancel_order),
                        getString(R.string.future_order_button_edit_order)},
                new ClickableSpan[]{createClickableSpan(this::cancelOrder), createClickableSpan(this::editOrder)});
        binding.editOrCancel.setText(spannable);
        // ClickableSpan clicks are only dispatched when the TextView uses LinkMovementMethod.
        binding.editOrCancel.setMovementMethod(LinkMovementMethod.getInstance());
        binding.editOrCancel.setVisibility(data.getEditWindowVisibility());
        binding.paymentHoldInfo.setVisibility(data.getEditMessageVisibility());
    }

    private void editOrder() {
        presenter.editOrder(false);
    }

    /**
     * The cancel link calls stopOrder rather than cancelling at once. The actual cancellation goes
     * through confirmCancel in onCartCancelConfirmed.
     */
    private void cancelOrder() {
        presenter.stopOrder();
    }

    /**
     * CancelCartListener callback; it forwards the user's confirmation to the presenter.
     */
    @Override
    public void onCartCancelConfirmed() {
        presenter.confirmCancel();
    }

    /**
     * Navigates up only when the host is a BottomNavigationActivity; any other host stays on this
     * screen.
     */
    @Override
    public void onCancelDismissed() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BottomNavigationActivity) {
            BottomNavigationActivity bottomNavigationActivity = (BottomNavigationActivity) activity;
            bottomNavigationActivity.navigateUp();
        }
    }

    /**
     * Wraps an action as a link span. updateDrawState keeps the default link styling from super
     * but turns off the underline.
     */
    private ClickableSpan createClickableSpan(Runnable actionBlock) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                actionBlock.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Target for the presenter's actions. Each callback runs when notifyListener invokes a
     * Notifiable from the action stream.
     */
    private final FutureOrderPresenter.FutureOrderView presenterListener = new FutureOrderPresenter.FutureOrderView() {
        @Override
        public void setLoading(boolean isLoading) {
            if (isLoading) {
                binding.loadingViewFlipper.showLoading();
            } else {
                binding.loadingViewFlipper.hideLoading();
            }
        }

        @Override
        public void showCancelConfirmation() {
            // Does the same thing as onCancelDismissed: it leaves the screen only under a
            // BottomNavigationActivity.
            FragmentActivity activity = FutureOrderFragment.this.getActivity();
            if (activity instanceof BottomNavigationActivity) {
                BottomNavigationActivity bottomNav = (BottomNavigationActivity) activity;
                bottomNav.navigateUp();
            }
        }

        @Override
        public void showEditScreen() {
            ((MainActivity) requireActivity()).showCart(false);

        }

        @Override
        public void showAddressAndOrderType(String restaurantId, GHSIAddressDataModel address, FulfillmentType fulfillmentType) {
            // Opens the restaurant screen with the given address and fulfillment type.
            // requireActivity throws if the fragment is detached.
            requireActivity().startActivity(MainActivity.createRestaurantIntent(
                    restaurantId,
                    address,
                    fulfillmentType,
                    false));

        }

        @Override
        public void showDialog(DialogHelper.DialogModel notificationModel) {
            // requireActivity throws if the fragment is no longer attached when the presenter asks
            // for a dialog.
            DialogHelper.show(requireActivity(), notificationModel);
        }

        @Override
        public void showOrderHeader(String cartId, long fulfillmentTime) {
            // Shown through the child fragment manager so this fragment is the dialog's parent.
            // The tag is the dialog class's simple name.
            CancelCartDialogFragment.newInstance(cartId, fulfillmentTime)
                    .show(getChildFragmentManager(), CancelCartDialogFragment.class.getSimpleName());
        }
    };
}
