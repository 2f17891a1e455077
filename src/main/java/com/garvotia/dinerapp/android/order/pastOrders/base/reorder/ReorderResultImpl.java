/*
 * Immutable result of a reorder attempt: a status and a validated cart that must both be present,
 * plus optional validation details and a callback object. Equality and hashing cover all four
 * fields and treat the two optional ones null-safely.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderCallbacks;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;

final class ReorderResultImpl extends ReorderPastOrderUseCase.ReorderResult {
  private final ReorderPastOrderUseCase.ReorderStatus resultType;

  private final GHSIValidatedCartModel validatedCartModel;

  private final ReorderValidations validations;

  private final PastOrderCallbacks reorderDecider;

  /**
   * resultType and validatedCartModel throw a NullPointerException when null. validations and
   * reorderDecider are stored as given and may be null.
   */
  ReorderResultImpl(
      ReorderPastOrderUseCase.ReorderStatus resultType,
      GHSIValidatedCartModel validatedCartModel,
      ReorderValidations validations,
      PastOrderCallbacks reorderDecider) {
    if (resultType == null) {
      throw new NullPointerException("Null resultType");
    }
    this.resultType = resultType;
    if (validatedCartModel == null) {
      throw new NullPointerException("Null validatedCartModel");
    }
    this.validatedCartModel = validatedCartModel;
    this.validations = validations;
    this.reorderDecider = reorderDecider;
  }

  /**
   * The getters map to differently named fields: getStatus returns resultType and getCallback
   * returns reorderDecider.
   */
  @Override
  public ReorderPastOrderUseCase.ReorderStatus getStatus() {
    return resultType;
  }

  @Override
  public GHSIValidatedCartModel getCart() {
    return validatedCartModel;
  }

  @Override
  public ReorderValidations getValidations() {
    return validations;
  }

  @Override
  public PastOrderCallbacks getCallback() {
    return reorderDecider;
  }

  @Override
  public String toString() {
    return "Result{"
        + "resultType=" + resultType + ", "
        + "validatedCartModel=" + validatedCartModel + ", "
        + "validations=" + validations + ", "
        + "reorderDecider=" + reorderDecider
        + "}";
  }

  /**
   * Accepts any ReorderPastOrderUseCase.ReorderResult and compares through its getters, so
   * equality holds across implementations with matching values. Two null validations, or two null
   * callbacks, count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReorderPastOrderUseCase.ReorderResult) {
      ReorderPastOrderUseCase.ReorderResult that = (ReorderPastOrderUseCase.ReorderResult) o;
      return (this.resultType.equals(that.getStatus()))
           && (this.validatedCartModel.equals(that.getCart()))
           && ((this.validations == null) ? (that.getValidations() == null) : this.validations.equals(that.getValidations()))
           && ((this.reorderDecider == null) ? (that.getCallback() == null) : this.reorderDecider.equals(that.getCallback()));
    }
    return false;
  }

  /**
   * Mixes the fields in declaration order by multiplying by 1000003 and XOR-ing each hash. A null
   * validations or callback contributes 0, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= resultType.hashCode();
    h *= 1000003;
    h ^= validatedCartModel.hashCode();
    h *= 1000003;
    h ^= (validations == null) ? 0 : validations.hashCode();
    h *= 1000003;
    h ^= (reorderDecider == null) ? 0 : reorderDecider.hashCode();
    return h;
  }
}
