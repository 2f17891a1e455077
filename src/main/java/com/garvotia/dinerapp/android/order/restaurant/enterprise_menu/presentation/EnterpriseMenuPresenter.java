/*
 * Loads a configurable menu item, lets the user pick its choices and quantity, and then adds it to
 * the cart or updates an existing cart line. onCreate starts the load, and ConfigObserver hands
 * the result to bindMenuItem. bindMenuItem fills the working choiceGroups list and takes a
 * deep-copy snapshot for later comparison. Adapter callbacks change choiceGroups in place and call
 * publishState. publishState pushes the groups, quantity, price and button label to the view. Each
 * view change is a Notifiable lambda sent through the viewActions subject. submitItem checks that
 * required groups are satisfied and then starts an edit or add request, whose observer turns the
 * outcome into view calls and analytics events.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.mvvm.BaseViewModel;
import com.garvotia.dinerapp.android.mvvm.ViewEventListener;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemMapper;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.domain.ChoiceSelectionRules;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabeler;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.style.ButtonLevel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Presenter for a configurable menu item: it tracks the user's choice
 * selections, keeps the price and button label current and adds the item
 * to the cart or updates the existing cart item.
 */
public class EnterpriseMenuPresenter extends BaseViewModel<EnterpriseMenuPresenter.EnterpriseMenuView>
        implements EnterpriseMenuAdapter.Listener {

    /**
     * Runs each Single and Completable request with its observer. It is cleared in onDestroy.
     */
    private final SchedulingBase networkExecutor;
    /**
     * Formats the total price shown on the button and the price text of each option.
     */
    private final ComboPriceCalculator formatter;
    /**
     * Decides whether an option may be selected and whether a group is single-select-required, and
     * counts a group's selections before a toggle.
     */
    private final ChoiceSelectionRules selectionRules;
    private final ResourceProvider stringResolver;
    private final EnhancedMenuItemUseCase menuItemRequestFactory;
    private final ComboCartAddUseCase editRequestFactory;
    private final CartClearAction reloadRequestFactory;
    private final CartRefreshAction refreshRequestFactory;
    /**
     * Passed into the modifier-view analytics event as its flow labeler.
     */
    private final FlowLabeler tracker;
    private final AnalyticsTrackerImpl analytics;
    /**
     * Launch arguments: restaurant, item and bag item ids, fulfillment and timing, and the cart
     * action that picks edit or add on submit.
     */
    private final EnhancedMenuItemExtras extras;
    /**
     * Returns updated copies of the model, such as a new quantity, and converts the selections
     * into cart options for both request types.
     */
    private final EnhancedMenuItemMapper modifierUpdater;
    private final AddComboToCart addRequestFactory;
    /**
     * Every view update goes through here as a lambda. A PublishSubject delivers only to observers
     * subscribed at the time of emission.
     */
    private final io.reactivex.subjects.Subject<Notifiable<EnterpriseMenuView>> viewActions = io.reactivex.subjects.PublishSubject.create();
    /**
     * Deep copies of the groups as loaded, taken after the max-selection pass. refreshAddButton
     * compares them by equals to detect an unchanged item.
     */
    private final List<ChoiceGroupModel> initialGroups = new ArrayList<>();
    /**
     * Working copy of the groups. Clicks replace entries with rebuilt groups and also edit their
     * option lists in place.
     */
    private final List<ChoiceGroupModel> choiceGroups = new ArrayList<>();
    /**
     * Stays as the default model until the load succeeds. setQuantity replaces it with an updated
     * copy.
     */
    private EnhancedMenuItemModel menuItem = EnhancedMenuItemModel.defaultModel;
    /**
     * Quantity of the loaded model. Together with initialGroups it defines the "nothing changed"
     * state.
     */
    private int initialQuantity;
    private int quantity;
    /**
     * Index into the groups that still need a selection. It persists across submits so that
     * repeated failed submits focus a different group each time.
     */
    private int cursor;

    /**
     * Only stores the collaborators. No request or emission happens until onCreate.
     */
    EnterpriseMenuPresenter(SchedulingBase networkExecutor,
                                   ComboPriceCalculator formatter,
                                   ResourceProvider stringResolver,
                                   AnalyticsTrackerImpl analytics,
                                   EnhancedMenuItemUseCase menuItemRequestFactory,
                                   ComboCartAddUseCase editRequestFactory,
                                   AddComboToCart addRequestFactory,
                                   CartClearAction reloadRequestFactory,
                                   CartRefreshAction refreshRequestFactory,
                                   FlowLabeler tracker,
                                   EnhancedMenuItemMapper modifierUpdater,
                                   ChoiceSelectionRules selectionRules,
                                   EnhancedMenuItemExtras extras) {

        this.networkExecutor = networkExecutor;
        this.formatter = formatter;
        this.stringResolver = stringResolver;
        this.analytics = analytics;
        this.menuItemRequestFactory = menuItemRequestFactory;
        this.editRequestFactory = editRequestFactory;
        this.addRequestFactory = addRequestFactory;
        this.reloadRequestFactory = reloadRequestFactory;
        this.refreshRequestFactory = refreshRequestFactory;
        this.tracker = tracker;
        this.modifierUpdater = modifierUpdater;
        this.selectionRules = selectionRules;
        this.extras = extras;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Emitted before the load so the view shows the quantity from extras right away.
        // publishState replaces it with the model's quantity once the load succeeds.
        viewActions.onNext(this::bindExtras);

        // The load request carries every loading parameter from extras, including its selections.
        // ConfigObserver shows progress when subscribed and binds the result on success.
        networkExecutor.subscribeSingle(menuItemRequestFactory.execute(
                EnhancedMenuItemUseCase.EnhancedMenuItemRequest.create(
                        extras.restaurantId(),
                        extras.menuItemId(),
                        extras.fulfillmentType(),
                        extras.canElevate(),
                        extras.restaurantOpen(),
                        extras.cartAction(),
                        extras.enhancedMenuItemSelections())),
                new ConfigObserver());
    }

    /**
     * Reads the quantity from extras, not from the model, because no model has been loaded yet.
     */
    private void bindExtras(EnterpriseMenuView view) {
        view.setQuantity(extras.getQuantity());
    }

    /**
     * Resets all per-item state for a newly loaded model. ConfigObserver.onSuccess calls this.
     */
    void bindMenuItem(EnhancedMenuItemModel menuItem) {
        this.menuItem = menuItem;

        initialQuantity = menuItem.quantity();
        quantity = initialQuantity;

        // Restarts the focus rotation so the first failed submit goes to the first incomplete
        // group.
        cursor = 0;

        // addAll copies group references, so these groups and their option lists are the same
        // objects the model returned.
        choiceGroups.clear();
        choiceGroups.addAll(this.menuItem.choiceGroups());

        initialGroups.clear();

        for (ChoiceGroupModel choiceGroup : choiceGroups) {
            // Only multi-choice groups are checked here. For example, a group with max 2 that
            // loads with 2 options checked gets its unchecked options disabled.
            if (choiceGroup.getMaxChoices() > 1) {
                applyMaxSelection(
                        choiceGroup,
                        selectionRules.countSelected(choiceGroup));
            }

            // The copy is taken after applyMaxSelection so the snapshot already contains the
            // disabled options and equals the working group.
            initialGroups.add(
                    choiceGroup.deepCopy());
        }

        publishState();
    }

    /**
     * Sends a click event for viewing the modifiers. The restaurant and item ids are set both as
     * event fields and as attributes.
     */
    void trackModifierView() {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("restaurantId", extras.restaurantId());
        attributes.put("menuItemId", extras.menuItemId());

        AnalyticsEvent2 event = AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP,
                FlowStep.RESTAURANT_DETAILS,
                "restaurant menu item modifier")
                .restaurantId(extras.restaurantId())
                .label("enhanced restaurant menu item_single item")
                .flowLabeler(tracker)
                .attributes(attributes)
                .build();

        analytics.trackClick(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the executor that holds the request
        // subscriptions.
        networkExecutor.clear();
    }

    @Override
    public Observable<Notifiable<EnterpriseMenuView>> getEvents() {
        // Returns the subject itself, so a subscriber receives every event emitted after it
        // subscribes.
        return viewActions;
    }

    void setQuantity(int quantity) {
        // Returns early when the value is unchanged. For example, a call with 2 while quantity is
        // already 2 emits nothing.
        if (quantity == this.quantity) {
            return;
        }

        this.quantity = quantity;
        // submitItem's requests read menuItem.quantity(), so the model copy must be updated along
        // with the field.
        menuItem = modifierUpdater.withMenuItemQuantity(menuItem, quantity);

        // publishPrice reads from menuItem, so the copy returned by withQuantity must be assigned
        // first.
        publishState();
    }

    /**
     * The confirmed flag is forwarded only on the add path.
     */
    void submitItem(boolean confirmed) {
        // If any group still requires a selection, the view is pointed at one of those groups and
        // no request is sent.
        if (!allRequiredChosen()) {
            viewActions.onNext(this::bindFocusedGroup);
            return;
        }

        viewActions.onNext(EnterpriseMenuView::showProgress);

        // EDIT updates the cart line identified by bagItemId. Any other cart action adds a new
        // line.
        if (extras.cartAction() == EnhancedMenuItemExtras.CartAction.EDIT) {
            updateCartItem();
        } else {
            addItemToCart(confirmed);
        }
    }

    /**
     * nextIncompleteGroup, and with it the cursor advance, runs when the view handles the event,
     * not when the event is emitted.
     */
    private void bindFocusedGroup(EnterpriseMenuView view) {
        view.showFocusedGroup(nextIncompleteGroup());
    }

    /**
     * Builds the edit request from the current model and selections. ReloadObserver and
     * RefreshObserver also call this on completion, which resends the current state as an edit.
     */
    private void updateCartItem() {
        ComboCartAddUseCase.CartItemRequest request = ComboCartAddUseCase.CartItemRequest.create(
                extras.bagItemId(),
                extras.restaurantId(),
                extras.menuItemId(),
                menuItem.quantity(),
                modifierUpdater.toCartOptions(menuItem),
                menuItem.specialInstructions(),
                menuItem);

        networkExecutor.subscribeCompletable(
                editRequestFactory.execute(request),
                new UpdateBagObserver());
    }

    /**
     * The add request combines delivery context from extras with the current options, quantity and
     * instructions.
     */
    private void addItemToCart(boolean confirmed) {
        AddComboToCart.Params params = AddComboToCart.Params.create(
                extras.restaurantId(),
                extras.addressDataModel(),
                extras.fulfillmentType(),
                extras.orderTiming(),
                new DateTime(extras.deliveryTimeUnix()),
                extras.menuItemId(),
                modifierUpdater.toCartOptions(menuItem),
                menuItem.quantity(),
                menuItem.specialInstructions(),
                confirmed,
                extras.addToCartSource(),
                extras.addToCartSourceDetail());

        networkExecutor.subscribeCompletable(
                addRequestFactory.execute(params),
                new AddToBagObserver());

        // Emitted after the request is subscribed. AddToBagObserver.onError turns loading off
        // again through finishAdding.
        viewActions.onNext(EnterpriseMenuPresenter::showLoading);
    }

    private static void showLoading(EnterpriseMenuView view) {
        view.setLoading(true);
    }

    /**
     * The button is disabled only when both the groups and the quantity match the loaded state.
     * For example, quantity raised from 1 to 2 with no choice changes enables it.
     */
    void refreshAddButton() {
        if (initialGroups.equals(choiceGroups)
                && initialQuantity == quantity) {
            viewActions.onNext(EnterpriseMenuView::disableAddToBag);
        } else {
            viewActions.onNext(EnterpriseMenuView::enableAddToBag);
        }
    }

    void disableAddButton() {
        viewActions.onNext(EnterpriseMenuView::disableAddToBag);
    }

    /**
     * Options are matched by equals. The loop does not break, so every group whose list contains
     * the option gets toggled.
     */
    @Override
    public void onOptionClicked(ChoiceOptionModel option) {
        for (int i = 0; i < choiceGroups.size(); i++) {
            ChoiceGroupModel choiceGroup = choiceGroups.get(i);

            if (choiceGroup
                    .getChoiceOptionModels()
                    .contains(option)) {

                toggleOption(i, choiceGroup, option);
            }
        }
    }

    /**
     * Finds the owning group the same way as onOptionClicked. The loop does not stop at the first
     * match.
     */
    @Override
    public void onSubmodifierClicked(ChoiceOptionModel option, ChoiceSubmodifierModel submodifier) {
        for (int i = 0; i < choiceGroups.size(); i++) {
            ChoiceGroupModel choiceGroup = choiceGroups.get(i);

            if (choiceGroup
                    .getChoiceOptionModels()
                    .contains(option)) {

                toggleSubmodifier(choiceGroup, option, submodifier);
            }
        }
    }

    /**
     * Flips the expanded flag of the first equal group only. Nothing is published if no group
     * matches.
     */
    @Override
    public void onGroupClicked(ChoiceGroupModel group) {
        for (int i = 0; i < choiceGroups.size(); i++) {
            ChoiceGroupModel choiceGroup = choiceGroups.get(i);

            if (choiceGroup.equals(group)) {
                choiceGroups.set(i, choiceGroup
                        .toBuilder()
                        .setExpanded(!choiceGroup.getExpanded())
                        .build());

                publishState();

                break;
            }
        }
    }

    private void toggleOption(int index,
                              ChoiceGroupModel group,
                              ChoiceOptionModel option) {

        // Clicks that the selection rules reject change nothing and emit nothing.
        if (!selectionRules.canSelectOption(group, option)) {
            return;
        }

        // The option's checked state after this click.
        final boolean selectedFlag =
                !option.isChecked();

        // Computed from the count before the toggle. For example, 1 checked plus a new check gives
        // 2, and 3 checked minus an uncheck gives 2.
        final int selections =
                selectedFlag
                        ? selectionRules.countSelected(group) + 1
                        : selectionRules.countSelected(group) - 1;

        // Toggles the option in the group's list and replaces choiceGroups[index] with a rebuilt
        // group. The steps below then work on the option list of the group passed in.
        updateGroupState(index, group, option);

        if (selectionRules.isSingleSelectRequired(group)) {
            if (selectedFlag) {
                // Passes the count before this click. For example, with one option already
                // checked, clicking another gives selections 2, which passes 1, so the old option
                // gets unchecked.
                clearOtherSelections(
                        selections - 1, group, option);
            }
        } else if (selectedFlag) {
            // A new check may reach the maximum, which disables the rest. An uncheck may drop to
            // one below it, which re-enables them.
            applyMaxSelection(
                    group, selections);
        } else {
            applyNearMaxSelection(
                    group, selections);
        }

        publishState();
    }

    /**
     * Acts only when exactly one option was checked before the click. With 0 there is nothing to
     * clear.
     */
    private void clearOtherSelections(int selections,
                                      ChoiceGroupModel group,
                                      ChoiceOptionModel option) {

        // One option was already selected: deselect it in favour of the new one.
        if (selections == 1) {
            for (int i = 0; i < group.getChoiceOptionModels().size(); i++) {
                ChoiceOptionModel sibling =
                        group.getChoiceOptionModels().get(i);

                boolean match =
                        sibling.getId().equals(option.getId());

                boolean selectedFlag =
                        sibling.isChecked();

                // Invert the selected state.
                if (selectedFlag && !match) {
                    // The sibling is checked, so toggleSelected unchecks it.
                    group.getChoiceOptionModels().set(i, toggleSelected(sibling));
                }
            }
        }
    }

    /**
     * Only an exact match with the maximum triggers this. For example, max 2 with 2 checked
     * disables every unchecked option.
     */
    private void applyMaxSelection(ChoiceGroupModel group, int totalSelections) {
        // Max number of selections has been reached, disable any unselected
        // options from being selected.
        if (totalSelections == group.getMaxChoices()) {
            for (int i = 0; i < group.getChoiceOptionModels().size(); i++) {
                ChoiceOptionModel child = group.getChoiceOptionModels().get(i);
                if (!child.isChecked()) {
                    // withSelectedFlag sets the enabled flag, not the checked flag.
                    group.getChoiceOptionModels().set(i, withSelectedFlag(child, false));
                }
            }
        }
    }

    /**
     * For example, max 3 dropping to 2 checked re-enables every disabled option. A drop that stays
     * lower, such as 1 of 3, leaves them unchanged.
     */
    private void applyNearMaxSelection(ChoiceGroupModel configItem, int totalSelections) {
        // Dropped back below the max number of selections, enable the
        // disabled options again.
        if (totalSelections == configItem.getMaxChoices() - 1) {
            for (int i = 0; i < configItem.getChoiceOptionModels().size(); i++) {
                ChoiceOptionModel child = configItem.getChoiceOptionModels().get(i);
                if (!child.isEnabled()) {
                    // Sets enabled back to true. Checked states are left as they are.
                    configItem.getChoiceOptionModels().set(i, withSelectedFlag(child, true));
                }
            }
        }
    }

    private void updateGroupState(int index, ChoiceGroupModel parent, ChoiceOptionModel option) {
        // Toggle this option, then refresh the group's remaining required selections.
        final int indexOf = parent
                .getChoiceOptionModels()
                .indexOf(option);

        parent.getChoiceOptionModels().set(indexOf, toggleSelected(option));

        // Uses this class's countSelected, so the count includes the toggle just applied. For
        // example, min 2 with 1 checked gives unmet 1.
        int unmetSelections = parent.getMinChoices() - countSelected(parent);
        boolean anyMinSelectionsUnmet = unmetSelections > 0;

        // When unmet is 0 or below, remaining is clamped to 0 and the warning is hidden. Otherwise
        // the warning visibility is 0, which is View.VISIBLE.
        choiceGroups.set(index, parent
                .toBuilder()
                .setRequiresSelection(anyMinSelectionsUnmet)
                .setRemainingRequiredSelections(anyMinSelectionsUnmet ? unmetSelections : 0)
                .setWarningVisibility(anyMinSelectionsUnmet ? 0 : View.GONE)
                .build());
    }

    /**
     * Submodifiers of one option act like radio buttons: clicking the already selected one does
     * nothing.
     */
    private void toggleSubmodifier(ChoiceGroupModel parent,
                                   ChoiceOptionModel choice,
                                   ChoiceSubmodifierModel selectedSubmodifier) {

        if (selectedSubmodifier.isSelected()) {
            return;
        }

        for (int index = 0; index < choice.getSubmodifiers().size(); index += 1) {
            ChoiceSubmodifierModel submodifier =
                    choice.getSubmodifiers().get(index);

            // Every other selected submodifier of this option is deselected, which also resets its
            // style to TERTIARY.
            if (submodifier.isSelected() &&
                    !submodifier.getId().equals(selectedSubmodifier.getId())) {

                choice.getSubmodifiers().set(index, withSubmodifierSelected(submodifier, false));
            }
        }

        // The loop skipped the clicked submodifier by id, so its list entry is still the same
        // object and indexOf finds it.
        int selectedIndex =
                choice.getSubmodifiers().indexOf(selectedSubmodifier);

        choice.getSubmodifiers().set(selectedIndex, withSubmodifierSelected(selectedSubmodifier, true));

        // Rebuilds the option entry in the group's list so its price text reflects the new
        // submodifier.
        replaceOption(parent, choice);

        publishState();
    }

    private void replaceOption(ChoiceGroupModel parent, ChoiceOptionModel option) {
        int index =
                parent.getChoiceOptionModels().indexOf(option);

        // Update the selected/enabled flag on this option.
        parent.getChoiceOptionModels().set(index, toggleSelected(option));
        // Written to the same index as the line above, so the entry ends as the option with its
        // price text recomputed by the formatter. The price is hidden when the text is empty.
        parent.getChoiceOptionModels().set(index, withDescription(option));
    }

    /**
     * Each call emits two events: groups with quantity first, then the price summary.
     */
    private void publishState() {
        viewActions.onNext(this::showGroupsAndQuantity);
        publishPrice();
    }

    private void showGroupsAndQuantity(EnterpriseMenuView view) {
        view.showChoiceGroups(choiceGroups);
        view.setQuantity(quantity);
    }

    /**
     * The price comes from the base price, the current groups and the quantity field. The
     * description shown is that same string.
     */
    private void publishPrice() {
        String price = formatter.formatChoicePrice(
                menuItem.basePrice(), choiceGroups, quantity);
        boolean allRequiredChosen = allRequiredChosen();
        int remainingRequiredSelections = totalRemaining();
        String description = identity(price);
        String buttonText = buildButtonLabel(price, allRequiredChosen, remainingRequiredSelections);

        viewActions.onNext(view -> showSummary(description, buttonText, view));
    }

    private static void showSummary(final String description,
                                    final String buttonText,
                                    EnterpriseMenuView view) {

        view.showDescription(description);
        view.showButtonText(buttonText);
    }

    /**
     * While choices are missing, the label shows the total remaining count. For example, two
     * groups needing 1 and 2 give 3. Once all are chosen, the label shows the price, worded for
     * update on EDIT and for add otherwise.
     */
    private String buildButtonLabel(String price, boolean allRequiredChosen, int remainingRequiredSelections) {
        String buttonText;

        if (!allRequiredChosen) {
            buttonText = stringResolver.getFormattedString(
                    R.string.menu_item_remaining_required_choices,
                    remainingRequiredSelections);

        } else {
            switch (extras.cartAction()) {
                case EDIT:
                    buttonText = stringResolver.getFormattedString(
                            R.string.menu_item_update_item,
                            price);
                    break;
                default:
                    buttonText = stringResolver.getFormattedString(
                            R.string.menu_item_add_to_cart,
                            price);
                    break;
            }

        }
        return buttonText;
    }

    /**
     * True when no group has requiresSelection set. With no groups at all, contains(true) is
     * false, so the result is true. blockingGet returns at once because the source is an in-memory
     * list.
     */
    private boolean allRequiredChosen() {
        Boolean allRequiredChosen = Observable.fromIterable(choiceGroups)
                .map(ChoiceGroupModel::getRequiresSelection)
                .contains(true)
                .map(EnterpriseMenuPresenter::invert)
                .blockingGet();

        return allRequiredChosen;
    }

    private static Boolean invert(Boolean bool) throws Exception{
        return !bool;
    }

    /**
     * Sums getRemainingRequiredSelections over all groups. blockingFirst(0) supplies 0 if the sum
     * emits nothing.
     */
    private int totalRemaining() {
        return hu.akarnokd.rxjava2.math.MathObservable
                .sumInt(Observable.fromIterable(choiceGroups)
                        .map(ChoiceGroupModel::getRemainingRequiredSelections))
                .blockingFirst(0);
    }

    /**
     * Collects the groups still requiring a selection, in list order, and takes the next one in
     * rotation. At least one such group must exist, which submitItem's check provides.
     */
    private ChoiceGroupModel nextIncompleteGroup() {
        ChoiceGroupModel unsatisfiedGroup;

        unsatisfiedGroup = Observable
                .fromIterable(choiceGroups)
                .filter(ChoiceGroupModel::getRequiresSelection)
                .toList()
                .map(this::nextGroupInRotation)
                .blockingGet();

        return unsatisfiedGroup;
    }

    /**
     * Wraps the cursor back to 0 when it is past the end. For example, with 2 groups, calls return
     * the first, the second, then the first again. The wrap also covers the list shrinking between
     * submits.
     */
    private ChoiceGroupModel nextGroupInRotation(List<ChoiceGroupModel> groups) throws Exception {
        cursor = cursor > groups.size() - 1
                ? 0
                : cursor;

        int nextIndex = cursor;

        cursor += 1;

        return groups.get(nextIndex);
    }

    /**
     * Changes only the enabled flag. The selected parameter becomes isEnabled.
     */
    private ChoiceOptionModel withSelectedFlag(ChoiceOptionModel option, boolean selected){
        return option.toBuilder()
                .setEnabled(selected)
                .build();
    }

    /**
     * Returns a copy with checked inverted and every other field kept.
     */
    private ChoiceOptionModel toggleSelected(ChoiceOptionModel option) {
        return option
                .toBuilder()
                .setChecked(!option.isChecked())
                .build();
    }

    /**
     * Counts checked options in the group's current list, so it sees edits made in place.
     */
    private int countSelected(ChoiceGroupModel group) {
        return Observable.fromIterable(group.getChoiceOptionModels())
                .filter(ChoiceOptionModel::isChecked)
                .count()
                .blockingGet().intValue();
    }

    /**
     * The price text comes from formatChoiceOptionPrice. An empty string hides the price view and
     * any other text shows it.
     */
    private ChoiceOptionModel withDescription(ChoiceOptionModel option) {
        String priceDescription = formatter.formatChoiceOptionPrice(option);
        return option.toBuilder()
                .setPrice(priceDescription)
                .setPriceVisibility(priceDescription.equals("")
                        ? View.GONE
                        : View.VISIBLE)
                .build();
    }

    /**
     * Keeps the button style in step with the flag: PRIMARY when selected, TERTIARY otherwise.
     */
    private ChoiceSubmodifierModel withSubmodifierSelected(ChoiceSubmodifierModel submodifier,
                                                           boolean selected) {
        return submodifier.toBuilder()
                .setType(selected
                        ? ButtonLevel.PRIMARY
                        : ButtonLevel.TERTIARY)
                .setSelected(selected)
                .build();
    }

    /**
     * When the refresh completes, RefreshObserver resends the current state through
     * updateCartItem.
     */
    void refreshMenu() {
        networkExecutor.subscribeCompletable(refreshRequestFactory.execute(), new RefreshObserver());
    }

    /**
     * When the reload completes, ReloadObserver resends the current state through updateCartItem.
     */
    void reloadItem() {
        networkExecutor.subscribeCompletable(reloadRequestFactory.execute(), new ReloadObserver());
    }

    /**
     * Returns its input unchanged. publishPrice uses it to derive the description from the price.
     */
    private String identity(String price) {
        return price;
    }

    @Override
    public void onOptionChecked(ChoiceOptionModel option, boolean isChecked) {
        // Intentionally empty.
    }

    /**
     * Receives only the calls wrapped in Notifiables on viewActions. Events from holders reach the
     * presenter through ViewEventListener.
     */
    interface EnterpriseMenuView extends ViewEventListener<EnterpriseMenuBaseHolder> {
        void setQuantity(int quantity);
        void showError(ApiError error);
        void showUpdateCartDialog(UpdateCartDialogFragmentArgs args);
        void showFocusedGroup(ChoiceGroupModel group);
        void showTitle(String title);
        void showChoiceGroups(List<ChoiceGroupModel> choiceGroups);
        void showDescription(String description);
        void setLoading(boolean isLoading);
        void showButtonText(String buttonText);
        void showProgress();
        void hideProgress();
        void enableAddToBag();
        void showUpdateFailed();
        void showCartConflict();
        void showItemUnavailable();
        void onAddToBagSuccess();
        void onUpdateBagSuccess();
        void disableAddToBag();
    }

    /**
     * Completion resends the current selections as an edit. Only ApiError reaches the view. Other
     * error types emit nothing.
     */
    private class ReloadObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            updateCartItem();
        }

        @Override
        public void onError(Throwable error) {
            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;
                viewActions.onNext(view -> showError(apiError, view));
            }
        }

        private static void showError(ApiError apiError, EnterpriseMenuView view) {
            view.showError(apiError);
        }
    }

    /**
     * Same handling as ReloadObserver, driven by the refresh action.
     */
    private class RefreshObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            updateCartItem();
        }

        @Override
        public void onError(Throwable error) {
            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;
                viewActions.onNext(view -> showError(apiError, view));
            }
        }

        private static void showError(ApiError apiError, EnterpriseMenuView view) {
            view.showError(apiError);
        }
    }

    /**
     * Success notifies the view and logs a success event. Every error first ends progress and
     * loading, then maps its type to a view call and logs an error event.
     */
    private class AddToBagObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            viewActions.onNext(EnterpriseMenuView::onAddToBagSuccess);

            analytics.trackAnalyticsEvent(OrderDetails
                    .builder("menu item", "add to bag")
                    .value("success")
                    .label("enhanced restaurant menu item_single item")
                    .build());
        }

        @Override
        public void onError(Throwable error) {
            viewActions.onNext(EnterpriseMenuPresenter.AddToBagObserver::finishAdding);

            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;

                viewActions.onNext(view -> showCartError(apiError, view));
            } else if (error instanceof AddComboToCart.ExistingItemException) {
                viewActions.onNext(EnterpriseMenuView::showItemUnavailable);
            } else if (error instanceof AddComboToCart.UpdateCartRequiredException) {
                // The cast in showUnavailableError holds because this lambda is emitted only in
                // the UpdateCartRequiredException branch. The exception's args feed the
                // update-cart dialog.
                viewActions.onNext(view -> showUnavailableError(error, view));
            }

            analytics.trackAnalyticsEvent(OrderDetails
                    .builder("menu item", "add to bag")
                    .value("error")
                    .label("enhanced restaurant menu item_single item")
                    .build());
        }

        private static void finishAdding(EnterpriseMenuView view) {
            view.hideProgress();
            view.setLoading(false);
        }

        private static void showCartError(ApiError error, EnterpriseMenuView view) {
            view.showError(error);
        }

        private static void showUnavailableError(Throwable error, EnterpriseMenuView view) {
            view.showUpdateCartDialog(((AddComboToCart.UpdateCartRequiredException)error).args);
        }
    }

    /**
     * Mirrors AddToBagObserver for the edit path. Its two threshold exceptions map to the
     * cart-conflict and update-failed views.
     */
    private class UpdateBagObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            viewActions.onNext(EnterpriseMenuView::onUpdateBagSuccess);

            analytics.trackAnalyticsEvent(OrderDetails
                    .builder("menu item", "update bag")
                    .value("success")
                    .label("enhanced restaurant menu item_single item")
                    .build());
        }

        @Override
        public void onError(Throwable error) {
            viewActions.onNext(EnterpriseMenuPresenter.UpdateBagObserver::finishUpdating);

            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;

                viewActions.onNext(view -> showUpdateError(apiError, view));
            } else if (error instanceof ComboCartAddUseCase.DiscountThresholdException) {
                viewActions.onNext(EnterpriseMenuView::showCartConflict);
            } else if (error instanceof ComboCartAddUseCase.CouponThresholdException) {
                viewActions.onNext(EnterpriseMenuView::showUpdateFailed);
            }

            analytics.trackAnalyticsEvent(OrderDetails
                    .builder("menu item", "update bag")
                    .value("error")
                    .label("enhanced restaurant menu item_single item")
                    .build());
        }

        private static void finishUpdating(EnterpriseMenuView view) {
            view.hideProgress();
            view.setLoading(false);
        }

        private static void showUpdateError(ApiError apiError, EnterpriseMenuView view) {
            view.showError(apiError);
        }
    }

    /**
     * onStart shows progress as soon as the load is subscribed. On success, the groups are bound
     * and published before progress is hidden. On error, progress is hidden and only an ApiError
     * is shown.
     */
    private class ConfigObserver extends io.reactivex.observers.DisposableSingleObserver<EnhancedMenuItemUseCase.EnhancedMenuItemResult> {
        @Override
        protected void onStart() {
            viewActions.onNext(EnterpriseMenuView::showProgress);
        }

        @Override
        public void onSuccess(EnhancedMenuItemUseCase.EnhancedMenuItemResult result) {
            bindMenuItem(result.getModel());

            viewActions.onNext(EnterpriseMenuView::hideProgress);

        }

        @Override
        public void onError(Throwable error) {
            viewActions.onNext(EnterpriseMenuView::hideProgress);

            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;
                viewActions.onNext(view -> showError(apiError, view));
            }
        }

        private static void showError(ApiError apiError, EnterpriseMenuView view) {
            view.showError(apiError);
        }
    }
}
