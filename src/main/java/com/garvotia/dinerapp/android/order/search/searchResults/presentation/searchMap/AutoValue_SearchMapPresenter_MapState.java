/*
 * Immutable snapshot of the map's loading flag, zoom and count, compared and hashed field by
 * field. Its accessors are package-private, so only code in this package reads them.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;


/**
 * Value class for SearchMapPresenter.MapState, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_SearchMapPresenter_MapState extends SearchMapPresenter.MapState {
    private final boolean loading;
    private final int zoom;
    private final int count;

    AutoValue_SearchMapPresenter_MapState(boolean loading, int zoom, int count) {
        this.loading = loading;
        this.zoom = zoom;
        this.count = count;
    }

    @Override
    boolean isLoading() {
        return loading;
    }

    @Override
    int getZoom() {
        return zoom;
    }

    @Override
    int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "MapState{"
            + "loading=" + loading + ", "
            + "zoom=" + zoom + ", "
            + "count=" + count
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchMapPresenter.MapState) {
            SearchMapPresenter.MapState that = (SearchMapPresenter.MapState) o;
            // Any MapState implementation can be equal, as the other side is read through its
            // accessors.
            return this.loading == that.isLoading()
                && this.zoom == that.getZoom()
                && this.count == that.getCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With loading
        // true the first two steps give 1000003 ^ 1231 = 1001100; later products overflow and
        // wrap.
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= zoom;
        h *= 1000003;
        h ^= count;
        return h;
    }
}
