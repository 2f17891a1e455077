/*
 * Abstract data binding for the activity_coupons layout. It exposes a RecyclerView and an overlay
 * made of a frame, an image and a text; CouponsOverlayBinding fills these from mapped views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eat24.app.R;

public abstract class CouponsBinding extends ViewDataBinding {
    
    // views
    public final FrameLayout overlayLayout;
    public final AppCompatImageView overlayImage;
    public final TextView overlayText;
    public final RecyclerView recyclerView;
    
    
    /**
     * Subclasses pass the overlay frame, overlay image, overlay text and recycler view in this
     * order.
     */
    protected CouponsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout overlayLayout
            , AppCompatImageView overlayImage
            , TextView overlayText
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.overlayLayout = overlayLayout;
        this.overlayImage = overlayImage;
        this.overlayText = overlayText;
        this.recyclerView = recyclerView;
    }
    
    public static CouponsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static CouponsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, using the given component.
        return (CouponsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coupons, null, false, bindingComponent);
    }
    
}
