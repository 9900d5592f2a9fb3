package com.dorvinia.cylavik.common.base.views.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment pager for a tab bar: subclasses give the tab count, each tab's title and its page.
 */
public abstract class TabFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract int getTabCount();

    public abstract CharSequence getTabTitle(int position);

    public abstract Fragment createFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return getTabCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }
}
