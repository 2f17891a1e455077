package com.garvotia.dinerapp.android.account.yourinfo.presentation.model;

import android.databinding.BaseObservable;

/**
 * Loading state of the your-info screen while an update is being saved.
 */
public class YourInfoViewModel extends BaseObservable {

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }
}
