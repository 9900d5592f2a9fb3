/*
 * Shows a list of LiveEmotion images in an AdapterView, loading each item's image field into a
 * recycled ImageView through LZImageLoader. The item count is captured once in the constructor.
 * One set of loader options is built when the first non-null item is bound and is then reused for
 * every later row.
 */
package com.dorvinia.cylavik.chat.message.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.message.models.bean.LiveEmotion;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    /**
     * Fixed at construction, so later changes to the passed list do not show up here. A null list
     * gives 0, so the AdapterView never asks for a view or an item.
     */
    private int count = 0;
    private LayoutInflater inflater;
    private List<LiveEmotion> emotions;
    /**
     * Created lazily in getView and then shared by every row, so the image size chosen for the
     * first bound item applies to all of them.
     */
    private ImageLoaderOptions imageOptions;

    public EmotionAdapter(Context context, List<LiveEmotion> list) {
        inflater = LayoutInflater.from(context);
        this.emotions = list;
        if (list != null){
            count = list.size();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return emotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final LiveEmotion item = emotions.get(position);
        ViewHolder holder;
        // A new row is inflated and its ImageView cached in a ViewHolder tag. A recycled row
        // reuses that holder instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_emotion, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //默认大小
        if (item != null) {
            if (imageOptions == null) {
                // A view that has just been inflated and not yet measured reports width and height
                // 0, so the first row usually falls back to 44 dp. A recycled, laid-out view of
                // 120x100 px gives 120 instead.
                int size = ScreenUtils.dpToPx(44.0F);
                if (holder.icon.getWidth() > 0 || holder.icon.getHeight() > 0) {
                    size = Math.max(holder.icon.getWidth(), holder.icon.getHeight());
                }
                imageOptions = new ImageLoaderOptions.Builder().setSize(size, size)
                        .setFallbackResId(R.drawable.ic_default_radio_cover_shape).enableCache().build();
            }
            LZImageLoader.getInstance().displayImage(item.image, holder.icon, imageOptions);
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView icon;
    }
}
