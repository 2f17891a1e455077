/*
 * Holds one page of past-order search results, made up of stats, pager, breadcrumb, sort options
 * and the order list, and carries it across an Android Parcel. The constructor reads the five
 * fields in exactly the order writeToParcel writes them. The list-model getters read from stats,
 * pager and results and turn null objects or null boxed numbers into 0 or an empty list, so none
 * of them returns null.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2OrderHistorySearchResultDTO implements GHSIPastOrderListDataModel
{
    private GHSStats stats;
    private GHSPager pager;
    private GHSBreadCrumb bread_crumb;
    private ArrayList<GHSSort> sorts;
    private ArrayList<V2OrderDTO> results;

    /**
     * Reached only through CREATOR; sorts and results are created before readList because readList
     * fills a supplied list rather than returning one.
     */
    private V2OrderHistorySearchResultDTO(final Parcel in)
    {
        stats = (GHSStats) in.readValue(GHSStats.class.getClassLoader());
        pager = (GHSPager) in.readValue(GHSPager.class.getClassLoader());
        bread_crumb = (GHSBreadCrumb) in.readValue(GHSBreadCrumb.class.getClassLoader());
        sorts = new ArrayList<GHSSort>();
        in.readList(sorts, GHSSort.class.getClassLoader());
        results = new ArrayList<V2OrderDTO>();
        in.readList(results, V2OrderDTO.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeValue(stats);
        dest.writeValue(pager);
        dest.writeValue(bread_crumb);
        dest.writeList(sorts);
        dest.writeList(results);
    }

    public static final Creator<V2OrderHistorySearchResultDTO> CREATOR = new Creator<V2OrderHistorySearchResultDTO>()
    {
        @Override
        public V2OrderHistorySearchResultDTO createFromParcel(final Parcel in)
        {
            return new V2OrderHistorySearchResultDTO(in);
        }

        @Override
        public V2OrderHistorySearchResultDTO[] newArray(final int size)
        {
            return new V2OrderHistorySearchResultDTO[size];
        }
    };

    @Override
    public long getTotalResults()
    {
        if (stats != null)
        {
            final Long totalResults = stats.getTotalResults();
            if (totalResults != null)
            {
                return totalResults;
            }
        }
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show up in this object;
     * when results is null it returns Collections.emptyList(), which rejects modification.
     */
    @Override
    public List<V2OrderDTO> getPastOrderDTOs()
    {
        final List<V2OrderDTO> returnMe;
        if (results != null)
        {
            returnMe = results;
        }
        else
        {
            returnMe = Collections.emptyList();
        }
        return returnMe;
    }

    @Override
    public int getPageSize()
    {
        int pageSize = 0;
        if (stats != null)
        {
            // Page size comes from stats, not from pager, and is 0 when stats or its value is
            // absent.
            Integer pageSizeObject = stats.getPageSize();
            if (pageSizeObject != null)
            {
                pageSize = pageSizeObject;
            }
        }
        return pageSize;
    }

    @Override
    public int getResultCount()
    {
        // Counts only the orders held on this page: a page holding 10 orders returns 10 here,
        // while getTotalResults may report a larger total across all pages.
        int resultCount = 0;
        if (results != null)
        {
            resultCount = results.size();
        }
        return resultCount;
    }

    @Override
    public int getTotalPages()
    {
        // Both pager getters fall back to 0, so a missing pager reports current page 0 of 0 pages.
        int totalPagesCount = 0;
        if (pager != null)
        {
            Integer totalPages = pager.getTotalPages();
            if (totalPages != null)
            {
                totalPagesCount = totalPages;
            }
        }
        return totalPagesCount;
    }

    @Override
    public int getCurrentPage()
    {
        int currentPageCount = 0;
        if (pager != null)
        {
            Integer currentPage = pager.getCurrentPage();
            if (currentPage != null)
            {
                currentPageCount = currentPage;
            }
        }
        return currentPageCount;
    }

    @Deprecated
    @Override
    public List<GHSIPastOrderDataModel> getPastOrders()
    {
        // Copies into a new list typed to the interface, since a List<V2OrderDTO> cannot be
        // returned as a List<GHSIPastOrderDataModel>; changes to the copy do not reach results.
        return new ArrayList<GHSIPastOrderDataModel>(getPastOrderDTOs());
    }

}
