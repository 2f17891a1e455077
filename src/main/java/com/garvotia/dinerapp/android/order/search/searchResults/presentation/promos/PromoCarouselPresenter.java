/*
 * Builds the items of the restaurant promotions carousel and reports its clicks and impressions.
 * setRestaurants must run first: it stores the restaurant list and the listener, then fills items
 * with up to maxItems carousel items. Each item is bound to its model and to a card view model
 * from RestaurantCardMapper. The title, the overflow check, impression logging and both click
 * handlers read that stored state, so calling them earlier would dereference a null list or
 * listener. The same item list is cleared and refilled on each call.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.views.carousel.CarouselItem;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class PromoCarouselPresenter implements CarouselRecyclerView.ImpressionListener, ItemActionListener {

    private final List<CarouselItem> items = new ArrayList<>();
    private final AnalyticsTracker analytics;
    private final FlagResolver preferences;
    private final SessionManager session;
    private final RestaurantCardMapper cardMapper;
    private final ResourceProvider stringResolver;
    private final Clock dealFormatter;
    /**
     * Read once from the feature flag in the constructor, so later flag changes do not affect an
     * existing presenter.
     */
    private final Integer maxItems;
    private List<GHSIRestaurantDataModel> restaurants;
    private PromoCarouselListener listener;
    private boolean showingAccountDeals = false;

    /**
     * Every item this presenter creates is a RestaurantCarouselItem, which is what this cast
     * relies on.
     */
    @Override
    public void onItemAction(CarouselItem item) {
        onPromoClicked((RestaurantCarouselItem) item);
    }

    PromoCarouselPresenter(AnalyticsTracker analytics, FlagResolver preferences, SessionManager session,
                           RestaurantCardMapper cardMapper, ResourceProvider stringResolver, Clock dealFormatter) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.session = session;
        this.cardMapper = cardMapper;
        this.stringResolver = stringResolver;
        this.maxItems = preferences.getInt(FeatureFlag.RESTAURANT_TARGETED_PROMOTIONS_MAX_ITEMS);
        this.dealFormatter = dealFormatter;
    }

    /**
     * Replaces all stored state. The loop stops at the smaller of the list size and maxItems: 7
     * restaurants with a maximum of 5 give 5 items.
     */
    public void setRestaurants(List<GHSIRestaurantDataModel> restaurants, PromoCarouselListener listener, FulfillmentType fulfillmentType, boolean showingAccountDeals) {
        this.restaurants = restaurants;
        this.listener = listener;
        this.showingAccountDeals = showingAccountDeals;
        items.clear();
        for (int i = 0; i < restaurants.size() && i < maxItems; i++) {
            GHSIRestaurantDataModel model = restaurants.get(i);
            RestaurantCarouselItem item = createPromoItem(model, fulfillmentType);
            items.add(item);
        }
    }

    /**
     * Cards are mapped as non-collection and non-list at position 0, so they carry no menu
     * previews and the rank label "1".
     */
    private RestaurantCarouselItem createPromoItem(GHSIRestaurantDataModel model, FulfillmentType fulfillmentType) {
        RestaurantCarouselItem item = new RestaurantCarouselItem(stringResolver, dealFormatter, preferences);
        item.bindRestaurant(model);
        item.bindSearchResult(cardMapper.toViewModel(model, fulfillmentType, false, false, 0));
        return item;
    }

    public List<CarouselItem> getItems() {
        return items;
    }

    /**
     * position indexes restaurants directly. This matches the carousel because items are built
     * from the list's leading entries in the same order. The SparseArray holds a single entry
     * keyed by that position.
     */
    @Override
    public void logCarouselImpression(int position, RecyclerView.Adapter adapter) {
        GHSIRestaurantDataModel model = restaurants.get(position);
        analytics.trackAction(PageName.RESTAURANT_TARGETED_PROMOTION, model.getRequestId(), 1, false, new SparseArray<ClickstreamEventData>() {{
            put(position, new ClickstreamEventData(model.getRestaurantId(), model.getRequestId(), model.getIsSponsored()));
        }}, session.getSearchPosition());
    }

    @Override
    public void onImpressionLogged() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("search page carousel", "restaurant promos_impression")
                .label("true")
                .build());
    }

    /**
     * Account deals take precedence. Otherwise a single item uses the one-offer string, and any
     * other count, zero included, uses the title from the feature flag.
     */
    public String getTitle() {
        if (showingAccountDeals) {
            return stringResolver.getString(R.string.account_your_deals);
        }
        return items.size() == 1 ? stringResolver.getString(R.string.rtp_offer_title) : preferences.getString(FeatureFlag.RESTAURANT_TARGETED_PROMOTIONS_TITLE);
    }

    /**
     * True when the cap left some restaurants out of items, for example 7 restaurants with a
     * maximum of 5.
     */
    public boolean hasOverflow() {
        return restaurants.size() > maxItems;
    }

    public void onViewAllClicked() {
        analytics.trackSeeMorePromos();
        listener.onViewAllClicked();
    }

    public void onPromoClicked(RestaurantCarouselItem item) {
        listener.onRestaurantClicked(item.getRestaurant());
    }
}
