/*
 * Settings row that shows a name and value through an AppStateInfoView. The three strings are read
 * from XML attributes in the constructor and copied into the view when the preference creates it.
 * setValue later updates both the stored value and any view already made.
 */
package com.garvotia.dinerapp.android.utils.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.AppStateInfoView;

public class AppStateInfoPreference extends Preference {

	private AppStateInfoView infoView;

	private String name;
	private String value;
	private String valueContentDescription;
	
	public AppStateInfoPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs);
	}
	
	public void setValue(String value) {
		this.value = value;
		
		if (infoView != null) {
			infoView.setValue(value);
		}
	}
	
	/**
	 * Indices 0, 1 and 2 follow the order of the AppStateInfoPreference styleable entries. With no
	 * attributes all three strings stay null. The TypedArray is recycled once read and must not be
	 * touched after that.
	 */
	protected void loadAttributes(Context context, AttributeSet attrs) {
		if(attrs == null) {
			return;
		}
		
		TypedArray attrArray = context.obtainStyledAttributes(attrs,
				R.styleable.AppStateInfoPreference);

		name = attrArray.getString(0);
		value = attrArray.getString(1);
		valueContentDescription = attrArray.getString(2);

		attrArray.recycle();
	}
	
	@Override
	protected View onCreateView(ViewGroup parent) {
		// The superclass view is built and thrown away. Each call makes a new AppStateInfoView and
		// replaces infoView, so setValue only reaches the latest one.
		super.onCreateView(parent);
		infoView = new AppStateInfoView(getContext());
		infoView.setName(name);
		infoView.setValue(value);
		infoView.setValueContentDescription(valueContentDescription);

		return infoView;
	}
}
