/*
 * Immutable TipListParams built by TipListParams.create, carrying the tip item list and a selected
 * flag into TipItemsUseCase. The list must be non-null, and equals and hashCode cover both values.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;

import java.util.List;

final class TipListParamsImpl extends TipItemsUseCase.TipListParams {

    private final List<TipItemViewData> list;
    private final boolean selected;

    TipListParamsImpl(List<TipItemViewData> list, boolean selected) {
        // Rejecting null here lets getList, equals and hashCode call list methods without null
        // checks; a null list fails fast inside create.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.selected = selected;
    }

    @Override
    public List<TipItemViewData> getList() {
        return list;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "Param{"
                + "list=" + list
                + ", selected=" + selected
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TipItemsUseCase.TipListParams) {
            TipItemsUseCase.TipListParams that = (TipItemsUseCase.TipListParams) o;
            // List.equals compares element by element, so two distinct lists with equal items
            // still match.
            return (this.list.equals(that.getList()))
                    && (this.selected == that.isSelected());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= list.hashCode();
        h$ *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses.
        h$ ^= selected ? 1231 : 1237;
        return h$;
    }
}
