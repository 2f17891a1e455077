/*
 * Drives the combo item screen: it holds the current ComboMenuItemModel, changes it through
 * ComboMenuItemMapper in response to view actions, and runs cart use cases through SchedulingBase.
 * initialize must be called first; it stores the order context from ComboExtras, emits the title
 * and starts loading the model, whose arrival replaces currentMenuItem. The view then calls
 * onComboItemSelected, setChoices, setQuantity and submit, and submit either adds the combo to the
 * cart or updates the existing cart entry depending on the mode. Every view update is pushed on
 * stateSubject as a Notifiable<ComboView>, and each observer turns results and known errors into
 * view calls and analytics events.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.util.List;

import org.joda.time.DateTime;

public class ComboMenuItemPresenter implements ComboItemAdapter.ComboItemClickListener {

    private final ComboMenuItemUseCase loadCombosUseCase;
    private final AddComboToCart addToBagUseCase;
    private final ComboCartAddUseCase updateBagUseCase;
    private final CartClearAction menuItemUseCase;
    private final CartRefreshAction fetchMenuItemUseCase;
    private final SchedulingBase useCaseExecutor;
    private final ComboMenuItemMapper comboMapper;
    private final AnalyticsTrackerImpl analytics;
    private final ComboPriceCalculator preferences;
    /**
     * A PublishSubject doesn't replay commands, so anything emitted before the view subscribes to
     * getState(), such as the title from initialize, is lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ComboView>> stateSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * The fields from here to scheduledTime are set by initialize and read when the cart requests
     * are built.
     */
    private String menuItemId;
    private String restaurantId;
    private String cartItemId;
    private GHSIAddressDataModel address;
    private FulfillmentType orderContext;
    private OrderTiming fulfillmentType;
    private DateTime scheduledTime;
    private ComboExtras.ComboExtrasMode orderMode;
    /**
     * Starts as defaultModel, so setQuantity and renders that run before the load finishes operate
     * on a non-null model.
     */
    private ComboMenuItemModel currentMenuItem = ComboMenuItemModel.defaultModel;
    /**
     * Set by onComboItemSelected; setChoices does nothing until this has been set.
     */
    private ComboItemModel selectedItem;
    private boolean isEditable;
    private boolean isReadOnly;

    ComboMenuItemPresenter(ComboMenuItemUseCase loadCombosUseCase, AddComboToCart addToBagUseCase, ComboCartAddUseCase updateBagUseCase, CartClearAction menuItemUseCase, CartRefreshAction fetchMenuItemUseCase, SchedulingBase useCaseExecutor, ComboMenuItemMapper comboMapper, AnalyticsTrackerImpl analytics, ComboPriceCalculator preferences) {
        this.loadCombosUseCase = loadCombosUseCase;
        this.addToBagUseCase = addToBagUseCase;
        this.updateBagUseCase = updateBagUseCase;
        this.menuItemUseCase = menuItemUseCase;
        this.fetchMenuItemUseCase = fetchMenuItemUseCase;
        this.useCaseExecutor = useCaseExecutor;
        this.comboMapper = comboMapper;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    io.reactivex.Observable<Notifiable<ComboView>> getState() {
        return stateSubject;
    }

    void initialize(final ComboExtras comboExtras) {
        menuItemId = comboExtras.getMenuItemId();
        address = comboExtras.getAddress();
        orderContext = comboExtras.getOrderType();
        fulfillmentType = comboExtras.getOrderTiming();
        // A scheduled time is taken only for FUTURE timing. Otherwise the field keeps its previous
        // value, which is null on a fresh presenter.
        if (fulfillmentType == OrderTiming.FUTURE) {
            scheduledTime = new DateTime(comboExtras.getTimeMillis());
        }
        // The subtitle and note extras are stored as the restaurant id and the cart item id that
        // the cart requests send.
        restaurantId = comboExtras.getSubtitle();
        cartItemId = comboExtras.getNote();
        orderMode = comboExtras.getMode();
        isEditable = comboExtras.isScheduled();
        isReadOnly = comboExtras.isSaved();
        // The title is emitted before the load starts, so it can appear before the model arrives.
        stateSubject.onNext((Notifiable<ComboView>) view -> showExtras(comboExtras, view));
        // The load request also carries the saved selections and the mode; ComboMenuItemObserver
        // receives the result.
        useCaseExecutor.subscribeSingle(loadCombosUseCase.execute(ComboMenuItemUseCase.ComboMenuItemRequest.create(comboExtras.getMenuItemId(), comboExtras.getSubtitle(), comboExtras.getOrderType(), comboExtras.isPickup(), comboExtras.getMode(), comboExtras.getSelections())), new ComboMenuItemObserver());
    }

    private static void showExtras(ComboExtras extras, ComboView view) {
        view.showTitle(extras.getTitle());
    }

    void dispose() {
        useCaseExecutor.clear();
    }

    void setQuantity(int newQuantity) {
        // An unchanged quantity returns early, so repeated identical values emit nothing.
        if (newQuantity == currentMenuItem.quantity()) return;
        currentMenuItem = comboMapper.withQuantity(currentMenuItem, newQuantity);
        // The render reads currentMenuItem when the view runs the command, not when the command is
        // emitted.
        stateSubject.onNext((Notifiable<ComboView>) this::renderMenuItem);
    }

    private void renderMenuItem(ComboView view) {
        view.showMenuItem(currentMenuItem);
    }

    @Override
    public void onComboItemSelected(final ComboItemModel item) {
        selectedItem = item;
        // The price without this item's choices is computed now and captured in the command, so it
        // reflects the model at the moment of selection.
        final float prevPrice = comboMapper.totalPriceExcluding(currentMenuItem, item);
        stateSubject.onNext((Notifiable<ComboView>) view -> renderSelection(item, prevPrice, view));
    }

    private void renderSelection(ComboItemModel item, float prevPrice, ComboView view) {
        view.showItemSelection(currentMenuItem, item, prevPrice);
    }

    /**
     * EDIT mode updates the existing cart entry and any other mode adds a new one; existingItem is
     * used only when adding.
     */
    void submit(boolean existingItem) {
        if (orderMode == ComboExtras.ComboExtrasMode.EDIT) {
            updateBag();
        } else {
            addToBag(existingItem);
        }
    }

    private void addToBag(boolean existingItem) {
        // The cart options come from the current model through toCartItems, and the combo quantity
        // is passed as a separate argument.
        AddComboToCart.Params addParams = AddComboToCart.Params.create(menuItemId, address, orderContext, fulfillmentType, scheduledTime, restaurantId, comboMapper.toCartItems(currentMenuItem), currentMenuItem.quantity(), null, existingItem, isEditable, isReadOnly);
        useCaseExecutor.subscribeCompletable(addToBagUseCase.execute(addParams), new AddToBagObserver());
        // Disables the button while the request runs. The error path re-enables it, and success
        // closes the screen instead.
        setAddingToBag(true);
    }

    private void updateBag() {
        // Sends the cart item id along with the cart options, the quantity and the whole current
        // model.
        ComboCartAddUseCase.CartItemRequest request = ComboCartAddUseCase.CartItemRequest.create(cartItemId, menuItemId, restaurantId, currentMenuItem.quantity(), comboMapper.toCartItems(currentMenuItem), "", currentMenuItem);
        useCaseExecutor.subscribeCompletable(updateBagUseCase.execute(request), new UpdateBagObserver());
        setAddingToBag(true);
    }

    void loadCombos() {
        // On completion, CombosLoadObserver goes on to run updateBag with the current model.
        useCaseExecutor.subscribeCompletable(fetchMenuItemUseCase.execute(), new CombosLoadObserver());
    }

    void loadMenuItem() {
        // On completion, MenuItemLoadObserver also runs updateBag.
        useCaseExecutor.subscribeCompletable(menuItemUseCase.execute(), new MenuItemLoadObserver());
    }

    private void setAddingToBag(boolean adding) {
        // Only the enabled flag changes; every other field of the model is copied as it is.
        currentMenuItem = currentMenuItem.toBuilder().buttonEnabled(!adding).build();
        stateSubject.onNext((Notifiable<ComboView>) this::renderAddingState);
    }

    private void renderAddingState(ComboView view) {
        view.showMenuItem(currentMenuItem);
    }

    void setChoices(List<ChoiceGroupModel> choiceGroups) {
        ComboItemModel selectedItemModel = this.selectedItem;
        if (selectedItemModel != null) {
            // The replacement is matched by equals against the item that was selected. If the
            // model no longer holds an equal item, nothing changes, but a render is still emitted.
            currentMenuItem = comboMapper.replaceComboItem(currentMenuItem, selectedItemModel, choiceGroups);
            stateSubject.onNext((Notifiable<ComboView>) this::renderChoices);
        }
    }

    private void renderChoices(ComboView view) {
        view.showMenuItem(currentMenuItem);
    }

    /**
     * Screen operations that the presenter triggers through the commands it emits on stateSubject.
     */
    public interface ComboView {
        void dismissDialog();

        void showError(ApiError e);

        void showCartConflict(UpdateCartDialogFragmentArgs args);

        void showMenuItem(ComboMenuItemModel item);

        void showItemSelection(ComboMenuItemModel item, ComboItemModel selectedItem, float prevPrice);

        void showTitle(String title);

        void closeScreen();

        void showMessage(String message);

        void showRestaurantClosed();

        void showInvalidChoices();

        void finishActivity();
    }

    /**
     * On success, replaces the whole model with the loaded one, then has the view show the model's
     * name as a message and render the model. Errors other than ApiError produce no view command.
     */
    private class ComboMenuItemObserver extends io.reactivex.observers.DisposableSingleObserver<ComboMenuItemModel> {
        @Override
        public void onSuccess(final ComboMenuItemModel comboMenuItemModel) {
            currentMenuItem = comboMenuItemModel;
            stateSubject.onNext((Notifiable<ComboView>) this::renderLoadedMenuItem);
        }

        private void renderLoadedMenuItem(ComboView view) {
            view.showMessage(currentMenuItem.name());
            view.showMenuItem(currentMenuItem);
        }

        @Override
        public void onError(final Throwable e) {
            if (e instanceof ApiError) {
                stateSubject.onNext((Notifiable<ComboView>) view -> showError(e, view));
            }
        }

        private static void showError(Throwable e, ComboView view) {
            view.showError((ApiError) e);
        }
    }

    /**
     * Completion leads straight into a cart update of the current model. Only ApiError failures
     * reach the view.
     */
    private class CombosLoadObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            updateBag();
        }

        @Override
        public void onError(final Throwable e) {
            if (e instanceof ApiError) {
                stateSubject.onNext((Notifiable<ComboView>) view -> showError(e, view));
            }
        }

        private static void showError(Throwable e, ComboView view) {
            view.showError((ApiError) e);
        }
    }

    /**
     * Same as CombosLoadObserver, but for loadMenuItem: completion runs updateBag, and only
     * ApiError failures reach the view.
     */
    private class MenuItemLoadObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            updateBag();
        }

        @Override
        public void onError(final Throwable e) {
            if (e instanceof ApiError) {
                stateSubject.onNext((Notifiable<ComboView>) view -> showError(e, view));
            }
        }

        private static void showError(Throwable e, ComboView view) {
            view.showError((ApiError) e);
        }
    }

    /**
     * Success closes the screen and logs a success event. On failure the button is re-enabled
     * first. Then an ApiError shows an error, ExistingItemException dismisses the dialog,
     * UpdateCartRequiredException shows the cart conflict with its args, and any other error shows
     * nothing. An error event is logged in every failure case.
     */
    private class AddToBagObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            stateSubject.onNext((Notifiable<ComboView>) ComboView::closeScreen);
            analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "add to bag")
                    .label("success")
                    .setCustomParameter("enhanced restaurant menu item_combo_editable cells")
                    .build());
        }

        @Override
        public void onError(final Throwable e) {
            setAddingToBag(false);
            if (e instanceof ApiError) {
                stateSubject.onNext((Notifiable<ComboView>) view -> showErrorDialog(e, view));
            } else if (e instanceof AddComboToCart.ExistingItemException) {
                stateSubject.onNext((Notifiable<ComboView>) ComboView::dismissDialog);
            } else if (e instanceof AddComboToCart.UpdateCartRequiredException) {
                stateSubject.onNext((Notifiable<ComboView>) view -> showAddError(e, view));
            }
            analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "add to bag")
                    .label("error")
                    .setCustomParameter("enhanced restaurant menu item_combo_editable cells")
                    .build());
        }

        private static void showErrorDialog(Throwable e, ComboView view) {
            view.showError((ApiError) e);
        }

        private static void showAddError(Throwable e, ComboView view) {
            view.showCartConflict(((AddComboToCart.UpdateCartRequiredException) e).args);
        }
    }

    /**
     * Success finishes the activity and logs an update event. On failure the button is re-enabled
     * first. Then an ApiError shows an error, DiscountThresholdException shows the
     * restaurant-closed state, CouponThresholdException shows invalid choices, and any other error
     * shows nothing; an error event is always logged.
     */
    private class UpdateBagObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            stateSubject.onNext((Notifiable<ComboView>) ComboView::finishActivity);
            analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "update bag")
                    .label("success")
                    .setCustomParameter("enhanced restaurant menu item_single item")
                    .build());
        }

        @Override
        public void onError(final Throwable e) {
            setAddingToBag(false);
            if (e instanceof ApiError) {
                stateSubject.onNext((Notifiable<ComboView>) view -> showError(e, view));
            } else if (e instanceof ComboCartAddUseCase.DiscountThresholdException) {
                stateSubject.onNext((Notifiable<ComboView>) ComboView::showRestaurantClosed);
            } else if (e instanceof ComboCartAddUseCase.CouponThresholdException) {
                stateSubject.onNext((Notifiable<ComboView>) ComboView::showInvalidChoices);
            }
            analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "update bag")
                    .label("error")
                    .setCustomParameter("enhanced restaurant menu item_single item")
                    .build());
        }

        private static void showError(Throwable e, ComboView view) {
            view.showError((ApiError) e);
        }
    }
}
