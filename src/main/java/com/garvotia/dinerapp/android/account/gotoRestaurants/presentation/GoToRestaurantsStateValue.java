/*
 * Implements ViewState as a value with a required status and an optional ApiError, with equals and
 * hashCode over both.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.errors.ApiError;

final class GoToRestaurantsStateValue extends GoToRestaurantsPresenter.ViewState {

  GoToRestaurantsStateValue(LoadResult status, ApiError error) {
    // The status must not be null; the error may be, which is always the case for ofStatus.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.error = error;
  }

  private final LoadResult status;
  private final ApiError error;

  @Override
  public LoadResult getStatus() {
    return status;
  }

  @Override
  public ApiError getError() {
    return error;
  }

  @Override
  public String toString() {
    return "State{"
            + "status=" + status
            + ", error=" + error
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ViewState through its getters, and two null errors count as equal.
    if (o instanceof GoToRestaurantsPresenter.ViewState) {
      GoToRestaurantsPresenter.ViewState that = (GoToRestaurantsPresenter.ViewState) o;
      return (this.status.equals(that.getStatus()))
              && ((this.error == null) ? (that.getError() == null) : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Uses the same multiply-by-1000003 and XOR mix as the other value classes; a null error adds
    // 0, so ofStatus states with equal status hash alike.
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : this.error.hashCode();
    return h;
  }
}
