/*
 * Renders gift-wall items as an image plus a count. Every row uses one of two layouts, chosen by
 * the viewType given to the constructor. bindItemView casts each item to WallGift and passes it to
 * bindGift, which shows the image and a formatted count. Counts above 9999 are shortened to units
 * of ten thousand with one decimal and a "w" suffix.
 */
package com.dorvinia.cylavik.user.user.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter;
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.common.bean.WallGift;

import java.text.DecimalFormat;
import java.util.List;

public class GiftWallAdapter extends ItemListAdapter {

    /**
     * 个人主页的礼物列表
     */
    public static final int VIEW_TYPE_PROFILE = 1;
    /**
     * Fixed at construction, and it decides the layout for all rows, whatever viewType the caller
     * passes to createItemView.
     */
    private final int viewType;

    public GiftWallAdapter(List<WallGift> list, int viewType) {
        super(list);
        this.viewType = viewType;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        BlockTracer2.enter(42810);
        if (this.viewType == VIEW_TYPE_PROFILE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_wall_for_profile, parent, false);
            BlockTracer2.exit(42810);
            return view;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_wall, parent, false);
            BlockTracer2.exit(42810);
            return view;
        }

    }

    public void bindGift(ViewHolderHelper helper, int position, WallGift gift) {
        BlockTracer2.enter(42811);
        // A null gift leaves the row's views exactly as they were.
        if (gift != null) {
            ImageView gift_img = helper.getImageView(R.id.gift_img);
            TextView gift_count = helper.getTextView(R.id.gift_count);

            gift_img.setVisibility(View.VISIBLE);
            gift_count.setVisibility(View.VISIBLE);
            LZImageLoader.getInstance().displayImage(gift.imageUrl, gift_img);
            // For example, 12345 becomes 1.2345, which prints as "1.2w", and 15000 prints as
            // "1.5w", while 9999 is shown as "9999".
            if (gift.giftCount > 9999) {
                try {
                    gift_count.setText(String.format("%sw", new DecimalFormat("0.0").format(gift.giftCount / 10000f)));
                } catch (Exception e) {
                    // If formatting throws, the stack trace is printed and the count text is left
                    // unchanged.
                    e.printStackTrace();
                }
            } else {
                gift_count.setText(String.format("%s", gift.giftCount));
            }
        }
        BlockTracer2.exit(42811);
    }

    @Override
    public void bindItemView(ViewHolderHelper viewHolderHelper, int position, Object itemData) {
        BlockTracer2.enter(42812);
        // The item must be a WallGift or null, since any other type throws ClassCastException at
        // this cast.
        bindGift(viewHolderHelper, position, (WallGift) itemData);
        BlockTracer2.exit(42812);
    }
}
