/*
 * Draws a styled button whose height, side padding, background shape, text colors and font follow
 * a level (`type`), a size and a color scheme or three explicit colors. Attributes are read once
 * in the constructor. Each setter then funnels into `updateView`, which resolves colors through
 * `applyColors` and rebuilds the background, text style and loading spinner in `applyStyle`. While
 * loading, the text is stashed and cleared, and the spinner is sized in `onLayout`, drawn in
 * `onDraw` and redraws the button via `invoke`. Scheme colors are written back into the color
 * fields, so later restyles reuse them until `setColorScheme` clears them.
 */
package com.garvotia.patternlibrary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.garvotia.patternlibrary.shape.LoadingIndicator;
import com.garvotia.patternlibrary.style.ButtonLevel;
import com.garvotia.patternlibrary.style.ColorVariant;
import com.garvotia.patternlibrary.style.TextScale;
import com.garvotia.patternlibrary.typography.FontLoader;
import com.garvotia.patternlibrary.typography.TextStyleReader;

public class GHSButton extends AppCompatButton implements Callback {

  /**
   * Level of the button: `TERTIARY` gets text-only styling, `SECONDARY` gets an outline, and
   * `PRIMARY` gets a filled shape with fixed text color.
   */
  private ButtonLevel type;
  private TextScale size;
  private ColorVariant colorScheme;
  private float cornerRadius;
  /**
   * When non-null, this takes precedence over `cornerRadius` in `createShape`. It holds eight
   * values, an x/y pair per corner.
   */
  private float[] cornerRadii;
  /**
   * These three hold either explicit overrides or, after `applyColorScheme`, the resolved scheme
   * colors. `unsetColor` marks a missing value.
   */
  private int colorDefault;
  private int colorFocused;
  private int colorPressed;
  private boolean noPadding;
  private LoadingIndicator spinner;
  private boolean loading;
  /**
   * Sentinel returned by `TypedArray.getColor` when a color attribute is absent. It lets
   * `isColorSchemeOverridden` tell explicit colors apart from scheme colors.
   */
  private final int unsetColor = Integer.MIN_VALUE;
  private final String LOG_TAG = "GHSButton";

  /**
   * Note: Android supports matching the first state in the list that matches.
   * Our styles will always specify some kind of interaction state. If that's not set, it's enabled.
   * Our min API supports not setting state_enabled* so we should account for those.
   * [NORMAL] state_enabled
   * [DISABLED] -----state_enabled
   * [FOCUSED] state_enabled state_focused
   * [PRESSED] state_enabled state_pressed
   */
  private final int[] disabledState = new int[] {-android.R.attr.state_enabled};
  private final int[] focusedState = new int[] {android.R.attr.state_enabled, android.R.attr.state_focused};
  private final int[] pressedState = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
  /**
   * An empty state set matches every state, so it must come last in any first-match list.
   */
  private final int[] defaultState = new int[] {}; // default

  public GHSButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
    // `readAttributes` must run first. `applyColors` reads the type, size, radii and colors it
    // fills, and `applyStyle` creates the spinner that the later lifecycle methods use.
    applyColors();
  }

  private void updateView() {
    applyColors();
    invalidate();
  }

  /**
   * With all three explicit colors present they are used directly. Otherwise the scheme resources
   * are resolved, and `applyColorScheme` writes them into the fields.
   */
  private void applyColors() {
    if (isColorSchemeOverridden(colorDefault, colorFocused, colorPressed)) {
      applyStyle(type, size, colorDefault, colorFocused, colorPressed);
    } else {
      applyColorScheme(type, size, colorScheme);
    }
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Using set height will override any programmatically declared height
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getButtonHeight(size), MeasureSpec.EXACTLY));
  }

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
    // Clearing the per-corner array is needed for the uniform radius to take effect, because
    // `createShape` prefers `cornerRadii` when present.
    this.cornerRadii = null;
    updateView();
  }

  public void setCornerRadii(float[] cornerRadii) {
    // `GradientDrawable.setCornerRadii` expects eight values in top-left, top-right, bottom-right,
    // bottom-left order, each as an x/y pair.
    this.cornerRadii = cornerRadii;
    updateView();
  }

  public void setFont(String fontName) {
    FontLoader.setFont(getContext(), this, fontName);
  }

  public void setType(ButtonLevel type) {
    this.type = type;
    updateView();
  }

  public void setSize(TextScale size) {
    this.size = size;
    updateView();
    // Height depends on `size` through `onMeasure`, so a new measure pass is requested as well as
    // a redraw.
    requestLayout();
  }

  public void setColorScheme(ColorVariant colorScheme) {
    // Resetting all three to the sentinel makes `applyColors` resolve the new scheme. Otherwise
    // the colors stored from the previous scheme would still count as an override.
    this.colorDefault = unsetColor;
    this.colorFocused = unsetColor;
    this.colorPressed = unsetColor;
    this.colorScheme = colorScheme;
    updateView();
  }

  public void readAttributes(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GHSButton);
    // Enum constants are picked by attribute index, with 0 (the first constant) as default. An
    // index past the enum's length would throw `ArrayIndexOutOfBoundsException`.
    type = ButtonLevel.values()[a.getInt(R.styleable.GHSButton_btnType, 0)];
    size = TextScale.values()[a.getInt(R.styleable.GHSButton_btnSize, 0)];

    float defaultRadius = getResources().getDimension(R.dimen.ghs_border_radius_small_components);
    cornerRadius = a.getFloat(R.styleable.GHSButton_btnRadius, defaultRadius);
    float cornerRadiusTopLeft = a.getFloat(R.styleable.GHSButton_btnTopLeftRadius, cornerRadius);
    float cornerRadiusTopRight = a.getFloat(R.styleable.GHSButton_btnTopRightRadius, cornerRadius);
    float cornerRadiusBottomLeft = a.getFloat(R.styleable.GHSButton_btnBtmLeftRadius, cornerRadius);
    float cornerRadiusBottomRight = a.getFloat(R.styleable.GHSButton_btnBtmRightRadius, cornerRadius);
    // The per-corner array is built only when some corner differs from the uniform radius.
    // Example: radius 8 with top-left 0 gives {0,0,8,8,8,8,8,8}, while all corners at 8 leave
    // `cornerRadii` null.
    if (cornerRadiusTopLeft != cornerRadius || cornerRadiusTopRight != cornerRadius
        || cornerRadiusBottomLeft != cornerRadius || cornerRadiusBottomRight != cornerRadius) {
      cornerRadii = new float[] {
          cornerRadiusTopLeft, cornerRadiusTopLeft,
          cornerRadiusTopRight, cornerRadiusTopRight,
          cornerRadiusBottomRight, cornerRadiusBottomRight,
          cornerRadiusBottomLeft, cornerRadiusBottomLeft
      };
    }

    colorScheme = ColorVariant.values()[a.getInt(R.styleable.GHSButton_btnColorScheme, 0)];
    colorDefault = a.getColor(R.styleable.GHSButton_btnColorDefault, unsetColor);
    colorFocused = a.getColor(R.styleable.GHSButton_btnColorFocused, unsetColor);
    colorPressed = a.getColor(R.styleable.GHSButton_btnColorPressed, unsetColor);
    noPadding = a.getBoolean(R.styleable.GHSButton_btnNoPadding, false);
    loading = a.getBoolean(R.styleable.GHSButton_btnLoading, false);
    a.recycle();
  }

  private void applyColorScheme(ButtonLevel type, TextScale size, ColorVariant colorScheme) {
    // Overwrites the color fields, so from now on `isColorSchemeOverridden` sees three set values.
    // A partial override given in attributes is replaced by the scheme's colors.
    colorDefault = ContextCompat.getColor(getContext(), colorScheme.colorDefault);
    colorFocused = ContextCompat.getColor(getContext(), colorScheme.colorFocused);
    colorPressed = ContextCompat.getColor(getContext(), colorScheme.colorPressed);
    applyStyle(type, size, colorDefault, colorFocused, colorPressed);
  }

  public void applyStyle(ButtonLevel type, TextScale size, int colorDefault, int colorFocused, int colorPressed) {
    // set horizontal side-padding (used by both tertiary and normal buttons)
    int padding = getSidePadding(type, size);
    // Only horizontal padding is set. Vertical size comes from the exact height forced in
    // `onMeasure`.
    setPadding(padding, 0, padding, 0);

    // set background
    setBackgroundDrawable(createBackground(type, colorDefault, colorFocused, colorPressed));

    // set color and font
    ColorStateList colors = createTextColors(type, colorDefault, colorFocused, colorPressed);
    setTextColor(colors);
    applyTextStyle(type, size);

    int spinnerSize = (int) getResources().getDimension(R.dimen.spinner_size);
    float spinnerStroke = getResources().getDimension(R.dimen.spinner_stroke_size);
    // A fresh indicator is built on each restyle. Its color is the color list's entry for the
    // empty (match-all) state: `colorDefault` for secondary and tertiary, the fixed primary text
    // color for primary.
    spinner = new LoadingIndicator();
    spinner.setArcDiameter(spinnerSize);
    spinner.setStrokeWidth(spinnerStroke);
    spinner.setColor(colors.getDefaultColor());

    // Re-applies the loading rule after restyling, so text stays hidden while `loading` is true.
    updateText();
  }

  public void applyTextStyle(ButtonLevel type, TextScale size) {
    boolean isTertiary = type == ButtonLevel.TERTIARY;
    int fontResId;
    // `SMALL` and `LARGE` have their own styles, and any other size uses the base style. Tertiary
    // buttons use a separate family of styles at each size.
    switch (size) {
      case SMALL:
        fontResId = (isTertiary ? R.style.ghs_btn_tertiary_smaller_font
            : R.style.ghs_btn_smaller_font);
        break;
      case LARGE:
        fontResId = (isTertiary ? R.style.ghs_btn_tertiary_larger_font
            : R.style.ghs_btn_larger_font);
        break;
      default:
        fontResId = (isTertiary ? R.style.ghs_btn_tertiary_font : R.style.ghs_btn_font);
        break;
    }

    TextStyle style = getFont(fontResId);
    setFont(style.fontFamily);
    //Scale Typography based on system settings
    setTextSize(style.textSize);

    // Turns off the all-caps transformation a button style may apply, so the text shows as
    // written.
    setAllCaps(false);
  }

  public ColorStateList createTextColors(ButtonLevel type, int colorDefault, int colorFocused, int colorPressed) {
    ColorStateList colors;
    // Order matters because a `ColorStateList` uses the first matching state set. Disabled is
    // tested before focused and pressed, and the empty default comes last.
    final int[][] statesInOrder = new int[][] {disabledState, focusedState, pressedState, defaultState};
    final int[] colorsInOrder;
    switch (type) {
      case SECONDARY:
      case TERTIARY:
        colorsInOrder = new int[] {getDisabledColor(), colorFocused, colorPressed, colorDefault};
        break;
      case PRIMARY:
      default:
        // same color for primary in every state
        int primaryColor = getPrimaryTextColor();
        // Primary buttons keep one text color even when disabled. Only their background changes
        // with state.
        colorsInOrder = new int[] {primaryColor, primaryColor, primaryColor, primaryColor};
        break;
    }
    colors = new ColorStateList(statesInOrder, colorsInOrder);
    return colors;
  }

  public StateListDrawable createBackground(ButtonLevel type, int colorDefault, int colorFocused, int colorPressed) {
    StateListDrawable buttonBackground = new StateListDrawable();
    // each shape has its own disabled, focused, and pressed colors
    buttonBackground.addState(disabledState, createShape(type, getDisabledColor()));
    buttonBackground.addState(focusedState, createShape(type, colorFocused));
    buttonBackground.addState(pressedState, createShape(type, colorPressed));
    // default can be added last b/c it won't pass above state_lists unless they are false
    buttonBackground.addState(defaultState, createShape(type, colorDefault));
    return buttonBackground;
  }

  private int getDisabledColor() {
    final int disabledColorResId;
    // The disabled color depends on the current `colorScheme` field, not on the colors passed to
    // `createBackground`.
    disabledColorResId = colorScheme == ColorVariant.INVERTED
                         ? R.color.ghs_color_white_opacity_55
                         : R.color.ghs_color_black_opacity_35;
    return ContextCompat.getColor(getContext(), disabledColorResId);
  }

  private int getPrimaryTextColor() {
    int colorResId;
    colorResId = colorScheme == ColorVariant.INVERTED ? R.color.ghs_color_interactive
                                                      : R.color.ghs_color_text_primary_inverted;
    return ContextCompat.getColor(getContext(), colorResId);
  }

  private GradientDrawable createShape(ButtonLevel type, int solidColor) {
    float strokeWidth = getResources().getDimension(R.dimen.ghs_line_medium);
    int strokeColor;
    // Secondary and tertiary fill with transparent and keep the state color for the stroke. Only
    // `SECONDARY` then draws that stroke, so a tertiary background is fully transparent in every
    // state.
    switch (type) {
      case SECONDARY:
        strokeColor = solidColor;
        solidColor = ContextCompat.getColor(getContext(), R.color.ghs_color_transparent);
        break;
      case TERTIARY:
        strokeColor = solidColor;
        solidColor = ContextCompat.getColor(getContext(), R.color.ghs_color_transparent);
        break;
      case PRIMARY:
      default:
        strokeColor = solidColor;
        break;
    }
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.RECTANGLE);
    if (cornerRadii != null) {
      shape.setCornerRadii(cornerRadii);
    } else {
      shape.setCornerRadius(cornerRadius);
    }
    shape.setColor(solidColor);
    if (type == ButtonLevel.SECONDARY) {
      shape.setStroke((int) strokeWidth, strokeColor);
    }
    return shape;
  }

  private int getButtonHeight(TextScale size) {
    Resources resources = getResources();
    float height;
    switch (size) {
      case LARGE:
        height = resources.getDimension(R.dimen.ghs_button_height_large);
        break;
      case SMALL:
        height = resources.getDimension(R.dimen.ghs_button_height_small);
        break;
      default:
        height = resources.getDimension(R.dimen.ghs_button_height_normal);
        break;
    }
    return (int) height;
  }

  public int getSidePadding(ButtonLevel type, TextScale size) {
    Resources resources = getResources();
    float padding = 0;
    // `noPadding` affects only tertiary buttons. Primary and secondary get large padding for
    // `LARGE` and normal padding for any other size, and any other type gets 0.
    switch (type) {
      case TERTIARY:
        if (!noPadding) {
          padding = resources.getDimension(R.dimen.ghs_button_side_padding_tertiary);
        }
        break;
      case SECONDARY:
      case PRIMARY:
        padding = size == TextScale.LARGE ? resources.getDimension(R.dimen.ghs_button_side_padding_large) :
                  resources.getDimension(R.dimen.ghs_button_side_padding_normal);
        break;
    }
    return (int) padding;
  }

  public boolean isColorSchemeOverridden(int colorDefault, int colorFocused, int colorPressed) {
    // Example: default and pressed set but focused missing gives a warning and false, so the
    // scheme colors are used instead.
    if (colorDefault == unsetColor && colorFocused == unsetColor && colorPressed == unsetColor) {
      return false;
    } else if (colorDefault == unsetColor || colorFocused == unsetColor || colorPressed == unsetColor) {
      Log.w(LOG_TAG, "colorDefault, colorFocused, and colorPressed must all be defined to override color scheme"); // could alternatively result in unexpected colors
      return false;
    } else {
      return true;
    }
  }

  /**
   * Relies on the spinner created in `applyStyle`, which the constructor has already run.
   */
  public void setLoading(boolean loading) {
    this.loading = loading;
    if (this.loading) {
      spinner.start();
    } else {
      spinner.stop();
    }
    updateText();
  }

  private CharSequence savedText = "";

  /**
   * `savedText` is only replaced when the current text is non-empty. A repeated call while
   * loading, after the text was cleared, keeps the stashed text. Leaving the loading state does
   * not restore an empty stash.
   */
  private void updateText() {
    if (loading) {
      if (!TextUtils.isEmpty(getText())) {
        savedText = getText();
      }
      setText("");
    } else {
      if (!TextUtils.isEmpty(savedText)) {
        setText(savedText);
      }
    }
  }

  public TextStyle getFont(int fontResId) {
    return TextStyleReader.readTextStyle(getContext(), fontResId);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (loading) {
      spinner.draw(canvas);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The spinner is resized to the button's current bounds and its arcs recomputed on each
    // layout. It is restarted so a loading state set before layout begins animating.
    spinner.setSize(getWidth(), getHeight());
    spinner.initArcs();
    if (loading) {
      spinner.start();
    }
  }

  /*
  Called by the attached spinner to redraw the button while the loading animation runs.
   */
  @Override
  public void invoke() {
    invalidate();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The callback is attached only while the spinner reports its default state. Detaching resets
    // it, which lets the next attach reconnect it.
    if (spinner.isDefaultState()) {
      spinner.setCallback(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    spinner.resetState();
  }
}
