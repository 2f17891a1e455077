/*
 * Stand-in for FragNav (com.ncapdevi:frag-nav, package com.ncapdevi.fragnav), which no registry here serves. One
 * fragment stack per tab in one container: switch tab, push, pop, replace, clear, and the current stack, kept
 * across a saved instance state through fragment tags.
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {
    private static final String EXTRA_TAG_COUNT = FragNavController.class.getName() + ":EXTRA_TAG_COUNT";
    private static final String EXTRA_SELECTED_TAB_INDEX = FragNavController.class.getName() + ":EXTRA_SELECTED_TAB_INDEX";
    private static final String EXTRA_FRAGMENT_STACK = FragNavController.class.getName() + ":EXTRA_FRAGMENT_STACK";

    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;
    private final RootFragmentListener rootFragmentListener;
    private final TransactionListener transactionListener;
    private final List<Stack<Fragment>> fragmentStacks;
    private int selectedTabIndex;
    private int tagCount;

    private FragNavController(Builder builder, @Nullable Bundle savedInstanceState) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        rootFragmentListener = builder.rootFragmentListener;
        transactionListener = builder.transactionListener;
        fragmentStacks = new ArrayList<>(builder.numberOfTabs);
        for (int i = 0; i < builder.numberOfTabs; i++) {
            fragmentStacks.add(new Stack<Fragment>());
        }
        if (!restoreFromBundle(savedInstanceState)) {
            selectedTabIndex = builder.selectedTabIndex;
            showTop(null);
        }
    }

    /** Shows the tab's stack, creating its root fragment when the stack is empty. */
    public void switchTab(int index) {
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Tab index " + index + " out of range");
        }
        if (index == selectedTabIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachCurrent(transaction);
        selectedTabIndex = index;
        Fragment fragment = showTop(transaction);
        if (transactionListener != null) {
            transactionListener.onTabTransaction(fragment, selectedTabIndex);
        }
    }

    /** Puts the fragment on top of the current tab's stack. */
    public void pushFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachCurrent(transaction);
        transaction.add(containerId, fragment, generateTag(fragment));
        commit(transaction);
        fragmentStacks.get(selectedTabIndex).push(fragment);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    /** Removes the top fragment of the current tab's stack; the root stays. */
    public void popFragment() {
        popFragments(1);
    }

    /** Removes up to popDepth fragments from the top of the current tab's stack; the root stays. */
    public void popFragments(int popDepth) {
        if (popDepth < 1) {
            throw new UnsupportedOperationException("popFragments needs a depth of at least 1");
        }
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        // When the current stack holds only its root, this stub returns quietly, whereas FragNav
        // throws an UnsupportedOperationException.
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < popDepth && stack.size() > 1; i++) {
            transaction.remove(stack.pop());
        }
        Fragment fragment = stack.peek();
        transaction.attach(fragment);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.POP);
        }
    }

    /** Pops the current tab's stack down to its root fragment. */
    public void clearStack() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        if (stack.size() > 1) {
            popFragments(stack.size() - 1);
        }
    }

    /** Puts the fragment in place of the top fragment of the current tab's stack. */
    public void replaceFragment(Fragment fragment) {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!stack.isEmpty()) {
            transaction.remove(stack.pop());
        }
        transaction.add(containerId, fragment, generateTag(fragment));
        commit(transaction);
        stack.push(fragment);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.REPLACE);
        }
    }

    /** A copy of the current tab's stack, root first. */
    @SuppressWarnings("unchecked")
    public Stack<Fragment> getCurrentStack() {
        return (Stack<Fragment>) fragmentStacks.get(selectedTabIndex).clone();
    }

    public int getCurrentStackIndex() {
        return selectedTabIndex;
    }

    /** Whether the current tab shows only its root fragment. */
    public boolean isRootFragment() {
        return fragmentStacks.get(selectedTabIndex).size() <= 1;
    }

    @Nullable
    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        return stack.isEmpty() ? null : stack.peek();
    }

    /** Saves every stack as fragment tags, to be found again in the fragment manager on restore. */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        outState.putInt(EXTRA_SELECTED_TAB_INDEX, selectedTabIndex);
        for (int i = 0; i < fragmentStacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : fragmentStacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(EXTRA_FRAGMENT_STACK + i, tags);
        }
    }

    private boolean restoreFromBundle(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXTRA_SELECTED_TAB_INDEX)) {
            return false;
        }
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT);
        selectedTabIndex = savedInstanceState.getInt(EXTRA_SELECTED_TAB_INDEX);
        for (int i = 0; i < fragmentStacks.size(); i++) {
            List<String> tags = savedInstanceState.getStringArrayList(EXTRA_FRAGMENT_STACK + i);
            if (tags != null) {
                for (String tag : tags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        fragmentStacks.get(i).push(fragment);
                    }
                }
            }
        }
        return true;
    }

    private void detachCurrent(FragmentTransaction transaction) {
        Fragment current = getCurrentFrag();
        if (current != null) {
            transaction.detach(current);
        }
    }

    /** Attaches the top of the selected stack, or adds its new root; commits the given or a new transaction. */
    private Fragment showTop(@Nullable FragmentTransaction transaction) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        Fragment fragment;
        if (stack.isEmpty()) {
            fragment = rootFragmentListener.getRootFragment(selectedTabIndex);
            transaction.add(containerId, fragment, generateTag(fragment));
            stack.push(fragment);
        } else {
            fragment = stack.peek();
            transaction.attach(fragment);
        }
        commit(transaction);
        return fragment;
    }

    private String generateTag(Fragment fragment) {
        return fragment.getClass().getName() + ++tagCount;
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH,
        POP,
        REPLACE
    }

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private RootFragmentListener rootFragmentListener;
        private TransactionListener transactionListener;
        private int numberOfTabs;
        private int selectedTabIndex;

        public Builder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, @IdRes int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder rootFragmentListener(RootFragmentListener rootFragmentListener, int numberOfTabs) {
            this.rootFragmentListener = rootFragmentListener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        public Builder transactionListener(TransactionListener transactionListener) {
            this.transactionListener = transactionListener;
            return this;
        }

        public Builder selectedTabIndex(int selectedTabIndex) {
            this.selectedTabIndex = selectedTabIndex;
            return this;
        }

        public FragNavController build() {
            if (rootFragmentListener == null || numberOfTabs < 1) {
                throw new IllegalStateException("A root fragment listener and at least one tab are needed");
            }
            return new FragNavController(this, savedInstanceState);
        }
    }
}
