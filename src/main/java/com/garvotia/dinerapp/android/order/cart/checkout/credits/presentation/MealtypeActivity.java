/*
 * Lets the user pick one meal type from a list supplied by the caller and hands the choice back as
 * the activity result. The list and the current selection arrive in the launch intent, the adapter
 * reports picks through setSelected, and back or up navigation puts the selection into the result
 * intent under the same key.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DividerItemDecoration;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.databinding.MealTypeBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.IPredefinedReasons;

import java.util.ArrayList;
import java.util.List;

public class MealtypeActivity extends BaseActivity {

    public static final String SELECTED_MEALTYPE_KEY = MealtypeActivity.class.getSimpleName() + ".SELECTED_MEALTYPE";
    public static final String MEALTYPES_KEY = MealtypeActivity.class.getSimpleName() + ".MEALTYPES";

    private IPredefinedReasons selectedReasons;
    private ArrayList<IPredefinedReasons> mealtypes;
    public static Intent newIntent(IPredefinedReasons reason, List<IPredefinedReasons> mealtypes) {
        Intent intent = createIntent(MealtypeActivity.class);
        // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
        ArrayList<? extends IPredefinedReasons> mealtypeList = new ArrayList<>(mealtypes);
        intent.putExtra(SELECTED_MEALTYPE_KEY, reason);
        intent.putParcelableArrayListExtra(MEALTYPES_KEY, mealtypeList);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getBaseApplication()
                .getComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        initView();
        setupActionBar();
    }

    private void initView() {
        MealTypeBinding binding = MealTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selectedReasons = getIntent().getParcelableExtra(SELECTED_MEALTYPE_KEY);
        // Null if the intent has no list under MEALTYPES_KEY; the adapter receives it as is.
        mealtypes = getIntent().getParcelableArrayListExtra(MEALTYPES_KEY);
        ReasonsAdapter adapter = new ReasonsAdapter(mealtypes, selectedReasons, this::setSelected);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setSelected(IPredefinedReasons selected) {
        // Only the field changes here; the result is built from it when the user leaves.
        this.selectedReasons = selected;
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.action_bar_title_meal_type);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so the result is set before the screen closes.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller.
        setResultAndReturn();
        super.onBackPressed();
    }

    private void setResultAndReturn() {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_MEALTYPE_KEY, selectedReasons);
        // The result code is the fixed number 1337, so the caller has to compare against that same
        // value.
        setResult(1337, intent);
    }
}
