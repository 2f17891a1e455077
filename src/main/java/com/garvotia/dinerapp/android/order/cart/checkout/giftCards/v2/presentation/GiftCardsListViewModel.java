/*
 * Bindable state for the gift card screen: the row list and three visibility flags, plus the item
 * binder that picks a layout for each row type.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation;

import android.arch.lifecycle.MutableLiveData;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardListItem;
import com.garvotia.dinerapp.android.utils.ListUtils;

import java.util.List;

public class GiftCardsListViewModel {
    public final MutableLiveData<List<GiftCardListItem>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();

    private final GiftCardsListPresenter presenter;

    GiftCardsListViewModel(GiftCardsListPresenter presenter) {
        this.presenter = presenter;

        // Starts in the loading state, the same one ItemsSubscriber.onStart sets, so the spinner
        // shows before the first load begins.
        listVisible.setValue(false);
        emptyVisible.setValue(false);
        loadingVisible.setValue(true);
    }

    public me.tatarka.bindingcollectionadapter2.OnItemBind<GiftCardListItem> getItemBinder() {
        return this::bindItem;
    }

    // 49 is the binding variable id of the item, 81 the one of the presenter.
    private void bindItem(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int itemIndex, GiftCardListItem item) {
        // Only ADD and BUY rows receive the presenter as an extra; TOTAL and DISPLAY rows bind
        // just their item.
        switch (item.getType()) {
            case TOTAL:
                binding.set(49, R.layout.gift_card_total_list_item);
                break;
            case DISPLAY:
                binding.set(49, R.layout.gift_card_display_list_item);
                break;
            case ADD:
                binding.set(49, R.layout.gift_card_add_list_item).bindExtra(81, presenter);
                break;
            case BUY:
                binding.set(49, R.layout.gift_card_buy_list_item).bindExtra(81, presenter);
                break;
        }
    }

    boolean hasItems() {
        // Null-safe because items stays null until the first load finishes, and that state counts
        // as having no items.
        return !ListUtils.emptyIfNull(items.getValue()).isEmpty();
    }
}
