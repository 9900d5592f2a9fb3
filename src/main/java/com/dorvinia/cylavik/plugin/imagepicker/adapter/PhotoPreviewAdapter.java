/*
 * Binds preview items to reused ViewPager pages, each showing its media in a LargeImageView.
 * bindView passes each position to bindItem, which either draws a fixed-size deleted marker or
 * calls bindMedia; bindMedia picks a loader from the path, the isLarge flag and whether thumbPath
 * carries a size suffix. Because pages are reused and loads finish later, each bind tags the view
 * with the media path, and the Glide callbacks paint only through the *IfCurrent helpers, which
 * compare that tag with the item. Loaders update the shared PreviewItem flags previewLoaded, done
 * and resized, and report progress to an optional LoadStageListener.
 */
package com.dorvinia.cylavik.plugin.imagepicker.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.GlideImageLoader;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.LoadingImageFileListener;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.LoadingImageListener;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.DisplayUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.BlockImageLoader;
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import pd.PreviewItem;
import imagesource.FileImageSource;
import uricache.UriCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhotoPreviewAdapter extends BaseListPagerAdapter<BaseListPagerAdapter.ItemViewHolder, PreviewItem> {
  /**
   * Chooses the loadLocalImage branch: only the value 2 takes the sized Glide path. The value is 0
   * until the three-argument constructor or setMode sets it.
   */
  private int mode;
  private View.OnClickListener clickListener;
  private View.OnLongClickListener longClickListener;
  private Activity activity;

  /**
   * These four sizes are static, so all instances share them, and every constructor overwrites
   * them through initScreenSize.
   */
  public static int maxWidth;
  public static int maxHeight;
  public static int screenWidth;
  public static int screenHeight;

  /**
   * Installed on every normal bind by resetHolder. It returns false, so the double tap is not
   * consumed here.
   */
  private LargeImageView.OnDoubleClickListener doubleClickListener =
      new LargeImageView.OnDoubleClickListener() {
        @Override
        public boolean onDoubleClick(LargeImageView view, MotionEvent e) {
          return false;
        }
      };

  /**
   * Installed only for deleted items. It forwards a double tap to clickListener and returns true
   * to consume it. setClickListener must be called before such a page is double-tapped.
   */
  private LargeImageView.OnDoubleClickListener itemDoubleClickListener =
      new LargeImageView.OnDoubleClickListener() {
        @Override
        public boolean onDoubleClick(LargeImageView view, MotionEvent e) {
          clickListener.onClick(view);
          return true;
        }
      };

  private LoadStageListener loadStageListener;

  /**
   * Normal pages keep the view's computed maximum scale and use 1 as the minimum, so they can zoom
   * in but not shrink below 1.
   */
  private LargeImageView.CriticalScaleValueHook defaultScaleHook =
      new LargeImageView.CriticalScaleValueHook() {

        @Override
        public float getMaxScale(
            LargeImageView view, int sWidth, int sHeight, float scale) {
          return scale;
        }

        @Override
        public float getMinScale(LargeImageView view, int sWidth, int sHeight, float scale) {
          return 1F;
        }
      };

  /**
   * Pins both limits to 1 so the fixed-size deleted marker cannot be zoomed.
   */
  private LargeImageView.CriticalScaleValueHook fixedScaleHook =
      new LargeImageView.CriticalScaleValueHook() {
        @Override
        public float getMaxScale(LargeImageView view, int sWidth, int sHeight, float scale) {
          return 1F;
        }

        @Override
        public float getMinScale(LargeImageView view, int sWidth, int sHeight, float scale) {
          return 1F;
        }
      };

  public PhotoPreviewAdapter(Activity activity) {
    super(activity, new ArrayList<PreviewItem>());
    this.activity = activity;
    initScreenSize();
  }

  public PhotoPreviewAdapter(Activity activity, List<PreviewItem> data, int mode) {
    super(activity, data);
    this.activity = activity;
    this.mode = mode;
    initScreenSize();
  }

  private boolean isPickerPath(String path) {
    // bindMedia checks for an empty path before calling this, so contains never gets a null path
    // from there.
    return path.contains(GlideImageLoader.externalStoragePath);
  }

  private void bindListeners(PreviewViewHolder holder) {
    // A null listener is skipped rather than cleared, so a reused view keeps any listener set on
    // an earlier bind.
    if (null != clickListener) {
      ReplaceMethodProcessor.onClick(holder.previewImage, clickListener);
    }
    if (null != longClickListener) {
      holder.previewImage.setOnLongClickListener(longClickListener);
    }
  }

  private boolean setResourceIfCurrent(
      @DrawableRes int drawableRes, LargeImageView previewImage, PreviewItem item) {
    // This guard and its three siblings let a late load be dropped when the page has since been
    // rebound to another item. The boolean result tells callers such as loadImageThenResize
    // whether anything was painted.
    if (isTagCurrent(previewImage, item)) {
      previewImage.setImage(drawableRes);
      return true;
    }
    return false;
  }

  private boolean setBitmapIfCurrent(
      Bitmap bitmap, LargeImageView previewImage, PreviewItem item) {
    if (isTagCurrent(previewImage, item)) {
      previewImage.setImage(bitmap);
      return true;
    }
    return false;
  }

  private boolean setDrawableIfCurrent(
      Drawable drawable, LargeImageView previewImage, PreviewItem item) {
    if (isTagCurrent(previewImage, item)) {
      previewImage.setImage(drawable);
      return true;
    }
    return false;
  }

  private boolean isTagCurrent(LargeImageView previewImage, PreviewItem item) {
    // The tag is the media path set in bindMedia, or "1" for deleted items, so a late load for a
    // deleted page matches only an item whose path is "1".
    String tag = (String) previewImage.getTag();
    return null != tag && tag.equals(item.media.getPath());
  }

  private boolean setFileIfCurrent(File file, LargeImageView previewImage, PreviewItem item) {
    if (isTagCurrent(previewImage, item)) {
      previewImage.setImage(new FileImageSource(file));
      return true;
    }
    return false;
  }

  private boolean hasSizeSuffix(PreviewItem item) {
    String thumb = item.media.thumbPath;
    if (StringUtils.isEmpty(thumb)) {
      return false;
    }
    // Matches a size marker anywhere in the thumb path, for example "img_200x300.jpg".
    // scheduleResize later rewrites this same pattern.
    Pattern pattern = Pattern.compile("_\\d+x\\d+");
    Matcher matcher = pattern.matcher(thumb);
    return matcher.find();
  }

  private int[] computeTargetSize(BaseMedia current, Uri currentUri) {
    //超出屏幕的长边按屏幕尺寸等比缩放，过长的竖图返回 null
    int width = current.width;
    int height = current.height;
    int[] resized = null;
    int degree;
    int[] rotated = null;
    // A zero or negative dimension skips all of this and returns null, which sends loadLocalImage
    // to the full-file path.
    if (width > 0 && height > 0) {
      float ratio = width / (float) height;

      if (width > height) {
        if (width > screenWidth){
          width = screenWidth;
          height = (int) (width / ratio);
        }
      } else {
        if (height > screenHeight) {
          // The ratio check is reached only when the height exceeds the screen. A tall image that
          // already fits keeps its size instead of returning null.
          if (ratio <= 0.4) {
            return null;
          }
          height = screenHeight;
          width = (int) (ratio * height);
        }
      }

      Log.d("test_exif", "photo preview.");

      // The EXIF rotation is read after scaling. It only swaps the pair, so 1080x810 rotated 90 or
      // 270 degrees returns {810, 1080} as the Glide override width and height.
      degree = com.zxy.tiny.core.CompressKit.getRotateDegree(current.getPath(),currentUri);

      if ( degree == 90 || degree == 270) {
        rotated = new int[] { height, width }; //switch
      } else {
        rotated = new int[] { width, height }; //keep
      }
      resized = rotated;
    }
    return resized;

  }

  private void initScreenSize() {
    DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(activity);
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
    // Both caps come from the same max image size. Example: a 1080x2340 screen with a limit of
    // 1440 gives maxWidth 1080 and maxHeight 1440, which scheduleResize writes into thumb names.
    int maxPickerWidth = ImagePickerDispatcher.getActiveFunctionConfig().getMaxImageSize();
    int maxPickerHeight = ImagePickerDispatcher.getActiveFunctionConfig().getMaxImageSize();

    maxWidth = screenWidth <= maxPickerWidth ? screenWidth : maxPickerWidth;
    maxHeight = screenHeight <= maxPickerHeight ? screenHeight : maxPickerHeight;
  }

  private void bindMedia(PreviewViewHolder holder, int position, PreviewItem item) {
    BaseMedia media = item.media;
    // Runs before the empty-path return, so a reused page drops any deleted-item layout even when
    // nothing new is loaded.
    resetHolder(holder);
    String path = media.getPath();
    if (StringUtils.isEmpty(path)) {
      return;
    }
    // Set before any load starts, so every callback of this bind can recognise its own view
    // through isTagCurrent.
    holder.previewImage.setTag(path);
    // The branches are checked in order. Picker paths that are not large load locally, large items
    // load the original file, suffixed thumbs go through preview or resize, and anything else
    // loads as a file.
    if (isPickerPath(path) && !item.isLarge) {
      loadLocalImage(holder.previewImage, item);
    } else if (item.isLarge) {
      if (null != loadStageListener) {
        // For large items the listener is told "complete" before the file load starts, not when it
        // finishes.
        loadStageListener.onBigImageLoadComplete(position);
      }
      loadFileImage(holder.previewImage, item, path);
    } else if (hasSizeSuffix(item)) {
      //预览图已加载过时直接加载
      if (item.previewLoaded) {
        loadPreviewImage(holder.previewImage, item, path, position);
      } else {
        loadImageThenResize(holder.previewImage, item, path, position);
      }
    } else {
      loadThumbFile(holder.previewImage, item, path, position);
    }
  }

  private void loadThumbFile(
      final LargeImageView previewImage, final PreviewItem item, String path, final int position) {
    // Unlike the other loaders, this one reports completion only on success. A failed load leaves
    // the placeholder and reports nothing.
    if (null != loadStageListener){
      loadStageListener.onThumbLoading(position);
    }
    GlideImageLoader.getInstance().loadLargeImageFile(activity, path, previewImage,
        new LoadingImageFileListener() {
          @Override
          public void onLoadStart(Drawable placeholder) {
            setPlaceholderImage(previewImage, item);
          }

          @Override
          public void onLoadFailure(Drawable errorDrawable) {
          }

          @Override
          public void onLoadSuccess(File resource) {
            setFileIfCurrent(resource, previewImage, item);
            // Both flags are set even if the tag no longer matches and nothing was painted.
            item.previewLoaded = true;
            item.done = true;
            if (null != loadStageListener) {
              loadStageListener.onBigImageLoadComplete(position);
            }
          }
        });
  }

  private void loadLocalImage(final LargeImageView previewImage, PreviewItem item) {
    if (mode == 2) {
      BaseMedia current = item.media;
      if (current == null) {
        return;
      }

      Uri currentUri = null;
      // From Android Q on, the content Uri is looked up by originPath, and paths outside
      // app-private storage are read only through that Uri.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        String originPath = current.originPath;
        currentUri = UriCache.getInstance().getUri(originPath);
      }
      int[] resized = computeTargetSize(current, currentUri);
      // A null size means the image could not be sized or is too tall, so it is handed to
      // LargeImageView as a file source instead of a downscaled Glide bitmap.
      if (null == resized) {
        // On Q and later, a public path in this case sets no image at all, so the page keeps
        // whatever it showed before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          if (ImagePickerFileUtils.isAppPrivatePath(current.getPath())) {
            previewImage.setImage(new FileImageSource(current.getPath()));
          }
        } else {
          if (current.getPath() != null) {
            previewImage.setImage(new FileImageSource(current.getPath()));
          }
        }
      } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          if (ImagePickerFileUtils.isAppPrivatePath(current.getPath())) {
            loadWithGlide(item, previewImage, resized);
          } else if (currentUri != null) {
            // Same request as loadWithGlide but keyed by Uri. Placeholder and error share one
            // drawable, and each callback paints only if the page still shows this item.
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(activity)
                .load(currentUri)
                .override(resized[0], resized[1])
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .centerCrop();
            drawableRequestBuilder.into(
                new GlideImageLoader.DrawableImageTarget(previewImage, new LoadingImageListener() {
                  @Override
                  public void onLoadStart(Drawable placeholder) {
                    setDrawableIfCurrent(placeholder, previewImage, item);
                  }

                  @Override
                  public void onLoadFailure(Drawable errorDrawable) {
                    setDrawableIfCurrent(errorDrawable, previewImage, item);
                  }

                  @Override
                  public void onLoadSuccess(Drawable resource) {
                    setDrawableIfCurrent(resource, previewImage, item);
                  }
                }));
          }
        } else {
          loadWithGlide(item, previewImage, resized);
        }
      }
    } else {
      // Outside mode 2 there is no resizing: the original file is set directly, with the same
      // Q-and-later rule that only app-private paths are shown.
      BaseMedia media = item.media;
      if (media != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          if (ImagePickerFileUtils.isAppPrivatePath(media.getPath())) {
            previewImage.setImage(new FileImageSource(item.media.getPath()));
          }
        } else {
          if (media.getPath() != null) {
            previewImage.setImage(new FileImageSource(item.media.getPath()));
          }
        }
      }
    }
  }

  private void loadFileImage(final LargeImageView previewImage, final PreviewItem item, String path) {
    // Start and failure are ignored, so no placeholder is shown and a failure leaves the previous
    // content in place.
    GlideImageLoader.getInstance().loadLargeImageFile(activity, path, previewImage,
        new LoadingImageFileListener() {
          @Override
          public void onLoadStart(Drawable placeholder) {
          }

          @Override
          public void onLoadFailure(Drawable errorDrawable) {

          }

          @Override
          public void onLoadSuccess(File resource) {
            setFileIfCurrent(resource, previewImage, item);
          }
        });
  }

  private void loadPreviewImage(
      final LargeImageView previewImage, final PreviewItem item, String thumbPath, final int position) {

    if (null != loadStageListener) {
      loadStageListener.onThumbLoading(position);
    }

    Activity currentActivity = activity;
    // Skips the Glide request entirely once the activity is finishing. In that case onThumbLoading
    // has already fired with no matching completion.
    if (currentActivity != null && !currentActivity.isFinishing()) {
      GlideImageLoader.getInstance().loadLargeImage(activity, thumbPath, previewImage,
          new LoadingImageListener() {

            @Override
            public void onLoadStart(Drawable placeholder) {
              // After scheduleResize has rewritten the thumb, the lower-size drawable already on
              // screen stays up while the larger one loads, instead of flashing the placeholder.
              if (!item.resized) {
                setPlaceholderImage(previewImage, item);
              }
            }

            @Override
            public void onLoadFailure(Drawable errorDrawable) {
              if (!item.resized) {
                setPlaceholderImage(previewImage, item);
              }
            }

            @Override
            public void onLoadSuccess(Drawable resource) {
              setDrawableIfCurrent(resource, previewImage, item);
              item.previewLoaded = true;
              item.done = true;
              if (null != loadStageListener) {
                loadStageListener.onBigImageLoadComplete(position);
              }
            }
          });
    }
  }

  private void loadImageThenResize(
      final LargeImageView previewImage, final PreviewItem item, final String thumbPath,
      final int position) {

    //从未缩放过的图片加载，需要监听其加载完毕然后大图进行重绘
    if (null != loadStageListener) {
      loadStageListener.onThumbLoading(position);
    }

    Activity currentActivity = activity;
    if (currentActivity != null && !currentActivity.isFinishing()) {
      GlideImageLoader.getInstance().loadLargeImage(activity, thumbPath, previewImage,
          new LoadingImageListener() {

            @Override
            public void onLoadStart(Drawable placeholder) {
              setPlaceholderImage(previewImage, item);
            }

            @Override
            public void onLoadFailure(Drawable errorDrawable) {
              setPlaceholderImage(previewImage, item);
            }

            @Override
            public void onLoadSuccess(Drawable resource) {
              if (!setDrawableIfCurrent(resource, previewImage, item)) {
                //如果 tag 被修改 即表示此时已被切换到下一张则不需要进行异步线程上的处理了
                return;
              }
              // Runs only when the unscaled thumb was actually painted, which keeps the order
              // "show first, then reload at the capped size".
              scheduleResize(item, previewImage, position);
            }
          });
    }
  }

  private void scheduleResize(final PreviewItem item, final LargeImageView previewImage,
      final int position) {
    // The guard checks the item now at this position in the list, not the captured item.
    // Out-of-range positions and deleted items skip the reload.
    if (items != null && items.size() > position && !items.get(position).media.isDelete) {
      //连续的处理：保证先加载后对（缩略）文件名进行处理
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          // replaceAll rewrites every size marker. Example: with maxWidth 1080 and maxHeight 1440,
          // "a_200x200.jpg" becomes "a_1080x1440.jpg".
          String thumb = item.media.thumbPath.replaceAll("_\\d+x\\d+",
              "_" + maxWidth + "x" + maxHeight);
          item.media.thumbPath = thumb;
          item.resized = true; //标示已处理
          // Retagging with the new thumb path means callbacks compare this tag with
          // item.media.getPath() from here on.
          previewImage.setTag(thumb);
          loadPreviewImage(previewImage, item, thumb, position);
        }
      }, 50);
    }
  }

  private void bindDeletedItem(PreviewViewHolder holder, PreviewItem item) {
    // A deleted item counts as done right away. Its tag is replaced so late loads of the real
    // image cannot paint over the marker.
    item.done = true;
    holder.previewImage.setTag("1");
    ViewGroup.LayoutParams layoutParams = holder.previewImage.getLayoutParams();
    // The marker gets a fixed size in dp instead of filling the page. resetHolder restores
    // MATCH_PARENT on the next normal bind.
    layoutParams.height = DisplayUtils.dpToPx(CameraUtils.getContext(), 144.0F);
    layoutParams.width = DisplayUtils.dpToPx(CameraUtils.getContext(), 133.0F);
    // The click goes on the whole page view here, while bindListeners puts it on the image, so
    // taps outside the small marker still reach clickListener.
    ReplaceMethodProcessor.onClick(holder.itemView, clickListener);
    holder.previewImage.setImage(R.drawable.ic_picture_delete);
    holder.previewImage.setOnDoubleClickListener(itemDoubleClickListener);
    holder.previewImage.setCriticalScaleValueHook(fixedScaleHook);
    holder.deleteView.setVisibility(View.VISIBLE);

  }

  /**
   * Pager views are reused, so state left by bindDeletedItem is undone on every bind.
   */
  private void resetHolder(PreviewViewHolder holder) {
    // Each of these four settings undoes one change from bindDeletedItem. The tag and the itemView
    // click are not reset here.
    holder.deleteView.setVisibility(View.GONE);
    holder.previewImage.setCriticalScaleValueHook(defaultScaleHook);
    holder.previewImage.setOnDoubleClickListener(doubleClickListener);
    ViewGroup.LayoutParams layoutParams = holder.previewImage.getLayoutParams();
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
  }

  private void setPlaceholderImage(LargeImageView previewImage, PreviewItem item) {
    // Shares the tag guard, so a placeholder from a superseded load does not cover the current
    // item's image.
    setResourceIfCurrent(R.drawable.image_placeholder, previewImage, item);
  }

  private void loadWithGlide(final PreviewItem item, final LargeImageView previewImage,
      int[] resized) {
    Activity currentActivity = activity;
    BaseMedia current = item.media;
    // Any null argument, or a size array shorter than two, silently skips the load.
    if (currentActivity != null
        && current != null
        && previewImage != null && resized != null && resized.length >= 2) {
      RequestBuilder<Drawable> drawableRequestBuilder =
          Glide.with(currentActivity).load(current.getPath()).override(resized[0], resized[1]);
      drawableRequestBuilder =
          drawableRequestBuilder.placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder);
      drawableRequestBuilder.centerCrop()
          .into(new GlideImageLoader.DrawableImageTarget(previewImage, new LoadingImageListener() {
            @Override
            public void onLoadStart(Drawable placeholder) {
              setDrawableIfCurrent(placeholder, previewImage, item);
            }

            @Override
            public void onLoadFailure(Drawable errorDrawable) {
              setDrawableIfCurrent(errorDrawable, previewImage, item);
            }

            @Override
            public void onLoadSuccess(Drawable resource) {
              setDrawableIfCurrent(resource, previewImage, item);
            }
          }));
    }
  }

  public void bindItem(final PreviewViewHolder holder, int position) {
    List<PreviewItem> data = getItems();
    // Positions past the end of the list, or an empty or null list, leave the page untouched.
    if (null == data || data.isEmpty() || data.size() <= position) {
      return;
    }
    PreviewItem item = data.get(position);
    BaseMedia current = item.media;
    // Listeners are bound before the item is checked, so even a page with null media gets them.
    bindListeners(holder);

    if (null != current) {
      if (current.isDelete) {
        // Deleted items report completion right away because no load will follow.
        if (null != loadStageListener) {
          loadStageListener.onBigImageLoadComplete(position);
        }
        bindDeletedItem(holder, item);
      } else {
        bindMedia(holder, position, item);
      }
    }
  }

  static class PreviewViewHolder extends ItemViewHolder {
    LargeImageView previewImage;
    TextView deleteView;
    View itemView;

    PreviewViewHolder(View view) {
      super(view);
      this.itemView = view;
      previewImage = (LargeImageView)view.findViewById(R.id.preview_image);
      deleteView = (TextView)view.findViewById(R.id.tv_delete);
      // This listener covers LargeImageView's own decoding, not Glide. On failure it paints the
      // placeholder without the tag check.
      previewImage.setOnImageLoadListener(new BlockImageLoader.OnImageLoadListener() {

        @Override
        public void onLoadImageSize(int sWidth, int sHeight) {

        }

        @Override
        public void onBlockImageLoadFinished() {

        }

        @Override
        public void onLoadFail(Exception e) {
          previewImage.setImage(R.drawable.image_placeholder);
        }
      });
    }
  }

  public PreviewViewHolder createHolder(ViewGroup parent, int viewType){
    View itemView = getInflater().inflate(R.layout.item_preview_viewpager, parent, false);
    return new PreviewViewHolder(itemView);
  }

  public void setMediaList(List<PreviewItem> mediaList) {
    if (mediaList != null) {
      // Keeps the caller's list itself, and a null list is ignored so the current items stay
      // shown.
      this.items = mediaList;
      notifyDataSetChanged();
    }
  }

  public void setLoadStageListener(LoadStageListener loadStageListener) {
    this.loadStageListener = loadStageListener;
  }

  public void setLongClickListener(View.OnLongClickListener longClickListener){
    this.longClickListener = longClickListener;
  }

  public void setMode(int mode){
    this.mode = mode;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void bindView(final ItemViewHolder holder, int position) {
    bindItem((PreviewViewHolder)holder, position);
  }

  @Override
  public ItemViewHolder createView(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public int getItemPosition(Object object){
    // In the ViewPager adapter contract, POSITION_NONE marks every page as changed, so
    // notifyDataSetChanged rebuilds and rebinds all pages.
    return POSITION_NONE;
  }

  /**
   * onThumbLoading fires when a thumb or preview request starts. onBigImageLoadComplete fires when
   * such a load succeeds, and right away for large and deleted items.
   */
  public interface LoadStageListener {

    void onThumbLoading(int position);

    void onBigImageLoadComplete(int position);
  }

}
