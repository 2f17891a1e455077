/*
 * Binds a restaurant promotion carousel card to a RestaurantCarouselItem and an
 * ItemActionListener. Each setter stores its input, sets a dirty bit under the binding's lock and
 * requests a rebind. executeBindings then takes and clears the bits and copies the item's fields
 * into texts, visibilities, star rating, image and status colour. It installs the card's click
 * listener only on a full invalidation. A click reaches onItemClick, which passes the current item
 * to the current listener, so both inputs are read at click time.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.patternlibrary.GHSTextView;

public class RestaurantTargetedPromotionCarouselBinding
        extends AbstractRestaurantTargetedPromotionCarouselBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means listener set, 0x2 means item set, 0x4 means full invalidation. The
     * value stays -1L until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once per binding and attached to the card during a full rebind; it is not recreated
     * when the inputs change.
     */
    private final View.OnClickListener promoClickListener;

    static {
        // Registers ids for slots 13 to 15 only; slots 0 to 12 are read from the array too, and
        // the constructor clears those views' tags after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtp_constraint_layout, 13);
        sViewsWithIds.put(R.id.restaurant_details_container, 14);
        sViewsWithIds.put(R.id.promo_barrier, 15);
    }

    public RestaurantTargetedPromotionCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RestaurantTargetedPromotionCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters. For example, slot 10
        // becomes nameText and slot 2 becomes badgeText, so reordering here swaps views silently
        // wherever the types match.
        super(bindingComponent, root, 0
                , (Barrier) bindings[15]
                , (LinearLayout) bindings[3]
                , (GHSTextView) bindings[10]
                , (GHSTextView) bindings[7]
                , (LinearLayout) bindings[14]
                , (GHSTextView) bindings[8]
                , (ImageView) bindings[1]
                , (GHSTextView) bindings[6]
                , (GHSTextView) bindings[5]
                , (RatingStarView) bindings[4]
                , (GHSTextView) bindings[9]
                , (GHSTextView) bindings[12]
                , (GHSTextView) bindings[11]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[13]
                , (GHSTextView) bindings[2]
        );
        // Resets the tags of the views located in slots 0 to 12; the barrier, details container
        // and constraint layout, found by id, keep theirs.
        this.titleContainer.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.distanceText.setTag(null);
        this.imageView.setTag(null);
        this.addressText.setTag(null);
        this.cuisineText.setTag(null);
        this.ratingStars.setTag(null);
        this.etaText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.cardView.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // The listener is created with this binding as its callback and the value 1; onItemClick
        // below does not use the position it receives.
        this.promoClickListener = new PositionClickListener(this, 1);
        // Runs last so the first rebind sees the listener created just above; the 0x4 bit it sets
        // is the one that installs it on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects both refresh blocks in executeBindings, since 0x4 & 0x6 and 0x4 &
            // 0x4 are both nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes numeric variable ids to the typed setters. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (56 == variableId) {
            setCarouselListener((ItemActionListener) variable);
        } else if (25 == variableId) {
            setPromotionItem((RestaurantCarouselItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarouselListener(ItemActionListener carouselListener) {
        this.carouselListener = carouselListener;
        synchronized (this) {
            // Bit 0x1 selects neither block in executeBindings, so a listener change alone
            // rewrites no view; onItemClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 56, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setPromotionItem(RestaurantCarouselItem promotionItem) {
        this.promotionItem = promotionItem;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes every item-driven
            // view. With flags 0x2, 0x2 & 0x6 = 0x2 but 0x2 & 0x4 = 0, so the click listener is
            // not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during the pass
            // sets new bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestaurantCarouselItem promotionItem = this.promotionItem;
        ItemActionListener carouselListener = this.carouselListener;

        // Defaults used when the item is null: texts null, every visibility flag false, rating 0,
        // colour 0 and placeholder resource 0.
        String promotionItemPromoText = null;
        String promotionItemImageUrl = null;
        float promotionItemStarRating = 0.0f;
        String promotionItemRatingsLabel = null;
        String promotionItemDistance = null;
        boolean promotionItemShowDistance = false;
        CharSequence promotionItemEta = null;
        String promotionItemPrice = null;
        boolean promotionItemShowPrice = false;
        String promotionItemPromoDescription = null;
        int promotionItemPromoColor = 0;
        int promotionItemPlaceholderImageRes = 0;
        boolean promotionItemShowTitle = false;
        boolean promotionItemHasRatings = false;
        boolean promotionItemHasTooFewRatings = false;
        boolean promotionItemShowEta = false;
        CharSequence promotionItemSubtitle = null;
        boolean promotionItemShowSubtitle = false;
        CharSequence promotionItemName = null;
        boolean promotionItemShowName = false;

        // Bit 0x2 (item set) or 0x4 (full invalidation) triggers a refresh; a listener change
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (promotionItem != null) {
                // read promotionItem.placeholderImageRes
                promotionItemPlaceholderImageRes = promotionItem.placeholderImageRes;
                // read promotionItem.price
                promotionItemPrice = promotionItem.price;
                // read promotionItem.promoColor
                promotionItemPromoColor = promotionItem.promoColor;
                // read promotionItem.showPrice
                promotionItemShowPrice = promotionItem.showPrice;
                // read promotionItem.distance
                promotionItemDistance = promotionItem.distance;
                // read promotionItem.showEta
                promotionItemShowEta = promotionItem.showEta;
                // read promotionItem.showSubtitle
                promotionItemShowSubtitle = promotionItem.showSubtitle;
                // read promotionItem.imageUrl
                promotionItemImageUrl = promotionItem.imageUrl;
                // read promotionItem.hasRatings
                promotionItemHasRatings = promotionItem.hasRatings;
                // read promotionItem.promoText
                promotionItemPromoText = promotionItem.promoText;
                // read promotionItem.name
                promotionItemName = promotionItem.name;
                // read promotionItem.subtitle
                promotionItemSubtitle = promotionItem.subtitle;
                // read promotionItem.hasTooFewRatings
                promotionItemHasTooFewRatings = promotionItem.hasTooFewRatings;
                // read promotionItem.starRating
                promotionItemStarRating = promotionItem.starRating;
                // read promotionItem.eta
                promotionItemEta = promotionItem.eta;
                // read promotionItem.showName
                promotionItemShowName = promotionItem.showName;
                // read promotionItem.ratingsLabel
                promotionItemRatingsLabel = promotionItem.ratingsLabel;
                // read promotionItem.showTitle
                promotionItemShowTitle = promotionItem.showTitle;
                // read promotionItem.promoDescription
                promotionItemPromoDescription = promotionItem.promoDescription;
                // read promotionItem.showDistance
                promotionItemShowDistance = promotionItem.showDistance;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setVisibleOrGone(this.titleContainer, promotionItemShowTitle);
            TextViewBindingAdapter.setText(this.nameText, promotionItemName);
            ViewBindings.setVisibleOrGone(this.nameText, promotionItemShowName);
            TextViewBindingAdapter.setText(this.subtitleText, promotionItemSubtitle);
            ViewBindings.setVisibleOrGone(this.subtitleText, promotionItemShowSubtitle);
            TextViewBindingAdapter.setText(this.distanceText, promotionItemDistance);
            ViewBindings.setVisibleOrGone(this.distanceText, promotionItemShowDistance);
            ViewBindings.loadImageWithOptions(this.imageView, promotionItemImageUrl, promotionItemPlaceholderImageRes, false, false);
            // addressText gets no text here; only its visibility is driven, by hasTooFewRatings.
            ViewBindings.setVisibleOrGone(this.addressText, promotionItemHasTooFewRatings);
            TextViewBindingAdapter.setText(this.cuisineText, promotionItemRatingsLabel);
            // cuisineText shows ratingsLabel and, like the stars, its visibility follows
            // hasRatings, so the label and stars appear and disappear together.
            ViewBindings.setVisibleOrGone(this.cuisineText, promotionItemHasRatings);
            ViewBindings.setVisibleOrGone(this.ratingStars, promotionItemHasRatings);
            ViewBindings.setRating(this.ratingStars, promotionItemStarRating);
            TextViewBindingAdapter.setText(this.etaText, promotionItemEta);
            ViewBindings.setVisibleOrGone(this.etaText, promotionItemShowEta);
            TextViewBindingAdapter.setText(this.priceText, promotionItemPrice);
            ViewBindings.setVisibleOrGone(this.priceText, promotionItemShowPrice);
            TextViewBindingAdapter.setText(this.statusText, promotionItemPromoDescription);
            // promoColor is used directly as an ARGB colour int, so a null item gives 0, which is
            // fully transparent.
            this.statusText.setTextColor(promotionItemPromoColor);
            TextViewBindingAdapter.setText(this.badgeText, promotionItemPromoText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidation; the same listener instance then serves every
            // later item.
            this.cardView.setOnClickListener(this.promoClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // carouselListener
        ItemActionListener carouselListener = this.carouselListener;
        // carouselListener != null
        boolean carouselListenerNotNull = carouselListener != null;
        // promotionItem
        RestaurantCarouselItem promotionItem = this.promotionItem;

        if (carouselListenerNotNull) {
            carouselListener.onItemAction(promotionItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
