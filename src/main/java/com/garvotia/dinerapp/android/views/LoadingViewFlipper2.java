/*
 * ViewFlipper that inflates a loader layout into itself and fades between the displayed children:
 * showContent shows child 0, and setError shows child 1 and fills its title from a string
 * resource.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ViewFlipper;

import com.garvotia.dinerapp.android.databinding.ListLoaderBinding;

public class LoadingViewFlipper2 extends ViewFlipper {

    private ListLoaderBinding binding;

    public LoadingViewFlipper2(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attach-to-parent true puts the inflated views under the flipper for setDisplayedChild to
        // switch between; binding is set only here.
        binding = ListLoaderBinding.inflate(inflater, this, true);
        setInAnimation(getContext(), android.R.anim.fade_in);
        setOutAnimation(getContext(), android.R.anim.fade_out);
    }

    public void setLoadingText(String text) {
        binding.errorText.setText(text);
    }

    public void showContent() {
        setDisplayedChild(0);
    }

    public void setError(int errorResId) {
        setDisplayedChild(1);
        // The title gets the same string as its content description so accessibility services read
        // the error text.
        String errorString = getResources().getString(errorResId);
        binding.titleText.setText(errorString);
        binding.titleText.setContentDescription(errorString);
    }
}
