/*
 * Draws a restaurant rating as five star images inflated from a layout, each shown tinted full,
 * tinted grey or as a half star. The size scale comes from the first styled attribute, or is SMALL
 * when no attributes are given. The scale picks the half-star drawable and the side padding
 * applied to every star. setScale always redraws with the stored rating. setRatings maps a value
 * from 0 to 5 onto the stars and turns anything outside that range into five grey stars and a
 * stored rating of 0.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eat24.app.R;

import java.util.ArrayList;

/*
 * Custom RatingStarView to display rating of restaurant in the star view
 */
public class RatingStarView extends RelativeLayout {
    private ArrayList<ImageView> starViews;
    private float ratings;
    private RatingScale scale;
    /**
     * Half-star drawable for the current scale; full and empty stars share one icon and differ
     * only by tint.
     */
    private int starDrawableRes;
    private int starPadding;

    public enum RatingScale {
        SMALL, MEDIUM, LARGE;

        /**
         * Out-of-range indexes fall back to SMALL instead of throwing; e.g. 2 gives LARGE and 7
         * gives SMALL.
         */
        public static RatingScale getScale(int index) {
            RatingScale[] values = values();
            return index >= 0 && index < values.length
                    ? values[index]
                    : values[0];
        }
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingStarView);
            // Index 0 is the first attribute of the RatingStarView styleable; when it is absent it
            // defaults to 0, which is SMALL.
            scale = RatingScale.getScale(typedArray.getInteger(0, 0));
            typedArray.recycle();
        } else {
            scale = RatingScale.SMALL;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.rating_star_view, this, true);

        ImageView star1 = (ImageView) rootView.findViewById(R.id.rating_star_one);
        ImageView star2 = (ImageView) rootView.findViewById(R.id.rating_star_two);
        ImageView star3 = (ImageView) rootView.findViewById(R.id.rating_star_three);
        ImageView star4 = (ImageView) rootView.findViewById(R.id.rating_star_four);
        ImageView star5 = (ImageView) rootView.findViewById(R.id.rating_star_five);

        starViews = new ArrayList<>();
        starViews.add(star1);
        starViews.add(star2);
        starViews.add(star3);
        starViews.add(star4);
        starViews.add(star5);

        // starViews is filled before this call, so the setRatings call inside it draws the initial
        // rating of 0 as five grey stars.
        setScale(scale);
    }

    public void setScale(RatingScale scale) {
        Resources resources = getContext().getResources();

        this.scale = scale;

        switch (scale) {
            case MEDIUM:
                starDrawableRes = R.drawable.ghs_ic_star_med_half;
                starPadding = resources.getDimensionPixelSize(R.dimen.rating_star_side_padding_medium);
                break;
            case LARGE:
                starDrawableRes = R.drawable.ghs_ic_star_lrg_half;
                starPadding = resources.getDimensionPixelSize(R.dimen.rating_star_side_padding_large);
                break;
            default:
                starDrawableRes = R.drawable.ghs_ic_star_sml_half;
                starPadding = resources.getDimensionPixelSize(R.dimen.rating_star_side_padding_small);
                break;
        }
        /* set ratings again once we have the new drawables set */
        setRatings(ratings);
    }


    public float getRatings() {
        return ratings;
    }

    public void setRatings(float ratings) {
        // Guards calls made before the star list exists; in that case the rating is not stored.
        if (starViews == null) return;

        // Only the tint and padding change in this branch, so each star keeps the image resource
        // it already had.
        if (0.f > ratings || ratings > 5.f) {
            for (ImageView image : starViews) {
                setStarColor(image, R.color.ghs_color_text_tertiary);
                image.setPadding(starPadding, 0, starPadding, 0);
            }
            this.ratings = 0.f;
            return;
        }

        for (int i = 0; i < starViews.size(); i++) {
            // For 3.5, stars 0 to 2 are below 3.5 and have i + 1 at most 3.5, so they are full and
            // tinted. Star 3 has 3 < 3.5 < 4, so it is half. Star 4 is not below 3.5 and is grey.
            // A whole rating such as 3 gives three full stars and no half.
            boolean isFilled = i < ratings;
            boolean isHalfFilled = isFilled && ratings < i + 1;

            ImageView star = starViews.get(i);

            if (isHalfFilled) {
                // The half-star drawable keeps its own colors, so any earlier tint is removed
                // first.
                star.clearColorFilter();
                star.setImageResource(starDrawableRes);
            } else {
                star.setImageResource(R.drawable.iconstar);
                int colorRes = isFilled ? R.color.ghs_color_mango : R.color.ghs_color_text_tertiary;
                setStarColor(star, colorRes);
            }
            star.setPadding(starPadding, 0, starPadding, 0);
        }

        this.ratings = ratings;
    }

    private void setStarColor(ImageView image, int colorRes) {
        // SRC_IN keeps the icon's shape and replaces its colors with the resolved resource color.
        image.setColorFilter(ContextCompat.getColor(getContext(), colorRes),
                PorterDuff.Mode.SRC_IN);
    }
}
