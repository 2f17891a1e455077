/*
 * Lets the user edit the choice groups of one item passed in through createIntent. The groups are
 * listed in a RecyclerView, and a TabLayout of group headers follows the scroll position. The
 * injected ComboPresenter holds the state: onCreate seeds it from the intent, user actions are
 * forwarded to it, and each Notifiable it emits is applied to viewListener. The screen finishes
 * only from viewListener, either with RESULT_OK and the edited groups under "EXTRA_GROUPS_RESULT"
 * or with RESULT_CANCELED. Back and up only ask the presenter to check for changes.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ComboItemBinding2;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ComboItemActivity extends AbstractComplexDialogActivity implements ItemModifiedWarningDialog.WarningListener {
    /**
     * Every key starts with the canonical class name, so these extras stay apart from keys that
     * other classes put on the same Intent.
     */
    private static final String EXTRA_PREFIX = ComboItemActivity.class.getCanonicalName();
    private static final String EXTRA_ITEM_ID = EXTRA_PREFIX + ".itemID";
    private static final String EXTRA_RESTAURANT_ID = EXTRA_PREFIX + ".restaurantID";
    private static final String EXTRA_PAGE_VERSION = EXTRA_PREFIX + ".pageVersion";
    private static final String EXTRA_ITEM_NAME = EXTRA_PREFIX + ".itemName";
    private static final String EXTRA_ITEM_IMAGE_URL = EXTRA_PREFIX + ".itemImageUrl";
    private static final String EXTRA_BASE_PRICE = EXTRA_PREFIX + ".basePrice";
    private static final String EXTRA_QUANTITY = EXTRA_PREFIX + ".quantity";
    private static final String EXTRA_CHOICE_GROUPS = EXTRA_PREFIX + ".choiceGroups";

    /**
     * Both are set by the component injection in onCreate and must be in place before the adapter
     * is built, which receives them.
     */
    ComboPresenter presenter;
    FlagResolver flagResolver;
    private ComboItemBinding2 binding;
    private ChoiceGroupAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Collects the view state subscription so onDestroy can dispose it.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context,
                                      String restaurantId,
                                      String itemId,
                                      String pageVersion,
                                      String itemName,
                                      String itemImageUrl,
                                      float basePrice,
                                      int quantity,
                                      List<ChoiceGroupModel> choiceGroups) {

        // The caller's list is copied into an ArrayList, the type onCreate reads back with
        // getParcelableArrayListExtra. A null choiceGroups throws NullPointerException here.
        final ArrayList<ChoiceGroupModel> choiceGroupsCopy = new ArrayList<>(choiceGroups);

        return new Intent(context, ComboItemActivity.class)
                .putExtra(EXTRA_RESTAURANT_ID, restaurantId)
                .putExtra(EXTRA_ITEM_ID, itemId)
                .putExtra(EXTRA_PAGE_VERSION, pageVersion)
                .putExtra(EXTRA_ITEM_NAME, itemName)
                .putExtra(EXTRA_ITEM_IMAGE_URL, itemImageUrl)
                .putExtra(EXTRA_BASE_PRICE, basePrice)
                .putExtra(EXTRA_QUANTITY, quantity)
                .putExtra(EXTRA_CHOICE_GROUPS, choiceGroupsCopy);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything below touches presenter or flagResolver.
        BaseApplication.getInstance(this)
                .getComponent()
                .inject(this);

        binding = ComboItemBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpToolbar();
        setTitle(getIntent().getStringExtra(EXTRA_ITEM_NAME));
        setNegativeButtonVisible(false);
        showUpButton();
        setPositiveButtonClickListener(this::onActionClick);

        layoutManager = new LinearLayoutManager(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is kept in a field because showGroups and showGroup use it later.
        binding.recyclerView.setAdapter(adapter = new ChoiceGroupAdapter(presenter, flagResolver, false));
        android.support.v4.view.ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        // The subscription is made before setComboGroups, so any state that call pushes already
        // finds viewListener attached.
        disposables.add(presenter.getViewStates().subscribe(this::onCartEvent));

        // A missing price extra falls back to 0 and a missing quantity to 1.
        presenter.setComboGroups(
                getIntent().getParcelableArrayListExtra(EXTRA_CHOICE_GROUPS),
                getIntent().getFloatExtra(EXTRA_BASE_PRICE, 0),
                getIntent().getIntExtra(EXTRA_QUANTITY, 1));
    }

    /**
     * The primary button makes the same presenter call as onKeepItem.
     */
    private void onActionClick(View v) {
        presenter.refreshGroups();
    }

    /**
     * The throws clause matches the RxJava Consumer this method is passed as. Each view state
     * applies itself to viewListener rather than being switched on here.
     */
    private void onCartEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(viewListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the screen tracks again, with the ids and the
        // page version that createIntent stored.
        presenter.trackModifierSelection(getIntent().getStringExtra(EXTRA_RESTAURANT_ID), getIntent().getStringExtra(EXTRA_ITEM_ID), getIntent().getStringExtra(EXTRA_PAGE_VERSION));
    }

    private final ComboPresenter.ComboView viewListener = new ComboPresenter.ComboView() {
        @Override
        public void showRows(List<ChoiceGroupTabModel> tabs, int mode) {
            // Tabs appear only for two or more groups.
            if (tabs.size() > 1) {
                binding.tabLayout.setTabMode(mode);
                // With the same count, the existing tabs are relabelled in place, so selection and
                // listeners stay. For example, 3 models against 3 tabs are updated; 3 models
                // against 0 tabs rebuild.
                if (binding.tabLayout.getTabCount() == tabs.size()) {
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        final ChoiceGroupTabModel tabModel = tabs.get(i);
                        final TabLayout.Tab headerTab = binding.tabLayout.getTabAt(i);
                        headerTab.setText(tabModel.title());
                        // getCustomView is set only by the rebuild branch below, so this path
                        // relies on every tab having been created there.
                        headerTab.getCustomView().findViewById(R.id.indicator_badge).setVisibility(tabModel.badgeVisibility());
                    }
                } else {
                    // A count change drops all tabs and creates one per model with the header
                    // layout that holds indicator_badge.
                    binding.tabLayout.removeAllTabs();
                    for (final ChoiceGroupTabModel tabModel : tabs) {
                        final TabLayout.Tab headerTab = binding.tabLayout.newTab()
                                .setCustomView(R.layout.view_combo_item_choice_group_header)
                                .setText(tabModel.title());

                        headerTab.getCustomView().findViewById(R.id.indicator_badge).setVisibility(tabModel.badgeVisibility());
                        binding.tabLayout.addTab(headerTab);
                    }

                    // Removing before adding keeps each listener attached once, however often the
                    // tabs are rebuilt.
                    binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

                    binding.recyclerView.removeOnScrollListener(scrollListener);
                    binding.recyclerView.addOnScrollListener(scrollListener);
                }
            } else {
                // With one group or none, the tab bar is hidden and no tab or scroll listener is
                // attached by this method.
                binding.tabLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void showGroups(List<ChoiceGroupModel> choiceGroups) {
            adapter.setChoiceGroups(choiceGroups);
        }

        @Override
        public void showGroup(ChoiceGroupModel group) {
            // Stop syncing tabs while jumping to the group; the listener comes back on the next frame
            binding.recyclerView.removeOnScrollListener(scrollListener);
            // Turns the group into its adapter position.
            final int groupIndex = adapter.indexOfGroup(group);
            final LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            // An offset of 0 puts the group's first row at the top of the list.
            manager.scrollToPositionWithOffset(groupIndex, 0);
            // post defers the reattach until after the jump has been laid out.
            binding.recyclerView.post(this::reattachScrollListener);
        }

        private void reattachScrollListener() {
            binding.recyclerView.addOnScrollListener(scrollListener);
        }

        @Override
        public void showTitle(String title, boolean cancelable) {
            // The presenter supplies both the primary button's label and its enabled state.
            setPrimaryButtonText(title);
            setPrimaryButtonEnabled(cancelable);
        }

        @Override
        public void showChanged() {
            // The dialog's answers come back through onKeepItem and onReplaceItem.
            ItemModifiedWarningDialog.newInstance().show(getSupportFragmentManager());
        }

        @Override
        public void updateGroups(List<ChoiceGroupModel> choiceGroups) {
            final Intent intent = new Intent();
            // The cast requires the presenter to pass an actual ArrayList; any other List
            // implementation throws ClassCastException.
            intent.putExtra("EXTRA_GROUPS_RESULT", (ArrayList<ChoiceGroupModel>) choiceGroups);
            setResult(Activity.RESULT_OK, intent);
            // Calls the base onBackPressed directly, because this class's override only asks the
            // presenter again and would never close the screen.
            ComboItemActivity.super.onBackPressed();
        }

        @Override
        public void hideChanged() {
            // Closes without a result intent, so the caller keeps its previous choices.
            setResult(Activity.RESULT_CANCELED);
            ComboItemActivity.super.onBackPressed();
        }
    };

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab index and group index are treated as the same; scrollListener relies on that
            // mapping in reverse.
            presenter.selectGroup(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
            // visible.
            final int viewPosition = layoutManager.findFirstVisibleItemPosition();
            // The presenter maps the adapter row to the index of the group it belongs to.
            final int groupPosition = presenter.groupIndexForPosition(viewPosition);

            // Select the matching tab without triggering a scroll back to its group
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            final TabLayout.Tab groupTab = binding.tabLayout.getTabAt(groupPosition);
            // getTabAt returns null for an index outside the current tabs, so an unmatched
            // position selects nothing.
            if (groupTab != null) {
                groupTab.select();
            }
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same path as the back key instead of finishing at once.
        if (item.getItemId() == android.R.id.home) {
            presenter.refreshChangeState();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so the back key never closes the screen by itself.
        presenter.refreshChangeState();
    }

    @Override
    public void onKeepItem() {
        // Keeping the edited item takes the same route as the primary button.
        presenter.refreshGroups();
    }

    @Override
    public void onReplaceItem() {
        // Replacing asks the presenter to treat the groups as unchanged.
        presenter.showUnchanged();
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed first, so no view state reaches viewListener while the
        // binding is being unbound.
        disposables.dispose();
        presenter.goBack();
        binding.unbind();
        super.onDestroy();
    }
}
