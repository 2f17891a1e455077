/*
 * Dialog fragment that shows an ApiError passed in through its arguments bundle. It uses the
 * error's header, message and button labels. In the message, the customer care phrase becomes a
 * link that opens the contact-us web page.
 */
package com.garvotia.dinerapp.android;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

public class ErrorDialogFragment extends BaseDialogFragment {

    public static ErrorDialogFragment newInstance(ApiError error) {
        Bundle args = new Bundle();
        // Stored under the key "error", which onCreateDialog reads back, so the error survives
        // fragment recreation.
        args.putSerializable("error", error);
        ErrorDialogFragment f = new ErrorDialogFragment();
        f.setArguments(args);
        return f;
    }

  private static Spannable buildErrorMessage(final ErrorDialogFragment fragment, ApiError error) {
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        // The page URL is the base URL followed by the contact-us path, and the page title is a
        // string resource.
        Intent intent = WebViewActivity.createIntentWithTitleRes(widget.getContext(), R.string.nav_contact_us_1,
                String.format("%s%s", fragment.getString(R.string.external_url_base), fragment.getString(R.string.external_url_contact_us)));
        fragment.startActivity(intent);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Keeps the link's default styling except that it is not underlined.
        ds.setUnderlineText(false);
      }
    };

      // Links the customer care phrase in the error message to contact-us by matching the target text
      // and building a spannable around it.
      return StringUtils.applyClickableSpan(error.getLocalizedMessage(),
              fragment.getString(R.string.spannable_target_customer_care_team), clickableSpan);
  }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the fragment was built through newInstance; without arguments, getArguments()
        // returns null and this throws.
        final ApiError error = (ApiError) getArguments().getSerializable("error");
        assert error != null;

		return DialogHelper.createDialog(getActivity(),
                error.getHeader(),
                buildErrorMessage(this, error),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                null);
	}

    @Override
    protected boolean isDialogCancelable() {
        // The user can dismiss this dialog with back or an outside tap.
        return true;
    }
}
