/*
 * Marker interface with no members that carousel data items implement.
 */
package com.garvotia.dinerapp.android.views.carousel;

public interface CarouselItem {
}
