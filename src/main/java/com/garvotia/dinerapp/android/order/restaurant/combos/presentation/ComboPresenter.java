/*
 * Keeps a working list of combo choice groups, applies selection rules when the user taps options
 * or submodifiers, and sends render actions to the view through a PublishSubject of
 * Notifiable<ComboView>. setComboGroups must come first. It stores the groups, total and item
 * count, disables extra options in groups already at their maximum, and takes a rebuilt snapshot
 * that refreshChangeState compares with equals to show or hide the changed state. Each accepted
 * change publishes rows and groups, then a title whose price comes from ComboPriceCalculator and
 * which is enabled only when no group requires selection. A PublishSubject does not replay, so the
 * view must subscribe through getViewStates before anything is published.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.style.ButtonLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives adapter callbacks and turns each accepted change into view actions.
 */
public class ComboPresenter implements ChoiceGroupAdapter.ChoiceListener {

    /**
     * Action layer for the Combo screen
     */

    private final SchedulingBase navigator;
    private final ComboPriceCalculator textFormatter;
    private final ResourceProvider stringProvider;
    private final AnalyticsTrackerImpl analytics;
    private final FlowLabelerImpl trackingSource;

    /**
     * Set only by setComboGroups and used only to format the title price.
     */
    private float totalAmount;
    private int itemCount;

    // DATA
    private final io.reactivex.subjects.PublishSubject<Notifiable<ComboView>> viewStates = io.reactivex.subjects.PublishSubject.create();

    // ORIGINAL DATA
    final List<ChoiceGroupModel> updatedGroups = new ArrayList<>();

    // MODIFIED DATA
    final List<ChoiceGroupModel> groups = new ArrayList<>();

    ComboPresenter(final SchedulingBase navigator,
                   final ComboPriceCalculator textFormatter,
                   final ResourceProvider stringProvider,
                   final AnalyticsTrackerImpl analytics,
                   final FlowLabelerImpl trackingSource) {
        this.navigator = navigator;
        this.textFormatter = textFormatter;
        this.stringProvider = stringProvider;
        this.analytics = analytics;
        this.trackingSource = trackingSource;
    }

    /**
     * Copies the list itself, but the group objects are shared with the caller. Option lists are
     * changed in place with set, so they must be mutable. Example: a group with max 2 that already
     * has 2 of 4 options checked gets its 2 unchecked options disabled.
     */
    void setComboGroups(final List<ChoiceGroupModel> groups, final float totalAmount, final int itemCount) {
        this.totalAmount = totalAmount;
        this.itemCount = itemCount;

        this.groups.clear();
        this.groups.addAll(groups);
        for (ChoiceGroupModel group : this.groups) {
            if (group.getMaxChoices() > 1) {
                enforceMinimum(group, countSelected(group));
            }
        }

        // Clear Background Groups
        updatedGroups.clear();
        // The snapshot is taken after the limits are applied, so an untouched screen compares
        // equal. rebuildGroup gives each snapshot group new option and submodifier lists, so later
        // in-place set calls on the working lists leave the snapshot unchanged.
        for (ChoiceGroupModel group : this.groups) {
            updatedGroups.add(rebuildGroup(group));
        }

        publishState();
    }

    /**
     * Builds a fresh copy of each option and submodifier. A null submodifier list becomes an empty
     * one.
     */
    ChoiceGroupModel rebuildGroup(final ChoiceGroupModel choiceGroupModel) {
        List<ChoiceOptionModel> rebuiltOptions = new ArrayList<>(choiceGroupModel.getChoiceOptionModels().size());
        for (ChoiceOptionModel choiceOptionModel : choiceGroupModel.getChoiceOptionModels()) {
            int count = choiceOptionModel.getSubmodifiers() == null ? 0 : choiceOptionModel.getSubmodifiers().size();
            List<ChoiceSubmodifierModel> submodifiers = new ArrayList<>(count);
            if (count > 0) {
                for (ChoiceSubmodifierModel choiceSubmodifierModel : choiceOptionModel.getSubmodifiers()) {
                    submodifiers.add(choiceSubmodifierModel.toBuilder().build());
                }
            }
            ChoiceOptionModel rebuiltOption = choiceOptionModel.toBuilder().setSubmodifiers(submodifiers).build();
            rebuiltOptions.add(rebuiltOption);
        }

        return choiceGroupModel.toBuilder().setChoiceOptionModels(rebuiltOptions).build();
    }

    /**
     * Sends one click event labelled with the option text, and puts the restaurant and menu item
     * ids into its extra params.
     */
    void trackModifierSelection(String restaurantId,
                                String menuItemId,
                                String optionText) {
        Map<String,String> additionalParams = new HashMap<>();
        additionalParams.put("restaurantId", restaurantId);
        additionalParams.put("menuItemId", menuItemId);

        AnalyticsEvent2 event = AnalyticsEvent2.builder(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.RESTAURANT_DETAILS,
                "restaurant menu item modifier"
        ).restaurantId(restaurantId).eventLabel(optionText).flowLabeler(trackingSource)
         .additionalParams(additionalParams).build();
        analytics.trackClick(event);
    }

    void goBack() {
        navigator.clear();
    }

    /**
     * The view subscribes here. Only actions emitted after subscribing reach it.
     */
    io.reactivex.subjects.Subject<Notifiable<ComboView>> getViewStates() {
        return viewStates;
    }

    /**
     * An index outside the group list is ignored, and nothing is emitted.
     */
    void selectGroup(int index) {
        if (index >= 0 && index < groups.size()) {
            ChoiceGroupModel group = groups.get(index);
            viewStates.onNext(view -> renderGroup(group, view));
        }
    }

    private static void renderGroup(final ChoiceGroupModel group, final ComboView view) {
        view.showGroup(group);
    }

    private void renderGroups(final ComboView view) {
        view.updateGroups(groups);
    }

    /**
     * Emits the live group list, not a copy.
     */
    void refreshGroups() {
        viewStates.onNext(this::renderGroups);
    }

    /**
     * Compares the snapshot and the working list with equals, so changing an option and then
     * changing it back counts as unchanged.
     */
    void refreshChangeState() {
        if (updatedGroups.equals(groups)) {
            viewStates.onNext(ComboView::hideChanged);
        } else {
            viewStates.onNext(ComboView::showChanged);
        }
    }

    /**
     * Hides the changed state without comparing.
     */
    void showUnchanged() {
        viewStates.onNext(ComboView::hideChanged);
    }

    /**
     * Toggles the option in every group whose option list contains an equal entry. An option that
     * no longer equals any current entry, such as one bound before a later change, is ignored.
     */
    @Override
    public void onOptionChanged(final ChoiceOptionModel option) {
        for (int i = 0; i < groups.size(); i++) {
            ChoiceGroupModel group = groups.get(i);
            // Find the selected option
            if (group.getChoiceOptionModels().contains(option)) {
                toggleOption(i, group, option);
            }
        }
    }

    @Override
    public void onSubmodifierChanged(final ChoiceOptionModel choiceOptionModel, final ChoiceSubmodifierModel submodifierModel) {
        for (int i = 0; i < groups.size(); i++) {
            ChoiceGroupModel group = groups.get(i);
            // Find the selected option
            if (group.getChoiceOptionModels().contains(choiceOptionModel)) {
                selectSubmodifier(group, choiceOptionModel, submodifierModel);
            }
        }
    }

    /**
     * Group header taps have no effect here.
     */
    @Override
    public void onGroupClicked(final ChoiceGroupModel choiceGroupModel) {
        // Do Nothing
    }

    /**
     * A group counts as single choice only when min and max are both 1. Example: unchecking the
     * only checked option there gives a count of 0, and the tap is ignored. With max 3 and 3
     * already checked, checking a fourth gives 4 > 3 and is ignored. A max of 0 or less sets no
     * upper limit. Every early return emits nothing.
     */
    private void toggleOption(final int pos, final ChoiceGroupModel group,
                              final ChoiceOptionModel option) {
        // Essentially reversing the current value
        boolean select = !option.isChecked();

        final boolean singleChoice = group.getMinChoices() == 1 && group.getMaxChoices() == 1;

        int selectedCount = countSelected(group);
        final int countDenormalized = select ? selectedCount + 1 : selectedCount - 1;

        // No change to the model
        if (!select && singleChoice && countDenormalized <= 0) {
            return;
        }

        // Only perform when selected and new value exceeds max
        if (select && !singleChoice && group.getMaxChoices() > 0 && countDenormalized > group.getMaxChoices()) {
            return;
        }

        // Toggles the tapped option and recomputes the group's warning before any other option is
        // touched.
        updateGroupAt(pos, group, option);

        // selectedCount is the count before the toggle. If it was 0, there is no other option to
        // uncheck.
        if (singleChoice) {
            // If selected, deselect others
            if (select) {
                deselectOthers(selectedCount, group, option);
            }
        } else {
            // Disable all other options to prevent selection
            if (select) {
                // Example with max 2: checking the second option gives 2 == max, so the unchecked
                // options are disabled. Unchecking one gives 1 == max - 1, so the disabled ones
                // are enabled again.
                enforceMinimum(group, countDenormalized);
            } else {
                // Enable all other options to allow selection
                enforceMaximum(group, countDenormalized);
            }
        }

        publishState();
    }

    /**
     * Acts only when exactly one option was checked before the tap. Options are matched by id, so
     * an option with a null id is never treated as the tapped one.
     */
    private void deselectOthers(final int selectedCount, final ChoiceGroupModel group, final ChoiceOptionModel option) {
        if (selectedCount == 1) {
            // Uncheck every checked option other than the given one
            for (int i = 0; i < group.getChoiceOptionModels().size(); i++) {
                ChoiceOptionModel choiceOptionToCompare = group.getChoiceOptionModels().get(i);
                String selectedOptionId = choiceOptionToCompare.getId();
                boolean isOptionToDeselect = selectedOptionId != null && selectedOptionId.equals(option.getId());
                if (choiceOptionToCompare.isChecked() && !isOptionToDeselect) {
                    group.getChoiceOptionModels().set(i, toggled(choiceOptionToCompare));
                }
            }
        }
    }

    /**
     * Acts only when the count equals max exactly. Each unchecked option is disabled, and checked
     * ones keep their state.
     */
    private void enforceMinimum(final ChoiceGroupModel group, final int countDenormalized) {
        if (countDenormalized == group.getMaxChoices()) {
            for (int i = 0; i < group.getChoiceOptionModels().size(); i++) {
                ChoiceOptionModel choiceOptionToCompare = group.getChoiceOptionModels().get(i);
                if (!choiceOptionToCompare.isChecked()) {
                    group.getChoiceOptionModels().set(i, withChecked(choiceOptionToCompare, false));
                }
            }
        }
    }

    /**
     * Acts only when the count is one below max. Each disabled option is enabled again.
     */
    private void enforceMaximum(final ChoiceGroupModel group, final int countDenormalized) {
        if (countDenormalized == group.getMaxChoices() - 1) {
            for (int i = 0; i < group.getChoiceOptionModels().size(); i++) {
                ChoiceOptionModel option = group.getChoiceOptionModels().get(i);
                if (!option.isEnabled()) {
                    group.getChoiceOptionModels().set(i, withChecked(option, true));
                }
            }
        }
    }

    /**
     * indexOf uses equals. The option must still be in the list, because -1 would make set throw.
     * Example: with min 2 and one option checked, the warning shows and requiresSelection becomes
     * true, which disables the title button through allGroupsValid.
     */
    private void updateGroupAt(final int pos,
                               final ChoiceGroupModel group,
                               final ChoiceOptionModel option) {

        int actualOptionIdx = group.getChoiceOptionModels().indexOf(option);
        ChoiceOptionModel toggledOption = toggled(option);
        group.getChoiceOptionModels().set(actualOptionIdx, toggledOption);

        int numChecked = countSelected(group);
        boolean showWarning = numChecked < group.getMinChoices();
        groups.set(pos, group.toBuilder()
                .setRequiresSelection(showWarning)
                .setWarningVisibility(showWarning ? View.VISIBLE : View.GONE)
                .build());
    }

    /**
     * Tapping a submodifier that is already selected does nothing, so the user can't clear a
     * selection. Other selected submodifiers are matched by id, which must be non-null for them.
     * The option's submodifier list is changed in place.
     */
    private void selectSubmodifier(final ChoiceGroupModel group, final ChoiceOptionModel option,
                                   final ChoiceSubmodifierModel selection) {
        if (selection.isSelected()) {
            return;
        }

        // Deselect others
        for (int i = 0; i < option.getSubmodifiers().size(); i++) {
            ChoiceSubmodifierModel otherSubModifier = option.getSubmodifiers().get(i);
            if (otherSubModifier.isSelected() && !otherSubModifier.getId().equals(selection.getId())) {
                option.getSubmodifiers().set(i, withSelection(otherSubModifier, false));
            }
        }

        // The selection object was not replaced in the loop, so indexOf still finds it.
        int idx = option.getSubmodifiers().indexOf(selection);
        option.getSubmodifiers().set(idx, withSelection(selection, true));
        replaceOption(group, option);
        publishState();
    }

    /**
     * The index is found once, before either write, and the last write leaves that entry as the
     * option with its price text and visibility recomputed.
     */
    private void replaceOption(final ChoiceGroupModel group, final ChoiceOptionModel option) {
        int idx = group.getChoiceOptionModels().indexOf(option);
        group.getChoiceOptionModels().set(idx, toggled(option));
        group.getChoiceOptionModels().set(idx, withDescription(option));
    }

    /**
     * Rows and groups are emitted before the title.
     */
    private void publishState() {
        viewStates.onNext(this::renderRows);
        updateTitle();
    }

    /**
     * Reads groups when a subscriber runs it, not when it is emitted.
     */
    private void renderRows(final ComboView view) {
        view.showRows(buildRows(), computeFlag());
        view.showGroups(groups);
    }

    /**
     * One tab per group, in list order. A null name becomes an empty string, and the warning shows
     * when the group requires selection.
     */
    List<ChoiceGroupTabModel> buildRows() {
        List<ChoiceGroupTabModel> rows = new ArrayList<>(groups.size());
        for (ChoiceGroupModel choiceGroupModel : groups) {
            int warning = choiceGroupModel.getRequiresSelection() ? View.VISIBLE : View.GONE;
            String name = choiceGroupModel.getName() != null ? choiceGroupModel.getName() : "";
            rows.add(ChoiceGroupTabModel.create(name, warning));
        }
        return rows;
    }

    /**
     * Returns MODE_FIXED only for at most 5 groups whose names total at most 50 characters, and
     * MODE_SCROLLABLE otherwise. Example: 3 names of 20 characters each total 60, giving
     * MODE_SCROLLABLE. Null names count as 0.
     */
    int computeFlag() {
        boolean allowLargeRows = true;
        int flagSum = 0;
        for (ChoiceGroupModel choiceGroupModel : groups) {
            flagSum += choiceGroupModel.getName() != null ? choiceGroupModel.getName().length() : 0;
        }

        if (groups.size() > 5 || flagSum > 50) {
            allowLargeRows = false;
        }

        return allowLargeRows ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE;
    }

    /**
     * The price string is computed now and captured, so the title shows the state at emit time.
     * allGroupsValid runs only when the view renders it.
     */
    private void updateTitle() {
        String price = textFormatter.formatChoicePrice(totalAmount, groups, itemCount);
        String title = stringProvider.getFormattedString(R.string.menu_item_update_item, price);
        viewStates.onNext(view -> renderTitle(title, view));
    }

    private void renderTitle(final String title, final ComboView view) {
        view.showTitle(title, allGroupsValid());
    }

    /**
     * An empty group list counts as valid.
     */
    private boolean allGroupsValid() {
        for (ChoiceGroupModel group : groups) {
            if (group.getRequiresSelection()) {
                return false;
            }
        }
        return true;
    }

    private int countSelected(final ChoiceGroupModel group) {
        int count = 0;
        for (ChoiceOptionModel choiceOptionModel : group.getChoiceOptionModels()) {
            if (choiceOptionModel.isChecked()) {
                count ++;
            }
        }
        return count;
    }

    /**
     * Despite the method name, it sets only the enabled flag. The checked state is left as it is.
     */
    private ChoiceOptionModel withChecked(final ChoiceOptionModel opt, boolean checked) {
        return opt.toBuilder().setEnabled(checked).build();
    }

    private ChoiceOptionModel toggled(final ChoiceOptionModel opt) {
        return opt.toBuilder().setChecked(!opt.isChecked()).build();
    }

    /**
     * The formatter must return a non-null string. An empty string hides the price.
     */
    private ChoiceOptionModel withDescription(final ChoiceOptionModel opt) {
        String price = textFormatter.formatChoiceOptionPrice(opt);
        int visibility = price.equals("") ? View.GONE : View.VISIBLE;
        return opt.toBuilder().setPrice(price).setPriceVisibility(visibility).build();
    }

    /**
     * A selected submodifier gets a PRIMARY button and any other gets TERTIARY, so the button
     * level and the selected flag always change together.
     */
    private ChoiceSubmodifierModel withSelection(final ChoiceSubmodifierModel sub, boolean selected) {
        ButtonLevel lvl = selected ? ButtonLevel.PRIMARY : ButtonLevel.TERTIARY;
        return sub.toBuilder().setType(lvl).setSelected(selected).build();
    }

    /**
     * Treats every group as a header plus all its options, whether or not it is expanded. Example:
     * groups with 2 and 3 options end at offsets 3 and 7, so positions 0–2 map to 0, 3–6 map to 1,
     * and any later position maps to groups.size().
     */
    int groupIndexForPosition(int pos) {
        int offset = 0;
        int i = 0;
        for (ChoiceGroupModel group : groups) {
            offset += 1 + group.getChoiceOptionModels().size();
            if (pos < offset) {
                return i;
            }

            i++;
        }

        return i;
    }

    /**
     * Render target for the actions emitted through viewStates.
     */
    interface ComboView {
        void showTitle(final String title, boolean enabled);

        void showGroup(final ChoiceGroupModel group);

        void showGroups(List<ChoiceGroupModel> groups);

        void showRows(final List<ChoiceGroupTabModel> rows, final int flag);

        void updateGroups(List<ChoiceGroupModel> groups);

        void showChanged();

        void hideChanged();
    }
}
