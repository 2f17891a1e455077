/*
 * Binds one review's display model onto a list row and collapses long review text to three lines
 * behind a "read full response" control. bind copies every model value into the views, first
 * resets the text to full length, and then, when the model asks for a line limit, registers a
 * layout listener that fires once after layout. That listener measures the laid-out text, shows
 * the control only if the text runs past three lines, and clamps it to three. Tapping the control
 * calls expandText, which lifts the limit and hides the control again. The listener object lives
 * in a field so that each rebind can remove the same instance.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ReviewItemBinding;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView;
import com.garvotia.dinerapp.android.views.LetterTileProvider;

public class ReviewItemViewHolder extends RecyclerView.ViewHolder {

    private ReviewItemBinding binding;
    private LetterTileProvider letterTileDrawable;
    private LetterTileProvider.Dimens letterTileConfig;
    /**
     * Each evaluation of a method reference makes a new object, so the listener is created once
     * and kept here; removeOnGlobalLayoutListener only removes the instance that was added, and
     * that matching is what lets bind and showMoreIfTruncated unregister it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener lineLimitListener = this::showMoreIfTruncated;

    public ReviewItemViewHolder(ReviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.readFullResponse.setOnClickListener(this::onExpandClick);

        final Resources res = binding.getRoot().getContext().getResources();

        letterTileDrawable = new LetterTileProvider(res);
        // Width and height both take this one pixel size, so the tile is square.
        int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
        // The fourth Dimens argument is a font-size dimension read in pixels and cast to float.
        float letterToTileRatio = (float) res.getDimensionPixelSize(R.dimen.ghs_font_size_ghsans_larger1);
        letterTileConfig = new LetterTileProvider.Dimens(tileSize, tileSize, 1f, letterToTileRatio);
    }

    private void onExpandClick(View v) {
            expandText();
    }

    @SuppressLint("ResourceAsColor")
    public void bind(final ReviewItemModel model, final ReviewMenuItemsView.OnReviewMenuItemClickListener menuItemClickListener) {
        binding.innerContainer.setBackgroundResource(model.getInnerContainerResource());
        binding.starRating.setVisibility(model.getStarReviewVisibility());
        binding.responseBottomSpacer.setVisibility(model.getResponseBottomSpacerVisibility());
        binding.divider.setVisibility(model.getDividerVisibility());
        binding.badgesView.setBadgesData(model.getBadgesModel());
        // Only the left and right margins are replaced by the model's adjustment, and the top and
        // bottom margins keep their current values; setting the params back applies the change to
        // the view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.innerContainer.getLayoutParams();
        params.setMargins(model.getLayoutAdjustment(),
                params.topMargin,
                model.getLayoutAdjustment(),
                params.bottomMargin);
        binding.innerContainer.setLayoutParams(params);
        binding.starRating.setRatings(model.getStarReviewRating());
        binding.reviewerName.setText(model.getReviewerName());
        // This resource image is shown unless the letter-tile branch below replaces it with a
        // bitmap.
        binding.image.setImageResource(model.getImageResource());
        binding.imageIcon.setImageResource(model.getImageIconResource());
        binding.imageIcon.setVisibility(model.getImageIconVisibility());
        binding.responseDate.setText(model.getResponseDateText());
        binding.responseDate.setVisibility(model.getResponseDateVisibility());
        binding.dateText.setVisibility(model.getDateVisibility());
        binding.dateText.setText(model.getDateText());
        binding.contentText.setText(model.getContentText());
        // A recycled holder may still show a three-line clamp and a visible control from its
        // previous review, so the text is reset to unlimited before any new measuring, and the
        // listener then counts lines on the full text.
        expandText();
        if (model.getUseAlphabetBitmap()) {
            binding.image.setImageBitmap(letterTileDrawable.createTile(letterTileConfig,
                    model.getReviewerName(),
                    model.getTileColor(),
                    model.getIsReviewResponse()));
        }
        // This removes a listener left over from the previous bind, so it cannot clamp a review
        // that has no line limit and is not registered twice.
        binding.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(lineLimitListener);
        if (model.getUseLineLimit()) {
            binding.contentText.getViewTreeObserver().addOnGlobalLayoutListener(
                    lineLimitListener);
        }
        binding.menuItemsView.bind(model.getMenuItemsModel(), menuItemClickListener);
    }

    /**
     * Removes itself first so it runs once per bind, then reads getLineCount while maxLines is
     * still unlimited; for example, 5 lines shows the control and clamps to 3, while 3 lines hides
     * the control and the clamp changes nothing on screen.
     */
    private void showMoreIfTruncated() {
        binding.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(lineLimitListener);
        binding.readFullResponse.setVisibility(binding.contentText.getLineCount() > 3 ? View.VISIBLE : View.GONE);
        binding.contentText.setMaxLines(3);
    }

    /**
     * Shared by the tap handler and bind: it removes the line cap and hides the control, because
     * nothing remains to expand.
     */
    private void expandText() {
        binding.contentText.setMaxLines(Integer.MAX_VALUE);
        binding.readFullResponse.setVisibility(View.GONE);
    }

}
