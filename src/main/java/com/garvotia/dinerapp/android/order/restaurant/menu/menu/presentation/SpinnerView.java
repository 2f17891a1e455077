/*
 * A View that draws a LoadingIndicator only while the loading flag is set. The constructor reads
 * diameter, stroke and color from attributes, and onLayout passes the view size to the indicator
 * and rebuilds its arcs. The indicator asks for frames through invoke. setLoading(true) waits for
 * a pre-draw pass with a non-zero size before starting, while setLoading(false) stops the
 * indicator at once and redraws without it. Detaching resets the indicator, and attaching sets
 * this view as the callback again only when the indicator reports its default state.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.eat24.app.R;
import com.garvotia.patternlibrary.Callback;
import com.garvotia.patternlibrary.shape.LoadingIndicator;

public class SpinnerView extends View implements Callback {
    private LoadingIndicator indicator;

    /**
     * Checked in onDraw; while false, nothing is drawn even if the indicator is still running.
     */
    private boolean loading = false;

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SpinnerView);

        // Indices 0, 1 and 2 follow the order of R.styleable.SpinnerView. Each falls
        // back to the small spinner size, stroke, or interactive color when the attribute is
        // absent.
        int arcDiameter = (int) a.getDimension(0, getResources().getDimension(R.dimen.spinner_size_small));
        float strokeSize = a.getDimension(2, getResources().getDimension(R.dimen.spinner_stroke_size_small));
        int color = a.getColor(1, getResources().getColor(R.color.ghs_color_interactive));

        indicator = new LoadingIndicator();
        indicator.setArcDiameter(arcDiameter);
        indicator.setStrokeWidth(strokeSize);
        indicator.setColor(color);
        a.recycle();
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size and arcs are recomputed on every layout pass, so the arcs match the current bounds
        // before start is called.
        indicator.setSize(getWidth(), getHeight());
        indicator.initArcs();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (indicator.isDefaultState()) {
            indicator.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Resetting on detach puts the indicator back in its default state, which lets the next
        // attach pass the isDefaultState check.
        indicator.resetState();
    }

    @Override
    public void invoke() {
        // Called by the indicator through Callback; invalidate schedules onDraw for the next
        // frame.
        invalidate();
    }

    public void setLoading(boolean value) {
        loading = value;
        if (value) {
            // Starting is deferred to the pre-draw listener because the view may not yet have a
            // size when loading is turned on.
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        } else {
            indicator.stop();

            // Redrawing with loading false runs onDraw without the indicator, which clears the
            // last drawn frame.
            invalidate();
        }
    }

    // Starts the indicator once the view has been measured to a non-empty size.
    private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // A zero side gives a zero product, so 0 x 48 keeps waiting while 48 x 48 (2304)
            // starts. The listener then removes itself, so start runs once per wait, and returning
            // true never blocks the draw.
            if (getWidth() * getHeight() > 0) {
                indicator.start();

                getViewTreeObserver().removeOnPreDrawListener(this);
            }

            return true;
        }
    };
}
