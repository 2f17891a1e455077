package com.garvotia.dinerapp.android.dataServices.interfaces.cms;

/**
 * A page of content entries from the content service: how many were skipped, the page size and
 * the total.
 */
public interface GHSIContentType {

    int getSkip();

    int getLimit();

    int getTotal();
}
