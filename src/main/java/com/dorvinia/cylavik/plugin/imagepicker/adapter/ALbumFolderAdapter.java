/*
 * A RecyclerView adapter that lists local media folders, each row showing a cover image and the
 * folder name, and reports taps to a listener. setFolders swaps in the list and triggers a full
 * rebind. onCreateViewHolder inflates rows and onBindViewHolder delegates to bindFolder, which
 * picks an image loader by Android version and path. A tap stores the tapped position and hands
 * the folder and its media list to the listener. BlockTracer2 begin/end pairs with matching ids
 * bracket most methods.
 */
package com.dorvinia.cylavik.plugin.imagepicker.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.model.datamodel.LocalMediaFolder;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import uricache.UriCache;
import app.clickreport.ClickReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ALbumFolderAdapter extends RecyclerView.Adapter {

    private ImageLoaderOptions imageOptions;
    /**
     * Starts empty, so getItemCount returns 0 until setFolders is called. setFolders keeps the
     * caller's list by reference.
     */
    private List<LocalMediaFolder> folders = new ArrayList<>();
    private int selectedPosition = 0;
    private Context context;

    public ALbumFolderAdapter(Context context) {
        // These placeholder options apply only to LZImageLoader calls. The Glide branch in
        // bindFolder does not use them.
        imageOptions = new ImageLoaderOptions.Builder()
                .setFallbackResId(R.mipmap.ic_placeholder)
                .setErrorResId(R.mipmap.ic_placeholder)
                .build();
        this.context = context;
    }

    public void setFolders(List<LocalMediaFolder> folders) {

        BlockTracer2.begin(4544);
        // A null argument is ignored: the previous list stays and no rebind is triggered.
        if (folders != null) {
            this.folders = folders;
            notifyDataSetChanged();
        }
        BlockTracer2.end(4544);
    }

    public void bindFolder(AlbumFolderViewHolder holder, final int position) {

        BlockTracer2.begin(4549);
        try {
            final LocalMediaFolder mediaFolder = folders.get(position);

            // If getFirstImagePath returns null, the File constructor throws NullPointerException.
            // The catch below logs it, and the name and click listener for this row are then not
            // set.
            File file = new File(mediaFolder.getFirstImagePath());
            // A recycled holder may still show, or be loading, another folder's cover. Clearing it
            // first stops a stale image from appearing in this row.
            Glide.with(holder.itemView.getContext()).clear(holder.coverView);
            holder.coverView.setImageDrawable(null);
            if (file.exists()) {
                // On Android 10 and later, a path outside the app-private area is loaded through a
                // content Uri from UriCache. If no Uri is cached, the cover stays blank.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ImagePickerFileUtils.isAppPrivatePath(file.getAbsolutePath())) {
                        LZImageLoader.getInstance()
                                .displayImage(file.getAbsolutePath(), holder.coverView, imageOptions);
                    } else {
                        Uri uri = UriCache.getInstance().getUri(file.getAbsolutePath());
                        if (uri != null) {
                            Glide.with(holder.itemView.getContext()).load(uri).into(holder.coverView);
                        }
                    }
                } else {
                    LZImageLoader.getInstance().displayImage(file.getAbsolutePath(), holder.coverView, imageOptions);
                }
            }

            holder.nameView.setText(mediaFolder.getName());
            ReplaceMethodProcessor.onClick(holder.rootView, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BlockTracer2.begin(4337);
                    long startTime = SystemClock.elapsedRealtime();
                    // With no listener set, the tap changes nothing but is still reported.
                    if (itemClickListener != null) {
                        // position is the value captured when this row was bound.
                        // notifyDataSetChanged rebinds every row after it is stored.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        itemClickListener.onItemClick(mediaFolder, mediaFolder.getImages());
                    }
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
                    BlockTracer2.end(4337);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.end(4549);
    }

    public AlbumFolderViewHolder createFolderHolder(ViewGroup parent, int viewType) {

        BlockTracer2.begin(4546);
        // The row is inflated against parent for layout params but not attached, because
        // RecyclerView attaches it itself. The constructor's context is used, not the parent's.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_album_folder, parent, false);
        AlbumFolderViewHolder holder = new AlbumFolderViewHolder(view);
        BlockTracer2.end(4546);
        return holder;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        BlockTracer2.begin(4551);
        int itemCount = folders.size();
        BlockTracer2.end(4551);
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BlockTracer2.begin(4552);
        // The cast holds because onCreateViewHolder only ever creates AlbumFolderViewHolder
        // instances.
        bindFolder((AlbumFolderViewHolder) holder, position);
        BlockTracer2.end(4552);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BlockTracer2.begin(4553);
        AlbumFolderViewHolder albumFolderViewHolder = createFolderHolder(parent, viewType);
        BlockTracer2.end(4553);
        return albumFolderViewHolder;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter. Its views
     * are looked up once here, so binding avoids repeated findViewById calls.
     */
    class AlbumFolderViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;
        TextView nameView;
        View rootView;

        public AlbumFolderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            coverView = itemView.findViewById(R.id.album_cover);
            nameView = itemView.findViewById(R.id.album_name);
        }
    }

    public interface OnItemClickListener {
        /**
         * mediaList is the folder's getImages() result at the time of the tap.
         */
        void onItemClick(LocalMediaFolder folder, List<BaseMedia> mediaList);
    }
}
