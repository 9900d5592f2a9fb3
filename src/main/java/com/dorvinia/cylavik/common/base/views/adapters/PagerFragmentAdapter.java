/*
 * Supplies a ViewPager with fragments that are reused by tag. Pages leaving the pager are detached
 * rather than removed. A returning page is reattached if the fragment manager still holds its tag,
 * or else created by getFragment and added. Every add, attach and detach of one pager update goes
 * into a single shared transaction, which finishUpdate commits and runs at once. currentPrimary,
 * shared by instantiateItem and setPrimaryItem, marks the page whose menu and user-visible hint
 * are on.
 */
package com.dorvinia.cylavik.common.base.views.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public abstract class PagerFragmentAdapter extends PagerAdapter {
    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;

    /**
     * Supplied at construction; every transaction and tag lookup goes through it.
     */
    private final FragmentManager fragmentManager;
    /**
     * Open from the first instantiateItem or destroyItem of an update until finishUpdate; null
     * otherwise.
     */
    private FragmentTransaction currentTransaction = null;
    private Fragment currentPrimary = null;

    /**
     * 获取tag
     */
    public abstract String getItemTag(int position);

    /**
     * 获取Fragment
     */
    public abstract Fragment getFragment(int position);

    public PagerFragmentAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        BlockTracer2.enter(52437);

        // Opened lazily and cleared only in finishUpdate, so every call before then shares this transaction.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment and its tag in the manager and tears down only its view,
        // which is why a later instantiateItem for the same tag finds and reattaches it.
        currentTransaction.detach((Fragment) object);

        BlockTracer2.exit(52437);
    }


    @Override
    public void finishUpdate(ViewGroup container) {
        BlockTracer2.enter(52439);
        try {
            // If the commit throws, the field is still cleared, so the next call starts a new
            // transaction.
            if (currentTransaction != null) {
                // commitAllowingStateLoss lets the commit proceed even after the host has saved
                // its state, where commit would throw.
                currentTransaction.commitAllowingStateLoss();
                currentTransaction = null;
                // Running pending transactions at once gives added or attached fragments their
                // views before the pager calls isViewFromObject.
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            currentTransaction = null;
            LegacyLog.error(e);

        }
        BlockTracer2.exit(52439);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BlockTracer2.enter(52436);

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Tags must differ per position, since two positions sharing a tag would resolve to the
        // same fragment.
        final String tag = getItemTag(position);

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = getFragment(position);
            if (fragment != null) {
                // New fragments go into the pager container by its id. If getFragment returns
                // null, nothing is added and null is returned to the pager.
                currentTransaction.add(container.getId(), fragment, tag);
            }
        }
        if (fragment != null) {
            // Pages that are not primary start with menu and hint off, so only the page chosen in
            // setPrimaryItem shows them.
            if (fragment != currentPrimary) {
                fragment.setMenuVisibility(false);
                fragment.setUserVisibleHint(false);
            }
        }

        BlockTracer2.exit(52436);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        BlockTracer2.enter(52440);

        // Matches by identity with the fragment's own view, so a fragment whose view is not
        // created yet matches no view.
        boolean result = object != null && ((Fragment) object).getView() == view;

        BlockTracer2.exit(52440);
        return result;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores whatever it is given.
        return null;
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, int position, Object object) {
        BlockTracer2.enter(52438);
        Fragment fragment = (Fragment) object;
        // Called repeatedly for the same page, but state changes only on a switch. For example,
        // moving from page 1 to page 2 turns page 1's menu and hint off and page 2's on.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
        BlockTracer2.exit(52438);
    }

    /**
     * Nothing to do here, because the transaction is opened lazily by the first item call instead.
     */
    @Override
    public void startUpdate(ViewGroup container) {
    }

}
