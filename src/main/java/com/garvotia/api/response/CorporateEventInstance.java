/*
 * Abstract description of a corporate event instance and the rules attached to it. It covers
 * expense-code and comment rules, the owner, local start and end times, allowed fulfillment types
 * and addresses, pickup distance, order cutoff, budget amounts and feature flags. Flags and
 * numbers use boxed types, so each can be null when absent. Every accessor except getAddresses
 * names its JSON key with @SerializedName.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model.CheckoutStep;
import com.garvotia.corporate.allocation.AllocationChannel;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.corporate.allocation.WindowUnit;

import java.util.List;

import org.joda.time.DateTime;

public abstract class CorporateEventInstance {

  /**
   * Builds a new ExpenseEventSettings.ExpenseEventSettingsAdapter over the supplied Gson to read
   * and write this abstract type.
   */
  public static TypeAdapter<CorporateEventInstance> typeAdapter(Gson gson) {
    return new ExpenseEventSettings.ExpenseEventSettingsAdapter(gson);
  }

  @SerializedName("predefined_reasons_enabled")
  public abstract Boolean getPredefinedReasonsEnabled();

  @SerializedName("predefined_reasons")
  public abstract List<PredefinedReason> getPredefinedReasons();

  /**
   * A regular expression held as a plain String; nothing here compiles or checks it.
   */
  @SerializedName("expense_code_regex")
  public abstract String getExpenseCodeRegex();

  @SerializedName("expense_comment_state")
  public abstract RequirementLevel getExpenseCommentState();

  @SerializedName("event_id")
  public abstract String getEventId();

  @SerializedName("event_name")
  public abstract String getEventName();

  @SerializedName("instance_type")
  public abstract WindowUnit getInstanceType();

  @SerializedName("owner_type")
  public abstract AllocationChannel getOwnerType();

  @SerializedName("owner_name")
  public abstract String getOwnerName();

  @SerializedName("owner_id")
  public abstract String getOwnerId();

  /**
   * Local start and end are Joda DateTime values. relative_start_local and relative_end_local,
   * further down, are separate String fields.
   */
  @SerializedName("instance_start_local")
  public abstract DateTime getInstanceStartLocal();

  @SerializedName("instance_end_local")
  public abstract DateTime getInstanceEndLocal();

  /**
   * An Integer here, whereas CorporateAddress carries its time_zone_offset as a Long; the two are
   * separate values with different types.
   */
  @SerializedName("order_location_timezone_offset")
  public abstract Integer getOrderLocationTimezoneOffset();

  @SerializedName("fulfillment_types")
  public abstract List<CheckoutStep> getFulfillmentTypes();

  public abstract List<CorporateAddress> getAddresses();

  @SerializedName("max_pickup_distance")
  public abstract Double getMaxPickupDistance();

  @SerializedName("order_cutoff_minutes")
  public abstract Integer getOrderCutoffMinutes();

  @SerializedName("billable_number_state")
  public abstract ValidationMode getBillableNumberState();

  @SerializedName("expense_codes_format")
  public abstract String getExpenseCodesFormat();

  /**
   * Both amounts are boxed Integer, so missing values are null and not 0, and callers must check
   * before doing arithmetic.
   */
  @SerializedName("original_amount")
  public abstract Integer getOriginalAmount();

  @SerializedName("amount_available")
  public abstract Integer getAmountAvailable();

  @SerializedName("diner_phone")
  public abstract String getDinerPhone();

  @SerializedName("display_budgets")
  public abstract Boolean getDisplayBudgets();

  @SerializedName("expense_comments_required")
  public abstract Boolean getExpenseCommentsRequired();

  @SerializedName("allocations_reporting_enabled")
  public abstract Boolean getAllocationsReportingEnabled();

  @SerializedName("allocations_enabled")
  public abstract Boolean getAllocationsEnabled();

  @SerializedName("time_zone")
  public abstract String getTimeZone();

  @SerializedName("expense_code_alias")
  public abstract String getExpenseCodeAlias();

  @SerializedName("relative_start_local")
  public abstract String getRelativeStartLocal();

  @SerializedName("relative_end_local")
  public abstract String getRelativeEndLocal();
}
