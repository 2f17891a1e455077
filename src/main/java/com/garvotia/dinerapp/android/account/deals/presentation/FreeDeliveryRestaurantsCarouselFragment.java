/*
 * Shows the free-delivery carousel by giving DealsRestaurantFragment its presenter, title and
 * account section.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.utils.AccountSection;

public class FreeDeliveryRestaurantsCarouselFragment extends DealsRestaurantFragment {

    FreeDeliveryRestaurantsPresenter presenter;

    /**
     * super.onAttach injects the shared fields first, and this inject then sets presenter, which
     * has to happen before onCreateView calls getPresenter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getBaseApplication().getComponent().inject(this);
    }

    @Override
    DealsCarouselPresenter getPresenter() {
        return presenter;
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.FREE_DELIVERY_RESTAURANTS;
    }

    @Override
    int getTitleResId() {
        return R.string.account_free_delivery_restaurants;
    }
}
