/*
 * A LinearLayout measured with its width spec in both directions, so its height follows its width
 * and the box comes out square.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// keep our height equal to our width
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
