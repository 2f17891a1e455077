/*
 * Base for screens that show one fragment under an action bar with the up button enabled. On first
 * creation, the fragment from the subclass's createFragment goes into the container. After a
 * restore, the framework's saved fragment is kept, so it is not added a second time. The up button
 * behaves like back.
 */
package com.garvotia.dinerapp.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.eat24.app.R;

public abstract class SingleFragmentBaseActivity
        extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment_base);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(getContainerId(), createFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected final int getContainerId() {
        return R.id.container;
    }

    protected abstract Fragment createFragment();
}
