// Stand-in for the FragNav library (com.ncapdevi:frag-nav), which the registry does not serve: only the
// members MainActivity calls. One fragment stack per bottom-navigation tab, shown in one container.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {
    private static final String EXTRA_CURRENT_TAB = "fragnav_current_tab";

    public enum TransactionType { PUSH, POP, REPLACE }

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    /** Called when a pop leaves the current tab and another tab has to be selected. */
    public interface FragNavSwitchController {
        void switchTab(int index, Object transactionOptions);
    }

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final List<Stack<Fragment>> mStacks = new ArrayList<>();
    private final RootFragmentListener mRootFragmentListener;
    private final TransactionListener mTransactionListener;
    private final FragNavSwitchController mSwitchController;
    private final int mPopStrategy;
    private int mSelectedTab = -1;

    private FragNavController(Builder builder) {
        mFragmentManager = builder.mFragmentManager;
        mContainerId = builder.mContainerId;
        mRootFragmentListener = builder.mRootFragmentListener;
        mTransactionListener = builder.mTransactionListener;
        mSwitchController = builder.mSwitchController;
        mPopStrategy = builder.mPopStrategy;
        for (int i = 0; i < builder.mNumberOfTabs; i++) {
            mStacks.add(new Stack<>());
        }
        if (builder.mSavedInstanceState != null) {
            int tab = builder.mSavedInstanceState.getInt(EXTRA_CURRENT_TAB, -1);
            if (tab >= 0) {
                switchTab(tab);
            }
        }
    }

    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    public void switchTab(int index) {
        if (index < 0 || index >= mStacks.size()) {
            return;
        }
        mSelectedTab = index;
        Stack<Fragment> stack = mStacks.get(index);
        if (stack.isEmpty()) {
            stack.push(mRootFragmentListener.getRootFragment(index));
        }
        show(stack.peek());
        if (mTransactionListener != null) {
            mTransactionListener.onTabTransaction(stack.peek(), index);
        }
    }

    public void pushFragment(Fragment fragment) {
        if (fragment == null || mSelectedTab < 0) {
            return;
        }
        mStacks.get(mSelectedTab).push(fragment);
        show(fragment);
        notifyTransaction(fragment, TransactionType.PUSH);
    }

    /** Pops the current tab's stack; false when it is already at its root and nothing was popped. */
    public boolean popFragment() {
        if (mSelectedTab < 0) {
            return false;
        }
        Stack<Fragment> stack = mStacks.get(mSelectedTab);
        if (stack.size() <= 1) {
            // Pop strategy 1 goes back to the first tab from another tab's root.
            if (mPopStrategy == 1 && mSelectedTab != 0 && mSwitchController != null) {
                switchTab(0);
                mSwitchController.switchTab(0, null);
                return true;
            }
            return false;
        }
        stack.pop();
        show(stack.peek());
        notifyTransaction(stack.peek(), TransactionType.POP);
        return true;
    }

    public void replaceFragment(Fragment fragment) {
        if (fragment == null || mSelectedTab < 0) {
            return;
        }
        Stack<Fragment> stack = mStacks.get(mSelectedTab);
        if (!stack.isEmpty()) {
            stack.pop();
        }
        stack.push(fragment);
        show(fragment);
        notifyTransaction(fragment, TransactionType.REPLACE);
    }

    public void clearStack() {
        if (mSelectedTab < 0) {
            return;
        }
        Stack<Fragment> stack = mStacks.get(mSelectedTab);
        while (stack.size() > 1) {
            stack.pop();
        }
        if (!stack.isEmpty()) {
            show(stack.peek());
            notifyTransaction(stack.peek(), TransactionType.POP);
        }
    }

    public Fragment getCurrentFrag() {
        if (mSelectedTab < 0 || mStacks.get(mSelectedTab).isEmpty()) {
            return null;
        }
        return mStacks.get(mSelectedTab).peek();
    }

    public boolean isRootFragment() {
        return mSelectedTab < 0 || mStacks.get(mSelectedTab).size() <= 1;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Only the selected tab is saved here, and the constructor restores it by building that
        // tab's root afresh, so every tab's pushed fragments are lost across recreation, unlike
        // FragNav, which also saves and restores each tab's fragment stack.
        outState.putInt(EXTRA_CURRENT_TAB, mSelectedTab);
    }

    private void show(Fragment fragment) {
        // Each show swaps the container's fragment with a replace transaction, so a fragment lower
        // in a stack or on another tab loses its view, unlike FragNav, which keeps those fragments
        // in the FragmentManager under tags and detaches and reattaches them.
        mFragmentManager.beginTransaction().replace(mContainerId, fragment).commitAllowingStateLoss();
    }

    private void notifyTransaction(Fragment fragment, TransactionType type) {
        if (mTransactionListener != null) {
            mTransactionListener.onFragmentTransaction(fragment, type);
        }
    }

    public static final class Builder {
        private final Bundle mSavedInstanceState;
        private final FragmentManager mFragmentManager;
        private final int mContainerId;
        private RootFragmentListener mRootFragmentListener;
        private TransactionListener mTransactionListener;
        private FragNavSwitchController mSwitchController;
        private int mNumberOfTabs;
        private int mPopStrategy;

        private Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            mSavedInstanceState = savedInstanceState;
            mFragmentManager = fragmentManager;
            mContainerId = containerId;
        }

        public Builder rootFragmentListener(RootFragmentListener listener, int numberOfTabs) {
            mRootFragmentListener = listener;
            mNumberOfTabs = numberOfTabs;
            return this;
        }

        public Builder transactionListener(TransactionListener listener) {
            mTransactionListener = listener;
            return this;
        }

        public Builder popStrategy(int popStrategy) {
            mPopStrategy = popStrategy;
            return this;
        }

        public Builder switchController(FragNavSwitchController switchController) {
            mSwitchController = switchController;
            return this;
        }

        public FragNavController build() {
            return new FragNavController(this);
        }
    }
}
