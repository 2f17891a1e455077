/*
 * Name and value row: the constructor inflates view_app_state_info into this layout and keeps the
 * generated binding. Each setter then writes straight to one of the binding's two text views, so
 * setters work any time after construction.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.NameValueBinding;

public class AppStateInfoView extends LinearLayout {

    private NameValueBinding binding;

    public AppStateInfoView(final Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_app_state_info, this, true);
    }

    public void setName(String name) {
        binding.nameText.setText(name);
    }

    public void setValue(String value) {
        binding.valueText.setText(value);
    }

    public void setValueContentDescription(String description) {
        binding.valueText.setContentDescription(description);
    }
}
