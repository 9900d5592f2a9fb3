/*
 * Shows one image in a crop view, lets the user rotate it and choose a frame, then compresses the
 * cropped bitmap to a file. onCreate reads the image path and the "crop" flag, and initView sets
 * up the view and loads the image with Glide, from a file path or from a cached content URI. The
 * buttons are wired only once Glide has delivered the bitmap. Tapping done crops and then calls
 * saveCroppedBitmap, whose compression callback either sends the file to the picker as the
 * selection or returns its path as the activity result. The progress dialog is shared by the done
 * handler, the compression callback and onDestroy.
 */
package com.dorvinia.cylavik.plugin.imagepicker.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.isseiaoki.simplecropview.CropImageView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.plugin.imagepicker.BaseActivity;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.utils.GalleryTools;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.widget.PongCropImageView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.CompressKit;

import java.util.ArrayList;

import uricache.UriCache;
import app.clickreport.ClickReporter;

/**
 * 图片裁剪，编辑页
 */
public class ImageCropActivity extends BaseActivity {

    /**
     * EXTRA_PATH names the input image extra, and OUTPUT_PATH names the result extra that holds
     * the compressed file path. REQUEST_CROP is the request code startCrop uses, so the caller can
     * match it in onActivityResult.
     */
    public static final String EXTRA_PATH = "extraPath";
    public static final String OUTPUT_PATH = "outputPath";
    public static final int REQUEST_CROP = 69;

    private RelativeLayout toolbar;
    private PongCropImageView cropView;
    private TextView backText, doneText, rotateText;
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreate. If it is null, no image loads and the buttons are never wired.
     */
    private String path;

    // When set, the cropped image is dispatched as the picker's selection instead of returned as a result
    private boolean fromCropMode;


    /**
     * Loads the image from a content URI with disk caching off, so each open decodes fresh data.
     * Both callbacks return false, so Glide still places the bitmap into cropView. On failure
     * registerListener never runs and the buttons stay inert.
     */
    private void loadContentUri(Uri uri) {
        BlockTracer2.enter(16106);
        if (uri == null) {
            BlockTracer2.exit(16106);
            return;
        }
        Glide.with(this).asBitmap().load(uri).diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(new RequestListener() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        BlockTracer2.enter(15752);
                        boolean onResourceReady = onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
                        BlockTracer2.exit(15752);
                        return onResourceReady;
                    }

                    // Wiring the buttons only after the bitmap arrives keeps done and rotate from
                    // acting on an empty crop view.
                    public boolean onBitmapReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        BlockTracer2.enter(15751);
                        registerListener();
                        BlockTracer2.exit(15751);
                        return false;
                    }
                }).into(cropView);
        BlockTracer2.exit(16106);
    }


    /**
     * Same flow as loadContentUri, but the source is a file path; used for app-private paths and
     * for all paths below Android Q.
     */
    private void loadPath(String path) {
        BlockTracer2.enter(16104);
        if (path == null) {
            BlockTracer2.exit(16104);
            return;
        }
        Glide.with(this).asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(new RequestListener() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        BlockTracer2.enter(15732);
                        boolean onResourceReady = onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
                        BlockTracer2.exit(15732);
                        return onResourceReady;
                    }

                    public boolean onBitmapReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        BlockTracer2.enter(15731);
                        registerListener();
                        BlockTracer2.exit(15731);
                        return false;
                    }
                }).into(cropView);
        BlockTracer2.exit(16104);
    }

    /**
     * Compresses the bitmap at quality 100. If the config enables the compress option, sampling is
     * kept. Otherwise the config's limit is written into the static CompressKit.maxSize, which
     * then applies to every later compression in the process. The caller must have shown
     * progressDialog, because the callback dismisses it.
     */
    private void saveCroppedBitmap(Bitmap bitmap) {
        BlockTracer2.enter(16108);
        // Requires an active picker config; the crop ratio in initView comes from the same source.
        FunctionConfig config = ImagePickerDispatcher.getActiveFunctionConfig();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        if (config.isCompressOptionEnabled()) {
            options.isKeepSampling = true;
        } else {
            CompressKit.maxSize = config.getCompressConfig();
        }

        options.quality = 100;
        Tiny.getInstance().source(bitmap).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {

                BlockTracer2.enter(16075);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On failure the activity stays open with its image, so the user can tap done
                // again.
                if (isSuccess) {
                    if (fromCropMode) {
                        Logz.tag("test_bug").i("saveOutput callback 1");
                        // The selection is wrapped in a one-element list because
                        // dispatchImageSelected takes a list.
                        BaseMedia media = GalleryTools.getMedia(outfile);
                        ArrayList<BaseMedia> selectedList = new ArrayList<>();
                        selectedList.add(media);
                        ImagePickerDispatcher.dispatchImageSelected(selectedList);
                    } else {
                        Logz.tag("test_bug").i("saveOutput callback 2");
                        // Result mode: the caller receives the compressed file path under
                        // OUTPUT_PATH, with RESULT_OK.
                        setResult(RESULT_OK, new Intent().putExtra(OUTPUT_PATH, outfile));
                    }
                    finish();
                } else {
                    Toast.makeText(ImageCropActivity.this, "save error", Toast.LENGTH_SHORT).show();
                }
                BlockTracer2.exit(16075);
            }
        });
        BlockTracer2.exit(16108);
    }

    /**
     * Launches the crop screen for a result under REQUEST_CROP. The "crop" extra is not set, so
     * fromCropMode stays false and the output comes back through setResult. A failure to start,
     * such as no matching activity, is printed and then ignored.
     */
    public static void startCrop(Activity activity, String imagePath) {
        BlockTracer2.enter(16098);
        try {
            Intent intent = new Intent(activity, ImageCropActivity.class);
            intent.putExtra(EXTRA_PATH, imagePath);
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(16098);
    }

    public void initView() {
        BlockTracer2.enter(16101);
        toolbar = findViewById(R.id.toolbar);
        doneText = findViewById(R.id.iftv_done);
        backText = findViewById(R.id.iftv_back);
        rotateText = findViewById(R.id.iftv_rotate);
        cropView = findViewById(R.id.cropImageView);
        // The frame is at least 100 dp, starts at 75% of the image, and animates over 200 ms.
        cropView.setMinFrameSizeInDp(100);
        cropView.setInitialFrameScale(0.75f);
        cropView.setAnimationEnabled(true);
        cropView.setAnimationDuration(200);

        // The configured ratio is applied as width:height; for example {4, 3} fixes a 4:3 frame.
        // Any exception, such as a missing config or an array shorter than two, leaves the view's
        // default ratio in place.
        try {
            FunctionConfig config = ImagePickerDispatcher.getActiveFunctionConfig();
            int[] ratio = config.getCropRatio();
            cropView.setCustomRatio(ratio[0], ratio[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logz.tag("test_bug").i("crop path: %s", path);
        // From Android Q on, only app-private paths are read directly; other images go through a
        // content URI looked up in UriCache. If no URI is cached, nothing loads and the screen has
        // no working buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ImagePickerFileUtils.isAppPrivatePath(path)) {
                loadPath(path);
            } else {
                Uri uri = UriCache.getInstance().getUri(path);
                if (uri != null) {
                    loadContentUri(uri);
                }
            }
        } else {
            loadPath(path);
        }
        BlockTracer2.exit(16101);
    }

    /**
     * Reports the back press, then finishes with RESULT_CANCELED without calling super, so the
     * caller always gets an explicit cancel. The back button's click handler routes through here
     * too.
     */
    @Override
    public void onBackPressed() {
        BlockTracer2.enter(16109);
        ClickReporter.reportBackPressed();
        setResult(RESULT_CANCELED);
        finish();
        BlockTracer2.exit(16109);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(16099);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_crop);

        path = getIntent().getStringExtra(EXTRA_PATH);
        // Defaults to false, which is result mode; only a launcher that sets the "crop" extra to
        // true gets picker dispatch.
        fromCropMode = getIntent().getBooleanExtra("crop", false);
        initView();
        BlockTracer2.exit(16099);
    }

    /**
     * Dismissing here keeps the dialog from outliving the window if the activity is destroyed
     * before the compression callback runs.
     */
    @Override
    protected void onDestroy() {
        BlockTracer2.enter(16100);
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        BlockTracer2.exit(16100);
    }

    /**
     * Wires back, done and rotate. Called from the Glide ready callbacks, so it runs only after
     * the image has loaded.
     */
    public void registerListener() {
        BlockTracer2.enter(16107);
        ReplaceMethodProcessor.onClick(backText, new View.OnClickListener() {
            @Override
			@SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(16014);
                // The elapsed time around the handler body is sent with the click report as its
                // duration.
                long startClickReport = SystemClock.elapsedRealtime();
                onBackPressed();
                ClickReporter.reportObjectClick(v,SystemClock.elapsedRealtime()-startClickReport,0);
                BlockTracer2.exit(16014);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(doneText, new View.OnClickListener() {
            @Override
			@SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(16029);
                long startClickReport = SystemClock.elapsedRealtime();
                Logz.tag("test_bug").i("doneText onclick.");
                // Skipped while finishing so no dialog is shown on a closing window. The last
                // argument makes the dialog non-cancelable, so it stays up until the save callback,
                // a failed crop or onDestroy closes it.
                if (!isFinishing()) {
                    progressDialog = ProgressDialog.show(
                            ImageCropActivity.this,
                            null,
                            ResourceUtils.getString(R.string.image_picker_save_ing),
                            true,
                            false
                    );
                    if (cropView != null) {
                        // Failures while building the cropped bitmap close the dialog and show an error.
                        try {
                            // A null bitmap, for example before the frame is ready, is handled
                            // like an exception: the dialog is closed and an error is shown.
                            Bitmap bitmap = cropView.getCroppedBitmap();
                            if(bitmap!=null) {
                                Logz.tag("test_bug").i("saveOutput");
                                saveCroppedBitmap(bitmap);
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ImageCropActivity.this, "save error", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(ImageCropActivity.this, "save error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                ClickReporter.reportObjectClick(v,SystemClock.elapsedRealtime()-startClickReport,0);
                BlockTracer2.exit(16029);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(rotateText, new View.OnClickListener() {
            @Override
			@SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(16039);
                long startClickReport = SystemClock.elapsedRealtime();
                // Each tap rotates the image a further 90 degrees, four taps return it to the
                // start, and taps are ignored while finishing.
                if (cropView != null && !isFinishing()) {
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                }
                ClickReporter.reportObjectClick(v,SystemClock.elapsedRealtime()-startClickReport,0);
                BlockTracer2.exit(16039);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        BlockTracer2.exit(16107);
    }



}
