/*
 * Read-only result of an expense report call: a status, a message and the list of validation
 * errors.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ValidationErrorDTO;

import java.util.ArrayList;

public interface GHSIExpenseReportResults {

  String getStatus();
  ArrayList<V2ValidationErrorDTO> getValidationErrors();
  String getMessage();
}
