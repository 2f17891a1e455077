/*
 * Immutable snapshot of the search map's UI: whether the carousel is showing, the bottom sheet's
 * state and the sheet's top offset. The fragment saves a MapState in onStop and reads it back in
 * showState. There, isLoading() drives carousel visibility, getZoom() the sheet state and
 * getCount() the top offset. Equality holds against any MapState with the same three values.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

final class UIStateModel extends SearchMapPresenter.MapState {
    private final boolean showCarousel;
    private final int sheetState;
    private final int sheetTopOffset;

    UIStateModel(
        boolean showCarousel,
        int sheetState,
        int sheetTopOffset) {
        this.showCarousel = showCarousel;
        this.sheetState = sheetState;
        this.sheetTopOffset = sheetTopOffset;
    }

    @Override
    boolean isLoading() {
        return showCarousel;
    }

    @Override
    int getZoom() {
        return sheetState;
    }

    @Override
    int getCount() {
        return sheetTopOffset;
    }

    @Override
    public String toString() {
        return "UIStateModel{"
            + "showCarousel=" + showCarousel + ", "
            + "sheetState=" + sheetState + ", "
            + "sheetTopOffset=" + sheetTopOffset
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchMapPresenter.MapState) {
            SearchMapPresenter.MapState that = (SearchMapPresenter.MapState) o;
            return (this.showCarousel == that.isLoading())
                && (this.sheetState == that.getZoom())
                && (this.sheetTopOffset == that.getCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // this hash consistent with boxed booleans.
        h$ ^= showCarousel ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= sheetState;
        h$ *= 1000003;
        h$ ^= sheetTopOffset;
        return h$;
    }
}
