/*
 * A vertical LinearLayout that shows one share target as a tile with a name and an icon on a
 * rounded, coloured background. The constructor inflates the tile layout, binds its three child
 * views and hands itself to ReplaceMethodProcessor.onClick as the click handler. setShareItem
 * stores the item and styles the tile from the item's type. onClick passes the stored item to the
 * registered OnItemClickListener, so setShareItem and setOnItemClickListener must both have been
 * called before a click does anything.
 */
package com.dorvinia.cylavik.commonbusiness.search.models.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.utils.shape.ShapeUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import sharemodel.ShareItem;

public class BottomShareItem extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.bottom_share_name)
    public TextView mBottomShareName;
    @BindView(R.id.bottom_share_img)
    public ImageView mBottomShareImg;
    @BindView(R.id.bottom_share_img_rl)
    public RelativeLayout mBottomShareImgRl;

    private OnItemClickListener itemClickListener;

    private ShareItem shareItem;

    public BottomShareItem(@NonNull Context context) {
        this(context, null);
    }

    public BottomShareItem(@NonNull Context context, AttributeSet set) {
        super(context, set);
        // Inflating must come before ButterKnife.bind, because the binding looks up the child ids
        // inside the inflated layout, and required views that are missing make it throw.
        LinearLayout.inflate(context, R.layout.view_bottom_share_item, this);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);
        ReplaceMethodProcessor.onClick(this, this);
    }

    /**
     * Corner radius passed to every background shape built in setShareItem.
     */
    private static final int SHAPE_RADIUS = 16;

    /**
     * A null item clears the stored item so that clicks are ignored, but the previous title and
     * icon stay on screen. A type outside 0–4 updates only the title and keeps the earlier
     * background and icon.
     */
    public void setShareItem(ShareItem item) {
        shareItem = item;
        if (shareItem != null) {
            mBottomShareName.setText(shareItem.title);
            // 0 WhatsApp, 1 Facebook, 2 Line, 3 copy link, 4 Messenger
            switch (shareItem.type) {
                case 0:
                    ShapeUtils.createDevShape(0).setCornerRadius(SHAPE_RADIUS).setSolidColorRes(R.color.color_25d366).into(mBottomShareImgRl);
                    mBottomShareImg.setImageResource(R.drawable.icon_whatsapp_share);
                    break;
                case 1:
                    ShapeUtils.createDevShape(0).setCornerRadius(SHAPE_RADIUS).setSolidColorRes(R.color.color_1b74ff).into(mBottomShareImgRl);
                    mBottomShareImg.setImageResource(R.drawable.icon_facebook_share);
                    break;
                case 2:
                    ShapeUtils.createDevShape(0).setCornerRadius(SHAPE_RADIUS).setSolidColorRes(R.color.color_00c300).into(mBottomShareImgRl);
                    mBottomShareImg.setImageResource(R.drawable.icon_line_share);
                    break;
                case 3:
                    ShapeUtils.createDevShape(0).setCornerRadius(SHAPE_RADIUS).setSolidColorRes(R.color.color_00c8b8).into(mBottomShareImgRl);
                    mBottomShareImg.setImageResource(R.drawable.icon_copy_link_share);
                    break;
                case 4:
                    // The Messenger tile is the only one with a white background rather than a
                    // brand colour.
                    ShapeUtils.createDevShape(0).setCornerRadius(SHAPE_RADIUS).setSolidColorRes(R.color.white).into(mBottomShareImgRl);
                    mBottomShareImg.setImageResource(R.drawable.icon_messenger_share);
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ShareItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both checks are needed: without a listener there is no one to notify, and without an
        // item there is nothing to report.
        if (itemClickListener != null && shareItem != null) {
            itemClickListener.onItemClick(v, shareItem);
        }
    }
}
