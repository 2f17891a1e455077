/*
 * Draws a circular progress ring: a full circle outline in the background paint, an arc in the
 * progress paint starting at the top, and an optional drawable scaled about the centre. Progress
 * is given as a percentage, which setProgress turns into a one-second decelerating animation from
 * 0 to the matching sweep angle. The animation is only built there and runs once startAnimation is
 * called, and each frame stores the angle and redraws. onMeasure computes the circle, arc and
 * drawable geometry from the measured size and stroke width. The animator is dropped when it ends
 * or when the view is detached.
 */
package com.garvotia.dinerapp.android.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.eat24.app.R;

import java.util.concurrent.TimeUnit;

public class StaticProgressIndicator
        extends View
        implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private static final long ANIMATION_DURATION_MS = TimeUnit.SECONDS.toMillis(1);

    private final Path path = new Path();
    private final Paint backgroundPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final RectF arcBounds = new RectF();
    private final Rect drawableBounds = new Rect();

    private Drawable drawable = null;
    private float drawableOffsetX = 0.0f;
    private float drawableOffsetY = 0.0f;
    private float drawableScale = 1.0f;

    private ValueAnimator animator = null;
    /**
     * Current sweep in degrees used by onDraw; it starts at 0, so no arc shows until an animation
     * has run.
     */
    private float progressAngle = 0;

    public StaticProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.StaticProgressIndicator,
                defStyle,
                0
        );

        // Styleable indexes as read in this class: 5 is the stroke width, 3 the background color,
        // 4 the progress color, 2 the initial progress percentage, 0 the drawable and 1 its scale.
        float stroke = attributes.getFloat(5, 10);

        applyBackgroundStyle(attributes, stroke);
        applyProgressStyle(attributes, stroke);
        applyDrawableStyle(attributes);

        attributes.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancel the animator when not in use
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Subtracting the stroke keeps the whole stroke, which is centred on the path, inside the
        // view. E.g. 200 by 100 with stroke 10 gives radius 45 around (100, 50), so the arc bounds
        // run from 55 to 145 across and from 5 to 95 down.
        float radius = (Math.min(width, height) - backgroundPaint.getStrokeWidth()) / 2;

        path.reset();
        path.addCircle(width / 2.f, height / 2.f, radius, Path.Direction.CW);

        arcBounds.left = width / 2.f - radius;
        arcBounds.top = height / 2.f - radius;
        arcBounds.right = width / 2.f + radius;
        arcBounds.bottom = height / 2.f + radius;

        if (drawable != null) {
            drawableBounds.left = 0;
            drawableBounds.top = 0;
            drawableBounds.right = width;
            drawableBounds.bottom = height;

            // The drawable is bounded to the full view and scaled in onDraw, so this offset
            // centres it; e.g. width 200 and scale 0.5 give an offset of 50 and a drawn width of
            // 100.
            drawableOffsetX = width * ((1.0f - drawableScale) / 2);
            drawableOffsetY = height * ((1.0f - drawableScale) / 2);

            drawable.setBounds(drawableBounds);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(path, backgroundPaint);
        // Canvas angles start at three o'clock and grow clockwise, so 270 is the top; a sweep of
        // 90 ends at three o'clock.
        canvas.drawArc(arcBounds, 270, progressAngle, false, progressPaint);

        if (drawable != null) {
            // save and restore keep the translate and scale from affecting anything drawn on the
            // canvas afterwards.
            canvas.save();
            canvas.translate(drawableOffsetX, drawableOffsetY);
            canvas.scale(drawableScale, drawableScale);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    public void setProgress(int progress) {
        // Only builds a new animation; the arc does not move until startAnimation is called.
        setProgressAngle(progress);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    private void setProgressAngle(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Percent to degrees: 25 gives 90 and 100 gives a full 360. Each new animation starts from
        // 0, not from the current angle.
        animator = ValueAnimator.ofFloat(0, 360.f * progress / 100);
        animator.setDuration(ANIMATION_DURATION_MS);
        // This view receives both the per-frame updates and the start, end and cancel callbacks.
        animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) this);
        animator.addListener((Animator.AnimatorListener) this);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setRepeatCount(0);
    }

    private void applyBackgroundStyle(TypedArray attributes, float stroke) {
        int backgroundColor = attributes.getColor(3, Color.BLACK);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(backgroundColor);
    }

    private void applyProgressStyle(TypedArray attributes, float stroke) {
        int progressColor = attributes.getColor(4, Color.BLACK);
        // Read as a percentage and handed to setProgressAngle, so the animation prepared here
        // still needs startAnimation to run.
        int progressAngle = attributes.getInt(2, 0);

        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);

        setProgressAngle(progressAngle);
    }

    private void applyDrawableStyle(TypedArray attributes) {
        drawable = attributes.getDrawable(0);
        // Defaults to 1, which draws the drawable at the full view size.
        drawableScale = attributes.getFloat(1, drawableScale);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is the sweep angle, running from 0 to the target set in
        // setProgressAngle.
        progressAngle = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the finished animator is dropped, startAnimation does nothing until setProgress
        // builds a new one.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void startAnimation() {
        // isStarted prevents starting the same animator a second time while it is already running.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
