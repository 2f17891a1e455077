/*
 * Callback through which a view receives a new view state of type VS.
 */
package com.garvotia.dinerapp.android.mvvm;

public interface ViewEventListener<VS extends ViewState>  {
    void onViewState(VS viewState);
}
