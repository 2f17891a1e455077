package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.style.InsetSize;

/**
 * Facilities GHSBlock view by using CardView as a viewgroup container of a single child, {@link GHSBlock}
 * Sets size property with respect to xml ordering of child, {@link GHSBlock}.
 * The card view increases the clickable area of the block as well as controls the touch states.
 * There is a transition area between the block state and clickable area because of block's padding.
 */

public class GHSCardView extends CardView {
  private final LinearLayout container;
  private InsetSize cardType;
  private int orientation;

  public GHSCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Created before setupContainer adds it, and that add routes through onViewAdded with the
    // container itself.
    container = new LinearLayout(context);
    readAttributes(attrs);
    setupContainer();
  }

  private void readAttributes(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GHSCardView);
    cardType = InsetSize.values()[a.getInt(R.styleable.GHSCardView_cardType, 0)];
    // Passed straight to LinearLayout.setOrientation, where the default 1 is
    // LinearLayout.VERTICAL.
    orientation = a.getInt(R.styleable.GHSCardView_orientation, 1);
    a.recycle();
  }

  public void setCardType(InsetSize cardType) {
    this.cardType = cardType;
  }

  public InsetSize getCardType() {
    return cardType;
  }

  private void setupContainer() {
    container.setOrientation(orientation); // vertical by default
    container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    addView(container);
  }

  @Override
  public void onViewAdded(View child) {
    if (child != container) { // if child being added is not our container
      // Relies on the container sitting at index 0, so each inflated child arrives at index 1. The
      // child is moved into the container, which GHSBlock expects as its parent.
      removeViewAt(1);
      container.addView(child); // then add it to the container
    } else {
      super.onViewAdded(child); // add the container to the GHSCardView
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Always returns true, so every touch is consumed. A press shrinks the card to 98%, and only
    // ACTION_UP both restores it and clicks.
    int action = event.getAction();
    switch (action)
    {
      case MotionEvent.ACTION_DOWN:
        this.setScaleX(0.98f);
        this.setScaleY(0.98f);
        break;

      case MotionEvent.ACTION_UP:
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.performClick();
        break;
      case MotionEvent.ACTION_CANCEL:
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        break;
    }
    return true;
  }
}
