/*
 * Bottom sheet dialog whose content comes from a layout resource. setContentLayout must run first,
 * because it creates the ViewHelper that getBinding returns and expandToScreenHeight reads.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.garvotia.dinerapp.android.utils.clock.ViewHelper;

public class BottomSheetBuilder extends BottomSheetDialog {

	private ViewHelper binding;

	public BottomSheetBuilder(final Context context) {
		super(context);
	}

	public void setContentLayout(int layoutId) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflated without a parent; setContentView then places it inside the dialog's sheet
		// container.
		View view = inflater.inflate(layoutId, null);
		binding = ViewHelper.of(view);
		setContentView(binding.getRootView());
	}

	public ViewHelper getBinding() {
		return binding;
	}

	public void expandToScreenHeight() {
		// The sheet container is the content root's parent, and its layout params are cast to
		// CoordinatorLayout params, so this needs the content already set.
		final View view = (View) binding.getRootView().getParent();
		final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view.getLayoutParams());

		view.setFitsSystemWindows(true);
		final BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
		Resources res = getContext().getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		int height = dm.heightPixels;
		// Both the peek height and the container height become the full display height in pixels,
		// so the sheet opens at full screen height.
		behavior.setPeekHeight(height);
		params.height = height;
		view.setLayoutParams(params);
	}

}
