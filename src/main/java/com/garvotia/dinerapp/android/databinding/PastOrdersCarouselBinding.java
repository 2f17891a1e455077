/*
 * Declares the four carousel views that a concrete binding supplies through the protected
 * constructor: the container, the carousel list, the see-all text and the title. There is no
 * inflate method, so instances come only from a subclass such as the carousel fragment binding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PastOrdersCarouselBinding extends ViewDataBinding {

    public final LinearLayout pastOrdersContainer;

    public final CarouselRecyclerView carousel;

    public final GHSTextView carouselButton;

    public final GHSTextView pastOrdersTitle;

    /**
     * Two parameters are renamed when stored: pastOrdersRecyclerView becomes carousel and
     * pastOrdersSeeAll becomes carouselButton. Both text parameters share the GHSTextView type, so
     * swapping their order would compile but exchange the title and the button.
     */
    protected PastOrdersCarouselBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                        , LinearLayout pastOrdersContainer, CarouselRecyclerView pastOrdersRecyclerView, GHSTextView pastOrdersSeeAll, GHSTextView pastOrdersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pastOrdersContainer = pastOrdersContainer;
        this.carousel = pastOrdersRecyclerView;
        this.carouselButton = pastOrdersSeeAll;
        this.pastOrdersTitle = pastOrdersTitle;
    }


}
