/*
 * Holds final references to the cancel button, the help and tracking LinearLayouts and the
 * tracking hint text. These are set once by the protected constructor, after ViewDataBinding
 * receives the component, root and local field count. HelpTrackingPopupBindingImpl supplies the
 * views in this parameter order.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class HelpTrackingPopupBinding extends ViewDataBinding {
  public final GHSButton cancelButton;
  public final LinearLayout helpButton;
  public final LinearLayout trackingButton;
  public final GHSTextView trackingHintText;

  protected HelpTrackingPopupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSButton cancelButton, LinearLayout helpButton, LinearLayout trackingButton,
      GHSTextView trackingHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.helpButton = helpButton;
    this.trackingButton = trackingButton;
    this.trackingHintText = trackingHintText;
  }
}
