/*
 * Drives the gift card screen: loads rows through the items provider, mirrors load progress and
 * results into the view model's LiveData, and sends one-shot commands to the view through a
 * subject. Loads run on start, and again when the website or a successful add-card screen returns.
 * Buy clicks are recorded in analytics and clickstream, then open the website with a URL whose
 * medium depends on whether any rows are loaded.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProvider;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GiftCardsListPresenter {
    private final GiftCardItemsProvider itemsProvider;
    private final SchedulingBase useCase;
    private final ResourceProvider resources;
    private final ClickstreamTracker clickstream;
    private final AnalyticsTracker analytics;

    /**
     * A PublishSubject keeps no history: commands emitted while no view is subscribed are dropped,
     * and a late subscriber sees only later ones.
     */
    private final io.reactivex.subjects.Subject<Notifiable<GiftCardsListView>> viewStates = io.reactivex.subjects.PublishSubject.create();
    /**
     * The view model receives this presenter so it can bind it into the ADD and BUY rows.
     */
    private final GiftCardsListViewModel viewModel = new GiftCardsListViewModel(this);

    GiftCardsListPresenter(
            GiftCardItemsProvider itemsProvider,
            SchedulingBase useCase,
            ResourceProvider resources,
            ClickstreamTracker clickstream,
            AnalyticsTracker analytics
    ) {
        this.itemsProvider = itemsProvider;
        this.useCase = useCase;
        this.resources = resources;
        this.clickstream = clickstream;
        this.analytics = analytics;
    }

    public GiftCardsListViewModel getViewModel() {
        return viewModel;
    }

    void start() {
        loadItems();
    }

    void stop() {
        useCase.clear();
    }

    /**
     * Same command as onAddClicked, but public, so callers holding the presenter outside this
     * package, such as bound rows, can reach it.
     */
    public void requestAddGiftCard() {
        viewStates.onNext(GiftCardsListView::openAddGiftCard);
    }

    public void onBuyClicked() {
        trackBuyClick();

        // Title and URL are built at click time and captured in the command, so the URL reflects
        // the rows loaded at that moment.
        String title = resources.getString(R.string.gift_cards_website_title);
        String url = buildWebsiteUrl();
        viewStates.onNext((view) -> openWebsite(title, url, view));
    }

    private static void openWebsite(String title, String url, GiftCardsListView view) {
        view.openWebsite(title, url);
    }

    void onAddClicked() {
        viewStates.onNext(GiftCardsListView::openAddGiftCard);
    }

    void onWebsiteReturned() {
        loadItems();
    }

    void onAddCardReturned() {
        loadItems();
    }

    private void loadItems() {
        // Each call subscribes a fresh ItemsSubscriber through useCase, the same object stop later
        // clears.
        useCase.subscribeSingle(itemsProvider.execute(), new ItemsSubscriber());
    }

    public Observable<Notifiable<GiftCardsListView>> getViewStates() {
        return viewStates;
    }

    private String buildWebsiteUrl() {
        String source = resources.getString(R.string.gift_cards_utm_source_platform);
        // The linked string is chosen whenever any row is loaded; since the repository returns
        // rows only when at least one card exists, that means a card is on file.
        String medium = viewModel.hasItems()
                ? resources.getString(R.string.gift_cards_gift_card_linked)
                : resources.getString(R.string.gift_cards_no_gift_card_linked);

        return resources.getFormattedString(R.string.gift_cards_website_url_placeholder, source, medium);
    }

    private void trackBuyClick() {
        OrderDetails orderDetails = buildAnalyticsEvent();
        analytics.trackAnalyticsEvent(orderDetails);
        clickstream.trackImpressionClicked("cta", null, "buy gift card", new HashMap<>());
    }

    private OrderDetails buildAnalyticsEvent() {
        OrderDetails.Builder builder = OrderDetails.builder(
                "gift cards",
                "buy gift card_cta"
        );

        // The label uses the same rows-loaded test as the URL medium, so the analytics event and
        // the URL agree.
        if (viewModel.hasItems()) {
            return builder.setLabel("gift card linked").build();
        } else {
            return builder.setLabel("no gift card linked").build();
        }
    }

    interface GiftCardsListView {
        void showErrorDialog(String title, String message, String positiveButtonText);
        void openWebsite(String title, String url);
        void openAddGiftCard();
    }

    /**
     * Handles one load: onStart shows the spinner, then success or error hides it and sets list
     * and empty visibility as opposites.
     */
    class ItemsSubscriber extends io.reactivex.observers.DisposableSingleObserver<List<GiftCardListItem>> {
        @Override
        protected void onStart() {
            viewModel.listVisible.setValue(false);
            viewModel.emptyVisible.setValue(false);
            viewModel.loadingVisible.setValue(true);
        }

        @Override
        public void onSuccess(List<GiftCardListItem> items) {
            // Items are set before visibility changes, so the list already has content when it
            // becomes visible.
            viewModel.items.setValue(items);

            viewModel.loadingVisible.setValue(false);
            // An empty result shows the empty state instead of an empty list.
            viewModel.emptyVisible.setValue(items.isEmpty());
            viewModel.listVisible.setValue(!items.isEmpty());
        }

        @Override
        public void onError(Throwable t) {
            // Clearing items on error makes hasItems false, so a later buy click reports no card
            // linked.
            viewModel.items.setValue(Collections.emptyList());

            viewModel.loadingVisible.setValue(false);
            viewModel.listVisible.setValue(false);
            viewModel.emptyVisible.setValue(true);

            ApiError error = (ApiError) t;
            // The dialog is sent as a command and appears only if a view is subscribed at that
            // moment.
            viewStates.onNext((view) -> showError(error, view));
        }

        private void showError(ApiError error, GiftCardsListView view) {
            view.showErrorDialog(
                    error.getHeader(),
                    error.getLocalizedMessage(),
                    resources.getString(R.string.ok)
            );
        }
    }
}
