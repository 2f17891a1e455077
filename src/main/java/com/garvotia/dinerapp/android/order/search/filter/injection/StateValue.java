/*
 * Value holder behind FilterStateProvider.State. The constructor rejects a null criteria or a null
 * sort-option map. equals, hashCode and toString are all derived from those two fields, so two
 * States holding equal criteria and equal maps compare equal.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;

import java.util.Map;

final class StateValue extends FilterStateProvider.State {
  private final FilterSortCriteria filterSortCriteria;
  private final Map<String, String> sortOptions;

  StateValue(FilterSortCriteria filterSortCriteria, Map<String, String> sortOptions) {
    // Rejecting nulls at construction lets the getters, equals and hashCode dereference both
    // fields without further checks.
    if (filterSortCriteria == null) {
      throw new NullPointerException("Null filterSortCriteria");
    }
    this.filterSortCriteria = filterSortCriteria;
    if (sortOptions == null) {
      throw new NullPointerException("Null sortOptions");
    }
    this.sortOptions = sortOptions;
  }

  @Override
  public FilterSortCriteria getFilterSortCriteria() {
    return filterSortCriteria;
  }

  @Override
  public Map<String, String> getSortOptions() {
    return sortOptions;
  }

  @Override
  public String toString() {
    return "State{"
        + "filterSortCriteria=" + filterSortCriteria + ", "
        + "sortOptions=" + sortOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any State implementation through its getters, not only against another
    // StateValue.
    if (o instanceof FilterStateProvider.State) {
      FilterStateProvider.State that = (FilterStateProvider.State) o;
      return (this.filterSortCriteria.equals(that.getFilterSortCriteria()))
           && (this.sortOptions.equals(that.getSortOptions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR mix with the constant 1000003, computed as ((1 * 1000003) ^ criteriaHash)
    // * 1000003 ^ optionsHash. Integer overflow simply wraps, and since only the fields that
    // equals compares are used, equal States get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.filterSortCriteria.hashCode();
    h *= 1000003;
    h ^= this.sortOptions.hashCode();
    return h;
  }

}
