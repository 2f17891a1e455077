/*
 * Base type for search result rows; holders cast it to concrete models.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

public abstract class ListItem {
}
