package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps fragments in insertion order, and duplicates are kept.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    // Offset added to positions so that fragments added after a clear get fresh item ids.
    private long baseItemId;

    public FragmentListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        BlockTracer2.start(551);
        // Zero when the list was never created or is empty.
        int count = fragments != null && fragments.size() > 0 ? fragments.size() : 0;
        BlockTracer2.end(551);
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        BlockTracer2.start(550);
        // Null when the list is missing or empty. Otherwise get throws for an out-of-range
        // position.
        Fragment fragment = fragments != null && fragments.size() > 0 ? fragments.get(position) : null;
        BlockTracer2.end(550);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return baseItemId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void clearFragments() {
        BlockTracer2.start(552);
        if (fragments != null) {
            baseItemId += fragments.size();
            fragments.clear();
        }
        // notifyDataSetChanged() runs even when there was no list to clear.
        notifyDataSetChanged();
        BlockTracer2.end(552);
    }

    public void addFragments(List<Fragment> list) {
        BlockTracer2.start(549);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // list must not be null, since addAll throws on it. notifyDataSetChanged() is called after
        // every change to the list.
        fragments.addAll(list);
        notifyDataSetChanged();
        BlockTracer2.end(549);
    }
}
