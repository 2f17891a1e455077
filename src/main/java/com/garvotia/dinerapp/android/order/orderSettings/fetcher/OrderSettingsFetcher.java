/*
 * Applies a change of order settings by sending cart API requests one at a time, then saving the
 * resulting filter criteria in AppPreferences. applySettings records the current and new settings.
 * With a cart it queues up to three requests, and each success callback calls runNextRequest, so a
 * request starts only after the previous one answers. When the queue drains, applyCriteria writes
 * the changed fields and tells the Listener, and then a delivery address is saved if none is
 * stored. Any request error goes to the Listener and cancels every tracked request; without a
 * cart, only the criteria are updated.
 */
package com.garvotia.dinerapp.android.order.orderSettings.fetcher;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartTimeRequest;
import com.garvotia.dinerapp.android.dataServices.cart.DeliveryInfoRequest;
import com.garvotia.dinerapp.android.dataServices.cart.PickupInfoRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSDeliveryInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.model.orderSettings.OrderSettingsDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public class OrderSettingsFetcher {
    private final AppPreferences orderRepository;

    /**
     * Held weakly so the fetcher does not keep the context or listener reachable. get() may return
     * null: listener calls check for it, while the context is passed on as is.
     */
    protected WeakReference<Context> contextRef;
    protected WeakReference<Listener> listenerRef;

    /**
     * Holds requests still to run, in order. It is created by the first buildRequestQueue and
     * cleared by later ones. It stays null if only cart-less calls are made, and runNextRequest
     * then does nothing.
     */
    protected ArrayDeque<ApiRequest> pendingRequests;

    /**
     * Set by applySettings and read by every later step, so applySettings must run before the
     * queue or applyCriteria does.
     */
    private OrderSettingsDataModel currentSettings;
    private OrderSettingsDataModel newSettings;

    /**
     * Kept so cancelRequests can reach in-flight requests; each field is replaced whenever its
     * create method runs again.
     */
    private DeliveryInfoRequest deliveryRequest;
    private PickupInfoRequest pickupRequest;
    private CartTimeRequest cartRequest;
    private DeliveryInfoRequest deliveryAddressRequest;

    public interface Listener {
        void onSettingsUpdated();

        void onError(ApiError error);
    }

    public OrderSettingsFetcher(Context context, Listener listener, AppPreferences orderRepository) {
        this.contextRef = new WeakReference<>(context);
        this.listenerRef = new WeakReference<>(listener);
        this.orderRepository = orderRepository;
    }

    /**
     * A null cart skips every API call and goes straight to applyCriteria, which also notifies the
     * listener.
     */
    public void applySettings(OrderSettingsDataModel currentSettings, OrderSettingsDataModel newSettings, GHSIUserAuthDataModel authModel, GHSICartDataModel cart) {
        this.currentSettings = currentSettings;
        this.newSettings = newSettings;

        if (cart != null) {
            buildRequestQueue(authModel, cart);
        } else {
            applyCriteria();
        }
    }

    /**
     * Cancels and forgets each tracked request. The pending queue is left as is and is cleared by
     * the next buildRequestQueue.
     */
    public void cancelRequests() {
        if (deliveryRequest != null) {
            deliveryRequest.cancel();
            deliveryRequest = null;
        }

        if (pickupRequest != null) {
            pickupRequest.cancel();
            pickupRequest = null;
        }

        if (cartRequest != null) {
            cartRequest.cancel();
            cartRequest = null;
        }

        if (deliveryAddressRequest != null) {
            deliveryAddressRequest.cancel();
            deliveryAddressRequest = null;
        }
    }

    protected void buildRequestQueue(GHSIUserAuthDataModel authModel, GHSICartDataModel cart) {
        if (pendingRequests == null) {
            pendingRequests = new ArrayDeque<>();
        } else {
            pendingRequests.clear();
        }

        // Create a request for order type change, if any
        if (!currentSettings.getOrderType().equals(newSettings.getOrderType())) {
            // Returns null when the new type is neither delivery nor pickup, and then no
            // order-type request is queued.
            ApiRequest request = createOrderTypeRequest(newSettings.getOrderType(), newSettings.getAddress(), authModel, cart);
            if (request != null) {
                pendingRequests.add(request);
            }
        }

        // Queues an address request only when the new type is delivery and the current address is
        // missing or differs by AddressUtils.isSameAddressCore. A switch to pickup never sends
        // one.
        if ((currentSettings.getAddress() == null || !AddressUtils.isSameAddressCore(currentSettings.getAddress(), newSettings.getAddress()))
                && newSettings.getOrderType().equals(FulfillmentType.DELIVERY)) {
            final ApiRequest request = createDeliveryAddressRequest(authModel, newSettings.getAddress());
            pendingRequests.add(request);
        }

        // Create a request to change cart time, if any

        if (currentSettings.getScheduledTime() != newSettings.getScheduledTime()) {
            ApiRequest request = createCartTimeRequest(cart, newSettings.getScheduledTime());

            // When switching to pickup, the cart time request runs before the order type request
            if (currentSettings.getOrderType().equals(newSettings.getOrderType()) || !newSettings.getOrderType().equals(FulfillmentType.PICKUP)) {
                pendingRequests.add(request);
            } else {
                // Going from delivery to pickup with a new time queues the pickup request, then
                // puts the time request in front, giving [time, pickup]. Going from pickup to
                // delivery with a new address and time gives [delivery, address, time].
                pendingRequests.addFirst(request);
            }
        }

        // Run the queued requests one after another
        runNextRequest();
    }

    private void handleError(ApiError error) {
        Listener listener = listenerRef.get();
        if (listener != null) {
            listener.onError(error);
        }

        // Cancel all outstanding requests
        cancelRequests();
    }

    /**
     * Builds, stores and returns the request for the new order type. Its response only advances
     * the queue, and errors go to handleError. The pickup branch reads the cart, which
     * buildRequestQueue only reaches with a non-null cart.
     */
    protected ApiRequest createOrderTypeRequest(FulfillmentType orderType, GHSIAddressDataModel address, GHSIUserAuthDataModel authModel, GHSICartDataModel cart) {
        ApiRequest request = null;

        if (orderType == FulfillmentType.DELIVERY) {
            deliveryRequest = new DeliveryInfoRequest(contextRef.get(), true, new GHSDeliveryInfoDataModel(authModel, address), null, null);
            deliveryRequest.setResponseListener(new ApiClient.ResponseListener<GHSICartDataModel>() {
                @Override
                public void onResponse(GHSICartDataModel result) {
                    handleCart(result);
                }

                public void handleCart(GHSICartDataModel result) {
                    runNextRequest();
                }
            });

            deliveryRequest.setErrorListener(new ApiClient.ErrorCallback() {
                @Override
                public void onErrorResponse(ApiError error) {
                    handleError(error);
                }
            });

            request = deliveryRequest;
        }
        // Order Type = pickup
        else if (orderType == FulfillmentType.PICKUP) {
            GHSPickupInfoDataModel infoData = new GHSPickupInfoDataModel(authModel, cart.getCustomerContactPhone());

            if ((authModel != null)
                    && StringUtils.isNotBlank(authModel.getFirstName())
                    && StringUtils.isNotBlank(authModel.getLastName())) {
                // The name is set only when both parts are non-blank: a first name "A" and last
                // name "B" give "A B".
                infoData.setName(String.format("%s %s", authModel.getFirstName(), authModel.getLastName()));
            }

            // Send pickup request
            // Pass up response to cart queue
            pickupRequest = new PickupInfoRequest(contextRef.get(), true, infoData, null, null);
            pickupRequest.setResponseListener(new ApiClient.ResponseListener<GHSICartDataModel>() {
                @Override
                public void onResponse(GHSICartDataModel result) {
                    handleCart(result);
                }

                public void handleCart(GHSICartDataModel result) {
                    runNextRequest();
                }
            });

            pickupRequest.setErrorListener(new ApiClient.ErrorCallback() {
                @Override
                public void onErrorResponse(ApiError error) {
                    handleError(error);
                }
            });

            request = pickupRequest;
        }

        return request;
    }

    protected ApiRequest createDeliveryAddressRequest(GHSIUserAuthDataModel authModel, GHSIAddressDataModel address) {
        final GHSDeliveryInfoDataModel infoData = new GHSDeliveryInfoDataModel(authModel, address);

        // Send delivery info request
        deliveryAddressRequest = new DeliveryInfoRequest(contextRef.get(), false, infoData, null, null);
        // Unlike the other requests, a successful response copies any returned delivery address
        // into orderRepository before moving on.
        deliveryAddressRequest.setResponseListener(new ApiClient.ResponseListener<GHSICartDataModel>() {
            @Override
            public void onResponse(GHSICartDataModel result) {
                handleCart(result);
            }

            public void handleCart(GHSICartDataModel result) {
                if (result != null) {
                    if(result.getDeliveryAddress() != null) {
                        orderRepository.setDeliveryAddress(result.getDeliveryAddress());
                    }
                    runNextRequest();
                }
            }
        });

        deliveryAddressRequest.setErrorListener(new ApiClient.ErrorCallback() {
            @Override
            public void onErrorResponse(ApiError error) {
                handleError(error);
            }
        });

        return deliveryAddressRequest;
    }

    protected ApiRequest createCartTimeRequest(GHSICartDataModel cart, long scheduledTime) {
        // Send cart time request
        cartRequest = new CartTimeRequest(contextRef.get(), cart.getCartId(), scheduledTime, null, null);
        // The answer is not read; it only starts the next queued request.
        cartRequest.setResponseListener(new ApiClient.ResponseListener<GHSICartDataModel>() {
            @Override
            public void onResponse(GHSICartDataModel result) {
                handleCart(result);
            }

            public void handleCart(GHSICartDataModel result) {
                runNextRequest();
            }
        });

        cartRequest.setErrorListener(new ApiClient.ErrorCallback() {
            @Override
            public void onErrorResponse(ApiError error) {
                handleError(error);
            }
        });

        return cartRequest;
    }

    /**
     * Starts the head of the queue. When nothing is left, it finishes the change: the criteria are
     * applied and the listener is notified before the fallback delivery address is saved.
     */
    protected void runNextRequest() {
        if (pendingRequests != null) {
            ApiRequest nextRequest = pendingRequests.poll();
            if (nextRequest != null) {
                nextRequest.execute();
            } else {
                applyCriteria();
                saveDeliveryAddressIfNeeded();
            }
        }
    }

    /**
     * Reads the stored criteria, overwrites only the fields that differ between the current and
     * new settings, and writes the whole object back, so unchanged fields keep their stored
     * values.
     */
    protected void applyCriteria() {
        FilterSortCriteria newCriteria = orderRepository.getFilterSortCriteria();


        // Apply address info
        if ((currentSettings.getAddress() == null || !currentSettings.getAddress().equals(newSettings.getAddress()))
                && newSettings.getOrderType().equals(FulfillmentType.DELIVERY)) {
            // The address is compared with equals here, and the criteria receive both the model
            // and its text formatted with the zip code.
            GHSIAddressDataModel address = newSettings.getAddress();
            newCriteria.setAddress(address, AddressUtils.formatAddressWithZip(address));
        }

        // Apply order type info
        if (!currentSettings.getOrderType().equals(newSettings.getOrderType())) {
            newCriteria.setOrderType(newSettings.getOrderType());
        }

        // Apply delivery or pickup time info
        if (!currentSettings.getOrderTime().equals(newSettings.getOrderTime())) {
            newCriteria.setSubOrderType(newSettings.getOrderTime());
        }

        // Apply selected time info
        if (currentSettings.getScheduledTime() != newSettings.getScheduledTime()) {
            newCriteria.setWhenFor(newSettings.getScheduledTime());
        }

        // Store the updated criteria
        orderRepository.setFilterSortCriteria(newCriteria);

        // Runs after the criteria are stored, so the listener reads the updated preferences.
        notifyListener();
    }

    /**
     * Uses the new settings' address only when the repository has a cart but no delivery address,
     * so an address already stored by the address request's callback is kept.
     */
    protected void saveDeliveryAddressIfNeeded() {
        if(orderRepository.getCart() != null && orderRepository.getDeliveryAddress() == null) {
            orderRepository.setDeliveryAddress(newSettings.getAddress());
        }
    }

    private void notifyListener() {
        Listener listener = listenerRef.get();
        if (listener != null) {
            listener.onSettingsUpdated();
        }
    }
}
