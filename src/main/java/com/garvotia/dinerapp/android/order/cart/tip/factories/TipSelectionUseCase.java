/*
 * Saves a chosen tip item: execute returns a Completable that, on subscription, converts the item
 * to a tip model and stores it through the repository.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;

/**
 * Use case to save a {@link TipItemViewData} as the user tip
 */
public class TipSelectionUseCase implements ParamCompletableUseCase<TipItemViewData> {

    private final TipRepository tipDataStore;

    TipSelectionUseCase(TipRepository tipDataStore) {
        this.tipDataStore = tipDataStore;
    }

    private void saveTip(TipItemViewData tipItem) throws Exception {
        tipDataStore.saveTip(toTipModel(tipItem));
    }

    @Override
    public io.reactivex.Completable execute(TipItemViewData tipItem) {
        // fromAction defers the save until subscription. Each subscription saves again, and an
        // exception thrown while saving reaches subscribers as onError.
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> saveTip(tipItem));
    }

    /**
     * Only the amount, type and cash flag are carried over; the labels are dropped.
     */
    private GHSTipModel toTipModel(TipItemViewData tipValue) {
        GHSTipModel tipModel = new GHSTipModel();
        tipModel.setTipAmount(tipValue.getCalculatedTip());
        tipModel.setTipType(tipValue.getType());
        tipModel.setIsCash(tipValue.isCashTip());
        return tipModel;
    }
}
