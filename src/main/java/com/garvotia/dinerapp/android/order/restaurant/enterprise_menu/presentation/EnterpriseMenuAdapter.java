/*
 * Flattens the presenter's choice groups into a single list of rows for a RecyclerView, and builds
 * and binds a holder for each kind of row. setItems rebuilds the row list and refreshes
 * everything. getItemViewType derives each row's kind from which part of its EnterpriseMenuItem is
 * set, and onCreateViewHolder and onBindViewHolder switch on that kind. Row clicks go to the
 * Listener, which is the presenter passed in at construction.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.EnterpriseMenuLeavesItemBinding;
import com.garvotia.dinerapp.android.databinding.EnterpriseMenuSeparatorItemBinding;
import com.garvotia.dinerapp.android.databinding.ListItemEnterpriseMenuChoiceGroupBinding;
import com.garvotia.dinerapp.android.databinding.ListItemEnterpriseMenuChoiceOptionBinding;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.model.EnterpriseMenuItem;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseMenuAdapter extends RecyclerView.Adapter<EnterpriseMenuViewHolder> {
    /**
     * Owned by the adapter and replaced only by setItems; indexes into it are adapter positions.
     */
    @NonNull private final List<EnterpriseMenuItem> items = new ArrayList<>();
    @NonNull private final Listener listener;
    @NonNull private final FlagResolver preferences;

    /**
     * The presenter is taken as the Listener, so every row callback lands on it.
     */
    EnterpriseMenuAdapter(@NonNull EnterpriseMenuPresenter listener,
                          FlagResolver preferences) {
        this.listener = listener;
        this.preferences = preferences;
    }

    // Each group is preceded by a separator row; options of expanded groups follow their group.
    public void setItems(@NonNull List<ChoiceGroupModel> groups) {
        // Example: an expanded group A with a checked, valid option x and an unchecked option y,
        // followed by a collapsed group B, gives seven rows: separator, A, x, leaves of x, y,
        // separator, B.
        items.clear();
        for(ChoiceGroupModel group : groups) {
            items.add(EnterpriseMenuItem.empty());
            items.add(EnterpriseMenuItem.ofGroup(group));
            if (group.getExpanded()) {
                for(ChoiceOptionModel option : group.getChoiceOptionModels()) {
                    items.add(EnterpriseMenuItem.ofOption(option));
                    if (option.isChecked() && option.isValid()) {
                        items.add(EnterpriseMenuItem.ofLeaves(option.tripled()));
                    }
                }
            }
        }
        // A full refresh rebinds every visible row, because no finer change notifications are
        // computed.
        notifyDataSetChanged();
    }

    @NonNull @Override public EnterpriseMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_CHOICE_GROUP:
                ListItemEnterpriseMenuChoiceGroupBinding header = ListItemEnterpriseMenuChoiceGroupBinding.inflate(inflater, parent, false);
                return new ChoiceGroupViewHolder(header, listener);
            case VIEW_TYPE_CHOICE_OPTION:
                ListItemEnterpriseMenuChoiceOptionBinding button = ListItemEnterpriseMenuChoiceOptionBinding.inflate(inflater, parent, false);
                return new ChoiceOptionViewHolder(button, inflater, listener, preferences);
            case VIEW_TYPE_SEPARATOR:
                EnterpriseMenuSeparatorItemBinding separator = EnterpriseMenuSeparatorItemBinding.inflate(inflater, parent, false);
                return new BindingViewHolder(separator);
            // The default branch covers the leaves kind and any other value.
            default:
                EnterpriseMenuLeavesItemBinding leaves = EnterpriseMenuLeavesItemBinding.inflate(inflater, parent, false);
                return new ChoiceOptionsViewHolder(leaves, listener);
        }
    }

    @Override public void onBindViewHolder(@NonNull EnterpriseMenuViewHolder holder, int position) {
        EnterpriseMenuItem item = items.get(position);
        // Separator rows match no case and are never bound.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CHOICE_GROUP:
                if (item.getGroup() != null) {
                    ((ChoiceGroupViewHolder) holder).bind(item.getGroup());
                }
                break;
            case VIEW_TYPE_CHOICE_OPTION:
                if (item.getOption() != null) {
                    ((ChoiceOptionViewHolder) holder).bind(item.getOption());
                }
                break;
            case VIEW_TYPE_CHOICE_OPTION_LEAVES:
                if (item.getLeaves() != null) {
                    ((ChoiceOptionsViewHolder) holder).bindOptions(item.getLeaves());
                }
                break;
        }
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public int getItemViewType(int position) {
        // Checks run in the order group, option, leaves. An item with none of them set is a
        // separator, such as the ones EnterpriseMenuItem.empty adds in setItems.
        EnterpriseMenuItem item = items.get(position);
        if (item.getGroup() != null) {
            return VIEW_TYPE_CHOICE_GROUP;
        } else if (item.getOption() != null) {
            return VIEW_TYPE_CHOICE_OPTION;
        } else if (item.getLeaves() != null) {
            return VIEW_TYPE_CHOICE_OPTION_LEAVES;
        } else {
            return VIEW_TYPE_SEPARATOR;
        }
    }

    int indexOfGroup(ChoiceGroupModel model) {
        // Linear scan using the model's equals. Returns the first matching group row, or
        // RecyclerView.NO_POSITION when none matches.
        for (int i = 0; i < getItemCount(); i++) {
            if (model.equals(items.get(i).getGroup())) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Row kinds returned by getItemViewType; the values only need to differ from one another.
     */
    private static final int VIEW_TYPE_CHOICE_GROUP = 0;
    private static final int VIEW_TYPE_CHOICE_OPTION = 1;
    private static final int VIEW_TYPE_SEPARATOR = 2;
    private static final int VIEW_TYPE_CHOICE_OPTION_LEAVES = 3;

    /**
     * Callbacks raised by the row holders. The group and option holders here call onGroupClicked,
     * onOptionClicked and onSubmodifierClicked.
     */
    public interface Listener {
        void onGroupClicked(@NonNull ChoiceGroupModel group);

        void onOptionClicked(@NonNull ChoiceOptionModel option);

        void onSubmodifierClicked(@NonNull ChoiceOptionModel option, @NonNull ChoiceSubmodifierModel submodifier);

        void onOptionChecked(@NonNull ChoiceOptionModel option, boolean checked);
    }
}
