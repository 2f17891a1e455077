/*
 * Asks the service for expense report results built from an expense report model supplied at
 * construction.
 */
package com.garvotia.dinerapp.android.dataServices.requests.events;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.dto.ExpenseReportModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIExpenseReportResults;

public class ExpenseReportRequest extends ApiRequest<GHSIExpenseReportResults> {

    private ExpenseReportModel expenseReport;

    public ExpenseReportRequest(final Context context, final ExpenseReportModel expenseReport,
                                final Task2 onSuccess, final Task2 onFailure) {
        super(context, onSuccess, onFailure);
        this.expenseReport = expenseReport;
    }

    @Override
    public void execute() {
        super.execute();
        // The base execute runs first. Then the stored model goes to the service with this request
        // as both callback targets and the base request id, so results and errors return through
        // the inherited handlers.
        getService().getExpenseReport(this.expenseReport, this, this, getRequestId());
    }
}
