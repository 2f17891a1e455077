/*
 * Hosts the full referral web page and registers for native-navigate events once its view exists.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridEvent;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;

public class HybridReferralFragment extends HybridFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {

        FrameLayout view = (FrameLayout)super.onCreateView(inflater, container, state);
        attachView(view);

        getEventDispatcher().registerHandler(HybridEvent.NATIVE_NAVIGATE, this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // While the fragment is started, the window is resized when the soft keyboard opens
        // instead of being panned.
        getActivity().getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets pan mode on stop. The mode in effect before onStart is not saved, so pan is what
        // the activity is left with.
        getActivity().getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_referral;
    }
}
