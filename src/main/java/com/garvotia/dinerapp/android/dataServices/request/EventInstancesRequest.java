/*
 * Describes the request that loads event instances for a corporate line-of-credit payment type.
 * The URL is rebuilt from the payment type's detail URI: its path and query parameters are copied
 * onto the base URL, except that timezoneOffset takes the builder's offset. isValid accepts only
 * that payment type, and only when its detail URI ends with an empty timezoneOffset parameter. The
 * reply is parsed as a list of V2EventInstanceDTO.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2EventInstanceDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAllowedPaymentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EventInstancesRequest extends ApiRequest<EventInstancesRequest, ArrayList<IEventInstance>, Void>
{
    protected GHSIAllowedPaymentType paymentType;
    /**
     * Written as the timezoneOffset query value in place of whatever the detail URI carries; it
     * defaults to 0 when never set.
     */
    protected long timezoneOffset;

    private EventInstancesRequest(Builder builder)
    {
        super(builder);

        this.paymentType = builder.paymentType;
        this.timezoneOffset =  builder.timezoneOffset;
    }

    @Override
    protected void prepareUrl()
    {
        // Dereferences paymentType without a null check; isValid is what requires it to be
        // non-null.
        super.prepareUrl();

        Uri detailUri = paymentType.getDetailUri();

        if (detailUri != null)
        {
            String path = detailUri.getPath();
            // Drops the leading '/' of the detail path before appending it; for a detail path
            // "/events/list" this appends "events/list".
            urlBuilder.appendPath(path.substring(1, path.length()));

            // Each name appears once in this set even if the key repeats, so repeated values are
            // handled by getQueryParameters below.
            Set<String> paramKeys = detailUri.getQueryParameterNames();

            for (String key : paramKeys)
            {
                // the timezone offset parameter gets the configured offset instead of its value in the detail URI
                if("timezoneOffset".equals(key))
                {
                    // With an offset of -300 and a detail URI ending "timezoneOffset=", the
                    // request gets timezoneOffset=-300; only one value is written, however often
                    // the key appears.
                    String value = Long.toString(timezoneOffset);
                    urlBuilder.appendQueryParameter(key, value);
                    continue;
                }

                // Copies every value of a repeated key, so "a=1&a=2" keeps both entries in order.
                List<String> paramValues = detailUri.getQueryParameters(key);

                for (String value : paramValues)
                {
                    urlBuilder.appendQueryParameter(key, value);
                }
            }
        }
    }

    @Override
    protected void buildRequest()
    {
        // A TypeToken is needed because the generic list type cannot be named with a class
        // literal.
        Type type = new TypeToken<ArrayList<V2EventInstanceDTO>>(){}.getType();

        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                type,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
    }

    @Override
    protected boolean isValid()
    {
        if(super.isValid() && paymentType != null)
        {
            //Only corporate payment types are supported
            if (paymentType.getType() == GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT)
            {
                // Rejects a null detail URI and any URI whose timezoneOffset is not the final,
                // empty parameter.
                if (paymentType.getDetailUri() != null && hasTimezoneOffsetSuffix(paymentType.getDetailUri().toString()))
                {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean hasTimezoneOffsetSuffix(String url)
    {
        // Matches the whole string, so "…&timezoneOffset=" passes but "…&timezoneOffset=60" or
        // "…timezoneOffset=&x=1" do not.
        return url.matches("^.*timezoneOffset=$");
    }


    public static class Builder extends ApiRequest.Builder
    {
        @Override
        protected ApiRequest.Builder self()
        {
            return getThis();
        }

        protected GHSIAllowedPaymentType paymentType;
        protected long timezoneOffset;

        public Builder(Context context, String baseUrl, String restPath, String auth, int requestCode)
        {
            super(context, baseUrl, restPath, auth, requestCode);
        }

        public Builder setPaymentType(GHSIAllowedPaymentType paymentType)
        {
            this.paymentType = paymentType;

            return this;
        }

        public Builder setTimezoneOffset(long timezoneOffset)
        {
            this.timezoneOffset = timezoneOffset;

            return this;
        }

        public EventInstancesRequest build()
        {
            return new EventInstancesRequest(this);
        }

        protected Builder getThis()
        {
            return this;
        }
    }
}
