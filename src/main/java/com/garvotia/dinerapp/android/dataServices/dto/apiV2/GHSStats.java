package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import java.io.Serializable;

/**
 * The counts of a search result: how many results there are in all, and how many a page holds.
 */
public class GHSStats implements Serializable {

    private Long total_results;
    private Integer page_size;

    public Long getTotalResults() {
        return total_results;
    }

    public Integer getPageSize() {
        return page_size;
    }
}
