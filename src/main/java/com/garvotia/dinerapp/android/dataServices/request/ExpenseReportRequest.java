/*
 * Sends the expense details of one order to that order's metadata endpoint and delivers the parsed
 * result to the data listener. The builder takes an ExpenseReportModel, which feeds both steps:
 * prepareUrl puts its cartId in the path, and buildParams maps its remaining fields into the
 * request body. buildRequest then wraps the URL and body in a Gson body request that carries a
 * JSON Accept header. isValid only demands that a model is present.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.ExpenseReportModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ExpenseReportResultsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIExpenseReportResults;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonBodyRequest;

import java.util.HashMap;
import java.util.Map;

public class ExpenseReportRequest
        extends ApiRequest<ExpenseReportRequest, GHSIExpenseReportResults, Void> {

    /**
     * This single model supplies both the URL segment (cartId) and every body field.
     */
    private ExpenseReportModel expenseReport;

    public static class ExpenseReportBuilder
            extends Builder {

        protected ExpenseReportModel expenseReport;

        public ExpenseReportBuilder(Context context,
                                    String brand,
                                    String clientId,
                                    String tag,
                                    int requestCode) {
            super(context,
                  brand,
                  clientId,
                  tag,
                  requestCode);
        }

        /// builder methods

        public ExpenseReportBuilder setExpenseReport(ExpenseReportModel expenseReport) {
            this.expenseReport = expenseReport;
            return self();
        }

        /// implementation

        @Override
        protected ExpenseReportBuilder self() {
            return this;
        }

        public ExpenseReportRequest build() {
            return new ExpenseReportRequest(this);
        }
    }

    /**
     * Private constructor for initializing the request instance from the builder.
     *
     * @param builder The builder object to create the request from.
     */
    private ExpenseReportRequest(ExpenseReportBuilder builder) {
        super(builder);

        expenseReport = builder.expenseReport;
    }

    /// ApiRequest overridden methods

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("corps");
        urlBuilder.appendPath("order");
        // With cartId "abc" the path ends in corps/order/abc/order_metadata after the base path.
        // This dereferences expenseReport, so the model must be non-null by the time it runs.
        urlBuilder.appendPath(expenseReport.cartId);
        urlBuilder.appendPath("order_metadata");
    }

    @Override
    protected void buildRequest() {
        // The response is decoded as V2ExpenseReportResultsDTO and passed straight to
        // dataListener, with no conversion step in between.
        GsonBodyRequest<V2ExpenseReportResultsDTO> request = new GsonBodyRequest<>(urlBuilder.toString(),
                                                                                   buildParams(),
                                                                                   new GsonResponseParser<V2ExpenseReportResultsDTO>(),
                                                                                   V2ExpenseReportResultsDTO.class,
                                                                                   requestCode,
                                                                                   dataListener,
                                                                                   errorListener);
        request.setTag(tag);
        // Asks the server for a JSON response.
        request.addHeader("Accept", "application/json");

        response = request;
    }

    @Override
    protected boolean isValid() {
        // The base checks plus a non-null model are the only requirements; the individual model
        // fields are not checked.
        return super.isValid()
                && expenseReport != null;
    }

    /**
     * Creates the parameter map for the request.
     *
     * @return the parameter map
     */
    protected Map<String, Object> buildParams() {
        // Every key is put even when its model field is null, because none of the five values is
        // tested here.
        Map<String, Object> params = new HashMap<>();

        params.put("diner_id", expenseReport.dinerId);
        params.put("event_id", expenseReport.eventId);
        params.put("expense_code", expenseReport.expenseCode);
        params.put("expense_comments", expenseReport.expenseComments);
        params.put("predefined_reason_internal_name", expenseReport.predefinedReasonInternalName);

        return params;
    }
}
