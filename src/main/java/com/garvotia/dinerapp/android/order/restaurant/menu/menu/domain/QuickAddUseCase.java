/*
 * Adds one previously chosen menu item to the cart in a single step, after a chain of checks that
 * can each end the flow with its own exception type. execute rejects a missing restaurant id at
 * once, then builds a deferred chain. The chain checks the restaurant is open, loads the
 * filter/sort criteria for the order time, settles pickup versus delivery, checks a delivery
 * address is in range, and refuses if the cart belongs to another restaurant. Only then is the
 * item added through the combos manager with quantity one, and the resulting cart is reported to
 * analytics.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.api.request.MenuOption;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousMenuItemDomainModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The constructor is package-private, so instances come from QuickAddUseCaseFactory or other code
 * in this package.
 */
public class QuickAddUseCase implements ParamCompletableUseCase<QuickAddUseCase.QuickAddRequest> {

    /**
     * Decides whether the stored cart belongs to a different restaurant than the one being added
     * from.
     */
    private final CartService cartManager;

    /**
     * Supplies the current cart that cartManager compares against the restaurant id.
     */
    private final CartDataStore cartDataManager;

    /**
     * Performs the actual addition and emits the updated cart.
     */
    private final CartMenuItemManager combosManager;

    /**
     * Supplies the criteria stream; only its first emission is read, and it gives the order time.
     */
    private final ApiCallProvider dataModelProvider;

    /**
     * Answers delivery availability queries by latitude, longitude and zip code.
     */
    private final RestaurantDataService deliveryAreaChecker;

    private final AnalyticsTracker cartActionTracker;

    /**
     * Turns the updated cart into the CartAction handed to cartActionTracker.
     */
    private final CartActionMapper cartActionFactory;

    QuickAddUseCase(CartService cartManager,
                    CartDataStore cartDataManager,
                    CartMenuItemManager combosManager,
                    ApiCallProvider dataModelProvider,
                    RestaurantDataService deliveryAreaChecker,
                    AnalyticsTracker cartActionTracker,
                    CartActionMapper cartActionFactory) {
        this.cartManager = cartManager;
        this.cartDataManager = cartDataManager;
        this.combosManager = combosManager;
        this.dataModelProvider = dataModelProvider;
        this.deliveryAreaChecker = deliveryAreaChecker;
        this.cartActionTracker = cartActionTracker;
        this.cartActionFactory = cartActionFactory;
    }

    @Override
    public Completable execute(QuickAddRequest request) {
        // Every check and the cart call use the id read from the restaurant model; the request's
        // own restaurantId is passed along separately to the cart call and to analytics. A null
        // restaurant throws from execute itself rather than yielding an error Completable.
        final String expectedRestaurantId = request.restaurant.getRestaurantId();
        final String responseRestaurantId = request.restaurantId;

        // Checked eagerly, so a missing id fails without touching any data source; everything
        // after this waits for subscription because of fromCallable.
        if (expectedRestaurantId == null) {
            return Completable.error(new RestaurantIdNotFoundException());
        }

        // Steps run strictly in order (open check, criteria, cart flow), and an error at any step
        // skips all later ones.
        return Single.fromCallable(() -> checkRestaurantOpen(request))
                .flatMap(openResult -> loadCriteriaIfOpen(openResult))
                .flatMapCompletable(criteria -> buildCartFlow(request, expectedRestaurantId, responseRestaurantId, criteria));
    }

    private Boolean checkRestaurantOpen(QuickAddRequest request) throws Exception {
        return isRestaurantOpen(request);
    }

    /**
     * A closed result becomes RestaurantClosedException here, so the criteria stream is never read
     * for a closed restaurant.
     */
    private SingleSource<FilterSortCriteria> loadCriteriaIfOpen(Boolean isOpen) throws Exception {
        if (!isOpen) {
            return Single.error(new RestaurantClosedException());
        }

        // firstOrError takes one value and stops listening; if the stream completes without
        // emitting, the chain fails with RxJava's NoSuchElementException.
        return dataModelProvider.observeFilterSortCriteria().firstOrError()
                .map(QuickAddUseCase::readFilterSortCriteria);
    }

    /**
     * An empty option yields a newly constructed FilterSortCriteria, so later steps still get a
     * criteria object to read the time from.
     */
    private static FilterSortCriteria readFilterSortCriteria(polanski.option.Option response) throws Exception {
        return (FilterSortCriteria) response.orDefault((polanski.option.function.Func0<FilterSortCriteria>) FilterSortCriteria::new);
    }

    private CompletableSource buildCartFlow(QuickAddRequest request,
                                            String expectedRestaurantId,
                                            String responseRestaurantId,
                                            FilterSortCriteria criteria) throws Exception {

        GHSIAddressDataModel destinationAddress = request.address;
        // Order time, later turned into a Joda DateTime, which reads it as milliseconds since the
        // epoch.
        long when = criteria.getWhenFor();
        // May throw OrderTypeNotSelectedException; because this runs inside the flatMapCompletable
        // callback, the throw becomes an error of the returned Completable.
        FulfillmentType resolvedOrderType = resolveOrderType(request.orderType, request.restaurant);

        // Non-delivery orders skip the range lookup with a constant true, so ensureDeliveryAllowed
        // goes straight to the cart comparison.
        Single<Boolean> deliveryReadCheck = Single.just(true);
        if (resolvedOrderType == FulfillmentType.DELIVERY) {
            deliveryReadCheck = checkDeliveryAddress(expectedRestaurantId, destinationAddress);
        }

        return deliveryReadCheck
                .map(deliveryAvailable -> ensureDeliveryAllowed(expectedRestaurantId, deliveryAvailable))
                .flatMapCompletable(cartAlreadyStarted -> addItemsToCart(request,
                        expectedRestaurantId,
                        destinationAddress,
                        resolvedOrderType,
                        when,
                        responseRestaurantId,
                        cartAlreadyStarted));
    }

    /**
     * Out of range throws AddressOutOfRangeException; otherwise it returns true when the stored
     * cart is for another restaurant, which addItemsToCart treats as a blocker.
     */
    private Boolean ensureDeliveryAllowed(String expectedRestaurantId, Boolean deliveryAvailable) throws Exception {
        if (!deliveryAvailable) {
            throw new AddressOutOfRangeException();
        } else {
            return cartManager.isDifferentRestaurant(cartDataManager.getCart(), expectedRestaurantId);
        }
    }

    private CompletableSource addItemsToCart(QuickAddRequest request,
                                             String expectedRestaurantId,
                                             GHSIAddressDataModel destinationAddress,
                                             FulfillmentType resolvedOrderType,
                                             long when,
                                             String responseRestaurantId,
                                             Boolean cartAlreadyStarted) throws Exception {
        // True means the cart service reported a different restaurant, so the addition is refused
        // and the existing cart is left untouched.
        if (cartAlreadyStarted) {
            return Completable.error(new CartAlreadyStartedException());
        }

        // Quick add always adds exactly one unit of the saved item, with its saved options and
        // special instructions.
        PreviousMenuItemDomainModel selection = request.menuSelection;
        // Each saved option id becomes a MenuOption; an empty selection gives an empty list, so
        // the item is added with no options.
        List<MenuOption> menuOptionIds = new ArrayList<>();
        for (String optionId : selection.getSelectedOptionIds()) {
            menuOptionIds.add(MenuOption.create(optionId).build());
        }

        String note = selection.getSpecialInstructions();

        // Item is added to cart
        return combosManager.addMenuItemToCart(expectedRestaurantId,
                destinationAddress,
                resolvedOrderType,
                new DateTime(when),
                responseRestaurantId,
                menuOptionIds,
                1,
                note)
                .flatMapCompletable(cart -> quickAddCompletion(responseRestaurantId, cart));
    }

    /**
     * Tracking runs only after the addition emits a cart, so failed additions are never reported;
     * an exception thrown while tracking still fails the Completable even though the item was
     * added.
     */
    private CompletableSource quickAddCompletion(String responseRestaurantId, GHSICartDataModel cart) throws Exception {
        trackQuickAdd(responseRestaurantId, cart);
        return Completable.complete();
    }

    private void trackQuickAdd(String responseRestaurantId, GHSICartDataModel cart) {
        // The literal label marks this action as coming from the quick add path.
        CartAction cartAction = cartActionFactory.mapAddedItems(cart, responseRestaurantId, "quickAddToBag");
        cartActionTracker.trackCartAction(cartAction);
    }

    /**
     * Only DELIVERY_OR_PICKUP is narrowed; any other value is returned as given without checking
     * the restaurant. For example, a restaurant offering only pickup resolves to PICKUP, while one
     * offering both or neither throws OrderTypeNotSelectedException because no single type
     * follows.
     */
    private FulfillmentType resolveOrderType(final FulfillmentType orderType, final GHSIRestaurantDataModel restaurant) throws Exception {
        if (orderType == FulfillmentType.DELIVERY_OR_PICKUP) {
            // both are allowed
            if (restaurant.offersPickup() && !restaurant.offersDelivery()) {
                return FulfillmentType.PICKUP;
            } else if (restaurant.offersDelivery() && !restaurant.offersPickup()) {
                return FulfillmentType.DELIVERY;
            } else {
                throw new OrderTypeNotSelectedException();
            }
        } else {
            return orderType;
        }
    }

    /**
     * A null address still runs the query, sending empty strings for all three fields.
     */
    private Single<Boolean> checkDeliveryAddress(String expectedRestaurantId, GHSIAddressDataModel address) {
        String latitude = "";
        String longitude = "";
        String zipCode = "";

        if (address != null) {
            latitude = address.getLatitude();
            longitude = address.getLongitude();
            zipCode = address.getZip();
        }

        return deliveryAreaChecker
                .getAvailabilityForQuery(expectedRestaurantId, latitude, longitude, zipCode)
                .map(availabilities -> offersDeliveryTo(expectedRestaurantId, availabilities));
    }

    /**
     * A missing summary for this restaurant counts as no delivery, which ends the flow with
     * AddressOutOfRangeException.
     */
    private static Boolean offersDeliveryTo(String expectedRestaurantId, GHSIRestaurantAvailabilityDataModel availabilities)
            throws Exception {
        GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary summary =
                availabilities.getSummary(expectedRestaurantId);
        if (summary != null) {
            return summary.offersDeliveryToDinerLocation();
        }

        return false;
    }

    /**
     * Passes when the restaurant is open now for the order type, or whenever the timing is not
     * DEFAULT. Example: isOpen false with DEFAULT fails with RestaurantClosedException; isOpen
     * false with any other timing continues.
     */
    private boolean isRestaurantOpen(QuickAddRequest request) {
        GHSIRestaurantDataModel restaurant = request.restaurant;
        FulfillmentType orderType = request.orderType;
        OrderTiming orderMode = request.orderMode;
        return (restaurant.isOpen(orderType) || OrderTiming.DEFAULT != orderMode);
    }

    /**
     * Immutable bundle of inputs whose package-private fields the use case reads directly;
     * restaurant and menuSelection are dereferenced without null checks.
     */
    public static class QuickAddRequest {
        final GHSIRestaurantDataModel restaurant;
        final GHSIAddressDataModel address;
        final String restaurantId;
        final FulfillmentType orderType;
        final OrderTiming orderMode;
        final PreviousMenuItemDomainModel menuSelection;

        public QuickAddRequest(GHSIRestaurantDataModel restaurant,
                               GHSIAddressDataModel address,
                               String restaurantId,
                               FulfillmentType orderType,
                               OrderTiming orderMode,
                               PreviousMenuItemDomainModel menuSelection) {
            this.restaurant = restaurant;
            this.address = address;
            this.restaurantId = restaurantId;
            this.orderType = orderType;
            this.orderMode = orderMode;
            this.menuSelection = menuSelection;
        }
    }

    /**
     * Each nested exception marks one failed gate, so subscribers can tell the reason apart by
     * type; each carries a fixed message.
     */
    public static class RestaurantIdNotFoundException extends Exception {
        public RestaurantIdNotFoundException() {
            super("Restaurant ID not found.");
        }
    }

    public static class OrderTypeNotSelectedException extends Exception {
        public OrderTypeNotSelectedException() {
            super("Select your order type.");
        }
    }

    public static class CartAlreadyStartedException extends Exception {
        public CartAlreadyStartedException() {
            super("Cart has already started for another restaurant.");
        }
    }

    public static class AddressOutOfRangeException extends Exception {
        public AddressOutOfRangeException() {
            super("Selected address is out of the restaurant's delivery range.");
        }
    }

    public static class RestaurantClosedException extends Exception {
        public RestaurantClosedException() {
            super("The restaurant is closed during the selected hours.");
        }
    }
}
