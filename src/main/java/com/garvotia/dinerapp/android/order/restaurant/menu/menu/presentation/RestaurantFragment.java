/*
 * Shows one restaurant's menu as an expandable list and runs the diner's path from tapping an item
 * to adding it to the cart. onCreate fills the injected MenuPresenter's public fields (restaurant,
 * address, order type, timing) from saved state or from the Builder's argument Bundle, and most
 * methods here read and write those fields directly. The presenter's view-state stream is observed
 * in onCreateView and delivered to the anonymous MenuView callbacks, which draw the list, header
 * and search bar, show dialogs and start follow-up activities. Taps go to the presenter or through
 * checkAddressAndAddItem, and activity results return through onActivityResult by small integer
 * request codes.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.eat24.app.R;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.garvotia.loyalty.model.Program;
import com.garvotia.dinerapp.android.Flagged;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AddressSelection;
import com.garvotia.dinerapp.android.account.AccountSettingsBuilder;
import com.garvotia.dinerapp.android.account.SavedAddressListActivity;
import com.garvotia.dinerapp.android.address.AddressSuggestionDialogFragment;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationDialogFragment;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.databinding.RestaurantBinding;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.loyalty.presentation.RewardsActivity;
import com.garvotia.dinerapp.android.model.orderSettings.OrderSettingsDataModel;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.navigation2.TabNavigator;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.DialogListener;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.notifications.queue.NotificationQueue;
import com.garvotia.dinerapp.android.notifications.queue.modules.BaseNotification;
import com.garvotia.dinerapp.android.notifications.factory.NotificationFactory;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsActivity;
import com.garvotia.dinerapp.android.order.outOfRange.OutOfRangeMode;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeDialogArgs;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.restaurant.AddressProvider;
import com.garvotia.dinerapp.android.order.restaurant.chains.navigation.ChainLocationsExtras;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainLocationsActivity;
import com.garvotia.dinerapp.android.order.restaurant.deadrestaurant.DeadRestaurantView;
import com.garvotia.dinerapp.android.order.restaurant.SearchLocalOptionsListener;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemSelections;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivity;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivity;
import com.garvotia.dinerapp.android.order.restaurant.menu.peek.MenuItemActionListener;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemChoicesDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuListItem;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.ChangeLocationModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.LoyaltyData;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.LoyaltySignInData;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePopupFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragment;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerModel;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.MenuSectionHelper;
import com.garvotia.dinerapp.android.utils.cart.PromoCodeController;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferHandler;
import com.garvotia.dinerapp.android.utils.cart.PromoUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.cart.TargetedPromotionDialog;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.presenter.RestaurantFavoritePresenter;
import com.garvotia.dinerapp.android.views.AdditionalFeesDialogFragment;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggleModel;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantHeaderListener;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantHeaderView;
import com.garvotia.patternlibrary.SimpleDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RestaurantFragment extends BaseFragment implements AbsListView.OnScrollListener, Flagged,
        AddressSuggestionDialogFragment.AddressSuggestionListener, AddressValidationDialogFragment.AddressValidationListener,
        NotificationQueue.QueueListener, UpdateCartTimeDialogFragment.UpdateCartTimeListener, OutOfRangeDialogFragment.OutOfRangeListener,
        MenuItemActionListener, RestaurantMenuSearchBar.SearchBarListener, SelectOrderTypePopupFragment.OrderTypeListener,
        RestaurantFavoritePresenter.FavoriteView, PromoCodeController.PromoCodeListener, RestaurantHeaderListener,
        SearchLocalOptionsListener {

    /**
     * Id of the restaurant on screen. It starts from the arguments and is replaced when
     * showMenuCategories receives a restaurant or when a chain location is picked (request 4004).
     * It is the key for menu loads, cart matching, favorites and sharing.
     */
    private String restaurantId;
    /**
     * Launch flag. Together with isCompact it sends delivery adds to the saved-address flow in
     * checkAddressAndAddItem. On a full load it also lets showMenuCategories switch a delivery
     * order to pickup when the restaurant offers no delivery.
     */
    private boolean showAddressPicker;
    /**
     * Read by handleDeliveryAddress. When false, any address that is not a saved one sends the
     * diner to the saved-address list. When true, an unsaved address is accepted only if it is
     * precise.
     */
    private boolean allowNonSavedAddress;
    /**
     * Search text kept across recreation. A fresh launch sets it to empty, or, when launched from
     * search, to the query argument with the saved criteria's search term as the fallback.
     */
    private String queryText;
    /**
     * Value of BaseApplication.isSessionValid taken in onCreate. It gates the compact address
     * branch of checkAddressAndAddItem and turns off the address picker passed to item screens.
     */
    private boolean isCompact;
    /**
     * Raw menu sections copied from menuData by showCategories. Their names turn a list group
     * position into a category name for onItemAdded and onShowFreeCategory.
     */
    private List<GHSIFoodMenuDataModel.GHSIMenuSection> menuSections = new ArrayList<>();
    /**
     * Food menu read from AppPreferences. It stays null until a render or an add reads it, and the
     * quick-add, free-item and search-result handlers ignore taps while it is null.
     */
    private GHSIFoodMenuDataModel menuData;
    /**
     * Item to open once the menu has rendered, taken from the arguments or saved state. It is
     * cleared after an item screen returns. While it is set, cancelling an item screen outside a
     * menu item deep link closes this screen.
     */
    private String menuItemId = null;
    /**
     * Set by loadMenu when the address has both coordinates. It is reset whenever a new address is
     * chosen. The out-of-range check in checkAddressAndAddItem runs only while it is true.
     */
    private boolean hasLocation;
    /**
     * True after recreation from saved state. The next showMenu then resubmits the search bar's
     * leftover text once and clears the flag.
     */
    private boolean wasRestored;
    /**
     * Reorder lines that could not be carried over. onResume shows them in one dialog and then
     * sets the field to null, so the dialog appears once.
     */
    private ArrayList<ReorderValidations.InvalidLineItem> invalidLineItems;
    /**
     * Notification queue built in onViewCreated. showMenuCategories starts it after each call, it
     * passes ready notifications to onQueueReady, onPause dismisses them, and onDestroyView drops
     * the queue.
     */
    private NotificationQueue cartNotifier;

    /**
     * Marks a launch aimed at a single menu item. When set, updateOrderState keeps the toolbar as
     * it is, onActivityResult clears deepLink, and a cancelled item screen does not close this
     * one.
     */
    private boolean isMenuItemDeepLink;
    /** The link this screen was opened from, if any. Dropped once a menu item result comes back. */
    private String deepLink;

    /**
     * Item the diner last picked. The address, time and unavailable-item flows act on it after an
     * intervening dialog or activity returns, so it must be set before any of them start.
     */
    private String selectedItemId;
    /**
     * Once true, checkAddressAndAddItem skips all three delivery address checks and adds at once.
     * It is saved across recreation and set to false only on a fresh launch.
     */
    private boolean addressValidated;
    /**
     * Argument Bundle held from onCreate until createPresenter passes it to the notification
     * factory and sets it to null.
     */
    private Bundle savedArguments;

    /**
     * Presenter whose public fields hold the order state this fragment reads and writes in place.
     * Its view-state stream is delivered to callbacks.
     */
    @Inject
    MenuPresenter restaurantState;
    /**
     * Answers whether the user is logged in and whether this restaurant is a favorite;
     * updateBookmarkIcon uses both answers.
     */
    @Inject
    FavoriteChecker bookmarkFeature;
    /**
     * Adds, toggles and cancels favorites. Its state stream is observed with this fragment as the
     * FavoriteView.
     */
    @Inject
    RestaurantFavoritePresenter bookmarkManager;
    /**
     * Receives a summary of the restaurant through setLastViewedRestaurant after each successful
     * showMenu.
     */
    @Inject
    AppboyInitializer headerUpdater;
    /**
     * Builds the notification queue, once per view, from this fragment, the data service and the
     * held arguments.
     */
    @Inject
    NotificationFactory notificationFactory;
    /**
     * Receives the restaurant after an item screen returns OK (request 4), and is released in
     * onStop.
     */
    @Inject
    PromoOfferHandler dialogHelper;
    /**
     * Told in onCreate whether to use the delivery address (only a search launch says yes). It
     * supplies the address text used when an unavailable-item check falls through to an add.
     */
    @Inject
    AddressProvider restaurantSession;
    /**
     * Source of the current cart for the reload, timing and add decisions.
     */
    @Inject
    CheckoutCache cartRepository;
    /**
     * Answers the late-for-time-slot and order-amount-tier checks, and resets the cart when the
     * diner picks CREATE_NEW.
     */
    @Inject
    CartService cartManager;
    /**
     * Used only to check that some app can take the share intent before the chooser opens.
     */
    @Inject
    DateParser intentResolver;
    @Inject
    Gson gson;
    /**
     * Supplies the food menu, cart, filter/sort criteria and saved addresses. It also stores this
     * screen's timing, address and promo choices.
     */
    @Inject
    AppPreferences dataService;

    /**
     * Child manager cached in onCreate. Dialogs over the menu use it, and its back stack decides
     * what updateOrderState, isFlagged and setOrderTiming do.
     */
    private FragmentManager childFragmentManager;
    /**
     * App indexing client. It is built in onCreate, connected in onStart and disconnected in
     * onStop.
     */
    private GoogleApiClient googleApiClient;
    /**
     * View action for the restaurant. showMenu builds it once, the first time the action can be
     * built, and onStart and onStop start and end it while it exists.
     */
    private Action appIndexAction;

    /**
     * Read from the arguments. While it is set, each full menu render adds the restaurant to
     * favorites.
     */
    private boolean markBookmarkFromDeeplink;
    /**
     * Holds the one-second snackbar timers from showMessage. onDestroyView clears them so none
     * fire after the view is gone.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private RestaurantHeaderView restaurantHeaderView;
    private RestaurantBinding binding;
    /**
     * Set in onCreateOptionsMenu. The bookmark methods find the bookmark item through it.
     */
    private Menu optionsMenu;

    /**
     * Full entry point. All values go through Builder, which stores whenFor only when it is
     * non-null and not negative.
     */
    public static RestaurantFragment newInstance(@NonNull String restaurantId,
                                                 GHSIAddressDataModel address,
                                                 FulfillmentType fulfillmentType,
                                                 Long whenFor,
                                                 String queryText,
                                                 String menuItemId,
                                                 boolean showAddressPicker,
                                                 boolean allowNonSavedAddress,
                                                 boolean isAddMoreItems,
                                                 boolean isFromSearch) {
        return RestaurantFragment.Builder.newBuilder()
                .setRestaurantId(restaurantId)
                .setAddress(address)
                .setOrderType(fulfillmentType)
                .setWhenFor(whenFor)
                .setQueryText(queryText)
                .setMenuItemId(menuItemId)
                .setShowAddressPicker(showAddressPicker)
                .setAllowNonSavedAddress(allowNonSavedAddress)
                .setAddMoreItems(isAddMoreItems)
                .setFromSearch(isFromSearch)
                .build();
    }

    /**
     * Minimal launch with only an id and an order type. The address is null and all boolean
     * arguments read as false in onCreate.
     */
    public static RestaurantFragment newInstance(@NonNull String restaurantId, FulfillmentType fulfillmentType) {
        return RestaurantFragment.Builder.newBuilder()
                .setOrderType(fulfillmentType)
                .setRestaurantId(restaurantId)
                .build();
    }

    /**
     * Reorder entry: the id and order type come from reorderValidations and the address from the
     * previous order. Invalid lines are attached only for the order-again flow, so only that flow
     * triggers the onResume dialog.
     */
    public static RestaurantFragment newInstance(boolean isFromOrderAgainFlow, ReorderValidations reorderValidations,
                                                 GHSAddressDataModel previousDeliveryAddress) {

        RestaurantFragment.Builder builder = RestaurantFragment.Builder.newBuilder()
                .setRestaurantId(reorderValidations.getRestaurantId())
                .setAddress(previousDeliveryAddress)
                .setOrderType(reorderValidations.getOrderType());
        if (isFromOrderAgainFlow) {
            builder.setInvalidLineItems(reorderValidations.getInvalidLineItems());
        }

        return builder.build();
    }

    /**
     * Receives each view state from the presenter stream observed in onCreateView. Each method
     * draws one thing or starts one screen and leaves the order state in restaurantState.
     */
    private final MenuPresenter.MenuView callbacks = new MenuPresenter.MenuView() {
        @Override
        public void showLoyaltyOffers(LoyaltyData loyaltyData) {
            restaurantHeaderView.setLoyaltyCarousel(loyaltyData.getTitle(), loyaltyData.getCarouselItems(),
                    loyaltyData.getItemListener(), loyaltyData.getOnDetailsAction());
        }

        @Override
        public void showLoyaltyProgram(Program program) {
            Context context = requireContext();
            // The loyalty program crosses to the rewards screen as JSON, using the injected Gson.
            context.startActivity(RewardsActivity.createIntent(getContext(), gson.toJson(program)));
        }

        @Override
        public void launchLogin() {
            // The login source follows the order type: PICKUP gives CHECKOUT_PICKUP and any other
            // type gives CHECKOUT_DELIVERY. Request code 5 is the code that onActivityResult
            // answers with a menu reload.
            Intent loginIntent = LoginActivity.createIntent(requireContext(),
                    restaurantState.orderType == FulfillmentType.PICKUP ?
                            LoginActivity.LoginSource.CHECKOUT_PICKUP :
                            LoginActivity.LoginSource.CHECKOUT_DELIVERY, true);
            requireActivity().startActivityForResult(loginIntent, 5);
        }

        @Override
        public void showAddressSelected(GHSIAddressDataModel address, String formattedAddress, boolean proceedOnSuccess) {
            // The new address becomes current before the add gate runs. hasLocation is cleared, so
            // the out-of-range check waits until a later loadMenu sees coordinates.
            restaurantState.address = address;
            hasLocation = false;
            checkAddressAndAddItem(address, formattedAddress, restaurantState.orderType, proceedOnSuccess);
        }

        @Override
        public void showAddressOptions(List<GHSIAddressDataModel> suggestions) {
            AddressSuggestionDialogFragment
                    .newInstance(suggestions)
                    .show(childFragmentManager, AddressSuggestionDialogFragment.class.getSimpleName());
        }

        @Override
        public void showAddressError(String title, String message) {
            DialogHelper.showDialog(requireActivity(), title, message, getString(R.string.ok), null, null, null);
        }

        @Override
        public void showRestaurantClosed() {
            // Request 6: when it returns OK, the chosen time is applied and the list scrolls back
            // to the selected item.
            openOrderTimePicker(6);
        }

        @Override
        public void showOrderSettings(GHSIRestaurantDataModel r, FulfillmentType orderType,
                                      OrderTiming subOrderType, GHSIAddressDataModel address,
                                      long expectedTime, boolean isSmartOrder) {
            // The passed address is used only when it is non-null and has a non-blank first line.
            // For example, an address whose address1 is blank is replaced by the presenter's
            // address.
            GHSIAddressDataModel displayAddress = address != null && StringUtils.isNotBlank(address.getAddress1())
                    ? address
                    : restaurantState.address;
            Intent settingsActivity = OrderSettingsActivity.createIntent(requireContext(),
                    r, orderType, subOrderType, expectedTime, isSmartOrder, displayAddress);
            // Request 1: onActivityResult applies the returned ORDER_SETTINGS_UPDATED model when
            // one is present.
            startActivityForResult(settingsActivity, 1);
        }

        @Override
        public void showAddressOutOfRange() {
            // Request 7: the returned address selection goes to the presenter together with
            // selectedItemId.
            openSavedAddresses(7);
        }

        @Override
        public void showPickupSelected() {
            RestaurantFragment.this.clearDeliveryAddress();
        }

        @Override
        public void showApiErrorWithRetry(ApiError errorModel, boolean isValidAddress) {
            binding.loadingFlipper.showError(errorModel.getMessage(), this::onRetryClicked);

            // For an invalid address, updateOrderState also runs after the error shows. It
            // restores the default toolbar and logs the menu view.
            if (!isValidAddress) {
                updateOrderState();
            }
        }

        private void onRetryClicked(View v) {
            // A retry reloads the same id without a cart refresh and with skipIMF set.
            loadMenu(restaurantId, false, true);
        }

        @Override
        public void showLoading() {
            binding.loadingFlipper.showLoading();
        }

        @Override
        public void setSpinnerVisible(boolean visible) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setProgressVisible(visible);
            }
        }

        @Override
        public void showMenuCategories(List<MenuCategory> sections, GHSIRestaurantDataModel restaurant, boolean isImfLoading) {
            // A null restaurant keeps the previous id, so the retry button still has something to
            // load.
            restaurantId = restaurant != null ? restaurant.getRestaurantId() : restaurantId;

            // The options menu is rebuilt, which reruns the bookmark icon and share enablement for
            // the new restaurant.
            getActivity().invalidateOptionsMenu();

            menuData = dataService.getFoodMenu();
            // A missing restaurant, restaurant id, food menu or section list shows a generic
            // unknown error with a retry instead of the list. menuLoaded is left unchanged in that
            // case.
            if (restaurant == null || restaurant.getRestaurantId() == null || menuData == null || menuData.getMenuSections() == null) {
                ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
                binding.loadingFlipper.showError(error.getLocalizedMessage(), this::onMenuRetryClicked);
            } else {
                // The order type is corrected only on a full load, not on the IMF pass. Example: a
                // delivery launch with the address picker at a pickup-only restaurant becomes
                // pickup and drops the address. A pickup order at a restaurant without pickup
                // becomes delivery and keeps the address.
                if (!isImfLoading) {
                    if (showAddressPicker && restaurantState.orderType == FulfillmentType.DELIVERY && !restaurant.offersDelivery()) {
                        restaurantState.orderType = FulfillmentType.PICKUP;
                        restaurantState.address = null;
                    } else if (restaurantState.orderType == FulfillmentType.PICKUP && !restaurant.offersPickup()) {
                        restaurantState.orderType = FulfillmentType.DELIVERY;
                    }
                }

                // menuLoaded must be true before showMenu runs, because showMenu returns early
                // while it is false.
                menuLoaded = true;
                showCateringDialogIfNeeded();
                showMenu(sections, restaurantId);
            }

            restaurantState.trackMenuView();

            // awaitingOpen means an add was deferred to the time picker. It is cleared first, so
            // it acts once. The item is added only if it exists in the menu and the restaurant is
            // open for the order type; otherwise only the order state is refreshed.
            if (awaitingOpen) {
                awaitingOpen = false;
                if (menuData != null && restaurant != null && menuData.getMenuItemById(selectedItemId) != null
                        && restaurant.isOpen(restaurantState.orderType)) {
                    addItemToCart(selectedItemId, restaurantState.orderType);
                } else {
                    updateOrderState();
                }
            } else if (!isImfLoading) {
                // When menuItemId is pending, updateOrderState is skipped here, because showMenu
                // has already passed that item to onItemClicked.
                if (menuItemId == null) {
                    updateOrderState();
                }

                if (markBookmarkFromDeeplink) {
                    bookmarkManager.addFavorite(restaurantId);
                    // The argument is removed so that onCreate reads false if the fragment is
                    // recreated.
                    getArguments().remove("tag.restaurant.markBoomarkFromDeeplink");
                }
            }

            // The queue starts after every call, including the error branch.
            cartNotifier.start();
        }

        private void onMenuRetryClicked(View v) {
            loadMenu(restaurantId, false, true);
        }


        @Override
        public void showServiceFees(String disclaimer, String minimumOrderMessage) {
            AdditionalFeesDialogFragment.newInstance(disclaimer, minimumOrderMessage).show(getFragmentManager());
        }

        @Override
        public void showSearchResults(List<MenuListItem> menuItems, @NonNull final String query) {
            binding.searchBar.showSearchResults(menuItems, query);
        }

        @Override
        public void showApiError(ApiError error) {
            ErrorDialogFragment.newInstance(error).show(getFragmentManager());
        }

        @Override
        public void showItemProcessing(final String menuItemId) {
            // All four item-state callbacks cast the list adapter, which onCreateView sets to a
            // MenuExpandableListAdapter, and change the row state of the named item.
            MenuExpandableListAdapter adapter =
                    (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();
            adapter.setItemProcessing(menuItemId);
        }

        @Override
        public void showItemSuccess(final String menuItemId) {
            MenuExpandableListAdapter adapter =
                    (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();
            adapter.setItemSuccess(menuItemId);
        }

        @Override
        public void showItemFading(final String menuItemId) {
            MenuExpandableListAdapter adapter =
                    (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();
            adapter.setItemFinishing(menuItemId);
        }

        @Override
        public void showItemRemoved(final String menuItemId) {
            MenuExpandableListAdapter adapter =
                    (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();
            adapter.setItemDefault(menuItemId);
        }

        @Override
        public void resetSearch() {
            ActionBar actionBar = getActionBarOrNull();
            if (actionBar != null) {
                actionBar.show();
            }
        }

        @Override
        public void hideActionBar() {
            ActionBar actionBar = getActionBarOrNull();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        @Override
        public void hideSearch() {
            // The text is cleared before the bar is hidden, so a later showMenuSearchBar starts
            // empty.
            binding.searchBar.clear();
            binding.searchBar.setVisibility(View.GONE);
        }

        @Override
        public void showTemporarilyUnavailableDialog(TemporarilyUnavailableDialogModel model) {
            // When the model is not visible, the tap continues as a normal add. It uses the
            // presenter's address, the session provider's address for the formatted text, and
            // false for proceedOnSuccess.
            if (model.isVisible()) {
                showUnavailableDialog(model);
            } else {
                // this method checks stuff and shows us some dialogs. If everything checks out
                // ok, it will call addItemToCart. Else, show some dialogs.
                checkAddressAndAddItem(restaurantState.address,
                        AddressUtils.formatAddressWithZip(restaurantSession.getAddress()),
                        restaurantState.orderType, false);
            }
        }

        @Override
        public void showComboItem(@NonNull String comboId,
                              @Nullable String restaurantName,
                              @Nullable ComboSelections choices,
                              @NonNull GHSIRestaurantDataModel restaurant,
                              @NonNull FulfillmentType orderType,
                              @NonNull OrderTiming subOrderType,
                              long whenFor,
                              boolean isSmartOrder,
                              boolean showAddress) {

            // The combo screen gets the order-again variant of the extras. The combo, enhanced and
            // detail item screens all use request 4, so their results share one branch in
            // onActivityResult.
            ComboExtras extras = ComboExtras.createOrderAgain(restaurant.getRestaurantId(), restaurant.isOpen(orderType),
                    restaurantName, comboId, restaurantState.address, orderType, subOrderType,
                    whenFor, isSmartOrder, showAddress, choices);
            Intent enhancedComboActivityIntent = ComboActivity.createIntent(requireActivity(), extras);
            startActivityForResult(enhancedComboActivityIntent, 4);
        }

        @Override
        public void showEnhancedItem(@NonNull String itemId,
                                         @Nullable String restaurantName,
                                         @Nullable EnhancedMenuItemSelections choices,
                                         @NonNull GHSIRestaurantDataModel restaurant,
                                         @NonNull FulfillmentType orderType,
                                         @NonNull OrderTiming subOrderType,
                                         boolean isSmartOrder,
                                         boolean showAddress,
                                         long whenFor) {

            // Special instructions are enabled unless the restaurant disables them.
            EnhancedMenuItemExtras extras = EnhancedMenuItemExtras.create(restaurant.getRestaurantId(),
                    restaurant.getBrandId(), restaurant.isOpen(orderType), restaurantName, itemId,
                    restaurantState.address, orderType, subOrderType, whenFor,
                    !restaurant.areSpecialInstructionsDisabled(), isSmartOrder, showAddress, choices);
            Intent enhancedMenuItemActivityIntent = EnterpriseMenuActivity.createIntent(requireActivity(), extras);
            startActivityForResult(enhancedMenuItemActivityIntent, 4);
        }

        @Override
        public void showMenuItemFallback(@NonNull String itemId,
                                 @NonNull GHSIRestaurantDataModel restaurant,
                                 @NonNull FulfillmentType orderType,
                                 @NonNull OrderTiming subOrderType,
                                 long whenFor) {
            // Passes deepLink through. The address picker is shown only when showAddressPicker is
            // set and the session is not compact.
            Intent menuItemActivityIntent = MenuItemActivity.createIntent(getActivity(), restaurant,
                    itemId, restaurantState.address, orderType, subOrderType, whenFor,
                    showAddressPicker && !isCompact, null,
                    deepLink, restaurantState.getBadgeLabel(selectedItemId));
            startActivityForResult(menuItemActivityIntent, 4);
        }

        @Override
        public void showMenuItemDetails(@NonNull MenuItemChoicesDomainModel menuItemChoicesModel,
                                            @NonNull GHSIRestaurantDataModel restaurant,
                                            @NonNull FulfillmentType orderType,
                                            @NonNull OrderTiming subOrderType,
                                            long whenFor) {
            // Same screen as the fallback, pre-filled from the choices model with option ids per
            // choice, quantity and description, and with no deep link.
            Intent menuItemActivityIntent = MenuItemActivity.createIntent(getActivity(), restaurant,
                    menuItemChoicesModel.getMenuItemId(), restaurantState.address, orderType,
                    subOrderType, whenFor, showAddressPicker && !isCompact, null, restaurantState
                            .getBadgeLabel(selectedItemId), menuItemChoicesModel.getOptionIdsByChoice(),
                    menuItemChoicesModel.getQuantity(), menuItemChoicesModel.getDescription());
            startActivityForResult(menuItemActivityIntent, 4);
        }

        @Override
        public void showMenuSearchBar() {
            binding.searchBar.setVisibility(View.VISIBLE);
            binding.searchBar.showSearch();
        }

        @Override
        public void showCartAlreadyStarted() {
            // Only the positive button has an action: it asks the presenter to load cart data for
            // selectedItemId. Cancelling leaves the cart as it is.
            new SimpleDialog.Builder(requireContext())
                    .setTitle(R.string.cart_not_empty)
                    .setMessage(R.string.emptying_cart_message_menu_item)
                    .setPositiveButton(R.string.emptying_cart_option_empty)
                    .setNegativeButton(R.string.emptying_cart_option_cancel)
                    .show(getChildFragmentManager())
                    .setListener(new SimpleDialog.Listener() {
                    @Override
                    public void onPositiveClicked() {
                        restaurantState.loadCartData(selectedItemId);
                    }
                });
        }

        @Override
        public void setAddressLoading(boolean searchActive) {
            // The bar becomes visible in both cases; results are shown again only while a search
            // is active.
            binding.searchBar.setVisibility(View.VISIBLE);
            if (searchActive) {
                binding.searchBar.showSearchResults();
            }
        }

        @Override
        public void showNotification(IMFNotificationDataModel imfBanner) {
            restaurantHeaderView.showImfBanner(getChildFragmentManager(), imfBanner);
        }

        @Override
        public void showChangeLocation(ChangeLocationModel changeLocationModel) {
            restaurantHeaderView.setChangeLocationButtonVisibility(changeLocationModel);
        }

        @Override
        public void showChainLocations(@NonNull String chainId, @NonNull String chainName,
                                       @NonNull List<ChainLocationDomainModel> locations) {
            // Request 4004: a returned SELECTED_RESTAURANT_ID replaces restaurantId and sets the
            // restaurant to null, so the next onStart reloads for that location.
            Intent getChainLocationsIntent = ChainLocationsActivity.createIntent(ChainLocationsExtras.create(chainId, chainName, locations));
            startActivityForResult(getChainLocationsIntent, 4004);
        }

        @Override
        public void showDeadRestaurantMessage(@NonNull String restaurantName,
                                       @Nullable GHSIRestaurantDataModel restaurant,
                                       FulfillmentType orderType,
                                       GHSIRestaurantDataModel chainParentRestaurant) {
            // Replaces the flipper content with a custom view and logs the menu view. It then
            // hides the search bar and the options menu, turns on the Up arrow, and refreshes a
            // BaseActivity toolbar. The view's local-options action reaches the presenter through
            // onSearchLocalOptions.
            DeadRestaurantView deadRestaurantView = new DeadRestaurantView(getContext());
            deadRestaurantView.setDisplayText(restaurantName);
            deadRestaurantView.setSearchLocalOptionsListener(RestaurantFragment.this::onSearchLocalOptions);

            restaurantState.logMenuView(restaurantHeaderView.getRTPState());
            binding.loadingFlipper.showCustomError(deadRestaurantView, null);

            hideSearch();
            setHasOptionsMenu(false);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).refreshToolbar();
                }
            }
        }

        private void onSignInClicked(View signInButton) {
            restaurantState.showMenuItems();
        }

        @Override
        public void showLoyaltySignIn(LoyaltySignInData loyaltySignInData) {
            restaurantHeaderView.showLoyaltySignIn(loyaltySignInData, this::onSignInClicked);
        }

        @Override
        public void hideLoyaltyBanner() {
            restaurantHeaderView.hideLoyaltySignIn();
        }

        @Override
        public void showRestaurant(GHSIRestaurantDataModel restaurant) {
            // The popup is shown on the activity's manager and reports the chosen type back
            // through orderTypeSelectedFromPopup.
            SelectOrderTypePopupFragment.newInstance(restaurant, restaurantState.address, RestaurantFragment.this)
                    .show(requireActivity().getSupportFragmentManager());
        }

        @Override
        public void showPhoneNumber(String phoneNumber) {
            // ACTION_DIAL only opens the dialer and needs no calling permission
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel: " + phoneNumber));
            startActivity(intent);
        }

        @Override
        public void showUnavailable() {
            AlertDialog alertDialog = DialogHelper.createDialog(
                    getActivity(),
                    getString(R.string.error_dialing_unavailable_title),
                    getString(R.string.error_dialing_unavailable_message),
                    null,
                    null,
                    getString(R.string.ok),
                    null);
            alertDialog.show();
        }

        @Override
        public void scrollToItem(int section) {
            // The presenter passes a group position, which scrollToGroup ignores while the list
            // has no rows.
            RestaurantFragment.this.scrollToGroup(section);
        }

        @Override
        public void showOrderAgainItems(HashMap<Long, String> originalRtpMap,
                                GHSIRestaurantDataModel restaurant, FulfillmentType orderType,
                                OrderTiming subOrderType, long time) {
            // The host must implement TabNavigator. The pushed fragment shows the address picker
            // only when an address is also held.
            TabNavigator tabNavigator = (TabNavigator) getActivity();

            tabNavigator.showFragment(RestaurantReviewsFragment.newInstance(restaurant, restaurantState.address,
                    orderType, subOrderType, time, showAddressPicker && !isCompact && restaurantState.address != null,
                    originalRtpMap));
        }

        @Override
        public void showRestaurantLoading(GHSIRestaurantDataModel restaurant) {
            startActivity(CouponsActivity.createIntent(restaurant, restaurantState.orderType));
        }

        @Override
        public void showMenuContent(GHSIRestaurantDataModel restaurant) {
            new TargetedPromotionDialog(getActivity(), PromoUtils.getFirstPromoCode(restaurant)).show();
        }

        @Override
        public void setMenuError(boolean shouldTriggerPush) {
            // The flag is passed unchanged into MainActivity's reload-search intent.
            startActivity(MainActivity.createReloadSearchIntent(shouldTriggerPush));
        }

        @Override
        public void clearStatus() {
            // Switches the flipper back to content, replacing any loading or error view.
            binding.loadingFlipper.showContent();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_restaurant;
    }

    @Override
    public void onSearchOpened(boolean isOpen) {
        updateBookmarkIcon(isOpen);
    }

    /* ============================================
     *                  Lifecycle
     * ============================================
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before any injected field is read; dataService and restaurantState
        // are used right after.
        super.onCreate(savedInstanceState);
        getAppComponent()
                .fragmentComponent()
                .inject(this);

        childFragmentManager = getChildFragmentManager();
        FilterSortCriteria filterSortCriteria = dataService.getFilterSortCriteria();

        // Arguments must be set before onCreate; Builder.build sets them.
        final Bundle arguments = getArguments();
        restaurantId = arguments.getString("tag.restaurant.restaurantId");
        showAddressPicker = arguments.getBoolean("tag.restaurant.showAddressPicker");
        allowNonSavedAddress = arguments.getBoolean("tag.restaurant.allowNonSavedAddress");
        boolean isAddMoreItems = arguments.getBoolean("tag.restaurant.isAddMoreItems");
        boolean isFromSearch = arguments.getBoolean("tag.restaurant.isFromSearch");
        invalidLineItems = arguments.getParcelableArrayList("tag.restaurant.invalidLineItems");
        markBookmarkFromDeeplink = arguments.getBoolean("tag.restaurant.markBoomarkFromDeeplink", false);
        // Only a search launch makes the session provider use the delivery address.
        restaurantSession.setUseDeliveryAddress(isFromSearch);

        // Saved state takes priority over the arguments, so choices made on screen survive
        // recreation. The restored restaurant lets onStart skip a reload when the menu is already
        // held.
        if (savedInstanceState != null) {
            restaurantState.restaurant = (GHSIRestaurantDataModel) savedInstanceState.getParcelable("tag.restaurant.restaurant");
            restaurantState.address = (GHSIAddressDataModel) savedInstanceState.getParcelable("tag.restaurant.dinerAddress");
            restaurantState.orderType = (FulfillmentType) savedInstanceState.getSerializable("tag.restaurant.orderType");
            restaurantState.orderSubtype = (OrderTiming) savedInstanceState.getSerializable("tag.restaurant.subOrderType");
            restaurantState.scheduledTime = savedInstanceState.getLong("tag.restaurant.whenFor");
            queryText = savedInstanceState.getString("tag.restaurant.queryText");
            menuItemId = savedInstanceState.getString("tag.restaurant.menuItemId");
            isMenuItemDeepLink = savedInstanceState.getBoolean("tag.restaurant.isMenuItemDeepLink");
            deepLink = savedInstanceState.getString("tag.restaurant.deepLink");
            addressValidated = savedInstanceState.getBoolean("tag.restaurant.addressValidated", false);
            selectedItemId = savedInstanceState.getString("tag.restaurant.selectedItemId");
        } else {
            restaurantState.address = (GHSIAddressDataModel) arguments.getParcelable("tag.restaurant.dinerAddress");
            menuItemId = arguments.getString("tag.restaurant.menuItemId");
            isMenuItemDeepLink = arguments.getBoolean("tag.restaurant.isMenuItemDeepLink");
            deepLink = arguments.getString("tag.restaurant.deepLink");
            restaurantState.orderType = (FulfillmentType) arguments.getSerializable("tag.restaurant.orderType");
            // A fresh launch defaults to ASAP, that is OrderTiming.DEFAULT with time 0, and an
            // empty query.
            restaurantState.orderSubtype = OrderTiming.DEFAULT;
            restaurantState.scheduledTime = 0L;
            queryText = "";

            // restore order type/ time menu
            if (isAddMoreItems) {
                // Adding more items to a scheduled cart starts at the cart's time. For example, a
                // cart expecting 5,000,000 ms sets FUTURE at 5,000,000. An ASAP cart or no cart
                // keeps the defaults.
                GHSICartDataModel cart = cartRepository.getCart();
                if (cart != null && !cart.isAsapOrder()) {
                    restaurantState.orderSubtype = OrderTiming.FUTURE;
                    restaurantState.scheduledTime = cart.getExpectedTimeInMillis();
                }
            } else if (isFromSearch) {
                // A search launch takes its timing from the saved filter/sort criteria. Explicit
                // whenFor and query arguments take priority over the saved values.
                restaurantState.orderSubtype = filterSortCriteria.getSubOrderType();
                // whenFor exists in the arguments only when the Builder got a non-negative value;
                // otherwise the criteria time is used.
                restaurantState.scheduledTime = arguments.getLong("tag.restaurant.whenFor", filterSortCriteria.getWhenFor());
                queryText = arguments.getString("tag.restaurant.queryText", filterSortCriteria.getSearchTerm());
            }
            addressValidated = false;
        }

        // The current subtype is written back to the store on each create, whether the screen was
        // restored or launched fresh.
        dataService.setCurrentOrder(restaurantState.orderSubtype);
        isCompact = BaseApplication.isSessionValid(getActivity());

        if (savedInstanceState != null) {
            wasRestored = true;
        }

        setHasOptionsMenu(true);

        // The client is only built here; onStart connects it.
        googleApiClient = new GoogleApiClient.Builder(getActivity()).addApi(AppIndex.API).build();

        // Kept until onViewCreated passes it to the notification queue.
        savedArguments = arguments;
    }

    /**
     * Saves each order field and flag that onCreate restores, under the same keys. The two lists
     * must stay in step, or a recreated screen loses that value.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("tag.restaurant.restaurant", restaurantState.restaurant);
        outState.putParcelable("tag.restaurant.dinerAddress", AddressUtils.copyAddress(restaurantState.address));
        outState.putSerializable("tag.restaurant.orderType", restaurantState.orderType);
        outState.putSerializable("tag.restaurant.subOrderType", restaurantState.orderSubtype);
        outState.putLong("tag.restaurant.whenFor", restaurantState.scheduledTime);
        outState.putString("tag.restaurant.queryText", queryText);
        outState.putString("tag.restaurant.menuItemId", menuItemId);
        outState.putBoolean("tag.restaurant.isMenuItemDeepLink", isMenuItemDeepLink);
        outState.putString("tag.restaurant.deepLink", deepLink);
        outState.putBoolean("tag.restaurant.addressValidated", addressValidated);
        outState.putString("tag.restaurant.selectedItemId", selectedItemId);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onItemAdded(String menuItemId, int position, boolean isPopular) {
        // Turns a group position into its category name; a position past the known sections gives
        // an empty name. Example: with sections [Drinks, Mains], position 1 gives Mains and
        // position 5 gives an empty string.
        List<String> categories = MenuSectionHelper.getSectionNames(menuSections);
        String category = position < categories.size() ? categories.get(position) : "";
        onItemClicked(menuItemId, category, isPopular);
    }

    @Override
    public void onItemClicked(@NotNull String menuItemId, String category, boolean isPopular) {
        // Stored first, because the unavailable-item check answers through callbacks that read
        // selectedItemId.
        selectedItemId = menuItemId;
        restaurantState.showTemporarilyUnavailable();
        restaurantState.trackMenuItemsCategory(category, selectedItemId, isPopular);
    }

    @Override
    public void orderTypeSelectedFromPopup(FulfillmentType orderType) {
        // Quick-adds with the type chosen in the popup, then redraws the header for that type.
        restaurantState.quickAddWithOrderType(selectedItemId, orderType);
        updateHeaderView();
    }

    @Override
    public void onSectionSelected(@NotNull String sectionTitle) {
        selectedItemId = sectionTitle;
        restaurantState.scrollToMenuItem(selectedItemId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The divider starts hidden; a promo success also hides it.
        binding = RestaurantBinding.inflate(inflater, container, false);
        binding.bottomDivider.setVisibility(View.GONE);

        binding.searchBar.setSearchResultsContainer(binding.searchContainer);
        binding.searchBar.setSearchBarListener(this);

        binding.menuList.setGroupIndicator(null);
        binding.menuList.setClickable(true);
        binding.menuList.setOnScrollListener(this);

        restaurantHeaderView = createHeaderView();
        // The header takes list position 0, which onScroll uses to hide the sticky category title.
        binding.menuList.addHeaderView(restaurantHeaderView, null, false);
        binding.menuList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            MenuExpandableListAdapter adapter = (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();
            // Clicks on a group the adapter does not have are ignored. A child that
            // MenuSectionHelper.hasItemCount reports for its category collapses the items and
            // consumes the click. Any other child is handled as an add, with its group position as
            // the category position.
            if (adapter.getGroupCount() > groupPosition) {
                if (MenuSectionHelper.hasItemCount(adapter.getCategory(groupPosition), childPosition)) {
                    adapter.setItemsCollapsed(true);
                    return true;
                } else {
                    MenuItem2 item = adapter.getMenuItem(groupPosition, childPosition);
                    onItemAdded(String.valueOf(item.getId()), groupPosition, item.isPopular());
                }
            }
            // After an add, false is returned, so the list also runs its default child-click
            // handling.
            return false;
        });
        // onGroupClicked always returns true, so a tap on a section title never collapses it;
        // showMenu expands all groups.
        binding.menuList.setOnGroupClickListener((parent, v, groupPosition, id) -> onGroupClicked(parent, v, groupPosition, id));
        MenuExpandableListAdapter adapter = new MenuExpandableListAdapter(
                LayoutInflater.from(getActivity()), RestaurantFragment.this);
        binding.menuList.setAdapter(adapter);

        observe(bookmarkManager.observeState(), this);
        observe(restaurantState.getViewState(), callbacks);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The queue needs the view, so it is created here; this call also consumes savedArguments.
        cartNotifier = createPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();

        MenuScreenStyler.apply(getActivity(), false);

        // Reloads when this restaurant has the cart, when no restaurant is held, or when no menu
        // has loaded. Otherwise the screen is redrawn from the presenter's cached data, with the
        // same catering, tracking and order-state steps that a render would run.
        GHSICartDataModel cartDataModel = cartRepository.getCart();
        if (needsMenuReload(cartDataModel)) {
            // Before reloading, the screen may adopt the cart's type and timing: an ASAP cart
            // gives DEFAULT at 0, and a scheduled cart gives FUTURE at the cart's time.
            if (shouldUseCartTime(cartDataModel)) {
                restaurantState.orderType = cartDataModel.getOrderType();
                if (cartDataModel.isAsapOrder()) {
                    restaurantState.orderSubtype = OrderTiming.DEFAULT;
                    restaurantState.scheduledTime = 0;
                } else {
                    restaurantState.orderSubtype = OrderTiming.FUTURE;
                    restaurantState.scheduledTime = cartDataModel.getExpectedTimeInMillis();
                }
            }
            loadMenu(restaurantId, false, false);
        } else {
            showCateringDialogIfNeeded();
            restaurantState.trackMenuView();
            // An empty adapter, as after the view is recreated, is refilled from the presenter's
            // cached sections when it has any.
            if (binding.menuList.getExpandableListAdapter().getGroupCount() == 0) {
                List<MenuCategory> categoryLists = restaurantState.getMenuSections();
                if (categoryLists != null) {
                    showMenu(categoryLists, restaurantId);
                }
            }

            LoyaltyData loyaltyData = restaurantState.getLoyaltyOffers();
            // EMPTY is compared by reference, as the marker for no offers.
            if (loyaltyData != LoyaltyData.EMPTY) {
                restaurantHeaderView.setLoyaltyCarousel(loyaltyData.getTitle(),
                        loyaltyData.getCarouselItems(), loyaltyData.getItemListener(),
                        loyaltyData.getOnDetailsAction());
            }

            LoyaltySignInData loyaltySignInData = restaurantState.getLoyaltyBanner();

            if (loyaltySignInData.isNeedToShowSignInPrompt()) {
                callbacks.showLoyaltySignIn(loyaltySignInData);
            } else {
                callbacks.hideLoyaltyBanner();
            }

            updateOrderState();
        }

        // The client reconnects on each start, and an action built earlier is started again.
        googleApiClient.connect();
        if (appIndexAction != null) {
            AppIndex.AppIndexApi.start(googleApiClient, appIndexAction);
        }

        restaurantState.hideSpinnerIf(binding.searchBar.isShowing());
    }

    /**
     * Example: a cart for another restaurant, with a held restaurant and a loaded menu, gives
     * false, so no reload happens.
     */
    private boolean needsMenuReload(@Nullable GHSICartDataModel cartDataModel) {
        return isCartForThisRestaurant(cartDataModel) ||
                (restaurantState.restaurant == null) ||
                menuData == null || !isMenuLoaded();
    }

    /**
     * True only when this restaurant has the cart and either the times agree or the cart matches
     * the saved criteria. Example: screen ASAP with an ASAP cart makes isCartTimeMatching false,
     * so the cart time is used. Screen ASAP with a scheduled cart leaves the decision to
     * matchesCriteria.
     */
    private boolean shouldUseCartTime(@Nullable GHSICartDataModel cartDataModel) {
        return isCartForThisRestaurant(cartDataModel)
                && (!isCartTimeMatching(restaurantState.orderSubtype == OrderTiming.FUTURE, restaurantState.scheduledTime, cartDataModel) ||
                        matchesCriteria(dataService.getFilterSortCriteria(), cartDataModel));
    }

    private boolean isCartForThisRestaurant(@Nullable GHSICartDataModel cartDataModel) {
        return cartDataModel != null
                && cartDataModel.getRestaurantId() != null
                && cartDataModel.getRestaurantId().equals(restaurantId);
    }

    /**
     * A null cart counts as a match. Otherwise the subtype and the time must both equal the
     * criteria; an ASAP cart's time is taken as 0. Example: an ASAP DEFAULT cart matches criteria
     * DEFAULT with whenFor 0 but not criteria FUTURE.
     */
    private boolean matchesCriteria(FilterSortCriteria criteria, @Nullable GHSICartDataModel cartDataModel) {
        if (cartDataModel == null) {
            return true;
        }

        long cartTime = 0;
        if (!cartDataModel.isAsapOrder()) {
            // Cart time needs to match sortCriteria
            cartTime = cartDataModel.getExpectedTimeInMillis();
        }


        if (!criteria.getSubOrderType().equals(cartDataModel.getSubOrderType())
                || cartTime != criteria.getWhenFor()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is redrawn on each resume, pending invalid reorder lines are shown once, and
        // the presenter then loads its menu data.
        updateHeaderView();
        if (invalidLineItems != null && !invalidLineItems.isEmpty()) {
            // invalid items turned into text
            String invalidItems = PastOrderUtils.formatInvalidItems(getResources(), invalidLineItems);
            DialogHelper.showDialog(requireActivity(), null, invalidItems, getString(R.string.ok), null, null, null);
            invalidLineItems = null;
        }

        restaurantState.loadMenuData();
    }

    /**
     * Does nothing until both the header view and a restaurant exist.
     */
    private void updateHeaderView() {
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        if (restaurantHeaderView != null && restaurant != null) {
            restaurantHeaderView.showRestaurant(restaurant, restaurantState.orderType,
                    restaurantState.orderSubtype, restaurantState.scheduledTime, restaurantState.address,
                    cartManager.isLateForTimeSlot(cartRepository.getCart()), restaurantState.getChainLocationState());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Notifications are dismissed when the screen pauses; the queue itself lives until
        // onDestroyView.
        cartNotifier.dismissAll();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Order of teardown: disconnect the client and end the action, release the promo handler,
        // hide a BaseActivity's progress, cancel favorite work, hide the action bar, refresh the
        // presenter, and turn the action bar animation back on.
        googleApiClient.disconnect();
        if (appIndexAction != null) {
            AppIndex.AppIndexApi.end(googleApiClient, appIndexAction);
        }

        dialogHelper.release();

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setProgressVisible(false);
        }
        bookmarkManager.cancel();
        callbacks.hideActionBar();
        restaurantState.refreshMenu();
        setActionBarVisible(true);
    }

    /**
     * Result of the saved-address list. A chosen address is found by id among the saved addresses,
     * pickup switches the order, and other selection types are ignored.
     */
    private void onTabChanged(AddressSelection selection) {
        switch (selection.getSelectionType()) {
            case ADDRESS_SELECTED:
                handleAddressChanged(selection.getAddressText());
                break;
            case PICKUP_SELECTED:
                switchToPickup();
                break;
            default:
                break;
        }
    }

    /**
     * Returns null unless there is an activity, a non-blank id, a restaurant and a non-blank name.
     * The action pairs the restaurant's web URL with its app URI.
     */
    private Action buildAppIndexAction() {
        Action action = null;
        FragmentActivity activity = getActivity();
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        if (activity != null && StringUtils.isNotBlank(restaurantId) && restaurant != null
                && StringUtils.isNotBlank(restaurant.getRestaurantName())) {
            action = Action.newAction(Action.TYPE_VIEW, restaurant.getRestaurantName(),
                    Uri.parse(CurrencyUtils.buildWebUrl(restaurantId)),
                    CurrencyUtils.buildAppUri(restaurantId, BaseApplication.getInstance()));
        }

        return action;
    }

    private RestaurantHeaderView createHeaderView() {
        RestaurantHeaderView restaurantHeaderView = new RestaurantHeaderView(getActivity());
        restaurantHeaderView.setCouponsVisible(true);
        restaurantHeaderView.setRestaurantHeaderViewListener(this);

        return restaurantHeaderView;
    }

    @Override
    public void onDetailsClicked() {
        // The host must implement TabNavigator.
        TabNavigator tabNavigator = (TabNavigator) getActivity();

        tabNavigator.showFragment(RestaurantDetailsFragment.newInstance(restaurantState.restaurant, restaurantState.orderType));
    }

    /**
     * These header taps only forward to the presenter; whatever appears comes back through the
     * callbacks.
     */
    @Override
    public void onRtpClicked() {
        restaurantState.showMenuContent();
    }

    @Override
    public void onCouponsClicked() {
        restaurantState.showMenuLoading();
    }

    @Override
    public void onReviewsClicked() {
        restaurantState.loadMenuSections();
    }

    @Override
    public void onOrderTimeClicked() {
        // A manual time change clears any add deferred by addItemToCart, so the reload after
        // picking does not add the item. Request 2 applies the picked time.
        restaurantState.showMenuSearch();
        awaitingOpen = false;
        openOrderTimePicker(2);
    }

    public void onCallClicked() {
        // Needs a held restaurant for its phone number.
        restaurantState.showPhoneOrder(restaurantState.restaurant.getRestaurantPhoneNumber());
    }

    /**
     * The restaurant's next order time, parsed from its UTC timestamp text, sets the earliest time
     * offered. Example: ASAP has scheduledTime 0, so the picker opens at the next order time. A
     * scheduled time later than that is kept.
     */
    private void openOrderTimePicker(int requestCode) {
        long actualTime = CurrencyUtils.toMillis(restaurantState.restaurant.getNextOrderTime(restaurantState.orderType),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);

        long scheduledTime;
        if (restaurantState.scheduledTime < actualTime) {
            scheduledTime = actualTime;
        } else {
            scheduledTime = restaurantState.scheduledTime;
        }

        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        // The picker model also reflects whether the current cart has an order amount tier.
        DateTimePickerModel pickerModel = DateTimePickerModel.fromRestaurant(restaurant, cartManager.hasOrderAmountTier(dataService.getCart()));
        Intent dateTimeIntent = DateTimePickerActivity.createIntent(
                new DateTimePickerArgs(scheduledTime, true,
                        pickerModel, restaurant.isOpenNow(restaurantState.orderType), restaurantState.orderType,
                        true, PastOrdersSection.NONE, null));
        startActivityForResult(dateTimeIntent, requestCode);
    }

    @Override
    public void onChangeLocationClicked() {
        restaurantState.showRestaurantInfo();
    }

    @Override
    public void onTemporarilyUnavailableMenuClicked() {
        restaurantState.showTemporarilyUnavailable();
    }

    public void onDataRefreshed() { }

    @Override
    public void onPhoneOrdersOnlyClicked(String message) {
        onCallClicked();
    }

    /**
     * OK results are dispatched by request code. Of the other results, only request 4 from an item
     * screen is handled. In every case, a menu item deep link has its deepLink cleared at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 4004 is a chain location pick: the new id is stored and the restaurant set to null,
            // so the next onStart reloads.
            if (requestCode != 4004) {
                // Request codes: 1 is order settings, 2 the time picker from the header or a
                // deferred add, 3 the address list from handleDeliveryAddress, 4 any item screen,
                // 5 login, 6 the closed-restaurant time picker, 7 the out-of-range address list.
                switch (requestCode) {
                    case 1:
                        OrderSettingsDataModel orderSettings = data.getParcelableExtra("ORDER_SETTINGS_UPDATED");
                        if (orderSettings != null) {
                            applyOrderSettings(orderSettings);
                        }
                        break;
                    case 2:
                        // Missing extras mean ASAP at time 0.
                        setOrderTiming(data.getBooleanExtra("IS_FUTURE_ORDER", false),
                                data.getLongExtra("FUTURE_ORDER_TIME", 0));
                        break;
                    case 3:
                        AddressSelection addressSelection =
                                (AddressSelection) data.getSerializableExtra("address_list_result");
                        if (addressSelection != null) {
                            onTabChanged(addressSelection);
                        }
                        break;
                    case 4:
                        // After an item screen succeeds, the promo handler gets the restaurant
                        // with this fragment as listener. The search is then cleared and the
                        // pending item forgotten.
                        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
                        if (restaurant != null) {
                            dialogHelper.handleRestaurant(restaurant, this);
                        }
                        if (binding.searchBar != null) {
                            binding.searchBar.clear();
                        }
                        menuItemId = null;
                        break;
                    case 5:
                        loadMenu(restaurantId, false, true);
                        break;
                    case 6:
                        setOrderTiming(data.getBooleanExtra("IS_FUTURE_ORDER", false),
                                data.getLongExtra("FUTURE_ORDER_TIME", 0));
                        restaurantState.scrollToMenuItem(selectedItemId);
                        break;
                    case 7:
                        AddressSelection addressSelectionComplete =
                                (AddressSelection) data.getSerializableExtra("address_list_result");
                        restaurantState.onAddressSelection(addressSelectionComplete, selectedItemId);
                        break;
                    default:
                        break;
                }
            } else {
                restaurantId = data.getStringExtra("SELECTED_RESTAURANT_ID");
                restaurantState.restaurant = null;
            }
        } else if (requestCode == 4) {
            // A cancelled item screen that was opened for menuItemId, outside a menu item deep
            // link, closes this screen with a back press. For a deep link, or when no item was
            // pending, only the pending id is cleared.
            if (!isMenuItemDeepLink && menuItemId != null) {
                requireActivity().onBackPressed();
            } else {
                menuItemId = null;
            }
        }

        if (isMenuItemDeepLink) {
            deepLink = null;
        }
    }

    @Override
    public void onSearchSubmitted(String query) {
        restaurantState.searchMenuItems(query);
    }

    @Override
    public void setLoading2(boolean isFavorite) {
        updateBookmarkIcon(isFavorite);
    }

    /**
     * Tolerates an options menu that does not exist yet or has no bookmark item; the flag sets
     * whether the item is enabled.
     */
    @Override
    public void setFavorited(boolean isFavorite) {
        MenuItem item = optionsMenu != null ? optionsMenu.findItem(R.id.bookmark) : null;
        if (item != null) {
            item.setEnabled(isFavorite);
        }
    }

    /**
     * Shows the snackbar after a one-second timer, and only when the host is a
     * BottomNavigationActivity. The timer is tracked so that onDestroyView can cancel it.
     */
    @Override
    public void showMessage(final int message) {
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable
                .timer(1L, TimeUnit.SECONDS)
                .subscribe(aLong -> goToTab(message, aLong));
        disposables.add(disposable);
    }

    private void goToTab(final int message, Long aLong) throws Exception {
        FragmentActivity activity = getActivity();
        if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity)activity).showSnackbar(message);
        }
    }

    /**
     * Logged-in users see the bookmark, tinted mango with a saved title when the flag is true and
     * the interactive color otherwise. Logged-out users get no bookmark item.
     */
    private void updateBookmarkIcon(boolean isFavorite) {
        MenuItem item = optionsMenu.findItem(R.id.bookmark);

        if (item != null) {
            if (bookmarkFeature.isLoggedIn()) {
                // Wrapping with DrawableCompat lets the tint apply through the support library on
                // older platforms.
                Drawable icon = android.support.v4.graphics.drawable.DrawableCompat.wrap(item.getIcon());
                android.support.v4.graphics.drawable.DrawableCompat.setTint(icon, getResources().getColor(isFavorite
                        ? R.color.ghs_color_mango : R.color.ghs_color_interactive));
                item.setIcon(icon);
                item.setTitle(getString(isFavorite
                        ? R.string.desc_bookmark_icon_saved : R.string.desc_bookmark_icon_save));
                item.setVisible(true);
            } else {
                item.setVisible(false);
            }
        }
    }

    /**
     * Coordinates and zip come from the current address when there is one. hasLocation becomes
     * true only when both coordinates are non-null and is never cleared here. The current timing
     * and order type go to the presenter, with isCartRefresh and skipIMF passed through.
     */
    private void loadMenu(@NonNull String restaurantId, boolean isCartRefresh, boolean skipIMF) {
        String lat = null,
                lng = null,
                zip = null;

        if (restaurantState.address != null) {
            lat = restaurantState.address.getLatitude();
            lng = restaurantState.address.getLongitude();
            zip = restaurantState.address.getZip();
        }

        if (lat != null && lng != null) {
            hasLocation = true;
        }

        restaurantState.startMenuLoad(restaurantId, lat, lng, zip, restaurantState.orderSubtype,
                restaurantState.scheduledTime, isCartRefresh, skipIMF, restaurantState.orderType);
    }

    /**
     * Opens the item screen with the current order state and no deep link; it shares request 4
     * with the other item screens.
     */
    public void onMenuItemClicked(@NotNull String menuItemId) {
        Intent menuItemIntent = MenuItemActivity.createIntent(
                getActivity(), restaurantState.restaurant, menuItemId, restaurantState.address,
                restaurantState.orderType, restaurantState.orderSubtype, restaurantState.scheduledTime, showAddressPicker && !isCompact, null, null,
                restaurantState.getBadgeLabel(selectedItemId));
        startActivityForResult(menuItemIntent, 4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Timers are cancelled, the header view released and the queue dropped; the next
        // onViewCreated builds a new queue.
        disposables.clear();

        restaurantHeaderView.clear();
        cartNotifier = null;
    }

    /**
     * Replaces the contents of the same list object, so other holders of the list see the change.
     */
    private void showCategories() {
        menuSections.clear();
        menuSections.addAll(menuData.getMenuSections());
    }

    private boolean isMenuLoaded() {
        return menuLoaded;
    }

    /**
     * Set true by the first complete render in showMenuCategories; nothing in this class resets
     * it. showMenu and needsMenuReload depend on it.
     */
    private boolean menuLoaded;

    /**
     * Returns early without an activity or before the menu has loaded. A restaurant without online
     * ordering gets an alert. Otherwise, if this restaurant's cart holds a time different from the
     * screen's, the update-cart-time dialog opens. The header, sections and list are then filled
     * and all groups expanded.
     */
    private void showMenu(final List<MenuCategory> sections, final String restaurantId) {
        final FragmentActivity activity = getActivity();

        if (activity == null || !isMenuLoaded()) {
            // do nothing if we are still fetching the data
            return;
        }

        GHSICartDataModel orderDataModel = cartRepository.getCart();
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;

        if (!restaurant.isOnlineOrderingAvailable()) {
            showNoMenuOrdersAlert(restaurant, activity);
        } else if (isCartTimeMatching(restaurantState.orderSubtype == OrderTiming.FUTURE, restaurantState.scheduledTime, orderDataModel)) {
            // The dialog compares the cart's ASAP flag and time with the screen's; its answer
            // arrives in onTimeSelected.
            UpdateCartTimeDialogFragment.newInstance(restaurant, orderDataModel.isAsapOrder(),
                    orderDataModel.getExpectedTimeInMillis(), restaurantState.scheduledTime, restaurantState.orderSubtype, restaurantState.orderType)
                    .show(childFragmentManager);
        }

        restaurantHeaderView.showRestaurant(restaurant, restaurantState.orderType, restaurantState.orderSubtype,
                restaurantState.scheduledTime, restaurantState.address, cartManager.isLateForTimeSlot(orderDataModel), restaurantState.getChainLocationState());
        showCategories();

        MenuExpandableListAdapter adapter =
                (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();
        adapter.updateCategories(sections, restaurantId);

        int count = adapter.getGroupCount();
        // Expands each group, from 0 to count - 1; group clicks are consumed, so groups stay
        // expanded.
        for (int position = 0; position <= count - 1; position++)
            binding.menuList.expandGroup(position);

        binding.loadingFlipper.showContent();

        // A pending menuItemId is handled as if it were tapped, with no category.
        if (menuItemId != null && restaurant != null) {
            onItemClicked(menuItemId, null, false);
        }

        // After recreation, the search bar's leftover text is submitted again once.
        if (wasRestored) {
            if (binding.searchBar != null) {
                String searchPhrase = binding.searchBar.getSearchText();
                if (!TextUtils.isEmpty(searchPhrase)) {
                    onSearchSubmitted(searchPhrase);
                }
            }
            wasRestored = false;
        }

        updateRestaurantHeader();

        // only index the restaurant once
        if (appIndexAction == null) {
            appIndexAction = buildAppIndexAction();
            if (appIndexAction != null) {
                AppIndex.AppIndexApi.start(googleApiClient, appIndexAction);
            }
        }
    }

    /**
     * Records this restaurant as last viewed; a missing delivery minimum is sent as 0.
     */
    private void updateRestaurantHeader() {
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        float minimumOrderPrice = restaurant.getDeliveryMinimum() != null
                ? restaurant.getDeliveryMinimum().getAmount() : 0;
        headerUpdater.setLastViewedRestaurant(restaurant.getRestaurantId(), restaurant.getRestaurantName(),
                restaurant.getRestaurantBackgroundMediaImageId(), restaurant.getStarRating(),
                restaurant.getRatingCount(), restaurant.getRestaurantPriceRating(), minimumOrderPrice);
    }

    /**
     * The message depends on whether the restaurant is new. The positive button returns the diner
     * to search, but only while an activity is attached.
     */
    private void showNoMenuOrdersAlert(GHSIRestaurantDataModel restaurant, FragmentActivity activity) {
        // no alert for packaged (state 3) or non-orderable restaurants
        if (restaurant.getPackageState() != 3
                && !RestaurantFormatter.isNotOrderable(restaurant)) {
            String defaultMessage = getString(R.string.restaurant_no_orders);
            DialogHelper.showDialog(activity, restaurant.isNew() ? getString(R.string.restaurant_no_orders_new)
                            : defaultMessage,
                    null, getString(R.string.restaurant_no_orders_select_different), null, null, new EmptyDialogListener() {
                        @Override
                        public void onPositive(DialogInterface dialog, int which) {
                            if (getActivity() != null) {
                                startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.SEARCH));
                            }
                        }
                    });
        }
    }

    /**
     * Tracks the menu exit on each call. A catering restaurant then gets a dialog that cannot be
     * cancelled. The browser button opens deepLink in a web page and finishes a BaseActivity host.
     * The search button returns to search while the fragment is still added.
     */
    private void showCateringDialogIfNeeded() {
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        restaurantState.trackMenuExit();
        FragmentActivity activity = getActivity();
        if (activity != null && restaurant != null && restaurant.isCatering()) {
            AlertDialog alertDialog = DialogHelper.createDialog(activity,
                    getString(R.string.restaurant_menu_catering_header),
                    getString(R.string.restaurant_menu_catering_message),
                    getString(R.string.restaurant_menu_catering_browser_button),
                    getString(R.string.restaurant_menu_catering_search_button), null,
                    new EmptyDialogListener() {
                        @Override
                        public void onNegative(DialogInterface dialog, int which) {
                            if (isAdded()) {
                                startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.SEARCH));
                            }
                        }

                        @Override
                        public void onPositive(DialogInterface dialog, int which) {
                            Context context = getContext();
                            if (context != null) {
                                CurrencyUtils.openWebPage(context, R.string.restaurant_menu_catering_header, deepLink);
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity)context).finish();
                                }
                            }
                        }
                    });
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    /**
     * Runs only when the child back stack is empty. It restores the default toolbar unless this is
     * a menu item deep link, logs the view with the header's RTP state, and tracks the order
     * settings toggle when the header has one.
     */
    void updateOrderState() {
        if (childFragmentManager.getBackStackEntryCount() == 0) {
            if (!isMenuItemDeepLink) {
                showDefaultToolbar();
            }

            restaurantState.logMenuView(restaurantHeaderView.getRTPState());
            OrderSettingsToggleModel toggleModel = restaurantHeaderView.getOrderSettingToggleModel();
            if (toggleModel != null) {
                restaurantState.trackOrderSettingsToggle(toggleModel, restaurantId);
            }
        }
    }

    /**
     * Gate in front of adds, with checks in this order. A cart already at this restaurant adds at
     * once. For delivery not yet validated: the compact address-picker case goes to
     * handleDeliveryAddress, a missing or imprecise address opens the validation dialog, and a
     * located address outside the delivery area opens the out-of-range dialog. Anything else, such
     * as pickup, adds and marks the address validated.
     */
    private void checkAddressAndAddItem(GHSIAddressDataModel address, String formattedAddress,
                                        FulfillmentType orderType, boolean proceedOnSuccess) {
        GHSICartDataModel cart = cartRepository.getCart();
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        if (isCartForThisRestaurant(cart)) {
            addItemToCart(selectedItemId, orderType);
        } else if (!addressValidated && orderType == FulfillmentType.DELIVERY
                && showAddressPicker && isCompact) {
            handleDeliveryAddress(address, orderType);
        } else if (!addressValidated && orderType == FulfillmentType.DELIVERY &&
                (address == null || !address.getIsPrecise())) {
            // Pickup is offered in the validation dialog only when the address picker is on and
            // the restaurant offers pickup.
            boolean hasPickup = restaurant != null && restaurant.offersPickup();
            AddressValidationDialogFragment dialog = AddressValidationDialogFragment.newInstance(
                    formattedAddress, showAddressPicker && hasPickup, proceedOnSuccess);
            dialog.show(childFragmentManager, AddressValidationDialogFragment.class.getSimpleName());
        } else if (!addressValidated && orderType == FulfillmentType.DELIVERY
                && hasLocation && restaurant != null && !restaurant.offersDeliveryToDinerLocation()) {
            // Reached only while hasLocation is true. Right after a new address is chosen it is
            // false, so this check is skipped and the item is added.
            OutOfRangeDialogArgs args = OutOfRangeDialogArgs.create(
                    restaurant.getRestaurantId(),
                    restaurant.getRestaurantName(),
                    restaurant.offersPickup(),
                    address,
                    OutOfRangeMode.ADD_ITEM);
            OutOfRangeDialogFragment dialogFragment = OutOfRangeDialogFragment.newInstance(args);
            dialogFragment.show(childFragmentManager, OutOfRangeDialogFragment.class.getSimpleName());
        } else {
            addItemToCart(selectedItemId, orderType);
            // Set after the add, so later adds skip the delivery checks until the next fresh
            // launch.
            addressValidated = true;
        }
    }

    /**
     * Opens the saved-address list (request 3) when there is no location, no restaurant, or no
     * delivery to the diner. It does the same for a missing address, or an unsaved address that is
     * not allowed or not precise. Otherwise it marks the address validated and calls
     * checkAddressAndAddItem again, which then goes straight to the add. Example: an unsaved
     * precise address passes only when allowNonSavedAddress is true.
     */
    private void handleDeliveryAddress(GHSIAddressDataModel address, FulfillmentType orderType) {
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        if (!hasLocation || (restaurant == null || !restaurant.offersDeliveryToDinerLocation()) ||
                address == null ||
                (!address.getIsSavedAddress() &&
                        (!allowNonSavedAddress || !address.getIsPrecise()))) {
            openSavedAddresses(3);
        } else {
            addressValidated = true;
            String formattedAddress = AddressUtils.formatAddressWithZip(address);
            checkAddressAndAddItem(address, formattedAddress, orderType, false);
        }
    }

    /**
     * Checks visibility again in case another caller is added. The dialog's local-options action
     * reaches the presenter through onSearchLocalOptions.
     */
    private void showUnavailableDialog(TemporarilyUnavailableDialogModel model) {
        if (model.isVisible()) {
            TemporarilyUnavailableDialogFragment dialog =
                    TemporarilyUnavailableDialogFragment.newInstance(model.getRestaurantName());
            dialog.setListener(this::onSearchLocalOptions);
            dialog.show(getFragmentManager());
        }
    }

    /**
     * When the restaurant is closed for the type, can take a preorder, and its package state is
     * not 3, the time picker opens (request 2). awaitingOpen then makes the next render retry the
     * add. Otherwise the presenter selects the item, with the menu read from the store if none is
     * held. Without an activity or a menu, nothing happens.
     */
    private void addItemToCart(@NonNull String menuItemId, FulfillmentType orderType) {
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        if (!restaurant.isOpen(orderType) && restaurant.withinValidPreorderWindow(orderType) &&
                restaurant.getPackageState() != 3) {
            openOrderTimePicker(2);
            awaitingOpen = true;
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // the menu data may not be loaded yet
                if(menuData == null) {
                    menuData = dataService.getFoodMenu();
                }

                if (menuData != null) {
                    restaurantState.selectMenuItem(menuData, menuItemId);
                }
            }
        }
    }

    /**
     * True between a deferred add and the render that retries it; onOrderTimeClicked clears it.
     */
    private boolean awaitingOpen;

    /**
     * Opens the saved-address list for this restaurant, not in edit mode. It asks for a cross
     * street when the restaurant requires one and offers pickup when the restaurant has it. The
     * request code tells onActivityResult whether flow 3 or flow 7 has ended.
     */
    private void openSavedAddresses(int requestCode) {
        GHSIRestaurantDataModel restaurantDataModel = restaurantState.restaurant;
        boolean isRequireCrossStreetNeeded = restaurantDataModel != null &&
                restaurantDataModel.isCrossStreetRequired();
        boolean addressCannotDeliver = restaurantDataModel != null
                && restaurantDataModel.offersPickup();
        Intent accountSettingsActivity = SavedAddressListActivity.newIntent(
                new AccountSettingsBuilder(
                        true,
                        isRequireCrossStreetNeeded)
                        .withRestaurantId(restaurantId)
                        .withEditMode(false)
                        .withPickupAvailable(addressCannotDeliver));
        startActivityForResult(accountSettingsActivity, requestCode);
    }

    /**
     * optionsMenu must be stored before updateBookmarkIcon reads it. The action bar's show/hide
     * animation is turned off here and back on in onStop.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_restaurant, menu);
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);

        updateBookmarkIcon(bookmarkFeature.isFavorite(restaurantId));
        setActionBarVisible(false);
    }

    /**
     * Assumes an AppCompatActivity host. Share is enabled only once a restaurant is held.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final FragmentActivity activity = getActivity();

        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setCustomView((View) null);
        }

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).refreshToolbar();
        }

        MenuItem item = menu.findItem(R.id.share);
        if (item != null) {
            item.setEnabled(!(restaurantState.restaurant == null));
        }
    }

    /**
     * Home is consumed only when isFlagged handled the back press. Otherwise it falls through to
     * the superclass, like share, bookmark and search.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            if (isFlagged()) {
                return true;
            }
        } else if (itemId == R.id.share) {
            shareRestaurant();
        } else if (itemId == R.id.bookmark) {
            bookmarkManager.toggleFavorite(restaurantId);
        } else if (itemId == R.id.search) {
            restaurantState.openMenuSearch();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Ignored unless the fragment is resumed. The chooser opens only when some app can take the
     * intent.
     */
    private void shareRestaurant() {
        if (!isResumed()) {
            return;
        }
        restaurantState.trackMenuScroll();
        Intent shareIntent = buildShareIntent();
        if (intentResolver.canResolve(getContext(), shareIntent)) {
            String shareChooserTitle = getString(R.string.restaurant_menu_option_share_chooser_title);
            startActivity(Intent.createChooser(shareIntent, shareChooserTitle));
        }
    }

    private Intent buildShareIntent() {
        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;
        Intent intent = new Intent();
        // Spaces become hyphens for the URL path: for example, "Blue Door Cafe" gives
        // "Blue-Door-Cafe". The URL is formatted from the base URL, that name and the id.
        String restaurantName = restaurant.getRestaurantName().replace(' ', '-');
        String baseUrl = getString(R.string.external_url_base);
        String url = getString(R.string.restaurant_menu_option_share_url, baseUrl, restaurantName, restaurant.getRestaurantId());
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");

        return intent;
    }

    /**
     * Adopts the cart's timing: ASAP gives DEFAULT at 0, and a scheduled cart gives FUTURE at its
     * time. It then reloads as a cart refresh that skips IMF. Without a cart it still reloads,
     * with the current timing.
     */
    public void useCartTime() {
        GHSICartDataModel cart = cartRepository.getCart();
        if (cart != null) {
            if (cart.isAsapOrder()) {
                restaurantState.orderSubtype = OrderTiming.DEFAULT;
                restaurantState.scheduledTime = 0;
            } else {
                restaurantState.orderSubtype = OrderTiming.FUTURE;
                restaurantState.scheduledTime = cart.getExpectedTimeInMillis();
            }
        }
        loadMenu(restaurantId, true, true);
    }

    /**
     * The host must implement TabNavigator; the cart opens in the cart tab.
     */
    public void openCart() {
        TabNavigator tabNavigator = (TabNavigator) getActivity();
        tabNavigator.showFragmentInTab(CartFragment.newInstance(false),
                NavigationTab.CART);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    /**
     * The sticky title follows the group of the first visible row. Position 0 is the list header,
     * so the bar is hidden. A later position looks up that group's category and, when found, shows
     * its name on the oyster background.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int position = view.getFirstVisiblePosition();
        MenuExpandableListAdapter adapter = (MenuExpandableListAdapter) binding.menuList.getExpandableListAdapter();

        int group = ExpandableListView.getPackedPositionGroup(
                binding.menuList.getExpandableListPosition(position));

        if (adapter != null && position != 0) {
            MenuCategory category = adapter.getCategory(group);
            if (category != null) {
                // sticky header shows the category at the top of the list
                binding.restaurantHeader.getRoot().setVisibility(View.VISIBLE);
                String title = category.getName();
                binding.restaurantHeader.title.setText(title);
                binding.restaurantHeader.getRoot().setBackgroundResource(R.color.ghs_color_oyster);
            }
        } else {
            binding.restaurantHeader.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Back handling. With a child fragment in the menu container, a Flagged menu frame decides
     * first; if it does not handle the press, the child back stack is popped. A handled press also
     * refreshes the order state. Otherwise an open search bar is cleared; false means nothing here
     * handled the press.
     */
    @Override
    public boolean isFlagged() {
        boolean handled = false;
        if (childFragmentManager.findFragmentById(R.id.menu_child_fragment_container) != null) {
            if (binding.menuFrame instanceof Flagged) {
                handled = ((Flagged) binding.menuFrame).isFlagged();
            }
            if (!handled) {
                childFragmentManager.popBackStackImmediate();
                handled = true;
            }
        }

        if (handled) {
            updateOrderState();
            return true;
        } else if (binding.searchBar != null && binding.searchBar.isShowing()) {
            binding.searchBar.clear();
            return true;
        }

        return false;
    }

    /**
     * Only the type changes; the current address is kept and the header redrawn.
     */
    @Override
    public void onDeliverySelected() {
        restaurantState.orderType = FulfillmentType.DELIVERY;
        updateHeaderView();
    }

    @Override
    public void onPickupSelected() {
        clearDeliveryAddress();
    }

    @Override
    public void onQuickAddClicked(String itemId) {
        if (menuData != null) {
            restaurantState.quickAdd(itemId);
        }
    }

    @Override
    public void onShowFreeItem(String itemId) {
        if (menuData != null) {
            restaurantState.quickAdd(itemId);
        }
    }

    /**
     * Same steps as switchToPickup, except that proceedOnSuccess is true.
     */
    @Override
    public void onUsePickup() {
        restaurantState.address = null;
        restaurantState.orderType = FulfillmentType.PICKUP;
        restaurantHeaderView.showRestaurant(restaurantState.restaurant, restaurantState.orderType,
                restaurantState.orderSubtype, restaurantState.scheduledTime, restaurantState.address,
                cartManager.isLateForTimeSlot(dataService.getCart()), restaurantState.getChainLocationState());
        checkAddressAndAddItem(null, null, restaurantState.orderType, true);
    }

    @Override
    public void onAddressSuggestionSelected(GHSIAddressDataModel address) {
        // The suggestion is also stored in the saved filter/sort criteria. hasLocation is reset
        // until the next load sees coordinates.
        String formattedAddress = AddressUtils.formatAddressWithZip(address);
        FilterSortCriteria criteria = dataService.getFilterSortCriteria();
        criteria.setAddress(address, formattedAddress);
        dataService.setFilterSortCriteria(criteria);

        restaurantState.address = address;
        hasLocation = false;
        checkAddressAndAddItem(restaurantState.address, formattedAddress, restaurantState.orderType, true);
    }

    @Override
    public void onShowFreeCategory(String category) {
        // Scrolls to the menu section of that name; an unknown name is left alone.
        int group = MenuSectionHelper.getSectionNames(menuSections).indexOf(category);
        if (group >= 0) {
            scrollToGroup(group);
        }
    }

    /**
     * Ignored while the list has no rows.
     */
    public void scrollToGroup(int group) {
        if (binding.menuList != null && binding.menuList.getCount() > 0) {
            binding.menuList.setSelectedGroup(group);
        }
    }

    @Override
    public void onMenuActionTracked() {
        restaurantState.trackMenuAction();
    }

    /**
     * Search result taps, ignored until a food menu exists. Type 4003 carries a category, which is
     * tracked and scrolled to by its display order. Type 4004 carries an item, which goes through
     * the add gate.
     */
    @Override
    public void onMenuListItemSelected(MenuListItem listItem) {
        if (menuData != null) {
            switch (listItem.getViewType()) {
                case 4003:
                    MenuCategory category = (MenuCategory) listItem;
                    restaurantState.trackCategoryClick(category.getName());
                    scrollToGroup(category.getDisplayOrder());
                    // Posted so the bar is cleared after the current tap has finished.
                    binding.searchBar.getHandler().post(this::hideSearchBar);
                    break;
                case 4004:
                    selectedItemId = String.valueOf(listItem.getId());
                    checkAddressAndAddItem(restaurantState.address, AddressUtils.formatAddressWithZip(restaurantState.address), restaurantState.orderType, false);
                    break;
                default:
                    break;
            }
        }
    }

    private void hideSearchBar() {
        binding.searchBar.clear();
    }

    @Override
    public void onSearchQueryChanged(String text) {
        restaurantState.searchMenuItems(text);
    }

    @Override
    public void onSearchHidden() {
        restaurantState.hideMenuSearch();
    }

    @Override
    public void onSearchLocalOptions() {
        restaurantState.showMenuError();
    }

    /**
     * Linear search of the saved addresses by id; null entries and a null id never match. The
     * first match becomes the address, is marked validated and goes through the add gate. No match
     * leaves everything unchanged.
     */
    private void handleAddressChanged(String addressId) {
        for (GHSIAddressDataModel address : dataService.getSavedAddresses()) {
            if (address == null || addressId == null || !addressId.equals(address.getId())) {
                continue;
            }
            restaurantState.address = address;
            addressValidated = true;
            hasLocation = false;
            checkAddressAndAddItem(restaurantState.address, AddressUtils.formatAddressWithZip(restaurantState.address),
                    restaurantState.orderType, false);
            break;
        }
    }

    @Override
    public void onSwitchToPickup() {
        switchToPickup();
    }

    /**
     * Forwards only when the host also implements OutOfRangeListener, after storing the current
     * address in the saved criteria.
     */
    @Override
    public void onDeliveryRequested() {
        FragmentActivity activity = getActivity();
        if (activity instanceof OutOfRangeDialogFragment.OutOfRangeListener) {
            FilterSortCriteria criteria = dataService.getFilterSortCriteria();
            criteria.setAddress(restaurantState.address, AddressUtils.formatAddressWithZip(restaurantState.address));
            dataService.setFilterSortCriteria(criteria);
            criteria.setOrderType(FulfillmentType.DELIVERY);
            ((OutOfRangeDialogFragment.OutOfRangeListener) activity).onDeliveryRequested();
        }
    }

    /**
     * Answer from the update-cart-time dialog. CANCEL opens the cart. CREATE_NEW empties the cart
     * and reloads at the chosen time. KEEP adopts the cart's time. UPDATE reloads at the chosen
     * time and keeps the cart. A null answer does nothing.
     */
    @Override
    public void onTimeSelected(UpdateCartTimeDialogFragment.TimeUpdateAction result, OrderTiming subOrderType,
                               long actualTime) {
        if (result != null) {
            switch(result) {
                case CANCEL:
                    openCart();
                    break;
                case CREATE_NEW:
                    cartManager.resetCart();
                    setOrderTiming(actualTime, subOrderType);
                    loadMenu(restaurantId, true, true);
                    break;
                case KEEP:
                    useCartTime();
                    break;
                case UPDATE:
                    setOrderTiming(actualTime, subOrderType);
                    loadMenu(restaurantId, true, true);
                    break;
                default:
                    break;
            }
        }
    }

    public void showError(ApiError error) {
        DialogHelper.showDialog(getActivity(), error.getHeader(), error.getLocalizedMessage(),
                getResources().getString(R.string.ok), null, null, null);
    }

    /**
     * Applies a picked time. A picker fragment left on the child back stack is popped first. If
     * this restaurant's cart holds a different time, the update-cart-time dialog asks what to do,
     * with ASAP sent as DEFAULT at 0. Otherwise the timing is stored and the menu reloads as a
     * cart refresh that includes IMF.
     */
    public void setOrderTiming(boolean isFuture, long expectedTime) {
        if (childFragmentManager.findFragmentByTag(DateTimePickerActivity.class.getSimpleName()) != null) {
            childFragmentManager.popBackStackImmediate();
        }

        GHSICartDataModel cartDataModel = cartRepository.getCart();
        if (isCartTimeMatching(isFuture, expectedTime, cartDataModel)) {
            long sortCriteriaTime;
            OrderTiming subOrderType;
            if (isFuture) {
                sortCriteriaTime = expectedTime;
                subOrderType = OrderTiming.FUTURE;
            } else {
                sortCriteriaTime = 0;
                subOrderType = OrderTiming.DEFAULT;
            }

            UpdateCartTimeDialogFragment.newInstance(restaurantState.restaurant, cartDataModel.isAsapOrder(),
                    cartDataModel.getExpectedTimeInMillis(), sortCriteriaTime, subOrderType, restaurantState.orderType)
                    .show(childFragmentManager);
        } else {
            setOrderTiming(expectedTime, isFuture ? OrderTiming.FUTURE : OrderTiming.DEFAULT);
            loadMenu(restaurantId, true, false);
        }
    }

    @Override
    public void onQueueReady(BaseNotification notification) {
        notification.show();
    }

    /**
     * Writes the timing to the presenter and to the stored filter/sort criteria, and stores the
     * current subtype.
     */
    private void setOrderTiming(long actualTime, OrderTiming subOrderType) {
        restaurantState.scheduledTime = actualTime;
        restaurantState.orderSubtype = subOrderType;
        FilterSortCriteria filterSortCriteria = dataService.getFilterSortCriteria();
        filterSortCriteria.setWhenFor(actualTime);
        filterSortCriteria.setSubOrderType(subOrderType);
        dataService.setFilterSortCriteria(filterSortCriteria);
        dataService.setCurrentOrder(subOrderType);
    }


    /**
     * Checks whether the cart belongs to this restaurant and its time differs from the passed one
     *
     * @param isFuture        true if the the passed time is a future one
     * @param expectedTime    the future time
     * @param orderDataModel the cart model to compare to
     * @return true if the cart is for this restaurant and its time/type differs
     */
    private boolean isCartTimeMatching(boolean isFuture, long expectedTime,
                                       GHSICartDataModel orderDataModel) {
        if (orderDataModel == null) {
            return false;
        }

        // Example: a screen FUTURE at 5000 and this restaurant's cart scheduled at 5000 gives
        // false, because the times are the same. The same cart with an ASAP pick gives true. A
        // cart for another restaurant gives false.
        boolean isRestaurantMatching = restaurantId != null && restaurantId.equals(orderDataModel.getRestaurantId());
        boolean isBothAsap = !isFuture && orderDataModel.isAsapOrder();
        boolean isSameFutureTime = isFuture && !orderDataModel.isAsapOrder() &&
                orderDataModel.getExpectedTimeInMillis() == expectedTime;

        return isRestaurantMatching && !isBothAsap && !isSameFutureTime;
    }

    /**
     * Takes the type, timing and address from the settings screen and stores the timing. It then
     * reloads as a cart refresh that skips IMF and redraws the header at once, without waiting for
     * the load. Needs a held restaurant.
     */
    public void applyOrderSettings(OrderSettingsDataModel settings) {
        restaurantState.orderType = settings.getOrderType();
        restaurantState.orderSubtype = settings.getOrderTime();
        restaurantState.scheduledTime = settings.getScheduledTime();
        restaurantState.address = settings.getAddress();
        setOrderTiming(restaurantState.scheduledTime, restaurantState.orderSubtype);

        GHSIRestaurantDataModel restaurant = restaurantState.restaurant;

        loadMenu(restaurant.getRestaurantId(), true, true);

        restaurantHeaderView.showRestaurant(restaurant, restaurantState.orderType,
                restaurantState.orderSubtype, restaurantState.scheduledTime, restaurantState.address, cartManager.isLateForTimeSlot(dataService.getCart()), restaurantState.getChainLocationState());
    }

    /**
     * The address is dropped and the type switched to pickup together, then the header is redrawn
     * for pickup.
     */
    private void clearDeliveryAddress() {
        restaurantState.address = null;
        restaurantState.orderType = FulfillmentType.PICKUP;
        restaurantHeaderView.showRestaurant(restaurantState.restaurant, restaurantState.orderType,
                restaurantState.orderSubtype, restaurantState.scheduledTime, restaurantState.address,
                cartManager.isLateForTimeSlot(dataService.getCart()), restaurantState.getChainLocationState());
    }

    private void switchToPickup() {
        clearDeliveryAddress();
        checkAddressAndAddItem(null, null, restaurantState.orderType, false);
    }

    /**
     * savedArguments is handed over once; any later call passes null.
     */
    private NotificationQueue createPresenter() {
        NotificationQueue notificationQueue = notificationFactory.createQueue(
                this, dataService, savedArguments);
        savedArguments = null;

        return notificationQueue;
    }

    private static boolean onGroupClicked(ExpandableListView parent, View view,
                                          int groupPosition, long id) {
        return true;
    }

    /**
     * When the cart carries a promo discount, the divider is hidden and both the discount code and
     * the restaurant's first promo code are stored. Without a discount, nothing changes.
     */
    @Override
    public void onSuccess(GHSICartDataModel cartDataModel) {
        if (cartDataModel.getPromoCodeDiscount() != null) {
            PromoUtils.hideView(binding.bottomDivider);
            dataService.setSavedToken(cartDataModel.getPromoCodeDiscount().getDiscountCode());
            dataService.setRestaurantPromoCode(PromoUtils.getFirstPromoCode(restaurantState.restaurant));
        }
    }

    /**
     * Needs a held restaurant for its name.
     */
    @Override
    public void onError(ApiError error) {
        PromoUtils.showPromoError(getActivity(), error, restaurantState.restaurant.getRestaurantName(), restaurantState.orderType);
    }

    /**
     * Null when detached or when the host is not an AppCompatActivity; callers then skip their
     * action bar work.
     */
    private ActionBar getActionBarOrNull() {
        FragmentActivity activity = getActivity();
        ActionBar actionBar = null;
        if (activity != null && activity instanceof AppCompatActivity) {
            actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        }
        return actionBar;
    }

    private void showDefaultToolbar() {
        ActionBar actionBar = getActionBarOrNull();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    /**
     * The flag switches only the action bar's show/hide animation; show() and hide() elsewhere set
     * its visibility.
     */
    @SuppressLint("RestrictedApi")
    private void setActionBarVisible(boolean visible) {
        ActionBar actionBar = getActionBarOrNull();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(visible);
        }
    }

    /**
     * Collects launch options. build() writes them to the argument Bundle under the keys onCreate
     * reads; unset booleans become false and unset strings null.
     */
    public static final class Builder {
        private String restaurantId;
        private GHSIAddressDataModel address;
        private Long whenFor;
        private FulfillmentType orderType;
        private String queryText;
        private String menuItemId;
        private boolean menuItemDeepLink;
        private String deepLink;
        private boolean showAddressPicker;
        private boolean allowNonSavedAddress;
        private boolean addMoreItems;
        private boolean fromSearch;
        private ArrayList<ReorderValidations.InvalidLineItem> invalidLineItems;
        private boolean markBookmarkFromDeeplink = false;

        private Builder() {
        }

        public static RestaurantFragment.Builder newBuilder() {
            return new RestaurantFragment.Builder();
        }

        public RestaurantFragment.Builder setRestaurantId(String restaurantId) {
            this.restaurantId = restaurantId;
            return this;
        }

        public RestaurantFragment.Builder setAddress(GHSIAddressDataModel address) {
            this.address = address;
            return this;
        }

        public RestaurantFragment.Builder setWhenFor(Long whenFor) {
            this.whenFor = whenFor;
            return this;
        }

        public RestaurantFragment.Builder setOrderType(FulfillmentType orderType) {
            this.orderType = orderType;
            return this;
        }

        public RestaurantFragment.Builder setQueryText(String queryText) {
            this.queryText = queryText;
            return this;
        }

        public RestaurantFragment.Builder setMenuItemId(String menuItemId) {
            this.menuItemId = menuItemId;
            return this;
        }

        public RestaurantFragment.Builder setShowAddressPicker(boolean showAddressPicker) {
            this.showAddressPicker = showAddressPicker;
            return this;
        }

        public RestaurantFragment.Builder setAllowNonSavedAddress(boolean allowNonSavedAddress) {
            this.allowNonSavedAddress = allowNonSavedAddress;
            return this;
        }

        public RestaurantFragment.Builder setAddMoreItems(boolean addMoreItems) {
            this.addMoreItems = addMoreItems;
            return this;
        }

        public RestaurantFragment.Builder setFromSearch(boolean fromSearch) {
            this.fromSearch = fromSearch;
            return this;
        }

        public RestaurantFragment.Builder setMarkBookmarkFromDeeplink(boolean markBookmarkFromDeeplink) {
            this.markBookmarkFromDeeplink = markBookmarkFromDeeplink;
            return this;
        }

        public RestaurantFragment.Builder setInvalidLineItems(ArrayList<ReorderValidations.InvalidLineItem>  invalidLineItems) {
            this.invalidLineItems = invalidLineItems;
            return this;
        }

        public RestaurantFragment.Builder setDeepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public RestaurantFragment.Builder setMenuItemDeepLink(boolean menuItemDeepLink) {
            this.menuItemDeepLink = menuItemDeepLink;
            return this;
        }

        public RestaurantFragment build() {

            Bundle args = new Bundle();
            args.putString("tag.restaurant.restaurantId", restaurantId);
            args.putParcelable("tag.restaurant.dinerAddress", AddressUtils.copyAddress(address));
            args.putSerializable("tag.restaurant.orderType", orderType);
            // A null or negative whenFor is left out, so onCreate falls back to the criteria time.
            // For example, -1 is dropped and 0 is stored.
            if (whenFor != null && whenFor >= 0) {
              args.putLong("tag.restaurant.whenFor", whenFor);
            }
            args.putString("tag.restaurant.queryText", queryText);
            args.putString("tag.restaurant.menuItemId", menuItemId);
            args.putBoolean("tag.restaurant.isMenuItemDeepLink", menuItemDeepLink);
            args.putString("tag.restaurant.deepLink", deepLink);
            args.putBoolean("tag.restaurant.showAddressPicker", showAddressPicker);
            args.putBoolean("tag.restaurant.allowNonSavedAddress", allowNonSavedAddress);
            args.putBoolean("tag.restaurant.isAddMoreItems", addMoreItems);
            args.putBoolean("tag.restaurant.isFromSearch", fromSearch);
            // This key must match exactly the one onCreate reads and showMenuCategories removes.
            args.putBoolean("tag.restaurant.markBoomarkFromDeeplink", markBookmarkFromDeeplink);

            // Stored only when given, so in other cases onCreate reads null and onResume shows no
            // dialog.
            if (invalidLineItems != null) {
                args.putParcelableArrayList("tag.restaurant.invalidLineItems", invalidLineItems);
            }

            RestaurantFragment restaurantFragment = new RestaurantFragment();
            restaurantFragment.setArguments(args);

            return restaurantFragment;
        }
    }
}
