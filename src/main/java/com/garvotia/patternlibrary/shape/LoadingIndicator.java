/*
 * Draws a looping spinner from two stroked arcs that share one square bounds centred in the shape.
 * Call setSize, setArcDiameter and setStrokeWidth before initArcs, because initArcs reads the
 * centre and those values. start runs two infinite animators that rewrite the arcs' angles and
 * alpha and invoke the callback on every frame, and draw paints the arcs as they stand. stop
 * cancels the animators, and start calls it first so a repeated start does not leave the old
 * animators running.
 */
package com.garvotia.patternlibrary.shape;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.graphics.ColorUtils;

import java.util.LinkedList;
import java.util.List;

public class LoadingIndicator extends BaseShape {
    private float strokeWidth;
    private ArcShape firstArc;
    private ArcShape secondArc;
    /**
     * Starts empty, so stop can be called before any start.
     */
    private List<ValueAnimator> animators = new LinkedList<>();
    private int arcDiameter = 0;

    public void setArcDiameter(int sizePx) {
        arcDiameter = sizePx;
    }

    public void setStrokeWidth(float widthPx) {
        strokeWidth = widthPx;
    }

    public void initArcs() {
        // A square of side arcDiameter around the centre, e.g. centre (50, 50) and diameter 40
        // gives 30 to 70 on both axes; both arcs get this same RectF object.
        RectF arcBounds = new RectF(
                center.x - arcDiameter / 2f,
                center.y - arcDiameter / 2f,
                center.x + arcDiameter / 2f,
                center.y + arcDiameter / 2f);
        firstArc = new ArcShape();
        firstArc.setBounds(arcBounds);
        firstArc.setStyle(Paint.Style.STROKE);
        firstArc.setStrokeWidth(strokeWidth);

        secondArc = new ArcShape();
        secondArc.setBounds(arcBounds);
        secondArc.setStyle(Paint.Style.STROKE);
        secondArc.setStrokeWidth(strokeWidth);

    }

    public void start() {
        // Cancels and strips any earlier animators so only one pair drives the arcs.
        stop();

        animators = new LinkedList<>();
        animators.add(createSweepAnimator(firstArc, secondArc));
        animators.add(createColorAnimator(firstArc, secondArc));

        for (ValueAnimator animator : animators) {
            animator.start();
        }
    }

    private ValueAnimator createSweepAnimator(final ArcShape first, final ArcShape second) {
        // Each pass goes from 0 to 1 over 666 ms, then runs back, forever.
        ValueAnimator result = ValueAnimator.ofFloat(0, 1f);
        setInfiniteReverse(result);
        result.setDuration(666);
        result.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At 0.25 the first arc starts at 315 and sweeps 90, ending at 45, while the
                // second starts at 45 and sweeps 270; at any value the two sweeps total 360, so
                // the arcs always tile the full circle.
                float castAngle = (float) animation.getAnimatedValue();
                float angle1 = castAngle * 180;
                float angle2 = castAngle * 360;
                first.setStartAngle(360 - angle1);
                first.setSweepAngle(angle2);

                second.setStartAngle(angle1);
                second.setSweepAngle((1 - castAngle) * 360);
                // Fired only after both arcs hold this frame's angles.
                state.invoke();
            }
        });
        return result;
    }

    private ValueAnimator createColorAnimator(final ArcShape first, final ArcShape second) {
        // Runs from 0 to 1 over 1332 ms, twice a sweep pass, then jumps back to 0, so alpha ramps
        // up and resets.
        ValueAnimator result = ValueAnimator.ofFloat(0, 1f);
        setInfiniteRestart(result);
        result.setDuration(666 * 2);
        result.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float angle = (float) animation.getAnimatedValue();
                // borderWidth holds the colour passed to setColor; alpha is the value times 255,
                // truncated, e.g. 0.5 gives 127.
                first.setColor(ColorUtils.setAlphaComponent(borderWidth, (int) (angle * 255)));
                // the second arc's alpha runs half a cycle behind the first
                float angle2 = angle + 0.5f;
                // Wraps the shifted value back into 0 to 1: at 0.75 the second arc gets 0.25,
                // alpha 63.
                second.setColor(ColorUtils.setAlphaComponent(borderWidth, (int) ((angle2 > 1 ? angle2 - 1 : angle2) * 255)));
                state.invoke();

            }
        });
        return result;
    }

    static void setInfiniteReverse(ValueAnimator valueAnimator) {
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
    }

    static void setInfiniteRestart(ValueAnimator valueAnimator) {
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    public void draw(Canvas canvas) {
        // Brackets the arc draws so the canvas state comes back as it was found.
        canvas.save();
        // initArcs must have run first, or the arcs are null.
        firstArc.draw(canvas);
        secondArc.draw(canvas);
        canvas.restore();
    }

    public void stop() {
        for (ValueAnimator animator : animators) {
            // Dropping listeners first means a cancelled animator can no longer touch the arcs or
            // the callback.
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
