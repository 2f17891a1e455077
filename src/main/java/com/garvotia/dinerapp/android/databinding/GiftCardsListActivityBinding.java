/*
 * Holds typed references to the views of the gift cards list layout. These are title and subtitle
 * text, an image, an action button, a footer button, emptyView and contentLayout LinearLayouts,
 * and a RecyclerView. A subclass passes the located views to the protected constructor, which
 * stores each once. The static inflate methods build the binding for the layout through
 * DataBindingUtil.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

abstract public class GiftCardsListActivityBinding extends ViewDataBinding {

    public final GHSButton actionButton;
    public final GHSTextView titleTextView;
    public final AppCompatImageView imageView;
    public final LinearLayout emptyView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final GHSTextView subtitleTextView;
    public final GHSButton footerButton;

    protected GiftCardsListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSButton actionButton
        , GHSTextView titleTextView
        , AppCompatImageView imageView
        , LinearLayout emptyView
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , GHSTextView subtitleTextView
        , GHSButton footerButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        this.imageView = imageView;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.subtitleTextView = subtitleTextView;
        this.footerButton = footerButton;
    }


    /**
     * Falls back to DataBindingUtil's default component.
     */
    public static GiftCardsListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardsListActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the caller must add root. The cast assumes
        // the binding created for this layout extends this class.
        return (GiftCardsListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gift_cards_list, null, false, bindingComponent);
    }
}
