/*
 * Dagger factory for the order-tracking help view model: get delegates to provide, which resolves
 * both providers at that moment and passes the results to the constructor, producing a new
 * instance on each call.
 */
package com.garvotia.dinerapp.android.order_details;

import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderTrackingHelpViewModelFactory implements Factory<OrderTrackingHelpViewModel> {
    private Provider<ResourceProvider> resourcesProvider_v2;

    private Provider<ChatUrlHelper> chatConfigProvider;

    public OrderTrackingHelpViewModelFactory(
        Provider<ResourceProvider> resourcesProvider, Provider<ChatUrlHelper> chatConfigProvider) {
        this.resourcesProvider_v2 = resourcesProvider;
        this.chatConfigProvider = chatConfigProvider;
    }

    @Override
    public OrderTrackingHelpViewModel get() {
        return provide();
    }

    public OrderTrackingHelpViewModel provide() {
        return newInstance(resourcesProvider_v2, chatConfigProvider);
    }

    /**
     * Calls get on each provider in argument order, resources first and then the chat helper.
     */
    public static OrderTrackingHelpViewModel newInstance(
        Provider<ResourceProvider> resourcesProvider, Provider<ChatUrlHelper> chatConfigProvider) {
        return new OrderTrackingHelpViewModel(resourcesProvider.get(), chatConfigProvider.get());
    }

    /**
     * Overload for callers already holding both dependencies, skipping the Provider indirection.
     */
    public static OrderTrackingHelpViewModel newInstance(ResourceProvider resources, ChatUrlHelper chatConfig) {
        return new OrderTrackingHelpViewModel(resources, chatConfig);
    }
}
