/*
 * Empty abstract base type that bounds the state passed to ViewEventListener.
 */
package com.garvotia.dinerapp.android.mvvm;

public abstract class ViewState {
}
