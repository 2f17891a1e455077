/*
 * Turns a restaurant choice category into a ChoiceGroupModel of option and submodifier models for
 * the combo screens, and later reads the checked state back out of those models. buildChoiceGroup
 * builds the options through buildOption and buildSubmodifiers, and it checks every option whose
 * available flag is true. applySelections or applySelectionMap then check options by id and
 * recompute each group's remaining-required count inside the caller's list. buildIncludesText and
 * buildSelectedItems read the checked options back out, as display text and as MenuOption request
 * entries. The marking methods call set() on the option and submodifier lists held inside the
 * given models, so those lists must be mutable.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.api.request.MenuOption;
import com.garvotia.restaurant.model.ChoiceCategory;
import com.garvotia.restaurant.model.ChoiceOption;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.patternlibrary.style.ButtonLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ChoiceGroupMapper {

    /**
     * Used in the constructor and again later for subtitle strings, the includes text and the
     * image size lookup.
     */
    private ResourceProvider resources;
    private final RestaurantDisplayFormatter imageLoader;
    private final ComboPriceCalculator priceCalculator;
    /**
     * The colors and the font are resolved once, at construction, and reused for every model this
     * mapper builds.
     */
    private final @ColorInt int textPrimaryColor;
    private final @ColorInt int textSecondaryColor;
    private final String regularFont;
    private final PriceFormatter priceFormatter;

    ChoiceGroupMapper(final ResourceProvider resources,
                      final RestaurantDisplayFormatter imageLoader,
                      final ComboPriceCalculator priceCalculator,
                      final PriceFormatter priceFormatter) {
        this.resources = resources;
        this.imageLoader = imageLoader;
        this.priceCalculator = priceCalculator;
        this.textPrimaryColor = resources.getColor(R.color.ghs_color_text_primary);
        this.textSecondaryColor = resources.getColor(R.color.ghs_color_text_secondary);
        this.regularFont = resources.getString(R.string.ghs_font_graphik_regular);
        this.priceFormatter = priceFormatter;
    }

    /**
     * A null min or max count becomes 0 here, while buildGroupSubtitle treats null as -1. A group
     * with no max therefore stores 0 as its max but gets the unlimited subtitle.
     */
    ChoiceGroupModel buildChoiceGroup(final ChoiceCategory choiceCategory, final FulfillmentType fulfillmentType) {

        final Integer maxChoices = choiceCategory.getMaxChoiceOptions();
        final Integer minChoices = choiceCategory.getMinChoiceOptions();
        final int maxChoicesValue = maxChoices != null ? maxChoices : 0;
        final int minChoicesValue = minChoices != null ? minChoices : 0;
        final List<ChoiceOptionModel> choiceOptions = buildOptions(choiceCategory, fulfillmentType);

        // Counts the options that buildOption already checked, which are the available ones. For
        // example, min 2 with one available option gives 1 remaining, which shows the warning and
        // sets requiresSelection. A negative result, such as min 0 with two options checked, hides
        // the warning and stores 0 remaining.
        final int addMoreRemaining = minChoicesValue - countSelected(choiceOptions);
        final boolean addMoreVisibility = addMoreRemaining > 0;

        return ChoiceGroupModel.builder(choiceCategory.getId())
                .setName(choiceCategory.getName())
                .setNameColorId(textPrimaryColor)
                .setHeader(buildGroupSubtitle(choiceCategory))
                .setWarningVisibility(addMoreVisibility ? View.VISIBLE : View.GONE)
                .setSelections(null)
                .setSelectionVisibility(View.VISIBLE)
                .setSelectionColorId(0)
                .setHighlightVisibility(View.VISIBLE)
                .setCaretId(R.drawable.ghs_btn_radio)
                .setExpanded(true)
                .setTag(null)
                .setMaxChoices(maxChoicesValue)
                .setMinChoices(minChoicesValue)
                .setRequiresSelection(addMoreVisibility)
                .setRemainingRequiredSelections(addMoreVisibility ? addMoreRemaining : 0)
                .setChoiceOptionModels(choiceOptions)
                .build();
    }

    /**
     * Ids are matched against the whole flat selection list, not per group, so an option id that
     * appears in two groups is checked in both. The method returns the same list it was given,
     * with its elements replaced.
     */
    List<ChoiceGroupModel> applySelections(List<ChoiceGroupModel> choiceGroupModels,
            List<MenuItemSelection> selections) {

        for (ChoiceGroupModel choiceGroupModel : choiceGroupModels) {
            applySelectionsToGroup(choiceGroupModel, selections);
            // Runs after the marking step so the count reflects the new checked states. It
            // replaces the element with set() rather than adding or removing, which leaves the
            // list's size unchanged during the loop.
            updateGroupCount(choiceGroupModels, choiceGroupModel);
        }

        return choiceGroupModels;
    }

    /**
     * Submodifiers are marked first, for each option whose id matches a selection, using that
     * selection's sub-selection ids. markOptions then rebuilds each option from the models whose
     * submodifier lists were just updated. An option that matches no selection keeps its
     * submodifiers as they were.
     */
    private void applySelectionsToGroup(
            ChoiceGroupModel choiceGroupModel,
            List<MenuItemSelection> selections) {
        for (ChoiceOptionModel choiceOptionModel : choiceGroupModel.getChoiceOptionModels()) {
            for (MenuItemSelection selection : selections) {

                if (choiceOptionModel.getId().equals(selection.id())) {
                    markSubmodifiers(choiceOptionModel, selectedTitles(selection.subSelections()));
                }
            }
        }
        markOptions(choiceGroupModel, selectedTitles(selections));
    }

    /**
     * Returns each selection's id in order, for comparison against option or submodifier ids.
     */
    private List<String> selectedTitles(List<MenuItemSelection> selections) {
        List<String> selectedTitles = new ArrayList<>();
        for (MenuItemSelection selection : selections) {
            selectedTitles.add(selection.id());
        }

        return selectedTitles;
    }

    /**
     * Marks the options of each group as selected according to the map of group id to selected option ids.
     */
    List<ChoiceGroupModel> applySelectionMap(
            List<ChoiceGroupModel> choiceGroupModels,
            HashMap<String, ArrayList<String>> selectionMap) {
        for (ChoiceGroupModel choiceGroupModel : choiceGroupModels) {
            List<String> selections;

            // A group that is absent from the map gets an empty list, so every option in it ends
            // up unchecked instead of keeping its earlier state.
            if (selectionMap.containsKey(choiceGroupModel.getId())) {
                selections = selectionMap.get(choiceGroupModel.getId());
            } else {
                selections = new ArrayList<>();
            }
            markOptions(choiceGroupModel, selections);
            updateGroupCount(choiceGroupModels, choiceGroupModel);
        }

        return choiceGroupModels;
    }

    /**
     * Rebuilds every option with checked set to whether its id is in selectionIds, so any option
     * not listed becomes unchecked. Each rebuilt option is written back at the index that indexOf
     * returns for the old one.
     */
    private void markOptions(ChoiceGroupModel choiceGroupModel,
            List<String> selectionIds) {
        for (ChoiceOptionModel choiceOptionModel : choiceGroupModel.getChoiceOptionModels()) {
            int choiceOptionModelIndex = choiceGroupModel.getChoiceOptionModels().indexOf(choiceOptionModel);
            boolean optionSelectionState = selectionIds.contains(choiceOptionModel.getId());

            ChoiceOptionModel replacementOption = choiceOptionModel.toBuilder()
                    .setChecked(optionSelectionState)
                    .build();

            choiceGroupModel.getChoiceOptionModels().set(choiceOptionModelIndex, replacementOption);
        }
    }

    /**
     * Uses the same approach for submodifiers. Selected ones get the PRIMARY button style and the
     * rest get TERTIARY, which matches how buildSubmodifier styles available and unavailable ones.
     */
    private void markSubmodifiers(ChoiceOptionModel choiceOptionModel,
                                  List<String> selectionIds) {
        for (ChoiceSubmodifierModel submodifierModel : choiceOptionModel.getSubmodifiers()) {
            int index = choiceOptionModel.getSubmodifiers().indexOf(submodifierModel);
            boolean optionSelectionState = selectionIds.contains(submodifierModel.getId());

            ChoiceSubmodifierModel replacementSubmodifier = submodifierModel.toBuilder()
                    .setSelected(optionSelectionState)
                    .setType(optionSelectionState ? ButtonLevel.PRIMARY : ButtonLevel.TERTIARY)
                    .build();

            choiceOptionModel.getSubmodifiers().set(index, replacementSubmodifier);
        }
    }

    /**
     * Computes remaining required selections as min choices minus checked options, clamped to 0.
     * For example, min 3 with 1 checked gives 2 and shows the warning. The rebuilt group is put
     * back at the index of the old one.
     */
    private void updateGroupCount(List<ChoiceGroupModel> choiceGroupModels, ChoiceGroupModel choiceGroupModel) {
        final int selected = countSelected(choiceGroupModel.getChoiceOptionModels());
        final int addMoreRemaining = choiceGroupModel.getMinChoices() - selected;
        final boolean addMoreVisibility = addMoreRemaining > 0;
        ChoiceGroupModel modelWithCount = choiceGroupModel.toBuilder()
                .setRequiresSelection(addMoreVisibility)
                .setRemainingRequiredSelections(addMoreVisibility ? addMoreRemaining : 0)
                .setWarningVisibility(addMoreVisibility ? View.VISIBLE : View.GONE)
                .build();

        choiceGroupModels.set(choiceGroupModels.indexOf(choiceGroupModel), modelWithCount);
    }

    /**
     * A missing min or max becomes -1, which the branches treat as no limit. Worked cases
     * (min/max): 0/1 is choose one optional, 0/3 is up to 3, 1/1 is one required, and 2/2 is
     * exactly 2 required. The 2/2 check comes before the range branch so that equal bounds win.
     * 1/3 is a range, 0/none is unlimited, and 1/none is at least 1. Any other pair, such as
     * 2/none or a missing min, leaves the subtitle empty, so the result ends in " - ".
     */
    private String buildGroupSubtitle(final ChoiceCategory choiceCategory) {
        final int min = ObjectUtils.firstNonNull(choiceCategory.getMinChoiceOptions(), -1);
        final int max = ObjectUtils.firstNonNull(choiceCategory.getMaxChoiceOptions(), -1);
        String subtitle = "";
        if (min == 0 && max == 1) {
            subtitle = resources.getString(R.string.group_choose_one_optional);
        } else if (min == 0 && max > 1) {
            subtitle = resources.getFormattedString(R.string.group_choose_up_to, max);
        } else if (min == 1 && max == 1) {
            subtitle = resources.getString(R.string.group_choose_one_required);
        } else if (min > 1 && max > 1 && min == max) {
            subtitle = resources.getFormattedString(R.string.group_choose_many_required, min);
        } else if (min > 0 && max > 1) {
            subtitle = resources.getFormattedString(R.string.group_choose_range_required, min, max);
        } else if (min == 0 && max == -1) {
            subtitle = resources.getString(R.string.group_choose_unlimited);
        } else if (min == 1 && max == -1) {
            subtitle = resources.getFormattedString(R.string.group_choose_at_least, min);
        }
        return String.format("%s - %s", choiceCategory.getName(), subtitle);
    }

    private int countSelected(List<ChoiceOptionModel> choiceOptionModels) {
        int count = 0;
        for (ChoiceOptionModel choiceOption : choiceOptionModels) {
            if (choiceOption.isChecked()) {
                count++;
            }
        }
        return count;
    }

    private List<ChoiceOptionModel> buildOptions(final ChoiceCategory choiceCategory,
            final FulfillmentType fulfillmentType) {
        final List<ChoiceOptionModel> options = new ArrayList<>();
        for (final ChoiceOption option : choiceCategory.getChoiceOptions()) {
            options.add(buildOption(option, choiceCategory, fulfillmentType));
        }
        return options;
    }

    /**
     * An option whose available flag is true starts checked and default, with an empty price label
     * that hides the price. Any other option shows the label from formatPriceWithPlus, and the
     * price amount is stored in both cases. Groups with min and max both 1 show a radio button;
     * all other groups show a checkbox.
     */
    private ChoiceOptionModel buildOption(final ChoiceOption choiceOption,
            final ChoiceCategory choiceCategory, final FulfillmentType fulfillmentType) {
        final boolean isAvailable = choiceOption.getAvailable() != null && choiceOption.getAvailable();
        float summaryPrice = priceCalculator.getChargeSummaryPrice(choiceOption, fulfillmentType);
        final String potentialPrice = isAvailable ? "" : priceFormatter.formatPriceWithPlus(summaryPrice);
        boolean isSingleRequired = isSingleRequired(choiceCategory);
        return ChoiceOptionModel.builder(choiceOption.getId())
                .setName(choiceOption.getName())
                .setNameColorId(textPrimaryColor)
                .setPriceAmount(summaryPrice)
                .setPrice(potentialPrice)
                .setPriceVisibility(potentialPrice.equals("") ? View.GONE : View.VISIBLE)
                .setPriceColorId(textSecondaryColor)
                .setChecked(isAvailable)
                .setDefault(isAvailable)
                .setEnabled(true)
                .setCheckboxVisibility(isSingleRequired ? View.GONE : View.VISIBLE)
                .setRadioVisibility(isSingleRequired ? View.VISIBLE : View.GONE)
                .setTag(null)
                .setImageUrl(imageUrl(choiceOption.getAssetMedia()))
                .setSubmodifiers(buildSubmodifiers(choiceOption, fulfillmentType))
                .build();
    }

    private boolean isSingleRequired(ChoiceCategory choiceCategory) {
        final int min = ObjectUtils.firstNonNull(choiceCategory.getMinChoiceOptions(), -1);
        final int max = ObjectUtils.firstNonNull(choiceCategory.getMaxChoiceOptions(), -1);
        return min == 1 && max == 1;
    }

    /**
     * Flattens the options of every nested category into one list and drops those with a null
     * name. The nested categories' min and max limits are not carried over.
     */
    private List<ChoiceSubmodifierModel> buildSubmodifiers(ChoiceOption choiceOption, FulfillmentType fulfillmentType) {
        final List<ChoiceSubmodifierModel> options = new ArrayList<>();
        for (final ChoiceCategory category : choiceOption.getChoiceCategories()) {
            for (final ChoiceOption option : category.getChoiceOptions()) {
                if (option.getName() != null) {
                    options.add(buildSubmodifier(option, fulfillmentType));
                }
            }
        }
        return options;
    }

    /**
     * An available submodifier starts selected and default with the PRIMARY style; any other
     * starts unselected with TERTIARY. Its name serves as the button label.
     */
    private ChoiceSubmodifierModel buildSubmodifier(ChoiceOption choiceOption, FulfillmentType fulfillmentType) {
        final boolean isAvailable = choiceOption.getAvailable() != null && choiceOption.getAvailable();
        final String priceLabel = choiceOption.getName();
        final float chargePrice = priceCalculator.getChargeSummaryPrice(choiceOption, fulfillmentType);
        final ButtonLevel buttonLevel = isAvailable ? ButtonLevel.PRIMARY : ButtonLevel.TERTIARY;
        return ChoiceSubmodifierModel.builder(choiceOption.getId())
                .setName(priceLabel == null ? "" : priceLabel)
                .setPriceAmount(chargePrice)
                .setType(buttonLevel)
                .setFont(regularFont)
                .setSelected(isAvailable)
                .setDefault(isAvailable)
                .build();
    }

    /**
     * Joins the labels of every checked option across all groups with ", " into the includes
     * string. Returns "" when nothing is checked.
     */
    String buildIncludesText(List<ChoiceGroupModel> choiceGroupModels) {
        final List<String> includes = collectSelectedLabels(choiceGroupModels);
        if (includes.size() > 0) {
            final String commaSeparated = StringUtils.join(", ", includes);
            return resources.getFormattedString(
                    R.string.combos_includes,
                    commaSeparated);
        } else return "";
    }

    private List<String> collectSelectedLabels(List<ChoiceGroupModel> choiceGroupModels) {
        final List<String> labels = new ArrayList<>();
        for (ChoiceGroupModel model : choiceGroupModels) {
            for (ChoiceOptionModel choiceOption : model.getChoiceOptionModels()) {
                if (choiceOption.isChecked()) {
                    labels.add(describeOption(choiceOption));
                }
            }
        }
        return labels;
    }

    /**
     * Prefixes the option name with each submodifier that is selected but not default, each one
     * followed by a space. For example, Burger with Bacon added and default Cheese kept gives
     * "Bacon Burger".
     */
    private String describeOption(ChoiceOptionModel choiceOptionModel) {
        StringBuilder builder = new StringBuilder();

        if (choiceOptionModel.getSubmodifiers() != null) {
            for (ChoiceSubmodifierModel submodifierModel : choiceOptionModel.getSubmodifiers()) {
                if (submodifierModel.isSelected() && !submodifierModel.isDefault()) {
                    builder.append(submodifierModel.getName()).append(" ");
                }
            }
        }

        return builder.append(choiceOptionModel.getName()).toString();
    }

    /** The item's description as shown: trimmed, and "" when it has none. */
    String formatDescription(@Nullable String description) {
        return description == null ? "" : description.trim();
    }

    /**
     * Requests a square image at the combo item image size, truncated to whole pixels, with FILL
     * crop. Returns "" when there is no asset or when no URL is built.
     */
    public String imageUrl(@Nullable MediaAsset mediaAsset) {
        String url = "";
        if (mediaAsset != null) {
            int imageSize = (int) resources.getDimension(R.dimen.combo_item_image_size);
            String imageUrl = imageLoader.buildImageUrl(mediaAsset,
                    imageSize, imageSize, 0, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
            if (imageUrl != null) {
                url = imageUrl;
            }
        }
        return url;
    }

    /**
     * Turns every checked option, in group order and then option order, into a MenuOption whose
     * children are its selected submodifiers. Unchecked options are left out together with their
     * submodifiers.
     */
    public List<MenuOption> buildSelectedItems(List<ChoiceGroupModel> model) {
        List<MenuOption> grInput = new ArrayList<>();
        for (ChoiceGroupModel choiceGroupModel : model) {
            for (ChoiceOptionModel choiceOptionModel : choiceGroupModel.getChoiceOptionModels()) {
                if (choiceOptionModel.isChecked()) {
                    grInput.add(MenuOption
                            .create(choiceOptionModel.getId())
                            .setChildOptions(buildSelectedSubmodifiers(choiceOptionModel.getSubmodifiers()))
                    .build());
                }
            }
        }
        return grInput;
    }

    /**
     * Null submodifiers give an empty child list rather than null.
     */
    private List<MenuOption> buildSelectedSubmodifiers(List<ChoiceSubmodifierModel> submodifiers) {
        List<MenuOption>submodifiersOptions = new ArrayList<>();
        if (submodifiers != null) {
            for (ChoiceSubmodifierModel model : submodifiers) {
                if (model.isSelected()) {
                    submodifiersOptions.add(MenuOption
                            .create(model.getId())
                            .build());
                }
            }
        }
        return submodifiersOptions;
    }
}
