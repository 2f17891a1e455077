/*
 * Forwards the result and page totals, plus a Review for the next page, to ReviewStatsModel.
 */
package com.garvotia.restaurant.model;

final class PageInfoValue extends ReviewStatsModel {
  PageInfoValue(Integer totalResultCount,
                Integer totalPageCount,
                Review nextPage) {
    super(totalResultCount,
          totalPageCount,
          nextPage);
  }
}
