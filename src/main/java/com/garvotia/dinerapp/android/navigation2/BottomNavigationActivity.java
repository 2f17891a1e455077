/*
 * Hosts one fragment stack per bottom-bar tab, using a FragNav controller for the stacks and a
 * BottomBar view for selection. TabSelectionListener keeps the two in step, and code that moves
 * the bar itself mutes the listener around the call. Up clicks travel through the relay as a
 * debounced stream, and cart counts from the relay drive the cart badge; both are subscribed only
 * between onStart and onStop. Fragments carry their tab and an optional parent in their arguments
 * through FragmentTabHelper, which pop handling and up navigation read back.
 */
package com.garvotia.dinerapp.android.navigation2;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.Flagged;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkTarget;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarBadge;
import com.roughike.bottombar.OnMenuTabClickListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Stack;
import java.util.concurrent.TimeUnit;

public abstract class BottomNavigationActivity extends BaseActivity implements TabNavigator, DeepLinkTarget {
  /**
   * Tab first selected in the controller and first synced by the listener.
   */
  private static final NavigationTab defaultTab = NavigationTab.SEARCH;

  protected AnalyticsTracker analytics;

  TabFragmentFactory fragmentFactory;

  BottomNavigationRelay viewModel;
  private ViewGroup tabContainer;
  private View snackbarAnchor;
  private BottomBar bottomBar;
  private BottomBarBadge cartBadge;

  /**
   * True only between onStart and onStop; taps outside that window just snap the bar back.
   */
  private boolean started = false;

  private final CompositeDisposable disposables = new CompositeDisposable();

  private com.ncapdevi.fragnav.FragNavController navigator;
  private final com.ncapdevi.fragnav.FragNavController.TransactionListener navigationListener = new com.ncapdevi.fragnav.FragNavController.TransactionListener() {
    @Override
    public void onFragmentTransaction(Fragment fragment, com.ncapdevi.fragnav.FragNavController.TransactionType transactionType) {
      // On a pop, if the fragment passed in carries a tab other than the bar's, the bar moves to
      // that tab without firing the listener.
      if (transactionType == com.ncapdevi.fragnav.FragNavController.TransactionType.POP) {
        NavigationTab tab = FragmentTabHelper.getTab(fragment);
        if (tab != null && tab != currentTab()) {
          switchToTab(tab);
        }
      }
    }

    @Override
    public void onTabTransaction(Fragment fragment, int fragmentStackCount) {
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_home);

    getApplicationComponent().navigationComponent().inject(this);

    snackbarAnchor = findViewById(R.id.snackbar_anchor);

    // Root fragments for indexes 0 to 2 come from createFragment, which needs the fragmentFactory
    // injected above; savedInstanceState lets the controller restore its stacks.
    navigator = new com.ncapdevi.fragnav.FragNavController.Builder(savedInstanceState, getSupportFragmentManager(), R.id.navigation_container)
        .rootFragmentListener(position -> createFragment(position), NavigationTab.values().length)
        .transactionListener(navigationListener)
        .selectedTabIndex(defaultTab.getIndex())
        .build();

    setupBottomBar(FragmentTabHelper.getTab(currentFragment()));
  }

  private Fragment createFragment(int position) {
    return createTabFragment(NavigationTab.fromIndex(position));
  }

  @Override
  protected void onStart() {
    super.onStart();
    viewModel.bind();

    started = true;

    // Up clicks are kept latest under backpressure, and debounceFirst passes the first click of a
    // burst while dropping others within 300 ms, so a double tap pops once; handling runs on the
    // main thread.
    disposables.add(viewModel.getMenuItemClicks()
        .toFlowable(BackpressureStrategy.LATEST)
        .compose(hu.akarnokd.rxjava2.operators.FlowableTransformers.debounceFirst(300, TimeUnit.MILLISECONDS))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((Consumer<MenuItem>) item -> handleHomeItem(item)));
    disposables.add(viewModel.getCartCounts().subscribe(count -> updateCartCount(count)));
  }

  private void updateCartCount(Integer count) {
    cartBadge.setCount(count);
    updateCartBadge();
  }

  private void handleHomeItem(MenuItem item) {
    // The current fragment may consume the up click itself; otherwise navigateUp pops the stack.
    if (android.R.id.home == item.getItemId()) {
      Fragment currentFragment = currentFragment();
      boolean consumed = currentFragment != null && currentFragment.onOptionsItemSelected(item);
      if (!consumed) {
        navigateUp();
      }
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (android.R.id.home == item.getItemId()) {
      // Routed through the relay so the debounced stream handles it; while stopped nothing
      // subscribes, and the click is dropped.
      viewModel.onMenuItemClicked(item);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onBackPressed() {
    Fragment fragment = currentFragment();
    // Disable back button
    if (fragment instanceof Flagged && ((Flagged) fragment).isFlagged()) {
      return;
    }
    // A fragment above the root is popped; at the root the default back handling runs.
    if (!navigator.isRootFragment()) {
      navigator.popFragment();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    navigator.onSaveInstanceState(outState);
  }

  @Override
  protected void onStop() {
    super.onStop();

    // Stops cart counts before the local subscriptions are cleared.
    viewModel.unbind();

    disposeSubscriptions();

    started = false;
  }

  private void disposeSubscriptions() {
    disposables.clear();
  }

  public final void navigateUp() {
    // At the root there is nothing to pop, so the call is logged and ignored.
    if (navigator.getCurrentStack().size() <= 1) {
      CrashReporter.logException(new IllegalStateException("Up pressed, but we are at the root fragment"));
      return;
    }
    // Kept before the pop because its recorded parent is read afterwards.
    Fragment fragment = currentFragment();

    navigator.popFragment();

    // Example: stack [root, A] where A records parent P; the pop leaves one fragment, so a new P
    // is built and shown over the root.
    if (navigator.getCurrentStack().size() == 1) {
      Fragment parent = FragmentTabHelper.getParent(fragment);
      if (parent != null) {
        showFragment(parent);
      }
    }
  }

  private void switchToTab(NavigationTab tab) {
    // Muted so moving the bar does not run onMenuTabSelected and sync the controller.
    tabListener.enabled = false;
    bottomBar.selectTabAtPosition(getTabIndex(tab), false);
    tabListener.enabled = true;
  }

  @Override
  public final void showFragmentInTab(Fragment fragment, NavigationTab tab) {
    switchToTab(tab);
    showFragment(fragment);
  }

  @Override
  public <T extends Fragment> void openFragment(T fragment, NavigationTab tab) {
    // A tab change also resets that tab's stack to its root before the new fragment goes on top.
    if (currentTab() != tab) {
      selectTab(tab);
      navigator.clearStack();
    }

    Fragment currentFragment = currentFragment();
    // Clearing the on-screen fragment's parent first means the arguments recorded as the new
    // fragment's parent hold no parent of their own.
    FragmentTabHelper.setParent(currentFragment, null);

    if (FragmentTabHelper.getParent(fragment) == null) {
      FragmentTabHelper.setParent(fragment, currentFragment);
    }

    showFragment(fragment);
  }

  @Override
  public void showFragment(Fragment fragment) {
    contextHelper.setTracked(this, true);

    // Tags the fragment with the bar's tab, overwriting any earlier tag.
    FragmentTabHelper.setTab(fragment, currentTab());

    Fragment currentFragment = currentFragment();
    // A fragment of the same class as the one on screen is passed to replaceFragment instead of
    // pushFragment. The identical instance is left alone.
    if (navigator.isRootFragment() && currentFragment != null && currentFragment.getClass().equals(fragment.getClass())) {
      if (currentFragment != fragment) {
        navigator.replaceFragment(fragment);
      }
    } else {
      navigator.pushFragment(fragment);
    }
  }

  public final Fragment currentFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.navigation_container);
  }

  protected final NavigationTab currentTab() {
    return tabFromPosition(bottomBar.getCurrentTabPosition());
  }

  @Override
  public final void selectTab(NavigationTab tab) {
    switchToTab(tab);
    // Unlike switchToTab alone, this also moves the controller to the tab and trims its stack.
    tabListener.syncSelectedTab();
  }

  private void updateCartBadge() {
    // A count of zero or below hides the badge; a positive count shows it.
    if (cartBadge.getCount() <= 0) {
      cartBadge.hide();
      cartBadge.setVisibility(View.INVISIBLE);
    } else {
      cartBadge.setVisibility(View.VISIBLE);
      cartBadge.show();
    }
  }

  private void setupBottomBar(NavigationTab initialTab) {
    View bottomBarViewContainer = findViewById(R.id.bottom_bar_container);

    // On a repeat call, the old bar's first user-content view replaces the child at index 0 of the
    // container's parent before a new bar is attached.
    if (bottomBar != null) {
      ViewGroup containerLayout = bottomBar.findViewById(R.id.bb_user_content_container);
      View cartView = containerLayout.getChildAt(0);
      containerLayout.removeView(cartView);
      ViewGroup parent = (ViewGroup) bottomBarViewContainer.getParent();
      parent.removeViewAt(0);
      parent.addView(cartView, 0);
    }

    bottomBar = BottomBar.attach(bottomBarViewContainer, null);
    bottomBar.setContentDescription(getString(R.string.desc_bottom_nav));
    bottomBar.noTabletGoodness();
    bottomBar.useFixedMode();
    bottomBar.setFixedInactiveIconColor(ContextCompat.getColor(this, R.color.ghs_color_text_tertiary));
    bottomBar.setItems(R.menu.bottom_navigation_menu);
    bottomBar.setActiveTabColor(ContextCompat.getColor(this, R.color.ghs_color_primary));
    bottomBar.setTextAppearance(R.style.bottom_bar_style);
    tabContainer = bottomBar.findViewById(R.id.bb_bottom_bar_item_container);

    // Created at zero and invisible; counts from the relay update it later.
    cartBadge = bottomBar.makeBadgeForTabAt(getTabIndex(NavigationTab.CART), ContextCompat.getColor(this, R.color.ghs_color_primary), 0);
    cartBadge.setAutoHideOnSelection(false);
    cartBadge.setAutoShowAfterUnSelection(true);
    cartBadge.setContentDescription(getResources().getString(R.string.desc_cart_badge));
    cartBadge.setVisibility(View.INVISIBLE);

    // Muted while registering, so any callback fired during setup is ignored.
    tabListener.enabled = false;
    bottomBar.setOnMenuTabClickListener(tabListener);
    tabListener.enabled = true;

    switchToTab(initialTab);

    if (initialTab.getIndex() != navigator.getCurrentStackIndex()) {
      // onMenuTabSelected ignores its position argument. During onCreate, started is false, so this puts the bar
      // back on the listener's last synced tab.
      tabListener.onMenuTabSelected(0);
    }
  }

  private NavigationTab tabFromPosition(int position) {
    // When the container's child count differs from the tab count, positions shift up by one: with
    // two children, position 1 maps to index 2, CART.
    boolean containerHasAllChildren = tabContainer.getChildCount() == NavigationTab.values().length;
    if (!containerHasAllChildren) {
      ++position;
    }
    return NavigationTab.values()[position];
  }

  public final int getTabIndex(NavigationTab tab) {
    return tab.ordinal();
  }

  private Fragment createTabFragment(NavigationTab tab) {
    // Tagged so that pops and popToCurrentTab can match it to its tab.
    Fragment fragment = fragmentFactory.createFragment(tab);
    FragmentTabHelper.setTab(fragment, tab);
    return fragment;
  }

  private void popToCurrentTab() {
    NavigationTab currentTab = currentTab();

    Stack<Fragment> fragments = navigator.getCurrentStack();

    int backCount;
    // Counts the fragments above the topmost one tagged with the current tab and never checks the
    // root. Example with current tab SEARCH and stack [root, A:SEARCH, B:CART, C:CART]: C and B
    // miss, A matches at backCount 2, and two fragments are popped, leaving [root, A]. With no
    // match, everything but the root is popped.
    for (backCount = 0; backCount < (fragments.size() - 1); backCount++) {
      Fragment fragment = fragments.get(fragments.size() - 1 - backCount);
      NavigationTab fragmentTab = FragmentTabHelper.getTab(fragment);
      if (fragmentTab == currentTab) {
        break;
      }
    }

    if (backCount > 0) {
      navigator.popFragments(backCount);
    }
  }

  public final void popBackStack() {
    // Clears the current tab's stack down to its root.
    navigator.clearStack();
  }

  public void showSnackbar(int messageId) {
    Snackbar snackbar = Snackbar.make(snackbarAnchor, messageId, Snackbar.LENGTH_LONG);
    snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.ghs_color_interactive));
    Button actionButton = snackbar.getView().findViewById(R.id.snackbar_action);
    actionButton.setBackgroundResource(R.drawable.ic_snackbar_close);

    // The one-space label leaves the close icon as the button's visible content; tapping it
    // dismisses the snackbar.
    snackbar.setAction(" ", view -> dismissSnackbar(snackbar, view));

    // Five seconds in milliseconds, replacing LENGTH_LONG.
    snackbar.setDuration((int) TimeUnit.SECONDS.toMillis(5));
    snackbar.show();
  }

  private static void dismissSnackbar(Snackbar snackbar, View view) {
    snackbar.dismiss();
  }

  /**
   * enabled lets code mute the listener during programmatic selection; selectedTab is the tab last
   * synced to the controller.
   */
  private class TabSelectionListener implements OnMenuTabClickListener {
    private NavigationTab selectedTab = defaultTab;
    public boolean enabled = true;

    @Override
    public void onMenuTabSelected(int position) {
      if (!enabled) {
        return;
      }

      if (!started) {
        // Not started: put the bar back on the last synced tab.
        switchToTab(selectedTab);
        return;
      }

      // Tracks the tab the bar now shows, then syncs the controller to it.
      analytics.trackTabSelected(currentTab());

      syncSelectedTab();
    }

    @Override
    public void onMenuTabReSelected(int position) {
      if (!enabled || !started) {
        return;
      }

      NavigationTab currentTab = currentTab();

      // Brings the controller onto the bar's tab before that stack is reset.
      navigator.switchTab(currentTab.getIndex());

      // Clear back stack down to the first destination for this tab.
      navigator.clearStack();

      // Remove the old fragment
      // And show the new one
      Fragment newFragment = createTabFragment(currentTab);
      navigator.replaceFragment(newFragment);
    }

    void syncSelectedTab() {
      // Remembered so a tap while stopped can restore this tab.
      selectedTab = currentTab();

      navigator.switchTab(selectedTab.getIndex());

      // Clear back stack down to the first destination for this tab.
      if (fragmentFactory.isRootTab(selectedTab)) {
        navigator.clearStack();
      } else {
        // SEARCH is not a root tab, so only the fragments above its topmost SEARCH-tagged one are
        // dropped.
        popToCurrentTab();
      }

      updateCartBadge();
    }
  }

  /**
   * Initialized during construction, before any lifecycle method uses it.
   */
  private final TabSelectionListener tabListener = new TabSelectionListener();

  /**
   * Builds each tab's root fragment and reports whether a tab always resets to its root; any other
   * value throws IllegalArgumentException.
   */
  public static class TabFragmentFactory {
    TabFragmentFactory() {
      // For dependency injection
    }

    public Fragment createFragment(NavigationTab tab) {
      Fragment fragment;
      switch (tab) {
        case SEARCH:
          fragment = SearchFragment.newInstance();
          break;
        case MY_ACCOUNT:
          // Reads the enum constant's mutable flag at build time.
          fragment = AccountFragment.newInstance(tab.shouldFireOpenScreenEvent());
          break;
        case CART:
          fragment = CartFragment.newInstance(false);
          break;
        default:
          throw new IllegalArgumentException("Unexpected tab " + tab);
      }
      return fragment;
    }

    public boolean isRootTab(NavigationTab tab) {
      switch (tab) {
        case SEARCH:
          return false;
        case MY_ACCOUNT:
        case CART:
          return true;
        default:
          throw new IllegalArgumentException("Unexpected tab " + tab);
      }
    }
  }
}
