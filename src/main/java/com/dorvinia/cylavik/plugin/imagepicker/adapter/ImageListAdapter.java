/*
 * Shows a grid of local media in a RecyclerView, optionally led by a camera cell, and tracks which
 * media the user has picked, up to a configured limit. setConfig should run before setData, since
 * setData reads showCamera and the selection checks read maxSelectNum. setData then wraps each
 * media in a SelectableMedia. Binding recomputes each cell's checked state and 1-based order
 * number from selectedMedia, matched by path. Selection changes, camera taps, picture taps and
 * reaching the last cell are all reported through OnImageSelectChangedListener.
 */
package com.dorvinia.cylavik.plugin.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.CameraItemBinding;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ItemPictureBinding;
import com.dorvinia.cylavik.plugin.imagepicker.model.datamodel.LocalMediaFolder;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import pd.SelectableMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Holds the camera placeholder at index 0 when showCamera is set, followed by one wrapper per
     * media.
     */
    private List<SelectableMedia> items = new ArrayList<>();
    /**
     * Keeps selection order, so a media's place in this list plus one is the number shown on its
     * cell.
     */
    private List<BaseMedia> selectedMedia = new ArrayList<>();
    private OnImageSelectChangedListener selectChangedListener;
    private LocalMediaFolder currentFolder;
    private boolean showCamera = true;
    private boolean enablePreview = true;

    private int maxSelectNum;
    private int selectMode;
    /**
     * Bound into every picture cell, so each flip needs a full refresh to redraw all cells.
     */
    private boolean maxReached;

    private void toggleSelect(SelectableMedia itemMedia) {
        boolean select = !itemMedia.isSelected();
        // Only adding is blocked at the limit; deselecting always proceeds. With maxSelectNum left
        // at 0, every select attempt shows the toast.
        if (selectedMedia.size() >= maxSelectNum && select) {
            Toast.makeText(CameraUtils.getContext(),
                    ResourceUtils.getString(R.string.image_picker_message_max_num, String.valueOf(maxSelectNum)),
                    Toast.LENGTH_LONG).show();
            return;
        }
        itemMedia.setSelected(select);
        if (!select) {
            for (BaseMedia media : selectedMedia) {
                // Media are matched by path rather than identity, because setSelectedMedia may
                // supply different objects for the same files.
                if (media.getPath().equals(itemMedia.media.getPath())) {
                    selectedMedia.remove(media);
                    itemMedia.setSelectedIndex(0);
                    // A full refresh is needed because removing one entry renumbers every later
                    // selection. For example, with A, B, C picked, removing A rebinds B as 1 and C
                    // as 2 through refreshSelectState.
                    notifyDataSetChanged();
                    if (maxReached) {
                        maxReached = false;
                        notifyDataSetChanged();
                    }
                    break;
                }
            }
        } else {
            selectedMedia.add(itemMedia.media);
            // The new entry was just appended, so its number equals the new list size; picking a
            // third item gives it 3.
            itemMedia.setSelectedIndex(selectedMedia.size());
            if (selectedMedia.size() >= maxSelectNum) {
                maxReached = true;
                notifyDataSetChanged();
            }
        }

        if (selectChangedListener != null) {
            selectChangedListener.onChange(selectedMedia);
        }
    }

    public void setSelectedMedia(List<BaseMedia> images) {
        if (images != null) {
            // Stores the caller's list itself, so later toggles add to and remove from that same
            // list.
            selectedMedia = images;
            // Derived from the given list so that restoring a full selection disables the
            // remaining cells at once.
            maxReached = selectedMedia.size() >= maxSelectNum;
            notifyDataSetChanged();
            if (selectChangedListener != null) {
                selectChangedListener.onChange(selectedMedia);
            }
        }
    }

    public void bindItem(final BindingViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            CameraItemBinding binding = (CameraItemBinding) holder.getBinding();
            ReplaceMethodProcessor.onClick(binding.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectChangedListener != null) {
                        selectChangedListener.onTakePhoto();
                    }
                }
            });

        } else {
            final ItemPictureBinding binding = (ItemPictureBinding) holder.getBinding();
            final SelectableMedia selectItem = items.get(position);

            // 如果是最后一条
            if (items.size() == position + 1) {
                // 加载更多
                if (selectChangedListener != null) {
                    selectChangedListener.onLoadMore(currentFolder, position);
                }
            }

            // 检测选择状态
            refreshSelectState(selectItem);

            binding.setItem(selectItem);
            binding.setMode(selectMode);
            binding.setMax(maxReached);
            binding.executePendingBindings();

            // 模式为0时，点击选择区域切换选中状态
            if (selectMode == 0) {
                ReplaceMethodProcessor.onClick(binding.selectLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelect(selectItem);
                    }
                });
            }

            // 点击预览
            ReplaceMethodProcessor.onClick(binding.picture, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 模式为0且不允许预览时不响应
                    if ((selectMode != 0 || enablePreview) && (selectChangedListener != null)) {
                        selectChangedListener.onPictureClick(binding.picture, selectItem.media,
                                showCamera ? position - 1 : position);
                    }
                }
            });
        }
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The view type chooses the layout, which is why bindItem can cast the binding by that
        // same type.
        if (viewType == TYPE_CAMERA) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_camera, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_picture, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    public void setData(List<BaseMedia> newData) {
        items.clear();
        // Loading new data also drops the previous selection. The for-each below throws
        // NullPointerException if newData is null.
        selectedMedia.clear();
        maxReached = false;
        if (showCamera) {
            // Put first so the camera cell always sits at adapter position 0.
            items.add(new SelectableMedia(TYPE_CAMERA));
        }
        for (BaseMedia media : newData) {
            items.add(new SelectableMedia(media));
        }
        notifyDataSetChanged();
        if (selectChangedListener != null) {
            selectChangedListener.onChange(selectedMedia);
        }
    }

    /**
     * Update the selected state of the given item
     */
    public void refreshSelectState(SelectableMedia selectItemMedia) {
        BaseMedia media = selectItemMedia.media;
        boolean exist = false;

        // A linear scan by path; the 1-based index matches the numbering toggleSelect assigns when
        // adding.
        for (int index = 0, len = selectedMedia.size(); index < len; index++) {
            if (selectedMedia.get(index).getPath().equals(media.getPath())) {
                exist = true;
                selectItemMedia.setSelected(true);
                selectItemMedia.setSelectedIndex(index + 1);
                break;
            }
        }
        if (!exist) {
            selectItemMedia.setSelected(false);
            selectItemMedia.setSelectedIndex(0);
        }
    }

    /**
     * Only stores values and does not refresh, so changes take effect on the next setData or bind.
     */
    public void setConfig(int maxSelectNum, int selectMode, boolean showCamera,
            boolean enablePreview) {
        this.selectMode = selectMode;
        this.maxSelectNum = maxSelectNum;
        this.showCamera = showCamera;
        this.enablePreview = enablePreview;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The camera cell reports TYPE_CAMERA, and bindItem treats every other type as a picture.
        return items.get(position).type;
    }

    public List<SelectableMedia> getItems() {
        // Returns the live list, camera placeholder included, not a copy.
        return items;
    }

    public List<BaseMedia> getSelectedMedia() {
        // Returns the live list, so outside changes bypass the limit check and maxReached.
        return selectedMedia;
    }

    public void setFolder(LocalMediaFolder folder) {
        this.currentFolder = folder;
    }

    public void setOnImageSelectChangedListener(OnImageSelectChangedListener imageSelectChangedListener) {
        this.selectChangedListener = imageSelectChangedListener;
    }

    public interface OnImageSelectChangedListener {
        // 选中项变化
        void onChange(List<BaseMedia> selectedImages);

        /**
         * The position counts media only, with the camera cell excluded.
         */
        void onPictureClick(ImageView iv, BaseMedia media, int position);

        // 执行加载更多
        void onLoadMore(LocalMediaFolder currentMediaFolder, int position);

        // 执行拍照
        void onTakePhoto();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always builds holders through
        // createBindingViewHolder.
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }
}
