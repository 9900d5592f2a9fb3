/*
 * Shows one image as a full-screen black overlay, added either to a WindowManager or to a
 * ViewGroup. Construction inflates the layout, binds the child views and starts hidden.
 * showInWindow and showInViewGroup both run showImage, which notifies the listener, sets the
 * image, decides whether the save controls appear, attaches the view once and switches an Activity
 * window to full screen. dismiss hides and detaches the view, restores the window flags and
 * notifies the listener last. Taps go through onClick, where the save action stored by showImage
 * decides whether tapping the image closes the preview.
 */
package com.dorvinia.cylavik.chat.message.views.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class PreviewImage extends FrameLayout {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.cancel)
    IconFontTextView cancel;
    @BindView(R.id.save)
    IconFontTextView save;
    @BindView(R.id.options_btn_layout)
    RelativeLayout optionsBtnLayout;

    /**
     * RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory: a
     * 1080x1920 image takes about 4.1 MB rather than 8.3 MB, at the cost of alpha and colour
     * depth.
     */
    ImageLoaderOptions opts = new ImageLoaderOptions.Builder()
            .setDecodeFormat(ImageLoaderOptions.DecodeFormat.RGB_565)
            .asBitmap()
            .build();

    /**
     * Set by showImage only when save is shown and null otherwise; onClick relies on that null to
     * tell the two modes apart.
     */
    private Runnable mSaveRunnable;
    /**
     * Built on the first window attachment and reused for every later one.
     */
    private WindowManager.LayoutParams mWlp;
    private OnBeforeShowOrAfterDismissListener mListener;

    public PreviewImage(Context context) {
        super(context);
        init(context);
    }


    public PreviewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PreviewImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Reflects visibility only, so a preview hidden by other code reports false even while still
     * attached.
     */
    public boolean isShowing() {
        BlockTracer2.enter(83656);
        boolean result = getVisibility() == View.VISIBLE;
        BlockTracer2.exit(83656);
        return result;
    }

    public void setOnPreShowOrPreDismissListener(OnBeforeShowOrAfterDismissListener listener) {
        this.mListener = listener;
    }

    /**
     * onBeforeShow runs before any view or window change in showImage; onAfterDismiss runs after
     * removal and after the window flags are restored.
     */
    public interface OnBeforeShowOrAfterDismissListener {
        void onBeforeShow();

        void onAfterDismiss();
    }

    /**
     * Does nothing unless the context is an Activity. FLAG_FULLSCREEN is changed on the window's
     * attributes, which are written back with setAttributes so the change takes effect, and
     * FLAG_LAYOUT_NO_LIMITS lets the overlay extend beyond the screen decorations.
     */
    private void setFullScreen(boolean fullScreen) {
        BlockTracer2.enter(83659);
        if (getContext() instanceof Activity) {
            Window win = ((Activity) getContext()).getWindow();
            if (fullScreen) {
                WindowManager.LayoutParams params = win.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                win.setAttributes(params);
                win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                WindowManager.LayoutParams attr = win.getAttributes();
                attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                win.setAttributes(attr);
                win.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
        BlockTracer2.exit(83659);
    }

    private void init(Context context) {
        BlockTracer2.enter(83652);
         // Inflates with this as root so the children exist before ButterKnife.bind looks them up;
         // binding first would fail on the required views.
         inflate(context, R.layout.view_preview_image, this);
        ButterKnife.bind(this);
        // Starts GONE so isShowing is false until showImage runs.
        setVisibility(GONE);
        setBackgroundColor(getResources().getColor(R.color.color_000000));
        BlockTracer2.exit(83652);
    }

    public void showInWindow(WindowManager wm, Uri previewUri, Uri imageUri, boolean showSave, Runnable saveAction) {
        BlockTracer2.enter(83653);
         showImage(wm, previewUri, imageUri, showSave, saveAction);
        BlockTracer2.exit(83653);
    }
    public void showInViewGroup(ViewGroup viewGroup, Uri previewUri, Uri imageUri, boolean showSave, Runnable saveAction) {
        BlockTracer2.enter(83654);
         showImage(viewGroup, previewUri, imageUri, showSave, saveAction);
        BlockTracer2.exit(83654);
    }

    /**
     * T is either a WindowManager or a ViewGroup; anything that is not a WindowManager is cast to
     * ViewGroup below.
     */
    private <T> void showImage(final T wmOrVg, Uri previewUri, Uri imageUri, boolean showSave, Runnable saveAction) {
        BlockTracer2.enter(83655);
        if (mListener != null) {
            mListener.onBeforeShow();
        }
        // Local files are set directly and synchronously. Other schemes show a placeholder first,
        // then load through LZImageLoader, which replaces the placeholder when the image is ready.
        if (imageUri.getScheme().equals("file")) {
            imageView.setImageURI(imageUri);
        } else {
            if (previewUri != null) {//如果本地有预览图用预览图占位
                imageView.setImageURI(previewUri);
            } else {
                //没有预览图时清空占位
                imageView.setImageBitmap(null);
            }
            // The loading listener only logs the size or the failure; on failure the placeholder,
            // or an empty view, stays on screen.
            LZImageLoader.getInstance().displayImage( imageUri.toString(),imageView , opts, new ImageLoadingListener() {

                @Override
                public void onResourceReady(String imageUri, View view, Bitmap loadedImage) {
                    BlockTracer2.enter(83649);
                    LegacyLog.info("PreviewImage show onLoadingComplete loadedImage width = %d, height = %d", loadedImage.getWidth(), loadedImage.getHeight());
                    BlockTracer2.exit(83649);
                }

                @Override
                public void onException(String imageUri, View view, Exception failReason) {
                    BlockTracer2.enter(83648);
                    LegacyLog.info("PreviewImage show onLoadingFailed imageUri = %s", imageUri);
                    BlockTracer2.exit(83648);
                }
            });

        }

        if (showSave) {//显示收藏按钮
            mSaveRunnable = saveAction;
            optionsBtnLayout.setVisibility(VISIBLE);
        } else {//隐藏收藏按钮
            mSaveRunnable = null;
            optionsBtnLayout.setVisibility(GONE);
        }

        // Attaching only when there is no parent lets showImage run again on a visible preview to
        // swap the image without adding the view twice.
        if (getParent() == null) {
            if (wmOrVg instanceof WindowManager) {
                if (mWlp == null) {
                    mWlp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mWlp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                    // FLAG_NOT_FOCUSABLE keeps key input, including the back key, going to the
                    // window underneath.
                    mWlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    mWlp.y = 0;
                    mWlp.x = 0;
                    mWlp.gravity = Gravity.TOP | Gravity.LEFT;
                }
                ((WindowManager) wmOrVg).addView(this, mWlp);
            } else {
                ((ViewGroup) wmOrVg).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        setVisibility(VISIBLE);
        setFullScreen(true);
        // LOW_PROFILE dims the system bars while the preview is up; dismiss resets it to
        // SYSTEM_UI_FLAG_VISIBLE.
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        BlockTracer2.exit(83655);
    }

    public void dismiss() {
        BlockTracer2.enter(83657);
        setVisibility(GONE);
        if (getParent() != null) {
            // A ViewGroup parent means showInViewGroup was used. A view added as a window has a
            // parent that is not a ViewGroup, so it is removed through the Activity's
            // WindowManager, which requires an Activity context.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindowManager().removeView(this);
            }
        }
        setFullScreen(false);
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (mListener != null) {
            mListener.onAfterDismiss();
        }
        BlockTracer2.exit(83657);
    }

    @OnClick({R.id.image_view, R.id.cancel, R.id.save})
    @SensorsDataInstrumented
    public void onClick(View v) {
        BlockTracer2.enter(83658);
        int id = v.getId();
        if (id == R.id.image_view) {
            // When a save action is present, tapping the image does nothing, so the user must pick
            // save or cancel.
            if (mSaveRunnable == null)//为空不显示保存按钮 点击关闭
                dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.save) {
            // The save action runs before dismiss, while the preview and its listener are still in
            // place.
            if (mSaveRunnable != null)
                mSaveRunnable.run();
            dismiss();
        }
        BlockTracer2.exit(83658);
        // Tracking is reported after the tracer exit, for every click, including image taps that
        // were ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
