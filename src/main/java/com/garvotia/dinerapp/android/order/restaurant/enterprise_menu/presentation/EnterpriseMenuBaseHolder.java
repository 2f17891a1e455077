/*
 * Abstract base for enterprise menu view states that adds nothing to ViewState.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import com.garvotia.dinerapp.android.mvvm.ViewState;

public abstract class EnterpriseMenuBaseHolder extends ViewState {
}
