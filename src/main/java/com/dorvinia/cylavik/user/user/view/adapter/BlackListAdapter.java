/*
 * Binds block-list rows from protobuf simpleUser records. convert passes each row to bindUser,
 * which sets the name, loads the portrait through a SimpleUser wrapper and wires the delete icon.
 * A tap on that icon goes to onDeleteClick, which hands the row's record to the listener given by
 * setOnRemoveListener. That listener must be set before any delete tap, because onDeleteClick
 * calls it directly.
 */
package com.dorvinia.cylavik.user.user.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<LZModelsPtlbuf.simpleUser, BaseViewHolder> {

    private OnClickRemoveBlackListListener onRemoveListener;

    /**
     * One options object shared by every row: cross-fade, GIF decoding, and default_user_cover as
     * the fallback image.
     */
    private final ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
            .enableCrossFade()
            .asGif()
            .setFallbackResId(R.drawable.default_user_cover)
            .build();

    public BlackListAdapter(int layoutResId, @Nullable List<LZModelsPtlbuf.simpleUser> data) {
        super(layoutResId, data);
    }

    protected void bindUser(@NonNull BaseViewHolder helper, LZModelsPtlbuf.simpleUser itemData) {
        BlockTracer2.enter(42747);
        helper.setText(R.id.title, itemData.getName());
        CircleImageView imageView = helper.getView(R.id.icon);

        // The protobuf record is wrapped in SimpleUser so that the portrait's original file path
        // can be read from it.
        SimpleUser user = new SimpleUser(itemData);
        LZImageLoader.getInstance().displayImage(user.portrait.original.file, imageView, imageLoaderOptions);
        // The lambda captures this row's record, so a tap reports whichever user was bound last to
        // this recycled view.
        ReplaceMethodProcessor.onClick(helper.getView(R.id.delete_icon), v -> onDeleteClick(itemData, v));
        BlockTracer2.exit(42747);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(LZModelsPtlbuf.simpleUser itemData, View v) {
        BlockTracer2.enter(42750);
        onRemoveListener.onClick(itemData);
        BlockTracer2.exit(42750);
        // The click is tracked after the listener has been told about the removal.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LZModelsPtlbuf.simpleUser itemData) {
        BlockTracer2.enter(42749);
        bindUser(helper, itemData);
        BlockTracer2.exit(42749);
    }

    public void setOnRemoveListener(OnClickRemoveBlackListListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    /**
     * Gets the protobuf record of the row whose delete icon was tapped.
     */
    public interface OnClickRemoveBlackListListener {
        void onClick(LZModelsPtlbuf.simpleUser user);
    }
}
