/*
 * Backs a tabbed pager with three parallel lists, where index i of fragments, titles and subTitles
 * describes the same page. The fragment list alone decides the page count, and titles serve both
 * as page titles and, through toString, as item tags. getFragment and getItemTag return null for
 * an out-of-range position, while getPageTitle and getSubTitle pass it straight to List.get, which
 * throws IndexOutOfBoundsException. The lists are public, so callers can also change them
 * directly, and each add, set or remove method below keeps aligned only the lists it touches.
 */
package com.dorvinia.cylavik.common.base.views.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.adapters.PagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends PagerFragmentAdapter {
    /**
     * Decides getCount; each index is one page.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Held as CharSequence so styled titles from the CharSequence overloads are kept; String
     * titles are stored as they are.
     */
    public final List<CharSequence> titles = new ArrayList<>();
    /**
     * Filled only by the four-argument constructor and setItemsWithSubTitles, so it may be shorter
     * than fragments or empty.
     */
    public final List<String> subTitles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public TabPagerAdapter(
            FragmentManager fm,
            List<Fragment> fragments,
            List<String> titles) {
        super(fm);
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
    }

    public TabPagerAdapter(
            FragmentManager fm,
            List<Fragment> fragments,
            List<String> titles,
            List<String> subTitles) {
        super(fm);
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
        this.subTitles.addAll(subTitles);
    }

    @Override
    public int getCount() {
        BlockTracer2.enter(54837);
        int size = fragments.size();
        BlockTracer2.exit(54837);
        return size;
    }

    @Override
    public Fragment getFragment(int position) {
        BlockTracer2.enter(54835);
        Fragment fragment = null;
        // Any out-of-range position, negatives included, yields null instead of throwing.
        if (position >= 0 && position < fragments.size()) {
            fragment = fragments.get(position);
        }
        BlockTracer2.exit(54835);
        return fragment;
    }

    @Override
    public String getItemTag(int position) {
        BlockTracer2.enter(54836);
        String tag = null;
        if (position >= 0 && position < titles.size()) {
            // toString turns a possibly styled title into a plain String tag.
            tag = titles.get(position).toString();
        }
        BlockTracer2.exit(54836);
        return tag;
    }

    public int addItem(Fragment fragment, String title) {
        BlockTracer2.enter(54838);
        fragments.add(fragment);
        titles.add(title);
        // Index of the page just appended, e.g. 2 when two pages already existed; no subtitle is
        // appended here.
        int pos = fragments.size() - 1;
        BlockTracer2.exit(54838);
        return pos;
    }

    public int addItem(Fragment fragment, CharSequence title) {
        BlockTracer2.enter(54839);
        fragments.add(fragment);
        titles.add(title);
        int pos = fragments.size() - 1;
        BlockTracer2.exit(54839);
        return pos;
    }

    public int removeItem(Fragment fragment, String title) {
        BlockTracer2.enter(54841);
        // Removes fragment and title by equality, independently in each list; the subtitle at the
        // fragment's index, if any, goes with it. The returned value is the last index
        // left afterwards, not the removed position, and is -1 once the list is empty.
        int index = fragments.indexOf(fragment);
        // The subtitle's index must be found before the fragment is removed, because indexOf would
        // return -1 afterwards.
        if (index >= 0 && index < subTitles.size()) {
            subTitles.remove(index);
        }
        fragments.remove(fragment);
        titles.remove(title);
        int pos = fragments.size() - 1;
        BlockTracer2.exit(54841);
        return pos;
    }

    public void clearAll() {
        BlockTracer2.enter(54840);
        fragments.clear();
        titles.clear();
        subTitles.clear();
        BlockTracer2.exit(54840);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BlockTracer2.enter(54842);
        CharSequence pageTitle = titles.get(position);
        BlockTracer2.exit(54842);
        return pageTitle;
    }

    public String getSubTitle(int position) {
        BlockTracer2.enter(54847);
        String subTitle = subTitles.get(position);
        BlockTracer2.exit(54847);
        return subTitle;
    }

    public void setTitleAt(int position, String title) {
        BlockTracer2.enter(54843);
        // Only existing entries are replaced: a position at or past the end is ignored, while a
        // negative one reaches List.set and throws.
        if (titles != null && titles.size() > position) {
            titles.set(position, title);
        }
        BlockTracer2.exit(54843);
    }

    public void setTitleAt(int position, CharSequence title) {
        BlockTracer2.enter(54844);
        if (titles != null && titles.size() > position) {
            titles.set(position, title);
        }
        BlockTracer2.exit(54844);
    }

    public void setItems(List<Fragment> fragmentList, List<String> titleList) {
        BlockTracer2.enter(54845);
        // Replaces pages and titles only; subTitles keep their previous entries.
        fragments.clear();
        titles.clear();
        fragments.addAll(fragmentList);
        titles.addAll(titleList);
        BlockTracer2.exit(54845);
    }

    public void setItemsWithSubTitles(
            List<Fragment> fragmentList,
            List<String> titleList,
            List<String> subTitleList) {
        BlockTracer2.enter(54846);
        fragments.clear();
        titles.clear();
        subTitles.clear();
        fragments.addAll(fragmentList);
        titles.addAll(titleList);
        subTitles.addAll(subTitleList);
        BlockTracer2.exit(54846);
    }

}
