/*
 * Feeds ShareItem entries to an AdapterView as BottomShareItem views. setItems copies the caller's
 * list into the adapter's own list and refreshes; getView reuses or creates a view and binds the
 * item at that position along with the stored click listener.
 */
package share.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.search.models.model.BottomShareItem;

import java.util.ArrayList;
import java.util.List;

import sharemodel.ShareItem;

public class ShareItemAdapter extends BaseAdapter {

    private final List<ShareItem> items = new ArrayList<>();
    private BottomShareItem.OnItemClickListener itemClickListener;

    /**
     * 更新分享按钮
     */
    public void setItems(List<ShareItem> items) {
        BlockTracer2.begin(75296);
        // A null list is ignored and the current items stay shown; an empty list clears them.
        if (items == null) {
            BlockTracer2.end(75296);
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        BlockTracer2.end(75296);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across setItems.
        return position;
    }

    @Override
    public Object getItem(int position) {
        BlockTracer2.begin(75298);
        // Out-of-range positions give null rather than throwing.
        if (position < 0 || position >= getCount()) {
            BlockTracer2.end(75298);
            return null;
        }
        Object object = items.get(position);
        BlockTracer2.end(75298);
        return object;
    }

    @Override
    public int getCount() {
        BlockTracer2.begin(75297);
        int count = items.size();
        BlockTracer2.end(75297);
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BlockTracer2.begin(75299);
        // Recycled views are assumed to be BottomShareItem instances created here.
        BottomShareItem view = (BottomShareItem) convertView;
        if (view == null) {
            view = new BottomShareItem(parent.getContext());
        }
        view.setShareItem((ShareItem) getItem(position));
        view.setOnItemClickListener(itemClickListener);
        view.setGravity(Gravity.CENTER);
        view.setTag(position);
        BlockTracer2.end(75299);
        return view;
    }

    /**
     * 分享按钮的点击事件
     */
    public void setOnItemClickListener(BottomShareItem.OnItemClickListener onItemClickListener) {
        // The listener is only stored; views pick it up when getView next binds them, so views
        // already on screen keep the previous listener until they are rebound.
        this.itemClickListener = onItemClickListener;
    }
}
