package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvotia.patternlibrary.style.CardSlot;
import com.garvotia.patternlibrary.style.InsetSize;

/**
 * An implementation of a card block with padding.
 * The padding of the block is determined by the parent viewgroup {@link GHSCardView} (if used inside there).
 */
public class GHSBlock extends RelativeLayout {

  protected CardSlot blockType;
  protected InsetSize cardType;
  private boolean overridePadding;

  public GHSBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GHSBlock);
    // Used as an index into CardSlot.values(), so attribute values must follow the enum's order.
    // The default is index 3, and an out-of-range value throws.
    blockType = CardSlot.values()[a.getInt(R.styleable.GHSBlock_blockType, 3)];
    overridePadding = a.getBoolean(R.styleable.GHSBlock_overridePadding, false);
    a.recycle();
  }


  public CardSlot getBlockType() {
    return blockType;
  }

  public void setBlockType(CardSlot blockType) {
    this.blockType = blockType;
  }

  /**
   * Retrieve the type of the {@link GHSCardView} if in the view hierarchy.
   * The {@link GHSCardView} and {@link GHSBlock} are sudo children.
   * The preceding view is a linear layout, which we are skipping, in order to get {@link GHSCardView}
   * DOES NOT support more than 1 nested layer, "heir-child"
   */
  private void getParentSize() {
    // The direct parent is expected to be the card's inner LinearLayout, so the card is two levels
    // up. Anywhere else, including no parent, falls back to LARGE.
    ViewParent parent = this.getParent();
    if (parent != null && (parent.getParent() instanceof GHSCardView)) {
      setCardType((((GHSCardView) parent.getParent()).getCardType()));
    } else {
      setCardType(InsetSize.LARGE);
    }
  }

  public void setCardType(InsetSize cardType) {
    this.cardType = cardType;
  }

  /**
   * Adjust the padding of the view based on the {@link GHSCardView} type and the type of {@link CardSlot} a view is.
   * <p>
   * Precondition: blockType has been set
   */
  protected void applyPadding() {
    // Users can maintain custom padding if the property is set to true
    if (overridePadding) {
      return;
    }

    // Re-read on every attach, so a block moved to another card takes that card's size.
    getParentSize(); // grab the card size from the viewgroup and apply the padding

    // set padding to indicate the section the block is referencing & the the size of the cardview
    int paddingLeftRight = getPaddingLeftRight();
    int paddingTopBottom = getPaddingTopBottom();
    setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
  }

  public int getPaddingLeftRight() {
    Resources resources = getResources();
    float paddingLeftRight = 0;
    // Needs a non-null blockType, and unlisted slots keep 0. SMALL cards get ghs_spacing_3, others
    // ghs_spacing_4. The cast truncates, e.g. 10.5 becomes 10.
    switch (blockType) {
      case TITLE:
      case ACTION:
      case CONTENT:
      case ATTRIBUTION:
        paddingLeftRight =
          cardType == InsetSize.SMALL ?
            resources.getDimension(R.dimen.ghs_spacing_3) :
            resources.getDimension(R.dimen.ghs_spacing_4);
        break;
    }
    return (int) paddingLeftRight;
  }

  public int getPaddingTopBottom() {
    Resources resources = getResources();
    float paddingTopBottom = 0;
    switch (blockType) {
      case TITLE: // same as action
      case ACTION:
      case CONTENT:
      case ATTRIBUTION: // same as content
        paddingTopBottom =
          cardType == InsetSize.SMALL ?
          resources.getDimension(R.dimen.ghs_spacing_3) :
          resources.getDimension(R.dimen.ghs_spacing_3);
        break;
    }
    return (int) paddingTopBottom;
  }


  /**
   * Adjusts the vertical spacing of block.
   * excludes attribution
   */
  private int getMarginBottom() {
    Resources resources = getResources();
    float paddingBottom = 0;
    switch (blockType) {
      case TITLE:
        paddingBottom  = resources.getDimension(R.dimen.ghs_spacing_2);
        break;
      case ACTION:
        paddingBottom  = resources.getDimension(R.dimen.ghs_spacing_2);
        break;
      case CONTENT:
        paddingBottom  = resources.getDimension(R.dimen.ghs_spacing_4);
        break;
      case ATTRIBUTION:
        paddingBottom  = resources.getDimension(R.dimen.ghs_spacing_none);
        break;
    }
    return (int) paddingBottom ;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if(getParent() instanceof LinearLayout) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
      LinearLayout parent = (LinearLayout) this.getParent();
      // && binds tighter than ||, so the last child of a vertical list and every child of a
      // horizontal one get no bottom margin.
      if ( parent != null && parent.indexOfChild(this) == parent.getChildCount() - 1
        || parent.getOrientation() == LinearLayout.HORIZONTAL ) { // handle only vertical orientation
        return;
      }
  
      params.setMargins(0, 0, 0, getMarginBottom());
      this.setLayoutParams(params);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Padding waits for attach, when the parent chain and so the card size are known.
    applyPadding();
  }

  /**
   * Only read in applyPadding, so a change takes effect on the next attach.
   */
  public void setOverridePadding(boolean overridePadding) {
    this.overridePadding = overridePadding;
  }

}
