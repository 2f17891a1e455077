/*
 * Static setters for a TrackOrderHelpPopupFragment: one stores the TrackOrderPresenter in
 * presenter and the other stores the ChatUrlHelper in chatUrlHelper, overwriting any earlier
 * value.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;

public final class TrackOrderHelpPopupFragmentInjector {
  public static void injectHelpContent(TrackOrderHelpPopupFragment instance,
      TrackOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(TrackOrderHelpPopupFragment instance,
      ChatUrlHelper chatHelper) {
    instance.chatUrlHelper = chatHelper;
  }
}
