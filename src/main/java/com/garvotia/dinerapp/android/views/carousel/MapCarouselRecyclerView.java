/*
 * A carousel list that hides itself with a slide-out animation when an item is swiped down and
 * shows itself again with a slide-in. It can also snap to one item at a time and report the
 * snapped position through SnapPositionListener. The visible field follows the requested state at
 * once, while the view's real visibility changes only when an animation ends.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.AnimationEndAdapter;

public class MapCarouselRecyclerView extends RecyclerView {

    protected boolean visible = true;

    private SnapPositionListener snapListener;

    private final Animation showAnimation;
    private final Animation hideAnimation;

    public MapCarouselRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapCarouselRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        showAnimation = createAnimation(true);
        hideAnimation = createAnimation(false);
    }

    public void attachSwipeToDismiss() {
        // No drag directions and only downward swipes are enabled, so items cannot be reordered.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.DOWN) {
            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int swipeDir) {
                int position = viewHolder.getAdapterPosition();
                setVisibleAnimated(false);
                // Notifying the change makes the adapter rebind the swiped item so it is shown
                // again when the carousel reappears.
                getAdapter().notifyItemChanged(position);
            }

            // Replaces the default, which resets the swiped view's translation, so the item stays
            // where the swipe left it while the carousel slides away.
            @Override
            public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
                // No op
            }
        }).attachToRecyclerView(this);
    }

    public void enableSnapping(SnapPositionListener.PositionListener listener) {
        PagerSnapHelper snapHelper = new PagerSnapHelper();

        // Clears any fling listener first, because attaching a SnapHelper while one is set throws.
        setOnFlingListener(null);
        snapHelper.attachToRecyclerView(this);

        // A null mode makes SnapPositionListener report only when scrolling goes idle.
        snapListener = new SnapPositionListener(snapHelper, listener, null);
        addOnScrollListener(snapListener);
    }

    public void disableSnapping() {
        // Stops position reports only; the PagerSnapHelper stays attached and items still snap.
        removeOnScrollListener(snapListener);
    }

    private void animateVisibility(View view, boolean visible) {
        // Show also starts while a hide animation is still running, so a quick hide then show ends
        // visible instead of GONE.
        if(visible && (view.getVisibility() != VISIBLE || view.getAnimation() == hideAnimation)) {
            view.startAnimation(showAnimation);
        } else if(!visible && view.getVisibility() == VISIBLE) {
            view.startAnimation(hideAnimation);
        }
    }

    public void setVisibleAnimated(boolean visible) {
        // Requests that match the current visible flag do nothing, so repeats do not restart
        // animations.
        if (visible && !this.visible) {
            animateVisibility(this, true);
            this.visible = true;
        } else if (!visible && this.visible) {
            animateVisibility(this, false);
            this.visible = false;
        }
    }

    private Animation createAnimation(boolean show) {
        int resId = show ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;

        Animation animation = AnimationUtils.loadAnimation(getContext(), resId);
        animation.setInterpolator(new DecelerateInterpolator(2));

        MapCarouselRecyclerView view = this;

        animation.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of either animation sets the final visibility and clears the animation,
                // which animateVisibility relies on when it compares getAnimation with
                // hideAnimation.
                view.setVisibility(show ? VISIBLE : GONE);
                view.clearAnimation();
            }
        });

        return animation;
    }
}
