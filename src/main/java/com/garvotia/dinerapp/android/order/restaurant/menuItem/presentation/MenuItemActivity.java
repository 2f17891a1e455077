/*
 * Shows one menu item with its option groups and adds it to the cart. Callers build the launch
 * intent with createIntent, whose extras onCreate reads back to seed the controller with item,
 * restaurant, address, order type and timing before loadMenuItem starts; the phone-line presenter
 * receives the restaurant as well. Both presenters emit callbacks that the activity applies to
 * itself, so the header, choice groups, add button state, error dialogs and the final RESULT_OK
 * all arrive through the view methods below. An add tap either has the controller settle the order
 * type first or disables the button and asks the controller to load the choices.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.databinding.MenuItemBinding;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton.AddButtonModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderView;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The menu item screen: shows one item with its choice groups and adds it to the cart. The
 * controller drives the item and the cart, the presenter the restaurant's phone line.
 */
public class MenuItemActivity extends BaseActivity implements MenuItemPresenter.View2,
        MenuItemPresenter2.MenuItemPresenterView, SelectOrderTypePopupFragment.OrderTypeListener,
        ChoiceListAdapter.GroupExpandListener {

    /**
     * Keys shared by the intent factories and onCreate; renaming one in only one place makes
     * onCreate read null or a default.
     */
    private static final String EXTRA_RESTAURANT = "EXTRA_RESTAURANT";
    private static final String EXTRA_ITEM_ID = "EXTRA_ITEM_ID";
    private static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    private static final String EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE";
    private static final String EXTRA_SUB_ORDER_TYPE = "EXTRA_SUB_ORDER_TYPE";
    private static final String EXTRA_WHEN_FOR = "EXTRA_WHEN_FOR";
    private static final String EXTRA_CHECK_RADIUS = "EXTRA_CHECK_RADIUS";
    private static final String EXTRA_ITEM_NAME = "EXTRA_ITEM_NAME";
    private static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";
    private static final String EXTRA_BADGE = "EXTRA_BADGE";
    private static final String EXTRA_CHOICES = "EXTRA_CHOICES";
    private static final String EXTRA_QUANTITY = "EXTRA_QUANTITY";
    private static final String EXTRA_NOTE = "EXTRA_NOTE";

    /**
     * Package-private so injection at the start of onCreate can fill them; they are null before
     * that call.
     */
    MenuItemPresenter controller;
    MenuItemPresenter2 presenter;
    AnalyticsTracker tracker;
    RestaurantAnalyticsMapper paramsProvider;

    private MenuItemBinding binding;
    private ChoiceListAdapter adapter;
    private GHSIRestaurantDataModel restaurant;
    private GHSIAddressDataModel address;
    private FulfillmentType orderType;
    /** The item as loaded, which a chosen option is checked against. */
    private GHSIFoodMenuDataModel.GHSIMenuItem menuItem;
    /**
     * Holds the two view-state subscriptions made in onCreate; clearing it in onDestroy stops
     * callbacks into a finished screen.
     */
    private final io.reactivex.disposables.CompositeDisposable viewDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * The restaurant and address travel as Parcelables and both order types as Serializables,
     * matching how onCreate reads them back. A null orderType makes an add tap ask the controller
     * to settle the type first.
     */
    public static Intent createIntent(Context context, GHSIRestaurantDataModel restaurant, String itemId,
                                      GHSIAddressDataModel address, FulfillmentType orderType,
                                      OrderTiming subOrderType, long whenFor, boolean checkDeliveryRadius,
                                      String itemName, String deepLink, String badgeLabel) {
        Intent intent = new Intent(context, MenuItemActivity.class);
        intent.putExtra(EXTRA_RESTAURANT, restaurant);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_ORDER_TYPE, orderType);
        intent.putExtra(EXTRA_SUB_ORDER_TYPE, subOrderType);
        intent.putExtra(EXTRA_WHEN_FOR, whenFor);
        intent.putExtra(EXTRA_CHECK_RADIUS, checkDeliveryRadius);
        intent.putExtra(EXTRA_ITEM_NAME, itemName);
        intent.putExtra(EXTRA_DEEP_LINK, deepLink);
        intent.putExtra(EXTRA_BADGE, badgeLabel);
        return intent;
    }

    /**
     * The form for an item chosen again from a past order: its option ids by choice group, its
     * quantity and its note are restored on the screen.
     */
    public static Intent createIntent(Context context, GHSIRestaurantDataModel restaurant, String itemId,
                                      GHSIAddressDataModel address, FulfillmentType orderType,
                                      OrderTiming subOrderType, long whenFor, boolean checkDeliveryRadius,
                                      String itemName, String badgeLabel,
                                      Map<String, ? extends List<String>> selectedChoices, int quantity, String note) {
        // Reuses the plain factory without a deep link, then adds the extras that restore an
        // earlier order's options, quantity and note.
        Intent intent = createIntent(context, restaurant, itemId, address, orderType, subOrderType, whenFor,
                checkDeliveryRadius, itemName, null, badgeLabel);
        // Copied into a HashMap because putExtra needs a Serializable value; the copy also keeps
        // later edits to the caller's map out of the intent.
        intent.putExtra(EXTRA_CHOICES, new HashMap<>(selectedChoices));
        intent.putExtra(EXTRA_QUANTITY, quantity);
        intent.putExtra(EXTRA_NOTE, note);
        return intent;
    }

    public static Intent newIntent(Context context, GHSIRestaurantDataModel restaurant, String itemId,
                                   GHSIAddressDataModel address, FulfillmentType orderType,
                                   OrderTiming subOrderType, long whenFor, boolean checkDeliveryRadius,
                                   String itemName, String deepLink, String badgeLabel) {
        // Builds exactly the intent createIntent builds from the same arguments.
        return createIntent(context, restaurant, itemId, address, orderType, subOrderType, whenFor,
                checkDeliveryRadius, itemName, deepLink, badgeLabel);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and every step below, since the controller and
        // presenter are used throughout.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = MenuItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        restaurant = intent.getParcelableExtra(EXTRA_RESTAURANT);
        address = intent.getParcelableExtra(EXTRA_ADDRESS);
        orderType = (FulfillmentType) intent.getSerializableExtra(EXTRA_ORDER_TYPE);
        // Only the reorder factory writes this extra, as a HashMap of option-id lists, hence the
        // unchecked cast; without it the map stays empty.
        Serializable choices = intent.getSerializableExtra(EXTRA_CHOICES);
        Map<String, List<String>> choicesMap = new HashMap<>();
        if (choices != null) {
            choicesMap.putAll((Map<String, List<String>>) choices);
        }

        adapter = new ChoiceListAdapter(this, this);
        binding.menuItemChoiceList.setAdapter(adapter);
        // Returning true keeps the list from toggling the group by itself; the tap only asks the
        // controller for the opposite of the current expanded state.
        binding.menuItemChoiceList.setOnGroupClickListener((parent, view, position, id) -> {
            ChoiceGroupModel group = adapter.getGroupModel(position);
            if (group != null) {
                controller.setChoiceGroupExpanded(group, !parent.isGroupExpanded(position));
            }
            return true;
        });
        // A tap passes the option id and the loaded item to the controller; menuItem is whatever
        // showHeader last stored.
        binding.menuItemChoiceList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            controller.addChoice(adapter.getGroupModel(groupPosition),
                    adapter.getChoiceOption(groupPosition, childPosition).getId(), menuItem);
            return true;
        });
        binding.addButton.setOnClickListener(view -> onAddClicked());
        // The restored note is set before the watcher is attached, so it is not echoed to
        // updateNote; the controller gets it through setMenuItem below.
        this.<EditText>findViewById(R.id.menu_item_special_instructions).setText(intent.getStringExtra(EXTRA_NOTE));
        this.<EditText>findViewById(R.id.menu_item_special_instructions).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable note) {
                controller.updateNote(note.toString());
            }
        });
        binding.phoneOnlyLayout.setOnClickListener(view -> presenter.onCallClick());

        // Each emitted item is a callback applied to this activity; subscribing before the
        // controller is seeded and loading starts lets the screen receive the states those calls
        // produce.
        viewDisposables.add(controller.viewObservable().subscribe(notifiable -> notifiable.notify(this)));
        viewDisposables.add(presenter.observeViewState().subscribe(notifiable -> notifiable.notify(this)));

        // A missing quantity extra defaults to 1; a missing note arrives as null and missing
        // choices as the empty map built above.
        controller.setMenuItem(intent.getStringExtra(EXTRA_ITEM_ID), intent.getStringExtra(EXTRA_ITEM_NAME),
                intent.getIntExtra(EXTRA_QUANTITY, 1), intent.getStringExtra(EXTRA_NOTE), false, choicesMap);
        controller.setRestaurant(restaurant);
        controller.setAddress(address, orderType);
        // whenFor defaults to 0 when the extra is absent, and the timing may be null.
        controller.setOrderTime((OrderTiming) intent.getSerializableExtra(EXTRA_SUB_ORDER_TYPE),
                intent.getLongExtra(EXTRA_WHEN_FOR, 0));
        controller.markBadged(intent.getStringExtra(EXTRA_BADGE));
        presenter.setRestaurant(restaurant);

        // The loading view stays until showHeader switches the flipper to the content.
        binding.menuItemViewFlipper.showLoading();
        controller.loadMenuItem();
    }

    @Override
    protected void onStop() {
        controller.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewDisposables.clear();
        // Drops the presenter's state streams, which setMenuItem bound in onCreate.
        controller.onStart();
        super.onDestroy();
    }

    /**
     * Without an order type the controller decides what to ask next, which can lead to
     * showOrderTypePopup. Otherwise the button is disabled before loadChoices so a second tap
     * cannot start another add; setAddToBagEnabled, updateState or the confirmation's cancel turns
     * it back on.
     */
    private void onAddClicked() {
        if (orderType == null) {
            controller.checkOrderType();
        } else {
            binding.addButton.setEnabled(false);
            controller.loadChoices();
        }
    }

    /**
     * Title and message both come from the error; OK only dismisses the dialog.
     */
    private void showErrorDialog(ApiError error) {
        new AlertDialog.Builder(this)
                .setTitle(error.getHeader())
                .setMessage(error.getMessage())
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showTierAsapError(ApiError error, String restaurantName) {
        showErrorDialog(error);
    }

    @Override
    public void showOutOfDeliveryArea(GHSIRestaurantDataModel restaurant, GHSIAddressDataModel address) {
        // Choosing pickup takes the popup's path, so the type is stored, the controller updated
        // and the choices loaded again.
        new AlertDialog.Builder(this)
                .setMessage(R.string.out_of_delivery_range_out_of_range)
                .setPositiveButton(R.string.out_of_delivery_range_switch_to_pickup,
                        (dialog, which) -> orderTypeSelectedFromPopup(FulfillmentType.PICKUP))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Cancel re-enables the add button that onAddClicked turned off; OK hands on to
     * controller.loadAddress.
     */
    @Override
    public void showOrderTypeConfirmation(FulfillmentType orderType, int choiceCount) {
        // The cart holds an order of another kind: starting a new order clears it, then adds.
        new AlertDialog.Builder(this)
                .setMessage(R.string.out_of_delivery_range_start_new_order)
                .setPositiveButton(R.string.ok, (dialog, which) -> controller.loadAddress())
                .setNegativeButton(R.string.cancel, (dialog, which) -> setAddToBagEnabled(true))
                .show();
    }

    @Override
    public void updateState(AddButtonModel stateModel) {
        // The model sets both label and enabled state, so it can override an earlier
        // setAddToBagEnabled.
        binding.addButton.setText(stateModel.getText());
        binding.addButton.setEnabled(stateModel.isEnabled());
    }

    @Override
    public void showHeader(MenuItemHeaderModel menuItemHeaderModel, GHSIFoodMenuDataModel.GHSIMenuItem menuItem) {
        // Stored so option taps work with the item now shown.
        this.menuItem = menuItem;
        // A new header view replaces the old one on each call, since the container is emptied
        // first; its quantity buttons pass the direction and the controller's current quantity.
        MenuItemHeaderView headerView = new MenuItemHeaderView(this);
        headerView.set(menuItemHeaderModel);
        headerView.findViewById(R.id.quantity_increase).setOnClickListener(view -> controller.setChoiceSelected(true, controller.menuItem.getQuantity()));
        headerView.findViewById(R.id.quantity_decrease).setOnClickListener(view -> controller.setChoiceSelected(false, controller.menuItem.getQuantity()));
        // The quantity text is set before its watcher is attached, so the initial value is not
        // reported.
        headerView.<EditText>findViewById(R.id.quantity_text).setText(String.valueOf(controller.menuItem.getQuantity()));
        headerView.<EditText>findViewById(R.id.quantity_text).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable quantity) {
                controller.setSpecialInstructions(quantity.toString());
            }
        });
        binding.menuItemContainer.removeAllViews();
        binding.menuItemContainer.addView(headerView);
        setTitle(menuItem.getMenuItemName());
        binding.menuItemViewFlipper.showContent();
    }

    @Override
    public void showItemGroups(List<MenuItemDetails> menuItemDetails) {
        // Only refreshes the adapter; the list passed in is not read here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showChoiceGroups(List<ChoiceGroupModel> choiceGroupModelDetails, List<ChoiceGroupModel> defaultChoiceGroupModels, String restaurantId, String menuItemId) {
        adapter.setChoices(choiceGroupModelDetails, defaultChoiceGroupModels, restaurantId, menuItemId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
    }

    @Override
    public void updateQuantity(int quantity) {
        // The quantity field is found through the activity because the header view sits in its
        // view tree once showHeader has added it.
        binding.addItemOverlayText.setText(String.valueOf(quantity));
        this.<EditText>findViewById(R.id.quantity_text).setText(String.valueOf(quantity));
    }

    @Override
    public void showFutureOrdersError(ApiError error) {
        showErrorDialog(error);
    }

    @Override
    public void showTierPreorderError(ApiError error, String restaurantName) {
        showErrorDialog(error);
    }

    @Override
    public void showInvalidCodeError(ApiError error) {
        showErrorDialog(error);
    }

    @Override
    public void setAddToBagEnabled(boolean enabled) {
        binding.addButton.setEnabled(enabled);
    }

    @Override
    public void showRtpMinimumError(ApiError error) {
        showErrorDialog(error);
    }

    @Override
    public void hideRecommendations() {
        binding.menuItemOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showCouponMinimumError(ApiError error) {
        showErrorDialog(error);
    }

    @Override
    public void onItemSaved() {
        // RESULT_OK lets the launching screen see the save succeeded before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(ApiError error) {
        showErrorDialog(error);
    }

    @Override
    public void showNoChoices() {
        binding.menuItemChoiceList.setVisibility(View.GONE);
    }

    @Override
    public void onChoiceSelected() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemAdded() {
        // RESULT_OK lets the launching screen see the item was added before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showOrderTypePopup() {
        // The popup reports back through orderTypeSelectedFromPopup, this activity being passed as
        // its listener.
        SelectOrderTypePopupFragment.newInstance(restaurant, address, this)
                .show(getSupportFragmentManager(), "SelectOrderTypePopupFragment");
    }

    @Override
    public void orderTypeSelectedFromPopup(FulfillmentType orderType) {
        // Storing the type makes later add taps skip the order-type check; the controller gets the
        // same address with the new type, then loads the choices.
        this.orderType = orderType;
        controller.setAddress(address, orderType);
        controller.loadChoices();
    }

    @Override
    public void setCallVisibility(int availableVisibility, int unavailableVisibility) {
        binding.phoneOnlyLayout.setVisibility(availableVisibility);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void onPhoneUnavailable() {
        Toast.makeText(this, R.string.menu_item_restaurant_is_closed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void expand(boolean groupExpanded, int groupPosition) {
        // Asked while the list binds its group views: the list's rows change once that layout is done.
        binding.menuItemChoiceList.post(() -> {
            if (groupExpanded) {
                binding.menuItemChoiceList.expandGroup(groupPosition);
            } else {
                binding.menuItemChoiceList.collapseGroup(groupPosition);
            }
        });
    }
}
