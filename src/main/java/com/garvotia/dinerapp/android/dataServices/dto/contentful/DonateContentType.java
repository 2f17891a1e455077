/*
 * Holds donation copy and charity details taken from a content-service entry as nine nullable
 * strings. Instances come from createWithCDAEntry for a fetched entry, from the Gson adapter
 * returned by typeAdapter for stored JSON, or from the shared EMPTY value with every field null.
 * The concrete subclass supplies construction and the JSON conversion.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

import com.contentful.java.cda.CDAEntry;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DonateContentType {

    /**
     * These are the entry field ids. The JSON adapter uses the same literal strings, so a renamed
     * key has to change in both places.
     */
    public static final String KEY_CHARITY_NAME = "charityName";
    public static final String KEY_CHARITY_URL = "charityUrl";
    public static final String KEY_OPT_IN_MODULE_BODY_COPY = "optInModuleBodyCopy";
    public static final String KEY_OPT_IN_DIALOG_BODY_COPY = "optInDialogBodyCopy";
    public static final String KEY_OPT_OUT_DIALOG_BODY_COPY = "optOutDialogBodyCopy";
    public static final String KEY_OPTED_IN_DIALOG_SUCCESS_BODY_COPY = "optedInDialogSuccessBodyCopy";
    public static final String KEY_ORDER_SUMMARY_MODULE_BODY_COPY = "orderSummaryModuleBodyCopy";
    public static final String KEY_CHECKOUT_MODULE_OPT_IN_BODY_COPY = "checkoutModuleOptInBodyCopy";
    public static final String KEY_CHECKOUT_MODULE_OPT_OUT_BODY_COPY = "checkoutModuleOptOutBodyCopy";

    /**
     * Built once when the class loads, and every accessor returns null. Callers can use it in
     * place of a missing entry.
     */
    public static final DonateContentType EMPTY = empty();

    public abstract String charityName();

    public abstract String charityUrl();

    public abstract String optInModuleBodyCopy();

    public abstract String optInDialogBodyCopy();

    public abstract String optOutDialogBodyCopy();

    public abstract String optedInDialogSuccessBodyCopy();

    public abstract String orderSummaryModuleBodyCopy();

    public abstract String checkoutModuleOptInBodyCopy();

    public abstract String checkoutModuleOptOutBodyCopy();

    /**
     * Each call returns a new adapter bound to the given Gson, which resolves its String adapter
     * lazily on first use.
     */
    public static TypeAdapter<DonateContentType> typeAdapter(Gson gson) {
        return new AutoValue_DonateContentType.GsonTypeAdapter(gson);
    }

    /**
     * Each field is cast to String through the generic getField. A field of another type causes a
     * ClassCastException at this call, because the value is passed into a String parameter.
     */
    public static DonateContentType createWithCDAEntry(CDAEntry cdaEntry) {
        return new AutoValue_DonateContentType(
                cdaEntry.<String>getField(KEY_CHARITY_NAME),
                cdaEntry.<String>getField(KEY_CHARITY_URL),
                cdaEntry.<String>getField(KEY_OPT_IN_MODULE_BODY_COPY),
                cdaEntry.<String>getField(KEY_OPT_IN_DIALOG_BODY_COPY),
                cdaEntry.<String>getField(KEY_OPT_OUT_DIALOG_BODY_COPY),
                cdaEntry.<String>getField(KEY_OPTED_IN_DIALOG_SUCCESS_BODY_COPY),
                cdaEntry.<String>getField(KEY_ORDER_SUMMARY_MODULE_BODY_COPY),
                cdaEntry.<String>getField(KEY_CHECKOUT_MODULE_OPT_IN_BODY_COPY),
                cdaEntry.<String>getField(KEY_CHECKOUT_MODULE_OPT_OUT_BODY_COPY)
        );
    }

    /**
     * Passes nine nulls positionally, in the constructor's argument order.
     */
    private static DonateContentType empty() {
        return new AutoValue_DonateContentType(
            null, // charityName
            null, // charityUrl
            null, // optInModuleBodyCopy
            null, // optInDialogBodyCopy
            null, // optOutDialogBodyCopy
            null, // optedInDialogSuccessBodyCopy
            null, // orderSummaryModuleBodyCopy
            null, // checkoutModuleOptInBodyCopy
            null // checkoutModuleOptOutBodyCopy
        );
    }

}
