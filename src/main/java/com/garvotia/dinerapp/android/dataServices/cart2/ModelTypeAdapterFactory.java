/*
 * Gson TypeAdapterFactory that hands Gson the adapter each listed model class supplies through its
 * static typeAdapter(gson) method. Gson calls create for each type it needs to read or write. The
 * factory tests the requested raw type against the listed classes in order and returns the first
 * match's adapter. When nothing matches it returns null, and Gson falls back to its other
 * factories. PreferenceTypeAdapters.getDefault returns an instance of this class.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRatingsFilterModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.PaymentTypeAndIdModel;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFAnalyticsContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerColorSchemeContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFClickToActionContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFColorSchemeContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFMediaBlockContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationColorSchemeContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;

public final class ModelTypeAdapterFactory extends PreferenceTypeAdapters {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw type drops generic parameters, so a request for List<AvailableFiltersModel>
        // yields List and matches none of the checks below.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom is true for the listed class and for any subclass of it, so a subclass
        // request gets the listed parent's adapter.
        if (AllocatedDinerCredit.class.isAssignableFrom(rawType)) {
            // The cast to TypeAdapter<T> is unchecked and silenced by the annotation on create;
            // the compiler does not verify that the adapter fits T.
            return (TypeAdapter<T>) AllocatedDinerCredit.typeAdapter(gson);
        }
        // The first matching check wins, so a newly added class that extends an already listed one
        // must have its check placed above its parent's, or the parent's adapter is returned
        // instead.
        if (AvailableFiltersModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AvailableFiltersModel.typeAdapter(gson);
        }
        if (DonateContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DonateContentType.typeAdapter(gson);
        }
        if (GHSRatingsFilterModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GHSRatingsFilterModel.typeAdapter(gson);
        }
        if (IMFAnalyticsContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFAnalyticsContentType.typeAdapter(gson);
        }
        if (IMFBannerColorSchemeContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFBannerColorSchemeContentType.typeAdapter(gson);
        }
        if (IMFBannerContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFBannerContentType.typeAdapter(gson);
        }
        if (IMFBannerDataModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFBannerDataModel.typeAdapter(gson);
        }
        if (IMFClickToActionContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFClickToActionContentType.typeAdapter(gson);
        }
        if (IMFColorSchemeContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFColorSchemeContentType.typeAdapter(gson);
        }
        if (IMFInterstitialContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFInterstitialContentType.typeAdapter(gson);
        }
        if (IMFInterstitialDataModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFInterstitialDataModel.typeAdapter(gson);
        }
        if (IMFMediaBlockContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFMediaBlockContentType.typeAdapter(gson);
        }
        if (IMFNotificationColorSchemeContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFNotificationColorSchemeContentType.typeAdapter(gson);
        }
        if (IMFNotificationContentType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFNotificationContentType.typeAdapter(gson);
        }
        if (IMFNotificationDataModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IMFNotificationDataModel.typeAdapter(gson);
        }
        if (PaymentTypeAndIdModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentTypeAndIdModel.typeAdapter(gson);
        }
        if (ScheduledOrder.class.isAssignableFrom(rawType)) {
            // The gson argument is passed on to each typeAdapter call, so the returned adapter can
            // get adapters for nested types from the same Gson instance.
            return (TypeAdapter<T>) ScheduledOrder.typeAdapter(gson);
        }
        // Returning null tells Gson this factory does not handle the type, so Gson asks its next
        // registered factory or uses its reflective default.
        return null;
    }
}
