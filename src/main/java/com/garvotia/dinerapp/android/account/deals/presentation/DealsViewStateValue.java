/*
 * Immutable view state for a deals carousel that pairs a visibility flag with the carousel items.
 * equals compares against any ViewState through hasDeals and getDeals, so states from different
 * implementations with the same values are equal.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import com.garvotia.dinerapp.android.account.discover.CarouselItem;

import java.util.List;

final class DealsViewStateValue extends DealsCarouselPresenter.ViewState{
    /**
     * A null list throws here, so getDeals never returns null.
     */
    DealsViewStateValue(boolean isVisible, List<CarouselItem> restaurants){
        this.visible = isVisible;
        if (restaurants == null) {
            throw new NullPointerException("Null restaurants");
        } else {
            this.restaurants = restaurants;
        }
    }
    private final boolean visible;
    private final List<CarouselItem> restaurants;

    @Override
    boolean hasDeals() {
        return visible;
    }

    @Override
    List<CarouselItem> getDeals() {
        return restaurants;
    }

    @Override
    public String toString() {
        return "ViewState{"
                + "isVisible=" + visible + ", "
                + "restaurants=" + restaurants
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DealsCarouselPresenter.ViewState) {
            DealsCarouselPresenter.ViewState that = (DealsCarouselPresenter.ViewState) o;
            return (this.visible == that.hasDeals())
                    && (this.restaurants.equals(that.getDeals()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two fields in the order equals reads them, using 1231 or 1237 for the flag as
        // Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.visible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.restaurants.hashCode();
        return h$;
    }
}
