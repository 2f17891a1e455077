/*
 * Turns the menu's raw choice groups into ChoiceGroupModel rows, combining each group with the
 * current selections in optionGroupMap (choice id to selected option ids), the per-group expanded
 * flags and the fulfillment type. toChoiceGroupModels walks the groups in order, decides highlight
 * and expansion for each, and hands it to buildChoiceGroupModel, which picks colors, visibilities
 * and selection text from one of three states and asks the ChoiceOptionMapper for one model per
 * option. Colors are resolved through the Context at mapping time, so the models hold color
 * values, not resource ids.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIChoiceGroup;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIOption;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoiceGroupMapper {

    private final Context context;
    private final ChoiceOptionMapper optionMapper;

    ChoiceGroupMapper(Context context, ChoiceOptionMapper optionMapper) {
        this.context = context;
        this.optionMapper = optionMapper;
    }

    /**
     * Groups with a null choice id are skipped, so the result can be shorter than the input. Only
     * the first group without an entry in optionGroupMap can carry the highlight, and only when
     * showHighlight is true: with groups A, B, C and only A in the map, B is the sole candidate.
     * isFirstUnmappedChoice rescans the list for each group, so cost grows with the square of the
     * group count.
     */
    public List<ChoiceGroupModel> toChoiceGroupModels(List<GHSIChoiceGroup> choiceGroups,
                                                      Map<String, List<String>> optionGroupMap,
                                                      boolean showHighlight,
                                                      Map<String, Boolean> choiceExpandedMap,
                                                      FulfillmentType fulfillmentType) {
        List<ChoiceGroupModel> choiceGroupModels = new ArrayList<>();

        for (GHSIChoiceGroup choiceGroup : choiceGroups) {
            if (choiceGroup.getChoiceId() == null) {
                continue;
            }
            boolean firstUnmapped = isFirstUnmappedChoice(choiceGroups, optionGroupMap, choiceGroup.getChoiceId());
            boolean containsHighlight = showHighlight && firstUnmapped;
            boolean expanded = isChoiceExpanded(choiceGroup.getChoiceId(), choiceExpandedMap);
            choiceGroupModels.add(buildChoiceGroupModel(choiceGroup, optionGroupMap, containsHighlight, expanded, fulfillmentType));
        }

        return choiceGroupModels;
    }

    /**
     * A group missing from the map counts as collapsed.
     */
    private boolean isChoiceExpanded(String choiceId, Map<String, Boolean> choiceExpandedMap) {
        return choiceExpandedMap.containsKey(choiceId) && choiceExpandedMap.get(choiceId);
    }

    private ChoiceGroupModel buildChoiceGroupModel(GHSIChoiceGroup choiceGroup, Map<String, List<String>> optionGroupMap,
                                                   boolean containsHighlight, boolean expanded, FulfillmentType fulfillmentType) {
        // This check takes priority over the other two states: a group locked on an unselected
        // variation ignores its own selections and expansion.
        boolean requiresSelection = hasUnselectedVariation(choiceGroup, optionGroupMap);
        String choiceGroupName = choiceGroup.getChoiceName() != null ? choiceGroup.getChoiceName().trim() : null;

        int selectionColorId;
        int nameColorId = ContextCompat.getColor(context, R.color.ghs_color_text_primary);

        String selections;
        int selectionVisibility;
        int highlightVisibility;

        // Locked state: text and highlight are hidden, the name dims to the secondary color, and
        // expanded is forced to false, which also picks the up caret and is what the model stores.
        if (requiresSelection) {
            nameColorId = ContextCompat.getColor(context, R.color.ghs_color_text_secondary);
            selectionVisibility = View.GONE;
            selections = "";
            selectionColorId = 0;
            highlightVisibility = View.GONE;
            expanded = false;
        } else if (optionGroupMap.containsKey(choiceGroup.getChoiceId())) {
            selections = joinOptionDescriptions(getSelectedOptions(choiceGroup, optionGroupMap.get(choiceGroup.getChoiceId())));
            selectionColorId = ContextCompat.getColor(context, R.color.ghs_color_text_primary);
            selectionVisibility = View.VISIBLE;
            highlightVisibility = View.GONE;
        } else {
            int maxSelections = choiceGroup.getMaximum();
            int minSelections = choiceGroup.getMinimum();
            highlightVisibility = minSelections > 0 && containsHighlight ? View.VISIBLE : View.GONE;
            selectionColorId = minSelections > 0
                    ? ContextCompat.getColor(context, R.color.ghs_color_warning)
                    : ContextCompat.getColor(context, R.color.ghs_color_text_secondary);

            // Collapsed optional groups hide the selection line; collapsed required groups keep it
            // visible but blank. When expanded, a maximum of 1 gives the choose-one text, a larger
            // maximum gives choose-multiple when it equals the minimum and choose-up-to otherwise,
            // both formatted with the maximum (min 2, max 2 gives choose-multiple with 2; min 0,
            // max 3 gives choose-up-to with 3), and zero or less gives the plain choose text.
            if (!expanded && minSelections == 0) {
                selections = "";
                selectionVisibility = View.GONE;
            } else if (!expanded) {
                selections = "";
                selectionVisibility = View.VISIBLE;
            } else if (maxSelections == 1) {
                selections = context.getString(R.string.menu_item_choose_one);
                selectionVisibility = View.VISIBLE;
            } else if (maxSelections > 0) {
                selections =  String.format(minSelections == maxSelections
                                ? context.getString(R.string.menu_item_choose_multiple)
                                : context.getString(R.string.menu_item_choose_up_to),
                        maxSelections);
                selectionVisibility = View.VISIBLE;
            } else {
                selections = context.getString(R.string.menu_item_choose);
                selectionVisibility = View.VISIBLE;
            }
        }

        String choiceId = choiceGroup.getChoiceId();
        int caretId = expanded
                ? R.drawable.iconcaretdown
                : R.drawable.iconcaretup;

        List<ChoiceOptionModel> optionModels = new ArrayList<>();
        for (GHSIOption option : choiceGroup.getOptions()) {
            optionModels.add(optionMapper.toModel(choiceGroup, option, optionGroupMap, fulfillmentType));
        }

        // Joins the trimmed name with a limit text, formatted with the maximum when it is positive
        // and the unlimited text otherwise.
        String header;
        if (choiceGroup.getMaximum() > 0) {
            header = String.format(
                    "%s - %s",
                    choiceGroupName,
                    context.getString(R.string.old_menu_item_group_max_choice_limit_of_n, choiceGroup.getMaximum()));
        } else {
            header = String.format(
                    "%s - %s",
                    choiceGroupName,
                    context.getString(R.string.old_menu_item_group_max_choice_unlimited));
        }

        // warningVisibility is passed as GONE and the choice id doubles as the tag; create
        // supplies 0 for remainingRequiredSelections.
        return ChoiceGroupModel.create(choiceGroup.getChoiceId(), choiceGroupName,
                nameColorId, header, View.GONE, selections, selectionVisibility, selectionColorId, highlightVisibility, caretId,
                expanded, choiceId, choiceGroup.getMaximum(), choiceGroup.getMinimum(), requiresSelection, optionModels);
    }

    /**
     * A zero item variation id never locks the group; otherwise the group stays locked while
     * optionGroupMap has no key equal to that id in decimal, so id 42 needs the key "42".
     */
    private boolean hasUnselectedVariation(GHSIChoiceGroup choiceGroup, Map<String, List<String>> optionGroupMap) {
        return choiceGroup.getItemVariationId() != 0 && !optionGroupMap.containsKey(Integer.toString(choiceGroup.getItemVariationId()));
    }

    /**
     * Keeps the group's options whose ids appear in optionList, in the group's order rather than
     * the list's; ids that match no option are ignored.
     */
    private ArrayList<GHSIOption> getSelectedOptions(GHSIChoiceGroup choiceGroup,
                                                     List<String> optionList) {
        ArrayList<GHSIOption> options = new ArrayList<>();
        for (GHSIOption option : choiceGroup.getOptions()) {
            if (optionList.contains(option.getOptionId())) {
                options.add(option);
            }
        }
        return options;
    }

    /**
     * Skips null or empty descriptions and writes ", " only between descriptions actually added,
     * so descriptions Rice, an empty one and Beans give "Rice, Beans".
     */
    private String joinOptionDescriptions(ArrayList<GHSIOption> optionList) {
        StringBuilder description = new StringBuilder();
        for (GHSIOption option : optionList) {
            if (!TextUtils.isEmpty(option.getOptionDescription())) {
                if (!description.toString().equals("")) {
                    description.append(", ");
                }
                description.append(option.getOptionDescription());
            }
        }
        return description.toString();
    }

    /**
     * Finds the first group that is non-null, has a choice id and has no entry in optionGroupMap,
     * and reports whether its id equals choiceId; every later unmapped group gets false, as does a
     * null list or a list with no unmapped group.
     */
    private boolean isFirstUnmappedChoice(List<GHSIChoiceGroup> choiceGroups,
                                          Map<String, List<String>> optionGroupMap,
                                          String choiceId) {
        if (choiceGroups == null) {
            return false;
        }
        for (GHSIChoiceGroup choiceGroup : choiceGroups) {
            if (choiceGroup == null ||
                    choiceGroup.getChoiceId() == null ||
                    optionGroupMap.containsKey(choiceGroup.getChoiceId())) {
                continue;
            }
            return choiceGroup.getChoiceId().equals(choiceId);
        }
        return false;
    }
}
