package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupView;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionView;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens both group lists into one expandable list, with a header row before the required groups
 * and another before the optional groups. Each header is present only when its list is non-empty.
 * With 2 required and 3 optional groups the rows are header, R0, R1, header, O0, O1, O2.
 */
class ChoiceListAdapter extends BaseExpandableListAdapter {

    private final GroupExpandListener expandListener;
    private final Context context;

    /**
     * These start empty, so counts are 0 and no row is built before setChoices is called.
     */
    private List<ChoiceGroupModel> requiredGroups = new ArrayList<>();
    private List<ChoiceGroupModel> optionalGroups = new ArrayList<>();

    private String restaurantId = "";
    private String menuItemId = "";
    /**
     *
     * @param context - context
     * @param expandListener - receives group expansion callbacks
     */
    ChoiceListAdapter(Context context, GroupExpandListener expandListener) {
        this.context = context;
        this.expandListener = expandListener;
    }
    /**
     *
     * @param requiredGroups - Required choice groups
     * @param optionalGroups - Optional choice groups
     * @param restaurantId - Restaurant id, used in error reports
     * @param menuItemId - Menu item id, used in error reports
     */
    public void setChoices(List<ChoiceGroupModel> requiredGroups, List<ChoiceGroupModel> optionalGroups, String restaurantId, String menuItemId) {
        // The lists are kept by reference and must not be null, since every count and lookup calls
        // isEmpty or size on them.
        this.requiredGroups = requiredGroups;
        this.optionalGroups = optionalGroups;
        this.restaurantId = restaurantId;
        this.menuItemId = menuItemId;
        notifyDataSetChanged();
    }

    /**
     * @return - The number of headers and groups in the list
     */
    @Override
    public int getGroupCount() {
        // Each non-empty list adds its groups plus one header, so 2 required and 3 optional give 3
        // + 4 = 7 rows.
        int count = 0;
        if (!requiredGroups.isEmpty()) {
            count += requiredGroups.size() + 1;
        }
        if (!optionalGroups.isEmpty()) {
            count += optionalGroups.size() + 1;
        }
        return count;
    }

    /**
     * @param groupPosition - index of group to query child count for
     * @return - The number of options in the nth group or 0 if position is a header
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Headers never expand, so getGroupModel and getChoiceOption are reached only for choice
        // group rows.
        return getGroupType(groupPosition) != 1
                ? 0
                : getGroupModel(groupPosition).getChoiceOptionModels().size();
    }

    /**
     * @param position - The position of the group in the list
     * @return The model for the corresponding group, or null if the position is that of a header
     */
    public ChoiceGroupModel getGroupModel(int position) {
        if (getGroupType(position) != 1) {
            return null;
        }
        int numberOfRequired = requiredGroups.size();
        // This is an offset of one for the required header when there are required groups, and
        // zero otherwise.
        int firstOptional = numberOfRequired > 0 ? 1 : 0;
        // With 2 required groups, rows 1 and 2 map to required indexes 0 and 1, and row 3 is the
        // optional header.
        if (position < numberOfRequired + firstOptional) {
            return requiredGroups.get(position - 1);
        }
        // Skips the required rows and both headers. With 2 required, row 4 maps to optional index
        // 0; with none required, row 1 maps to optional index 0.
        return optionalGroups.get(position - numberOfRequired - 1 - firstOptional);

    }

    /**
     *
     * @param groupPosition - The position of the group in the list
     * @param childPosition - The position of the choice option in the group, not the list
     * @return - The corresponding choice option model
     */
    public ChoiceOptionModel getChoiceOption(int groupPosition, int childPosition) {
        // Valid only for choice group rows; a header position yields a null model, and this call
        // then throws.
        ChoiceGroupModel choiceGroupModel = getGroupModel(groupPosition);
        return choiceGroupModel.getChoiceOptionModels().get(childPosition);
    }

    /**
     *
     * @return Returns 2 because the list contains 2 view types: headers and groups
     */
    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    /**
     *
     * @param groupPosition - Position of the group in the list
     * @return 0 if the position is that of a header, 1 if it is a choice group
     */
    @Override
    public int getGroupType(int groupPosition) {
        // Row 0 is a header whenever any list is non-empty. When both lists are present, the
        // optional header sits at requiredGroups.size() + 1 (row 3 with 2 required). Every other
        // row is a choice group.
        if (groupPosition == 0 && requiredGroups.size() > 0
                || !optionalGroups.isEmpty()
                &&  (groupPosition == 0 || !requiredGroups.isEmpty() && groupPosition == requiredGroups.size() + 1))  {

            return 0;
        }
        return 1;
    }

    /**
     *
     * @param groupPosition - The index of the group at hand
     * @return - the group model, or null for a header
     */
    @Override
    public Object getGroup(int groupPosition) {
        return getGroupModel(groupPosition);
    }

    /**
     *
     * @param groupPosition - index of group containing the child
     * @param childPosition - index of child to return
     * @return - the corresponding choice option model
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChoiceOption(groupPosition, childPosition);
    }

    /**
     *
     * @param groupPosition - index of the group
     * @return - always 0
     */
    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0; hasStableIds returns false, so the list does not rely on them.
        return 0;
    }

    /**
     *
     * @param groupPosition - index of the group the child is contained in
     * @param childPosition - the index of the child in the group
     * @return -  always 0
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     *
     * @return False because the ids are not stable
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     *
     * @param groupPosition - Index of the group containing the view to be returned
     * @param isExpanded - Whether the group is in expanded state or not
     * @param convertView - Reusable view if one is provided
     * @param parent - The parent expandable list view
     * @return - The header view or the choice group view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates with the parent's context, not the context passed to the constructor.
        Context context = parent.getContext();

        switch (getGroupType(groupPosition)) {
            case 0:
                // With two group types declared, a recycled convertView here comes from a header
                // row and is reused as is.
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.list_item_menu_choice_category,
                            null,
                            false);
                }
                TextView categoryView = (TextView) convertView.findViewById(R.id.menu_choice_category);
                // Only row 0 with required groups present is the required header; every other
                // header row is labeled optional. The tag holds the label's string resource id.
                if(groupPosition == 0 && requiredGroups.size() > 0) {
                    categoryView.setText(R.string.menu_item_required_category_label);
                    categoryView.setContentDescription(context.getString(R.string.desc_menu_item_required_choices));
                    convertView.setTag(R.string.menu_item_required_category_label);
                } else {
                    categoryView.setText(R.string.menu_item_optional_category_label);
                    categoryView.setContentDescription(context.getString(R.string.desc_menu_item_optional_choices));
                    convertView.setTag(R.string.menu_item_optional_category_label);
                }
                break;
            case 1:
                if (convertView == null) {
                    convertView = new ChoiceGroupView(context);
                }
                ChoiceGroupView groupView = (ChoiceGroupView) convertView;
                groupView.set(getGroupModel(groupPosition));
                // Reports the view's own expanded state on every bind, including rebinds of
                // recycled views.
                expandListener.expand(groupView.getExpanded(), groupPosition);
                break;
        }
        return convertView;
    }

    /**
     *
     * @param groupPosition - Index of the group containing the view to be returned
     * @param childPosition - Index of the child within the group in need of a view
     * @param isLastChild - Indicates whether the view is of the final item in a given group or not.
     *                    Not used here
     * @param convertView - The previous view used
     * @param parent - The parent view
     * @return A corresponding choice option view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ChoiceOptionView(context);
        }
        // A recycled view of another class is replaced instead of cast. An exception carrying the
        // restaurant and menu item ids is logged, not thrown.
        if (!(convertView instanceof ChoiceOptionView)) {
            convertView = new ChoiceOptionView(context);
            String exceptionMessage = "Restaurant ID: " + this.restaurantId +
                    " -- Menu Item ID: " + this.menuItemId;
            CrashReporter.logException(new IllegalStateException(exceptionMessage));
        }
        ChoiceOptionView choiceOptionView = (ChoiceOptionView) convertView;
        choiceOptionView.set(getChoiceOption(groupPosition, childPosition));
        return convertView;
    }

    /**
     *
     * @param groupPosition - index of a group in the list
     * @param childPosition - index of an option within a group
     * @return true because all options are selectable
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface GroupExpandListener {
         void expand(boolean groupExpanded, int groupPosition);
    }
}
