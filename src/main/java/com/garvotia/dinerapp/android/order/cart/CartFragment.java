package com.garvotia.dinerapp.android.order.cart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.databinding.CartSummaryBaseBinding;
import com.garvotia.dinerapp.android.databinding.FragmentCartBinding;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferHandler;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsMapper;

import java.util.ArrayList;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import polanski.option.Option;

/**
 * The root of the cart tab: the items of the current cart with their restaurant, the tip choice,
 * and the pickup and delivery buttons that start checkout. An empty cart offers to find a
 * restaurant. Cart actions go to the CartListener of the hosting activity.
 */
public class CartFragment extends BaseFragment implements TipFragment.TipListener {

    private static final String KEY_PREVENT_CART_REDIRECT = "preventCartRedirect";
    private static final String TAG_TIP = TipFragment.class.getSimpleName();

    /**
     * Implemented by the activity that hosts the cart tab.
     */
    public interface CartCallbacks {
        void showCartTab();

        CartListener getCartListener();
    }

    /**
     * Receives what the diner does in the cart.
     */
    public interface CartListener {
        CartListener NO_OP = new CartListener() {
            @Override
            public void onCartCancel() {
                // no op
            }

            @Override
            public void onSearchRequested(String location) {
                // no op
            }

            @Override
            public void onOrderTypeSelected(FulfillmentType orderType) {
                // no op
            }

            @Override
            public void onCartModified() {
                // no op
            }
        };

        void onCartCancel();

        void onSearchRequested(String location);

        void onOrderTypeSelected(FulfillmentType orderType);

        void onCartModified();
    }

    // Field names follow CartFragmentInjector, which sets them by name.
    AppboyInitializer ghsValue;
    AppsFlyerTracker appsFlyerTracker;
    AnalyticsTracker analyticsTracker;
    PromoOfferHandler tracker;
    FlowLabelerImpl flowLabeler;
    CartService cartService;
    CartFeeCalculator cartAdapter;
    CartPresenter cartPresenter;
    OrderSettingsMapper orderSettingsToggle;
    ItemPriceCalculator itemPriceCalculator;
    CartToolbarHelper navigator;
    PromoOfferStatusResolver promoOfferStatusResolver;
    TipEligibility tipEligibility;
    AnalyticsTracker analytics;
    FlagResolver flagResolver;
    AppPreferences cartDataService;
    DeliveryFeeToggleBuilder utils;
    RestaurantAnalyticsMapper dateUtils;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentCartBinding binding;
    private CartSummaryBaseBinding summaryBinding;
    private CartListener listener = CartListener.NO_OP;
    private ArrayAdapter<GHSICartDataModel.GHSIOrderItem> itemsAdapter;

    public static CartFragment newInstance(boolean preventCartRedirect) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_PREVENT_CART_REDIRECT, preventCartRedirect);
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getAppComponent().inject(this);
        if (context instanceof CartCallbacks) {
            listener = ((CartCallbacks) context).getCartListener();
        }
    }

    @Override
    public void onDetach() {
        listener = CartListener.NO_OP;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        itemsAdapter = new CartItemsAdapter(inflater.getContext());
        // The bill of the cart follows its lines.
        summaryBinding = CartSummaryBaseBinding.inflate(inflater, binding.cartItemList, false);
        summaryBinding.subtotalTitle.setText(R.string.checkout_label_subtotal);
        summaryBinding.taxAndFeesTitle.setText(R.string.cart_fees);
        binding.cartItemList.addFooterView(summaryBinding.getRoot(), null, false);
        binding.cartItemList.setAdapter(itemsAdapter);

        binding.cartPickupButton.setOnClickListener(v -> listener.onOrderTypeSelected(FulfillmentType.PICKUP));
        binding.cartDeliveryButton.setOnClickListener(v -> listener.onOrderTypeSelected(FulfillmentType.DELIVERY));
        binding.cartAddButton.setOnClickListener(v -> onAddItemsClicked());
        binding.emptyCartExploreButton.setOnClickListener(v -> listener.onSearchRequested(null));
        binding.updateTipButton.setOnClickListener(v -> toggleTipSelector());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentByTag(TAG_TIP) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(binding.tipFragmentContainer.getId(), new TipFragment(), TAG_TIP)
                    .commit();
        }
        disposables.add(cartPresenter.observeCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCart));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        binding.unbind();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows the cart as it is stored now.
     */
    public void refreshCart() {
        if (binding != null) {
            showCart(Option.ofObj(cartDataService.getCart()));
        }
    }

    public void setLoading(boolean loading) {
        if (binding == null) {
            return;
        }
        if (loading) {
            binding.loadingFlipper.showLoading();
        } else {
            binding.loadingFlipper.showContent();
        }
    }

    private void showCart(Option<GHSICartDataModel> cartOption) {
        setLoading(false);
        GHSICartDataModel cart = cartOption.isSome() ? polanski.option.OptionUnsafe.getUnsafe(cartOption) : null;
        boolean empty = cart == null || cart.getOrderItems() == null || cart.getOrderItems().isEmpty();
        binding.cartEmptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.cartNonEmptyContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }

        binding.cartNameText.setText(navigator.getTitle(cart));
        binding.restaurantHeaderName.setText(cart.getRestaurantName());
        // The strip shows the cart's order type, time and address, as the restaurant header's does.
        if (cartDataService.getCurrentRestaurant() != null) {
            binding.cartOrderSettingsToggle.setOrderSettings(orderSettingsToggle.buildState(cartDataService.getCurrentRestaurant(),
                    cart.getOrderType(), cart.getDeliveryAddress(), true, cart.getSubOrderType(), cart.getExpectedTimeInMillis(), false));
        }
        itemsAdapter.clear();
        itemsAdapter.addAll(cart.getOrderItems());
        // The bill holds the payment types this cart accepts, which checkout's payment check reads.
        com.garvotia.dinerapp.android.dataServices.cart.CartBillRequest billRequest =
                new com.garvotia.dinerapp.android.dataServices.cart.CartBillRequest(getContext(), cart.getCartId(), true, null, null);
        billRequest.setResponseListener(this::showBill);
        billRequest.execute();

        // Every cart offers tips: small ones fixed amounts, the others percentages (TipEligibility).
        binding.updateTipButton.setVisibility(View.VISIBLE);
        binding.tipFragmentContainer.setVisibility(View.GONE);
    }

    private void showBill(GHSIBillModel bill) {
        if (binding == null || bill == null) {
            return;
        }
        String priceFormat = getString(R.string.price_format);
        summaryBinding.subtotal.setText(String.format(priceFormat, bill.getSubtotal()));
        summaryBinding.taxAndFees.setText(String.format(priceFormat, bill.getFees()));
        summaryBinding.tax.setText(String.format(priceFormat, bill.getTax()));
        summaryBinding.tip.setText(String.format(priceFormat, bill.getTip() == null ? 0f : bill.getTip()));
        summaryBinding.total.setText(String.format(priceFormat, bill.getAmountDue()));
    }

    private void changeCart(Completable change) {
        setLoading(true);
        // The changed cart comes back through observeCart, which shows it and its bill.
        disposables.add(change.observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, error -> setLoading(false)));
    }

    /**
     * One row per cart line: its quantity, name and price, with buttons that change the quantity
     * and remove the line.
     */
    private class CartItemsAdapter extends ArrayAdapter<GHSICartDataModel.GHSIOrderItem> {

        CartItemsAdapter(Context context) {
            super(context, R.layout.list_item_cart_line, new ArrayList<>());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.list_item_cart_line, parent, false);
            GHSICartDataModel.GHSIOrderItem item = getItem(position);
            int quantity = item.getItemQuantity() == null ? 1 : item.getItemQuantity();
            ((TextView) row.findViewById(R.id.item_quantity)).setText(String.valueOf(quantity));
            ((TextView) row.findViewById(R.id.item_name)).setText(item.getItemName());
            ((TextView) row.findViewById(R.id.item_price)).setText(String.format(getString(R.string.price_format),
                    item.getDinerTotal() == null ? item.getItemPrice() * quantity : item.getDinerTotal()));
            View decrease = row.findViewById(R.id.cart_item_decrease);
            decrease.setEnabled(quantity > 1);
            decrease.setOnClickListener(v -> changeCart(cartPresenter.updateQuantity(item, quantity - 1)));
            row.findViewById(R.id.cart_item_increase).setOnClickListener(v -> changeCart(cartPresenter.updateQuantity(item, quantity + 1)));
            row.findViewById(R.id.cart_item_remove).setOnClickListener(v -> changeCart(cartPresenter.removeItem(item)));
            return row;
        }
    }

    private void onAddItemsClicked() {
        GHSICartDataModel cart = cartDataService.getCart();
        listener.onSearchRequested(cart == null ? null : cart.getRestaurantName());
    }

    private void toggleTipSelector() {
        boolean shown = binding.tipFragmentContainer.getVisibility() == View.VISIBLE;
        binding.tipFragmentContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTipSelected(boolean isCashTip, float tipAmount, String label) {
        // The tip the selector starts on is only suggested; a tip is saved when the diner picks one
        // in the open selector.
        if (binding.tipFragmentContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.tipPercentageText.setText(label);
        binding.tipAmountText.setText(String.format(getString(R.string.price_format), tipAmount));
        binding.tipFragmentContainer.setVisibility(View.GONE);
        // The chosen tip goes onto the backend's cart, which bills it with the order.
        if (cartDataService.getCart() != null) {
            com.garvotia.dinerapp.android.dataServices.cart.CartTipRequest tipRequest =
                    new com.garvotia.dinerapp.android.dataServices.cart.CartTipRequest(getContext(), tipAmount,
                    isCashTip ? GHSICartDataModel.TipTypes.CASH : GHSICartDataModel.TipTypes.CREDIT, null, null);
            // The cart with the tip becomes the current cart, which the bill and checkout show.
            tipRequest.setResponseListener(cartPresenter::setCart);
            tipRequest.execute();
        }
        listener.onCartModified();
    }

    @Override
    public void onCustomTipRequested() {
        binding.tipPercentageText.setText("");
        binding.tipAmountText.setText("");
    }
}
