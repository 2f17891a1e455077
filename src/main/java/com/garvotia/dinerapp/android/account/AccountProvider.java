/*
 * Single-method interface returning an AccountSection from clearOrderStatusRequest.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.account.utils.AccountSection;

public interface AccountProvider {
    AccountSection clearOrderStatusRequest();

}
