/*
 * Shows the order receipt as a plain hybrid web screen: it inflates the receipt layout named by
 * getLayoutId, attaches the web content to its root, and handles no events of its own.
 */
package com.garvotia.dinerapp.android.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;

public class HybridReceiptFragment extends HybridFragment {

    private FrameLayout receiptLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        receiptLayout = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        attachView(receiptLayout);
        return receiptLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_receipt;
    }
}
