/*
 * Static helpers that push values into views: text paint flags, colors, margins, backgrounds and
 * visibility, Glide image loads with placeholders and bitmap transformations, RecyclerView
 * dividers and scrolling, ConstraintLayout placement, editor actions, and order and address views.
 * A resource id of 0 means leave the view as it is. The image loaders build each request through
 * GlideHelper and use the default resource as the image when the URL is blank and as a placeholder
 * otherwise.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.dinerapp.android.modules.GlideRequestBuilder;
import com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView;
import com.garvotia.dinerapp.android.order.orderInfo.OrderInformationView;
import com.garvotia.dinerapp.android.order.orderInfo.OrderingInstructionsView;
import com.garvotia.dinerapp.android.order.orderInfo.PaymentMethodView;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.transformations.TextOnColoredBackgroundTransformation;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.dinerapp.android.views.RecyclerViewScrollDisabler;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;

import java.util.ArrayList;
import java.util.List;

public final class ViewBindings {

    public static void setContentDescriptionResource(TextView textView, int resId) {
        // getString throws Resources.NotFoundException when resId does not name a string resource.
        textView.setContentDescription(textView.getResources().getString(resId));
    }

    public static void setScrollingEnabled(RecyclerView recyclerView, boolean scrollingEnabled) {
        // Scrolling is only ever disabled here; passing true does nothing, so a view disabled by
        // an earlier call stays disabled.
        if (!scrollingEnabled) {
            RecyclerViewScrollDisabler.disableScrolling(recyclerView);
        }
    }

    public static void setUnderline(TextView textView, boolean underline) {
        // Only the underline bit changes; other paint flags, such as strike-through, are kept.
        textView.setPaintFlags(underline ? textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void loadImage(ImageView imageView, String imageUrl, int defaultImageResId) {
        loadImageWithFade(imageView, imageUrl, defaultImageResId, false);
    }

    public static void loadImageWithFade(
            ImageView imageView, String imageUrl, int defaultImageResId, boolean fade) {

        GlideRequestBuilder<Drawable> glideRequestBuilder;
        // Blank URL: the default resource is the image itself. Otherwise the default is shown as a
        // placeholder while the URL loads.
        if (StringUtils.isBlank(imageUrl)) {
            glideRequestBuilder = GlideHelper.withView(imageView)
                    .loadResource(defaultImageResId);
        } else {
            glideRequestBuilder = GlideHelper.withView(imageView)
                    .loadString(imageUrl)
                    .setPlaceholderRes(defaultImageResId);
        }

        // When fade is true, Glide's cross-fade transition is added; otherwise the drawable
        // appears without a transition.
        if (fade) {
            glideRequestBuilder.transitionWith(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
        } else {
            glideRequestBuilder.into(imageView);
        }
    }

    public static void loadImageWithOptions(
            ImageView imageView, String imageUrl, int defaultImageResId, boolean roundedCorners, boolean fullyRoundedCorners) {

        // With neither rounding flag set, the plain loader runs, without a fade.
        if (!roundedCorners && !fullyRoundedCorners) {
            loadImage(imageView, imageUrl, defaultImageResId);
            return;
        }

        List<Transformation<Bitmap>> transformations = new ArrayList<>();

        // MultiTransformation applies its list in order, so with both flags set the circle crop
        // runs first and the corner rounding second.
        if (fullyRoundedCorners) {
            transformations.add(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
        }

        if (roundedCorners) {
            ContextResourceProvider context = ContextResourceProvider.create(imageView.getContext());
            // The radius comes from a dimension resource and is truncated to whole pixels before
            // it is used.
            float cornerRadius = context.getDimension(R.dimen.ghs_border_radius_small_components);
            transformations.add(new jp.wasabeef.glide.transformations.RoundedCornersTransformation((int) cornerRadius, 0));
        }

        if (StringUtils.isBlank(imageUrl)) {
            GlideHelper.withView(imageView)
                    .loadResource(defaultImageResId)
                    .setBitmapTransformation(new MultiTransformation<>(transformations))
                    .into(imageView);
        } else {
            GlideHelper.withView(imageView)
                    .loadString(imageUrl)
                    .setPlaceholderRes(defaultImageResId)
                    .setBitmapTransformation(new MultiTransformation<>(transformations))
                    .into(imageView);
        }
    }

    public static void loadCloudinaryImage(
            final ImageView imageView, final GHSCloudinaryMediaImage cloudinaryMediaImage, final int blurRadius, final int defaultImageResId) {
        // A null image leaves the view untouched.
        if (cloudinaryMediaImage == null)
            return;

        // The image URL depends on the view's measured size, so wait until it is laid out
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this body run once, on the first pre-draw;
                // returning true lets that frame draw.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                String cloudinaryMediaImageUrl = cloudinaryMediaImage.getMediaImageUrl(
                        imageView.getWidth(),
                        imageView.getHeight(),
                        GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);

                com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.fitCenterTransform();
                // A blur radius of 0 means no blur transformation is added.
                if (blurRadius != 0) {
                    jp.wasabeef.glide.transformations.BlurTransformation blurTransformation = new jp.wasabeef.glide.transformations.BlurTransformation(blurRadius);
                    requestOptions = requestOptions.apply(new com.bumptech.glide.request.RequestOptions().transform(blurTransformation));
                }

                GlideHelper.withView(imageView)
                        .loadString(cloudinaryMediaImageUrl)
                        .setPlaceholderRes(defaultImageResId)
                        .applyOptions(requestOptions)
                        .into(imageView);

                return true;
            }
        });
    }

    public static void requestFocusAndShowKeyboard(View view, boolean requestFocus, Boolean showKeyboard) {
        if (requestFocus) {
            view.requestFocus();
            // A null showKeyboard counts as false, and the keyboard is considered only when focus
            // was requested.
            if (showKeyboard != null && showKeyboard) {
                KeyboardUtils.showKeyboardDelayed(view);
            }
        }
    }

    public static void loadImageWithOverlay(final ImageView imageView, String imageUrl, String circleOverlay, Boolean isCenterCrop) {
        // With neither a URL nor overlay text there is nothing to show, so the view is left as it
        // is.
        if (StringUtils.isBlank(imageUrl) && StringUtils.isBlank(circleOverlay)) {
            return;
        }

        final Context context = imageView.getContext();

        final List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // The overlay text is drawn on an aqua background, and this transformation comes before
        // any center crop.
        if (StringUtils.isNotBlank(circleOverlay)) {
            transformations.add(new TextOnColoredBackgroundTransformation(context, circleOverlay, R.color.ghs_color_aqua));
        }
        // A null isCenterCrop counts as false.
        if (isCenterCrop != null && isCenterCrop) {
            transformations.add(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        }

        // Disk caching is turned off, so the transformed results are not stored on disk.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .transform(new MultiTransformation<>(transformations));

        if (StringUtils.isBlank(imageUrl)) {
            loadCircleImage(imageView, circleOverlay, transformations);
        } else {
            GlideHelper.withContext(context)
                    .loadString(imageUrl)
                    .applyOptions(requestOptions)
                    .transitionFrom(new RequestListener<Drawable>() {
                        // Falls back to the overlay circle when the image cannot be loaded
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Posting to the main looper runs the fallback load on the UI thread
                            // after this callback returns; returning true tells Glide the failure
                            // is handled, and a blank overlay text means loadCircleImage shows
                            // nothing.
                            new Handler(context.getMainLooper()).post(() -> loadCircleImage(imageView, circleOverlay, transformations));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    public static void addDividerDecoration(RecyclerView recycler, int dividerColor) {
        // The hairline dimension in pixels becomes the divider height through
        // FixedHeightColorDrawable; each call adds another decoration rather than replacing an
        // earlier one.
        int mDividerSize = recycler.getContext().getResources().getDimensionPixelSize(R.dimen.ghs_line_hairline);
        FixedHeightColorDrawable divider = new FixedHeightColorDrawable(dividerColor, mDividerSize);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(divider);
        recycler.addItemDecoration(dividerDecoration);
    }

    public static void setTextColorResource(TextView textView, int colorResId) {
        // colorResId is a color resource id, not a color value; 0 keeps the current text color.
        if (colorResId == 0) {
            return;
        }
        textView.setTextColor(android.support.v4.content.ContextCompat.getColor(textView.getContext(), colorResId));
    }

    public static void setTopMarginResource(TextView textView, int dimenResId) {
        // Skipped for id 0 or when the layout params carry no margins; the params object is
        // changed in place without a new layout being requested.
        if (dimenResId == 0 || !(textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        params.topMargin = textView.getContext().getResources().getDimensionPixelSize(dimenResId);
    }

    public static void setBackgroundResource(View view, int backgroundRes) {
        if (backgroundRes == 0) {
            return;
        }
        view.setBackgroundResource(backgroundRes);
    }

    public static void setRating(RatingStarView ratingStarView, float rating) {
        ratingStarView.setRatings(rating);
    }

    public static void setVisibleOrGone(View view, Boolean visibleOrGone) {
        // Both null and false give GONE, never INVISIBLE.
        view.setVisibility(visibleOrGone != null && visibleOrGone ? View.VISIBLE : View.GONE);
    }

    // The adapter names some generated bindings call for the adapters above.
    public static void setVisible(View view, Boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static void applyColor(TextView textView, int colorResId) {
        setTextColorResource(textView, colorResId);
    }

    /**
     * Only the refresh colors are set; this does not enable or disable the pull gesture.
     */
    public static void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean pullToRefreshEnabled) {
        applySwipeRefreshColors(swipeRefreshLayout, pullToRefreshEnabled);
    }

    public static void setRecyclerViewFlag(RecyclerView recyclerView, boolean scrollingEnabled) {
        setScrollingEnabled(recyclerView, scrollingEnabled);
    }

    public static void setStrikeThrough(TextView textView, boolean strikeThrough) {
        // Like setUnderline, only the strike-through bit changes.
        textView.setPaintFlags(strikeThrough ? textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setBelowView(View view, int belowViewId) {
        // An id of 0 leaves the constraints as they are.
        if (belowViewId == 0) {
            return;
        }

        int viewId = view.getId();
        // The parent must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view.getParent();
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first copies the layout's current constraints, so applyTo changes only the one
        // connection made below.
        constraintSet.clone(constraintLayout);
        // Aligns the top of this view with the bottom of the given view
        constraintSet.connect(viewId, ConstraintSet.TOP, belowViewId, ConstraintSet.BOTTOM);
        constraintSet.applyTo(constraintLayout);
    }

    public static void applySwipeRefreshColors(SwipeRefreshLayout swipeRefreshLayout, boolean pullToRefreshEnabled) {
        // When false nothing changes, and colors set by an earlier call stay.
        if (pullToRefreshEnabled) {
            swipeRefreshLayout.setColorSchemeResources(
                    R.color.ghs_color_primary_dark,
                    R.color.ghs_color_primary,
                    R.color.ghs_color_primary_dark,
                    R.color.ghs_color_primary
            );
        }
    }

    public static void setOrderInformation(OrderInformationView view, GHSICartDataModel cart, Boolean isReviewMode, String paymentMethodString) {
        if (cart != null) {
            // A null cart is ignored, and a null review flag counts as false.
            view.setOrderInfo(cart, isReviewMode == null ? false : isReviewMode, paymentMethodString);
        }
    }

    public static void setPaymentMethodState(PaymentMethodView view, PaymentMethodViewState viewState) {
        // Unlike the cart setters, the view state is passed on without a null check.
        view.setViewState(viewState);
    }

    public static void setAllocationDetails(AllocationDetailsView view, List<AllocationDetailViewState> allocationList) {
        view.setViewState(allocationList);
    }

    public static void setOrderingCart(OrderingInstructionsView view, GHSICartDataModel cart) {
        if (cart != null) {
            view.setCart(cart);
        }
    }

    public static void setCursorPosition(EditText editText, int position) {
        // Only positions above 0 move the cursor; a position beyond the text length makes
        // setSelection throw IndexOutOfBoundsException.
        if (position > 0) {
            editText.setSelection(position);
        }
    }

    public static void setOnDoneAction(TextView textView, final Runnable doneAction) {
        // A null action removes any listener set earlier.
        if (doneAction == null) {
            textView.setOnEditorActionListener(null);
            return;
        }

        TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> runOnDoneAction(doneAction, v, actionId, event);

        textView.setOnEditorActionListener(editorActionListener);
    }

    private static boolean runOnDoneAction(Runnable doneAction, TextView textView, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO runs the action and consumes the event; any other action id returns
        // false so the view's default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            doneAction.run();
            return true;
        }
        return false;
    }

    public static void setMovementMethod(TextView textView, MovementMethod movementMethod) {
        textView.setMovementMethod(movementMethod);
    }

    public static void setAddressBarCriteria(AddressBar addressBar, FilterSortCriteria filterSortCriteria) {
        // Passes the criteria's address string, order type and saved address id;
        // filterSortCriteria must not be null.
        addressBar.setAddress(filterSortCriteria.getAddressString(),
                filterSortCriteria.getOrderType(),
                filterSortCriteria.getSavedAddressId(),
                false);
    }

    private static void loadCircleImage(ImageView imageView, String circleOverlay, List<Transformation<Bitmap>> transformations) {
        // Blank overlay text means there is no circle to draw, so nothing is loaded.
        if (StringUtils.isBlank(circleOverlay)) {
            return;
        }
        com.bumptech.glide.request.RequestOptions requestOptions = circleRequestOptions()
                .transform(new MultiTransformation<>(transformations));

        // Loads the transparent circle resource through the caller's transformations, with disk
        // caching off.
        GlideHelper.withContext(imageView.getContext())
                .loadResource(R.drawable.transparent_circle)
                .applyOptions(requestOptions)
                .into(imageView);
    }

    /**
     * Each call returns fresh options, so the transform added in loadCircleImage stays with that
     * one load.
     */
    private static com.bumptech.glide.request.RequestOptions circleRequestOptions() {
        return new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    }
    /**
     * ColorDrawable reports no intrinsic height, so this subclass supplies the fixed height that
     * DividerItemDecoration uses as each divider's thickness.
     */
    private static class FixedHeightColorDrawable extends ColorDrawable {

        private final int height;

        FixedHeightColorDrawable(int color, int height) {
            super(color);
            this.height = height;
        }

        @Override
        public int getIntrinsicHeight() {
            return this.height;
        }
    }
}
