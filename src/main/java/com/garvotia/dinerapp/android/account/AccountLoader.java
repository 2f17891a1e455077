/*
 * Interface for loading account data into an AccountProvider, either from an ApiRequest or from an
 * earlier LoadResult together with an ApiError.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.errors.ApiError;

public interface AccountLoader {
    void loadAccount(AccountProvider provider, ApiRequest apiRequest);

    void loadAccountWithDetails(AccountProvider provider, LoadResult result, ApiError error);

}
