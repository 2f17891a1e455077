/*
 * Gives reactive access to the stored corporate events and to a cart load that adds a corporate
 * line-of-credit payment. The event lookups read EventsStore. The cart call builds an
 * AddPaymentRequest with the Android context and hands it to the request runner, whose Single it
 * returns.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.dataServices.cart.AddPaymentRequest;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class CoworkerEventService {
    private final EventsStore eventDataService;
    private final Context context;
    private final ObservableRequestRunner cartLoader;

    CoworkerEventService(EventsStore eventDataService, Context context, ObservableRequestRunner cartLoader) {
        this.eventDataService = eventDataService;
        this.context = context;
        this.cartLoader = cartLoader;
    }

    public Single<List<IEventInstance>> getEvents() {
        // fromCallable waits until subscription before reading the store.
        return Single.fromCallable(eventDataService::getEvents);
    }

    public Single<GHSICartDataModel> loadCartWithCredits(final String cartId, final int splitValue) {
        // The request carries the cart id, the corporate line-of-credit type and splitValue; its
        // last two arguments are null.
        AddPaymentRequest paymentRequest = new AddPaymentRequest(context, cartId,
                GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT, splitValue,
                null, null);

        return cartLoader.run(paymentRequest);
    }

    /**
     * Unlike getEvents, this reads the store as soon as the method is called, not at subscription.
     * It emits the first event whose id equals eventId; when nothing matches, toSingle fails with
     * NoSuchElementException.
     */
    public Single<IEventInstance> findEventById(String eventId) {
        return Observable.fromIterable(eventDataService.getEvents())
                .filter((io.reactivex.functions.Predicate<IEventInstance>) event -> matchesEventId(eventId, event))
                .firstElement().toSingle();
    }

    private static boolean matchesEventId(String eventId, IEventInstance event) throws Exception {
        // Compares with the event's id as the receiver, so a null eventId argument simply fails to
        // match.
        return event.getId().equals(eventId);
    }
}
