/*
 * Supplies an AdapterView with one image per Emotion, loading each emotion's image URL into a
 * recycled ImageView. The item count is fixed when the adapter is built. One set of image loader
 * options is created on the first bind and shared by every later row.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Emotion> emotions;
    /**
     * Snapshot of the list size taken in the constructor. Items added or removed later are not
     * seen by getCount, and a null list gives 0 rows.
     */
    private int count = 0;

    public EmotionAdapter(Context context, List<Emotion> emotions) {
        this.inflater = LayoutInflater.from(context);
        this.emotions = emotions;
        if (emotions != null) {
            count = emotions.size();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        MethodTracer.begin(78299);
        Object object = emotions.get(position);
        MethodTracer.end(78299);
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTracer.begin(78300);
        ViewHolder viewHolder = null;
        Emotion emotion = emotions.get(position);
        // A new row is inflated and its ImageView cached in a ViewHolder tag. Recycled rows reuse
        // the holder, so findViewById runs once per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_emotion, null);
            viewHolder.faceView = (ImageView) convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the recycled view showing its previous image.
        if (emotion != null) {
            // The size comes from the larger of the face view's width and height if either is
            // positive. A freshly inflated view that has not been laid out reports 0, so 44 dp is
            // then used.
            if (null == imageOptions) {
                int defaultSize = ScreenUtils.dpToPx(44.0F);
                if (viewHolder.faceView.getWidth() > 0 || viewHolder.faceView.getHeight() > 0) {
                    defaultSize = Math.max(viewHolder.faceView.getWidth(), viewHolder.faceView.getHeight());
                }
                imageOptions = new ImageLoaderOptions.Builder().setSize(defaultSize, defaultSize)
                        .setFallbackResId(R.drawable.ic_default_radio_cover_shape).enableCache().build();
            }
            LZImageLoader.getInstance().displayImage(emotion.image, viewHolder.faceView, imageOptions);
        }
        MethodTracer.end(78300);
        return convertView;
    }

    private ImageLoaderOptions imageOptions;

    static class ViewHolder {
        public ImageView faceView;
    }
}
