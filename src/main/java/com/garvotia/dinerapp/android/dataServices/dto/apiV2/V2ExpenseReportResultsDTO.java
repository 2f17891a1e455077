/*
 * Holds the status, message and validation errors of an expense report result. The getters return
 * fields unchanged, so the error list is the held one and stays null if never set.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIExpenseReportResults;

import java.util.ArrayList;

public class V2ExpenseReportResultsDTO implements GHSIExpenseReportResults {
    private String status;
    private String message;
    private ArrayList<V2ValidationErrorDTO> validation_errors;

    @Override
     public String getStatus() { return status; }
  
    @Override 
    public String getMessage() { return message; }

    @Override
    public ArrayList<V2ValidationErrorDTO> getValidationErrors() { return validation_errors; }
}
