/*
 * Parameter holder that carries one selected TipItemViewData, which may be null, into
 * TipOptionsUseCase; TipOptionsParams.create constructs it. Equality and hashing depend only on
 * that single value.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;

final class SelectedTipParamsImpl extends TipOptionsUseCase.TipOptionsParams {

    private final TipItemViewData selectedTipData;

    SelectedTipParamsImpl(TipItemViewData selectedTipData) {
        this.selectedTipData = selectedTipData;
    }

    @Override
    TipItemViewData getSelectedTipData() {
        return selectedTipData;
    }

    @Override
    public String toString() {
        return "Param{"
                + "selectedTipData=" + selectedTipData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TipOptionsUseCase.TipOptionsParams) {
            TipOptionsUseCase.TipOptionsParams that = (TipOptionsUseCase.TipOptionsParams) o;
            // Null-safe: a null selection matches only another null selection, and otherwise
            // TipItemViewData.equals decides.
            return (this.selectedTipData == null ? that.getSelectedTipData() == null : this.selectedTipData.equals(that.getSelectedTipData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null selection contributes 0, so the whole hash is then 1000003.
        h$ ^= (selectedTipData == null) ? 0 : selectedTipData.hashCode();
        return h$;
    }
}
