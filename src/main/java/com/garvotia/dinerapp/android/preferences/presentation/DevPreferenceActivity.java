/*
 * Keeps its list rows in the order of FeatureFlag.values(), and that order is what turns a tapped
 * position back into a flag. Each tap writes to the injected SharedPreferences, asks the
 * FlagResolver to refresh, then rebuilds every row from the FlagStore, so the screen shows what
 * the store reads after the write. Destroying the activity resets the preferences presenter.
 */
package com.garvotia.dinerapp.android.preferences.presentation;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorage;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.databinding.ActivityDevPreferenceBinding;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.experiments.FlagStore;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Developer settings: every feature flag with the value in force. Tapping an on/off flag flips
 * its local value (stored under the flag's preference key) and re-reads the flags. Leaving the
 * screen reports RESULT_OK so the caller reloads.
 */
public class DevPreferenceActivity extends BaseActivity {

    EncryptedFileStore fileStore;
    FlagResolver flagResolver;
    FlagStore flagStore;
    AppPreferences appPreferences;
    Eat24SunsettingStorage eat24SunsettingStorage;
    ContextHelper contextHelper;
    PreferencesPresenter preferencesPresenter;
    SharedPreferences sharedPreferences;

    private ActivityDevPreferenceBinding binding;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_preference);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.listView.setAdapter(adapter);
        // Works only because showFlags adds exactly one row per flag in values() order; filtering
        // or sorting rows would make taps hit the wrong flag.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> toggle(FeatureFlag.values()[position]));
        showFlags();
        // Set once at creation, so back, up and any other exit all return RESULT_OK.
        setResult(RESULT_OK);
    }

    private void showFlags() {
        List<String> rows = new ArrayList<>();
        for (FeatureFlag flag : FeatureFlag.values()) {
            // Each row reads "NAME: value", with value as flagStore.read returns it.
            rows.add(flag.name() + ": " + flagStore.read(flag));
        }
        adapter.clear();
        adapter.addAll(rows);
    }

    private void toggle(FeatureFlag flag) {
        // Flags whose default is not a Boolean cannot be toggled; tapping their row changes
        // nothing.
        if (!(flag.defaultValue instanceof Boolean)) {
            return;
        }
        // The new value is the opposite of what the store reads now, for example true becomes
        // false. apply updates the in-memory preferences at once and writes to disk in the
        // background, so reads right after it already see the new value.
        sharedPreferences.edit().putBoolean(getString(flag.key), !flagStore.readBoolean(flag)).apply();
        flagResolver.refresh();
        showFlags();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        preferencesPresenter.reset();
        super.onDestroy();
    }
}
