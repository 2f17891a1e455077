/*
 * Drives the single-item ordering screen. On create it posts the title, resets the
 * special-instructions count and loads the item model through EnhancedMenuItemUseCase; on start it
 * sends a page analytics event and logs the item view. Quantity, instruction and choice edits
 * replace the menuItem field with a new model from EnhancedMenuItemMapper and push it to the View
 * as lambdas on the events stream. submit either adds the item through AddComboToCart or, in EDIT
 * mode, updates the bag entry through ComboCartAddUseCase. Observers report outcomes to the view
 * and analytics, and setLoading toggles the submit button. Every subscription goes through
 * subscriber, which is cleared in onDestroy.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.mvvm.BaseViewModel;
import com.garvotia.dinerapp.android.mvvm.ViewEventListener;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.restaurant.model.MediaAsset;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public class EnhancedMenuItemPresenter extends BaseViewModel<EnhancedMenuItemPresenter.View> {

    /**
     * Runs the add path in addToCart.
     */
    private final AddComboToCart updateCartUseCase;
    /**
     * Runs the edit path in updateCart.
     */
    private final ComboCartAddUseCase addToCartUseCase;
    private final EnhancedMenuItemMapper itemModelMapper;

    private final ResourceProvider resources;

    private final EnhancedMenuItemUseCase comboDataSource;
    /**
     * Every subscription in this presenter is made through this object; it is cleared in
     * onDestroy.
     */
    private final SchedulingBase subscriber;
    /**
     * Builds the header image URL from the fetched media asset.
     */
    private final RestaurantDisplayFormatter imageUrlProvider;
    /**
     * Supplies the screen width used as the image size.
     */
    private final ApplicationFlags screenInfo;
    private final AnalyticsTrackerImpl analytics;
    private final FlowLabelerImpl trackingContext;

    private final CartRefreshAction cartRefreshAction;
    private final CartClearAction cartClearAction;
    private final AppboyInitializer menuItemTracker;

    private final EnhancedMenuItemExtras extras;
    private final String itemTitle;
    private String menuItemId;
    private String restaurantId;
    private String brandId;
    private String bagItemId;

    /**
     * Starts as defaultModel until MenuItemObserver stores the fetched model; each edit replaces
     * it with a new model from the mapper.
     */
    private EnhancedMenuItemModel menuItem = EnhancedMenuItemModel.defaultModel;
    private GHSIAddressDataModel deliveryAddress;
    /**
     * Holds the FulfillmentType passed as the order type in add-to-cart params.
     */
    private FulfillmentType orderType;
    /**
     * Holds the OrderTiming; FUTURE is the only value that sets scheduledTime.
     */
    private OrderTiming fulfillmentType;
    /**
     * Stays null unless the timing is FUTURE, and is passed as is to AddComboToCart.Params.
     */
    private DateTime scheduledTime;
    /**
     * EDIT routes submit to updateCart; any other value routes to addToCart.
     */
    private EnhancedMenuItemExtras.CartAction editMode;

    EnhancedMenuItemPresenter(
            EnhancedMenuItemUseCase comboDataSource,
            AddComboToCart updateCartUseCase,
            ComboCartAddUseCase addToCartUseCase,
            CartClearAction cartClearAction,
            CartRefreshAction cartRefreshAction,
            SchedulingBase subscriber,
            RestaurantDisplayFormatter imageUrlProvider,
            ApplicationFlags screenInfo,
            ResourceProvider resources,
            EnhancedMenuItemMapper itemModelMapper,
            AnalyticsTrackerImpl analytics,
            FlowLabelerImpl trackingContext,
            AppboyInitializer menuItemTracker,
            EnhancedMenuItemExtras extras) {

        this.comboDataSource = comboDataSource;
        this.updateCartUseCase = updateCartUseCase;
        this.addToCartUseCase = addToCartUseCase;
        this.cartClearAction = cartClearAction;
        this.cartRefreshAction = cartRefreshAction;
        this.subscriber = subscriber;
        this.imageUrlProvider = imageUrlProvider;
        this.screenInfo = screenInfo;
        this.resources = resources;
        this.itemModelMapper = itemModelMapper;
        this.analytics = analytics;
        this.trackingContext = trackingContext;
        this.menuItemTracker = menuItemTracker;
        this.extras = extras;

        this.restaurantId = extras.restaurantId();
        this.brandId = extras.brandId();
        this.deliveryAddress = extras.addressDataModel();
        this.orderType = extras.fulfillmentType();
        this.fulfillmentType = extras.orderTiming();
        // A scheduled time is built from extras.deliveryTimeUnix() only for future orders.
        if (fulfillmentType  == OrderTiming.FUTURE) {
            this.scheduledTime = new DateTime(extras.deliveryTimeUnix());
        }
        this.itemTitle = extras.title();
        this.menuItemId = extras.menuItemId();
        this.bagItemId = extras.bagItemId();
        this.editMode = extras.cartAction();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title comes from the extras, so it is posted before the fetch and shows while the
        // item loads.
        events.onNext(this::showItemTitle);
        // Shows the initial count, for example 0 over the maximum. The model change lands on
        // defaultModel and is replaced when the fetch succeeds.
        setSpecialInstructions("");
        fetchMenuItem(extras);
    }

    private void showItemTitle(View view) {
        view.setTitle(itemTitle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restaurant and item ids go into both the event attributes and the builder fields.
        final HashMap<String, String> attributes = new HashMap<>();
        attributes.put("restaurantId", restaurantId);
        attributes.put("menuItemId", menuItemId);
        AnalyticsEvent2 analyticsEvent = AnalyticsEvent2.builder(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.RESTAURANT_DETAILS,
                "restaurant menu item")
                .setCategory("enhanced restaurant menu item_single item")
                .restaurantId(restaurantId)
                .brandId(PageViewHit.brandIdOrDefault(brandId))
                .flowLabeler(trackingContext)
                .attributes(attributes)
                .build();

        analytics.trackClick(analyticsEvent);

        menuItemTracker.logMenuItemViewed(restaurantId, menuItemId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriber.clear();
    }

    private void fetchMenuItem(EnhancedMenuItemExtras extras) {
        // The request carries every value the use case needs to build the model, including the
        // selections stored in the extras.
        subscriber.subscribeSingle(comboDataSource.execute(
                        EnhancedMenuItemUseCase.EnhancedMenuItemRequest.create(
                                extras.restaurantId(),
                                extras.menuItemId(),
                                extras.fulfillmentType(),
                                extras.canElevate(),
                                extras.restaurantOpen(),
                                extras.cartAction(),
                                extras.enhancedMenuItemSelections()
                        )
                ),
                new MenuItemObserver());
    }

    private void showMenuItem(View view) {
        view.showMenuItem(menuItem);
    }

    /**
     * Reposts the current model through showMenuItem rather than onViewState.
     */
    void refresh() {
        events.onNext(this::showMenuItem);
    }

    void setQuantity(int quantity) {
        // An unchanged quantity returns early, so no new model is built and nothing is
        // re-rendered.
        if (quantity == menuItem.quantity()) {
            return;
        }
        menuItem = itemModelMapper.withMenuItemQuantity(menuItem, quantity);
        events.onNext(this::renderMenuItem);
    }

    private void renderMenuItem(View view) {
        view.onViewState(menuItem);
    }

    void setSpecialInstructions(CharSequence text) {
        menuItem = itemModelMapper.withSpecialInstructions(menuItem, text.toString());

        // The count is the text length over the configured maximum; if the resource were 250, 12
        // characters would show as 12/250.
        String characterCount = text.length() + "/" + resources.getInteger(R.integer.max_characters_special_instructions);
        events.onNext(view -> showCharacterCount(characterCount, view));
    }

    private static void showCharacterCount(String characterCount, View view) {
        view.showCharacterCount(characterCount);
    }

    void submit(boolean replaceCartOnDifferentRestaurant) {
        if (editMode == EnhancedMenuItemExtras.CartAction.EDIT) {
            updateCart();
        } else {
            addToCart(replaceCartOnDifferentRestaurant);
        }
    }

    private void addToCart(boolean replaceCartOnDifferentRestaurant) {
        // Options, quantity and special instructions come from the current model; the rest comes
        // from the extras and the constructor fields.
        AddComboToCart.Params params = AddComboToCart.Params.create(
                restaurantId,
                deliveryAddress,
                orderType,
                fulfillmentType,
                scheduledTime,
                menuItemId,
                itemModelMapper.toCartOptions(menuItem),
                menuItem.quantity(),
                menuItem.specialInstructions(),
                replaceCartOnDifferentRestaurant,
                extras.addToCartSource(),
                extras.addToCartSourceDetail()
        );
        subscriber.subscribeCompletable(updateCartUseCase.execute(params), new AddToCartObserver());
        // The button is disabled while the request runs and is re-enabled only in onError; on
        // success it stays disabled.
        setLoading(true);
    }

    private void updateCart() {
        // The edit request includes the bag item id and the whole current model as well as the
        // flattened options.
        ComboCartAddUseCase.CartItemRequest result = ComboCartAddUseCase.CartItemRequest.create(
                bagItemId,
                restaurantId,
                menuItemId,
                menuItem.quantity(),
                itemModelMapper.toCartOptions(menuItem),
                menuItem.specialInstructions(),
                menuItem
        );
        subscriber.subscribeCompletable(addToCartUseCase.execute(result), new UpdateCartObserver());
        setLoading(true);
    }

    private class AddToCartObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            events.onNext(View::onAddToBagSuccess);
            analytics.trackEvent(
                    OrderDetails
                            .builder("menu item", "add to bag")
                            .label("success")
                            .setCustomParameter("enhanced restaurant menu item_single item")
                            .build());
        }

        @Override
        public void onError(Throwable error) {
            setLoading(false);
            // ApiError shows its error, ExistingItemException shows the existing-item message, and
            // UpdateCartRequiredException opens the dialog with its args. Any other error only
            // re-enables the button and records the error event.
            if (error instanceof ApiError) {
                events.onNext(view -> showError(error, view));
            } else if (error instanceof AddComboToCart.ExistingItemException) {
                events.onNext(View::showExistingItemError);
            } else if (error instanceof AddComboToCart.UpdateCartRequiredException) {
                events.onNext(view -> showUpdateCartDialog(error, view));
            }
            analytics.trackEvent(
                    OrderDetails
                            .builder("menu item", "add to bag")
                            .label("error")
                            .setCustomParameter("enhanced restaurant menu item_single item")
                            .build());
        }

        private static void showError(Throwable error, View view) {
            view.showError((ApiError) error);
        }

        private static void showUpdateCartDialog(Throwable error, View view) {
            view.showUpdateCartDialog(((AddComboToCart.UpdateCartRequiredException) error).args);
        }
    }

    private class UpdateCartObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            events.onNext(View::onUpdateCartSuccess);
            analytics.trackEvent(
                    OrderDetails
                            .builder("menu item", "update bag")
                            .label("success")
                            .setCustomParameter("enhanced restaurant menu item_single item")
                            .build());
        }

        @Override
        public void onError(Throwable error) {
            setLoading(false);
            // Discount and coupon threshold failures get their own messages; other non-ApiError
            // errors only re-enable the button and record the error event.
            if (error instanceof ApiError) {
                events.onNext(view -> showError(error, view));
            } else if (error instanceof ComboCartAddUseCase.DiscountThresholdException){
                events.onNext(View::showDiscountThresholdError);
            } else if (error instanceof ComboCartAddUseCase.CouponThresholdException) {
                events.onNext(View::showCouponThresholdError);
            }
            analytics.trackEvent(
                    OrderDetails
                            .builder("menu item", "update bag")
                            .label("error")
                            .setCustomParameter("enhanced restaurant menu item_single item")
                            .build());
        }

        private static void showError(Throwable error, View view) {
            view.showError((ApiError) error);
        }
    }

    /**
     * After the cart totals refresh it runs updateCart, the edit path, whatever editMode holds.
     * Only ApiError is shown, and the loading state is not touched on failure.
     */
    private class CartRefreshObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            updateCart();
        }

        @Override
        public void onError(Throwable error) {
            if (error instanceof ApiError) {
                events.onNext(view -> showError(error, view));
            }
        }

        private static void showError(Throwable error, View view) {
            view.showError((ApiError) error);
        }
    }

    /**
     * Same as CartRefreshObserver but runs after the cart is cleared; it also continues into
     * updateCart on success.
     */
    private class ItemRefreshObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            updateCart();
        }

        @Override
        public void onError(Throwable error) {
            if (error instanceof ApiError) {
                events.onNext(view -> showError(error, view));
            }
        }

        private static void showError(Throwable error, View view) {
            view.showError((ApiError) error);
        }
    }

    /**
     * Refreshes the cart, then sends the edit request through CartRefreshObserver.
     */
    void loadCartTotals() {
        subscriber.subscribeCompletable(cartRefreshAction.execute(), new CartRefreshObserver());
    }

    /**
     * Clears the cart, then sends the edit request through ItemRefreshObserver.
     */
    void loadMenu() {
        subscriber.subscribeCompletable(cartClearAction.execute(), new ItemRefreshObserver());
    }

    private void setLoading(boolean loading) {
        // The button is enabled only when nothing is loading and the model is submittable; a model
        // with 1 required group or a closed restaurant keeps it disabled even after loading ends.
        boolean enabled = !loading && menuItem.isSubmittable();
        events.onNext(view -> setAddToCartEnabled(enabled,view));
    }

    private static void setAddToCartEnabled(boolean enabled, View view) {
        view.setAddToCartEnabled(enabled);
    }

    /**
     * On success the model is stored before the render lambda is posted, so renderResult and
     * setLoading both read the fetched model. On failure only an ApiError is shown and the button
     * state is left as it was.
     */
    private class MenuItemObserver extends DisposableSingleObserver<EnhancedMenuItemUseCase.EnhancedMenuItemResult > {
        @Override
        public void onSuccess(EnhancedMenuItemUseCase.EnhancedMenuItemResult result) {
            menuItem = result.getModel();
            events.onNext(view -> renderResult(result, view));
            setLoading(false);
        }

        private void renderResult(EnhancedMenuItemUseCase.EnhancedMenuItemResult result, View view) {
            view.showImage(buildImageUrl(result.getResponse()));
            view.onViewState(menuItem);
        }

        @Override
        public void onError(Throwable error) {
            if (error instanceof ApiError) {
                events.onNext(view -> showError(error, view));
            }
        }

        private static void showError(Throwable error, View view) {
            view.showError((ApiError) error);
        }

        private String buildImageUrl(MediaAsset image) {
            if (image != null) {
                // The image is requested as a square with the rounded screen width on each side,
                // in FIT crop mode; a null asset or a null URL gives an empty string.
                int imageDimension = Math.round(screenInfo.getScreenWidth());
                String imageUrl = imageUrlProvider.buildImageUrl(image, imageDimension, imageDimension, 0, GHSIMediaImageDataModel.GHSMediaImageCropMode.FIT);
                if (imageUrl != null) {
                    return imageUrl;
                }
            }
            return "";
        }
    }

    /**
     * The new groups go through withChoiceGroups, so the button label is recomputed for a quantity
     * of 1.
     */
    void setChoices(List<ChoiceGroupModel> groups) {
        menuItem = itemModelMapper.withChoiceGroups(menuItem, groups);
        events.onNext(this::renderChoices);
    }

    private void renderChoices(View view) {
        view.onViewState(menuItem);
    }

    /**
     * Screen callbacks the presenter queues on its events stream; onViewState comes from
     * ViewEventListener and receives the full model.
     */
    public interface View extends ViewEventListener<EnhancedMenuItemModel> {
        void setTitle(String itemTitle);
        void setAddToCartEnabled(boolean enabled);
        void showMenuItem(EnhancedMenuItemModel menuItem);
        void showImage(String url);
        void showError(ApiError error);
        void showCharacterCount(String characterCount);
        void showUpdateCartDialog(UpdateCartDialogFragmentArgs args);
        void showExistingItemError();
        void onAddToBagSuccess();
        void onUpdateCartSuccess();
        void showDiscountThresholdError();
        void showCouponThresholdError();
    }
}
