/*
 * Backs an image preview screen: the constructor reads the launching intent, copies the media into
 * a list of PreviewItem, picks one preview behaviour from preview_model (1 normal, 2 select, 3
 * remove) and wires the adapter. That behaviour object calls back through the presenter
 * interfaces, and each callback writes one observable field for the layout to bind. The items list
 * and currentPosition are shared with the behaviour object and the adapter, and the page listener
 * keeps currentPosition in step with the pager. The constructor's order matters, because the
 * behaviour object and the adapter are handed items and currentPosition only after the intent has
 * filled them.
 */
package com.dorvinia.cylavik.plugin.imagepicker.viewmodel;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.ViewModel;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.PhotoPreviewAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.GlideImageLoader;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.BasePreview;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.normalmodel.INormalPresenter;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.normalmodel.NormalPreview;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.removemodel.IRemovePresenter;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.removemodel.RemovePreviewModel;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.selectmodel.ISelectPresenter;
import com.dorvinia.cylavik.plugin.imagepicker.view.ImagePreviewActivity;
import com.dorvinia.cylavik.plugin.imagepicker.widget.PreviewViewPager;
import app.clickreport.ClickReporter;
import imagepicker.preview.PreviewSelectModel;
import pd.PreviewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter for every preview behaviour at once, so one instance can receive
 * callbacks from whichever BasePreview subclass is built.
 */
public class ImagePreviewViewModel implements ViewModel
        , INormalPresenter
        , IRemovePresenter
        , ISelectPresenter {

    private final PhotoPreviewAdapter adapter;
    private final ImagePreviewActivity activity;
    /**
     * These flags start false, except enabledSelect, which starts true; each is written only by a
     * presenter callback, the adapter load listener, the page listener or readIntentExtras.
     */
    public ObservableBoolean showTitleBar = new ObservableBoolean(false);
    public ObservableBoolean showSelectBar = new ObservableBoolean(false);
    public ObservableBoolean originSelectState = new ObservableBoolean(false);
    public ObservableBoolean selectChecked = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean done = new ObservableBoolean(false);
    public ObservableBoolean deleted = new ObservableBoolean(false);
    public ObservableBoolean local = new ObservableBoolean(false);
    public ObservableBoolean originEnabled = new ObservableBoolean(false);
    public ObservableBoolean enabledSelect = new ObservableBoolean(true);

    // 加载缩略图
    public ObservableBoolean thumbLoading  = new ObservableBoolean(false);
    // 原图已经缓存
    public ObservableBoolean originalCached    = new ObservableBoolean(false);

    public ObservableBoolean selectStateOn = new ObservableBoolean(false);

    public ObservableField<String> titleData = new ObservableField<>();

    /**
     * Starts as an empty string and is written together with selectChecked in onSelectNumChange.
     */
    public ObservableField<String> selectNumData = new ObservableField<>("");

    public ObservableField<String> originSize = new ObservableField<>();
    /**
     * Holds the default label until the behaviour object reports progress through
     * progress(String).
     */
    public ObservableField<String> progressText = new ObservableField<>("查看原图");

    /**
     * Holds one PreviewItem per non-null input media, in input order; loadMedias clears and
     * refills this same list object instead of replacing it.
     */
    private List<PreviewItem> items = new ArrayList<>();
    /**
     * Starts from the "position" extra (default 0), then follows the pager through onPageSelected.
     */
    public int currentPosition;
    // 1: 普通预览, 2: 选择预览, 3: 删除预览
    public int previewModel;
    /**
     * When true, the media come from ImageSelectorViewModel.selectedMedias instead of the intent.
     */
    public boolean isBigData;
    /**
     * Read from extra_enable_select_origin, default false.
     */
    public boolean isSelectOriginEnabled;

    /**
     * Stays null when preview_model is none of 1, 2 or 3.
     */
    public BasePreview functionModel;

    public ImagePreviewViewModel(ImagePreviewActivity activity, PhotoPreviewAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
        init();
    }

    private void init() {
        BlockTracer2.enter(17581);
        Intent intent = activity.getIntent();
        //解析intent参数
        readIntentExtras(intent);
        createFunctionModel(intent);
        // Runs last so that the adapter receives the filled items list and the final previewModel.
        bindAdapter();
        BlockTracer2.exit(17581);
    }

    private void readIntentExtras(Intent intent) {
        BlockTracer2.enter(17582);
        currentPosition = intent.getIntExtra("position", 0);
        previewModel = intent.getIntExtra("preview_model", 1);
        // Outside select mode, the starting position is broadcast and the select switch follows
        // the active function config; in select mode enabledSelect keeps its initial true.
        if (previewModel != 2) {
            ImagePickerDispatcher.dispatchImageSelectedPosition(currentPosition);
            enabledSelect.set(ImagePickerDispatcher.getActiveFunctionConfig().isSelectEnabled());
        }
        isBigData = intent.getBooleanExtra("big_data", false);
        isSelectOriginEnabled = intent.getBooleanExtra("extra_enable_select_origin", false);
        List<BaseMedia> medias;
        // The source is chosen by precedence: with big_data set, the selector's shared list;
        // otherwise the previewSelectList extra, then ImagePickerDispatcher.selectedMedia, then
        // LizhiImagePicker.previewMediaList; a null result leaves items empty.
        if (isBigData) {
            medias = ImageSelectorViewModel.selectedMedias;
        } else {
            medias = intent.getParcelableArrayListExtra("previewSelectList");
            if (medias == null) {
                medias = ImagePickerDispatcher.selectedMedia;
                if (medias == null) {
                    medias = LizhiImagePicker.previewMediaList;
                }
            }
        }
        loadMedias(medias);
        BlockTracer2.exit(17582);
    }

    private void createFunctionModel(Intent intent) {
        BlockTracer2.enter(17583);
        switch (previewModel) {
            case 1:
                functionModel = new NormalPreview(activity, this
                        , items, currentPosition);
                break;
            case 2:
                // Select mode reads previewSelectList again, this time as the already-selected set
                // passed separately from items; maxSelectNum defaults to 9.
                ArrayList<BaseMedia> selectedMedia = intent.getParcelableArrayListExtra("previewSelectList");
                int selectType = intent.getIntExtra("maxSelectNum", 9);
                boolean extraSelectOriginModel = intent.getBooleanExtra("extra_select_origin_model", false);
                functionModel = new PreviewSelectModel(activity, this, items, selectedMedia, selectType, currentPosition, extraSelectOriginModel);
                break;
            case 3:
                functionModel = new RemovePreviewModel(activity, this, items, currentPosition);
                break;
            default:
                break;
        }
        BlockTracer2.exit(17583);
    }

    /**
     * Collects each item's media in item order; handleDone uses it to report the list that remains
     * in remove mode.
     */
    private ArrayList<BaseMedia> toBaseMediaList(List<PreviewItem> itemMediaList) {
        BlockTracer2.enter(17586);
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (PreviewItem superMedia : itemMediaList) {
            medias.add(superMedia.media);
        }
        BlockTracer2.exit(17586);
        return medias;
    }

    /**
     * Retries the current item: any pending Glide request for this index is cancelled and the item
     * marked failed before the behaviour object is asked to show it again.
     */
    public void loadCurrentItem() {
        BlockTracer2.enter(17589);
        GlideImageLoader.getInstance().cancelRequest(currentPosition);
        items.get(currentPosition).markFailed();
        functionModel.showItem(currentPosition);
        BlockTracer2.exit(17589);
    }

    @Override
    public void destroy() {
        BlockTracer2.enter(17588);
        // Hands cleanup to the behaviour object.
        functionModel.release();
        BlockTracer2.exit(17588);
    }

    /**
     * The parameter shadows the field, so only the given index is loaded here; the currentPosition
     * field is left unchanged.
     */
    public void updateCurrentPosition(final int currentPosition) {
        BlockTracer2.enter(17594);
        if (functionModel instanceof NormalPreview) {
            ((NormalPreview) functionModel).loadOriginal(currentPosition);
        } else if (functionModel instanceof RemovePreviewModel) {
            ((RemovePreviewModel) functionModel).loadThumbnail(currentPosition);
        }
        BlockTracer2.exit(17594);
    }

    /**
     * Has an effect only in remove mode; other modes ignore the call.
     */
    public void refreshRemoveModel() {
        BlockTracer2.enter(17593);
        if (functionModel instanceof RemovePreviewModel) {
            ((RemovePreviewModel) functionModel).removeCurrent();
        }
        BlockTracer2.exit(17593);
    }

    @Override
    public void hasOriginalCache(boolean cached) {
        BlockTracer2.enter(17606);
        originalCached.set(cached);
        BlockTracer2.exit(17606);
    }

    /**
     * Select mode delegates the finish, backActivity included; in remove mode the remaining items
     * are dispatched as the selection before the activity closes, and normal mode simply closes.
     */
    public void handleDone(boolean backActivity) {
        BlockTracer2.enter(17592);
        if (functionModel instanceof PreviewSelectModel) {
            ((PreviewSelectModel) functionModel).finishSelection(backActivity);
        } else {
            if (previewModel == 3) {
                ImagePickerDispatcher.dispatchImageSelected(toBaseMediaList(items));
            }
            activity.finish();
        }
        BlockTracer2.exit(17592);
    }

    @Override
    public void isDelete(boolean isDelete) {
        BlockTracer2.enter(17596);
        deleted.set(isDelete);
        BlockTracer2.exit(17596);
    }

    @Override
    public void isDone(boolean isDone) {
        BlockTracer2.enter(17600);
        done.set(isDone);
        BlockTracer2.exit(17600);
    }

    @Override
    public void isLoading(boolean isLoading) {
        BlockTracer2.enter(17599);
        loading.set(isLoading);
        BlockTracer2.exit(17599);
    }

    @Override
    public void isLocal(boolean isLocal) {
        BlockTracer2.enter(17602);
        local.set(isLocal);
        BlockTracer2.exit(17602);
    }

    @Override
    public void isShowSelectBar(boolean show) {
        BlockTracer2.enter(17603);
        showSelectBar.set(show);
        BlockTracer2.exit(17603);
    }

    @Override
    public void isShowTitleBar(boolean show) {
        BlockTracer2.enter(17605);
        showTitleBar.set(show);
        BlockTracer2.exit(17605);
    }

    /**
     * Normal mode opens the current item, remove mode saves it, and select mode ignores the call.
     */
    public void updateCurrentItem() {
        BlockTracer2.enter(17595);
        if (functionModel instanceof NormalPreview) {
            ((NormalPreview) functionModel).openMedia(items.get(currentPosition));
        } else if (functionModel instanceof RemovePreviewModel) {
            ((RemovePreviewModel) functionModel).saveMedia(items.get(currentPosition));
        }
        BlockTracer2.exit(17595);
    }

    /**
     * Only select mode reacts, toggling selection of the current item.
     */
    public void onSelectClick() {
        BlockTracer2.enter(17590);
        if (functionModel instanceof PreviewSelectModel) {
            ((PreviewSelectModel) functionModel).toggleCurrentSelect();
        }
        BlockTracer2.exit(17590);
    }

    /**
     * Only select mode reacts, toggling the original-image option.
     */
    public void onDeselectClick() {
        BlockTracer2.enter(17591);
        if (functionModel instanceof PreviewSelectModel) {
            ((PreviewSelectModel) functionModel).toggleOrigin();
        }
        BlockTracer2.exit(17591);
    }

    /**
     * With no adapter nothing is wired, so the adapter gets neither listeners, mode nor items.
     */
    public void bindAdapter() {
        BlockTracer2.enter(17584);
        if (adapter == null) {
            BlockTracer2.exit(17584);
            return;
        }
        // Load-stage events are listened for only outside select mode, so thumbLoading and
        // originEnabled are not driven by the adapter there.
        if (previewModel != 2) {
            adapter.setLoadStageListener(new PhotoPreviewAdapter.LoadStageListener() {
                @Override
                public void onBigImageLoadComplete(int position) {
                    BlockTracer2.enter(16729);
                    // Events for pages other than the current one are ignored, so a late load of a
                    // neighbouring page cannot clear the spinner for the page on screen.
                    if (position == currentPosition) {
                        PreviewItem currentItem = items.get(
                                currentPosition);
                        originEnabled.set(currentItem.originEnabled);
                        thumbLoading.set(false);
                    }
                    BlockTracer2.exit(16729);
                }

                @Override
                public void onThumbLoading(int position) {
                    BlockTracer2.enter(16730);
                    if (position == currentPosition) {
                        thumbLoading.set(true);
                    }
                    BlockTracer2.exit(16730);
                }
            });
        }
        adapter.setMode(previewModel);
        // Tapping a page finishes the preview through the behaviour object; the elapsed time
        // reported is the duration of that finishPreview call.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(17297);
                long start = SystemClock.elapsedRealtime();
                if (functionModel != null) {
                    functionModel.finishPreview();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - start, 0);
                BlockTracer2.exit(17297);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes the shared items list, so items that loadMedias adds later land in the same list
        // the adapter was given.
        adapter.setMediaList(items);
        BlockTracer2.exit(17584);
    }

    /**
     * A null list leaves items untouched; null entries are skipped, so positions in items can
     * shift against the input list.
     */
    public void loadMedias(List<BaseMedia> images) {
        BlockTracer2.enter(17585);
        if (images == null) {
            BlockTracer2.exit(17585);
            return;
        }
        items.clear();
        for (BaseMedia image : images) {
            if(image == null){
                continue;
            }
            PreviewItem media = new PreviewItem();
            // Later edits to thumbPath are made on this clone and stored in the new item.
            BaseMedia copyMedia = image.clone();
            media.media = copyMedia;
            //图片缩略图不为空，且不是选择预览模式
            if (previewModel != 2 && copyMedia != null && copyMedia.thumbPath != null) {
                //图片：去掉thumbPath的"file://"
                copyMedia.thumbPath = copyMedia.thumbPath.replaceFirst("^file://", "");
                // The cache is consulted only for paths outside
                // GlideImageLoader.externalStoragePath whose media size is non-zero; on a hit,
                // both thumbPath and originalPath point to the cached file and the item is marked
                // cached.
                if (!media.media.thumbPath.contains( GlideImageLoader.externalStoragePath) && 0 != media.media.size) {
                    //尝试加载原图缓存
                    String cachedPath = GlideImageLoader.getInstance().getCachedFilePath(media.media.thumbPath);
                    if (cachedPath != null) {
                        media.media.thumbPath = cachedPath;
                        media.originalPath = cachedPath;
                        media.originalCached = true;
                    }
                }
            }
            items.add(media);
        }
        BlockTracer2.exit(17585);
    }

    @Override
    public void notifyAdapterDataSetChanged() {
        BlockTracer2.enter(17601);
        // A data-change notice is answered by recycling every adapter page.
        adapter.recycleAll();
        BlockTracer2.exit(17601);
    }

    @Override
    public void onSelectNumChange(boolean selected, String num) {
        BlockTracer2.enter(17611);
        selectNumData.set(num);
        selectChecked.set(selected);
        BlockTracer2.exit(17611);
    }

    @Override
    public void progress(String text) {
        BlockTracer2.enter(17597);
        progressText.set(text);
        BlockTracer2.exit(17597);
    }

    @Override
    public void setHasSelectState(boolean hasSelectState) {
        BlockTracer2.enter(17608);
        selectStateOn.set(hasSelectState);
        BlockTracer2.exit(17608);
    }

    @Override
    public void setOriginSelectState(boolean selectOrigin) {
        BlockTracer2.enter(17609);
        originSelectState.set(selectOrigin);
        BlockTracer2.exit(17609);
    }

    @Override
    public void setOriginSize(String sizeText) {
        BlockTracer2.enter(17607);
        originSize.set(sizeText);
        BlockTracer2.exit(17607);
    }

    @Override
    public void setTitleData(String titleData) {
        BlockTracer2.enter(17610);
        this.titleData.set(titleData);
        BlockTracer2.exit(17610);
    }

    /**
     * Builds a new listener on each call; it reads and writes this object's currentPosition and
     * items.
     */
    public PreviewViewPager.OnPageChangeListener createPageChangeListener() {
        BlockTracer2.enter(17587);
        PreviewViewPager.OnPageChangeListener pageChangeListener = new PreviewViewPager.PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                BlockTracer2.enter(17301);
                // As at startup, the position is broadcast only outside select mode.
                if (previewModel != 2) {
                    ImagePickerDispatcher.dispatchImageSelectedPosition(position);
                }
                // The field must be updated before showItem and the item lookup, since both work
                // from the new index.
                currentPosition = position;
                functionModel.showItem(position);
                PreviewItem currentItem = items.get(
                        currentPosition);
                originEnabled.set(currentItem.originEnabled);
                // No spinner is needed when the item is done, local, deleted or already has its
                // original cached; otherwise thumbLoading stays true until the adapter reports
                // onBigImageLoadComplete for this position.
                if (currentItem.done
                        || currentItem.media.isLocal()
                        || currentItem.media.isDelete
                        || currentItem.originalCached) {
                    thumbLoading.set(false);
                } else {
                    thumbLoading.set(true);
                }
                BlockTracer2.exit(17301);
            }
        };
        BlockTracer2.exit(17587);
        return pageChangeListener;
    }

}
