/*
 * Shows one image from a URL passed in the launch extras, with a back button and a download
 * button. startBigImageActivity puts the URL into the intent, and onCreate reads it back into url.
 * A progress dialog is shown while the image loader fetches a bitmap, and both loader callbacks
 * close it. A successful bitmap goes to the LargeImageView, whose own failure callback swaps in a
 * placeholder. The download button goes through downloadImageIfRemote and downloadImage, then ends
 * in a toast, plus a media-scan broadcast for files in an app-private path.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.GlideImageLoader
import com.dorvinia.cylavik.plugin.imagepicker.listener.ImageDownLoadCallBack
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.BlockImageLoader
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter
import java.io.File

class BigImageActivity : BaseActivity() {
    /**
     * Set once in onCreate; both the download button's visibility and its click handler read it.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.enter(56223)
        super.onCreate(savedInstanceState)
        // The ?: fallback means url is non-null from here on. A missing extra becomes the empty
        // string, which still passes the null check below and is handed to the loader.
        url = intent?.extras?.getString(BIG_IMAGE_URL, "") ?: ""
        setContentView(R.layout.activity_big_image)

        findViewById<IconFontTextView>(R.id.ic_back).mirrorForRtl()
        ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.ic_back)) { view ->
            BlockTracer2.enter(56229)
            finish()
            BlockTracer2.exit(56229)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<IconFontTextView>(R.id.download_tv).run {
            // The prefix check accepts both http and https URLs, so a local file path hides the
            // button while a value starting with "https" shows it.
            setVisibleOrGone(url?.startsWith("http") == true)
            ReplaceMethodProcessor.onClick(this) { view ->
                BlockTracer2.enter(56230)
                // The guard inside downloadImageIfRemote repeats the visibility test, so a
                // non-remote url is ignored even if the button is somehow clicked.
                downloadImageIfRemote(url)
                BlockTracer2.exit(56230)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        // Must be shown before the load starts, because only onResourceReady and onException
        // dismiss it; both paths close it before doing anything else.
        showProgressDialog("", false, null)
        if (url != null) {
            LZImageLoader.getInstance().loadImage(url, object: ImageLoadingListener {
                override fun onResourceReady(imageUrl: String?, view: View?, drawable: Bitmap?) {
                    BlockTracer2.enter(56033)
                    dismissProgressDialog()
                    // A null bitmap still dismisses the dialog but leaves the view empty, because
                    // the placeholder is set only by the LargeImageView failure listener.
                    if (drawable != null) {
                        findViewById<LargeImageView>(R.id.large_image_view).setImage(drawable)
                    }
                    BlockTracer2.exit(56033)
                }

                override fun onException(imageUrl: String?, container: View?, e: java.lang.Exception?) {
                    dismissProgressDialog()
                }
            })
        }
        // This listener covers failures inside LargeImageView's own block decoding, not network
        // failures, which go to onException above.
        findViewById<LargeImageView>(R.id.large_image_view).setOnImageLoadListener(object : BlockImageLoader.OnImageLoadListener {
            override fun onLoadFail(e: java.lang.Exception?) {
                BlockTracer2.enter(56089)
                findViewById<LargeImageView>(R.id.large_image_view).setImage(R.drawable.image_placeholder)
                BlockTracer2.exit(56089)
            }

            override fun onLoadImageSize(imageWidth: Int, imageHeight: Int) {
            }

            override fun onBlockImageLoadFinished() {
            }
        })
        BlockTracer2.exit(56223)
    }

    private fun downloadImageIfRemote(url: String?) {
        BlockTracer2.enter(56224)
        if (url?.startsWith("http") == true) {
            downloadImage(url)
        }
        BlockTracer2.exit(56224)
    }

    private fun downloadImage(path: String?) {
        BlockTracer2.enter(56225)
        // When the space check fails, nothing is downloaded and no toast is shown, so the click
        // has no visible effect.
        if (ImagePickerFileUtils.isSdcardSpaceEnough()) {
            GlideImageLoader.getInstance().downloadImage(this, path, object: ImageDownLoadCallBack {
                override fun onDownLoadSuccess(file: File) {
                    BlockTracer2.enter(55987)
                    // The broadcast depends on the file existing and on isAppPrivatePath, but the
                    // success toast is shown in every case.
                    if (file.exists() && ImagePickerFileUtils.isAppPrivatePath(file.absolutePath)) {
                        sendSaveImageBroadcast(file)
                    }
                    Toast.makeText(
                        CameraUtils.getContext(),
                        ResourceUtils.getString(R.string.image_picker_save_system_photo_album),
                        Toast.LENGTH_SHORT
                    ).show()
                    BlockTracer2.exit(55987)
                }

                override fun onDownLoadSuccess(bitmap: Bitmap) {
                    BlockTracer2.enter(55988)
                    BlockTracer2.exit(55988)
                }

                override fun onDownLoadStart() {
                }

                override fun onDownLoadFailed() {
                    BlockTracer2.enter(55989)
                    // Runtime permissions exist from API 23 (M). Below that only the generic
                    // message is used; from M on, a denied WRITE_EXTERNAL_STORAGE switches to the
                    // permission-specific text.
                    var tip = R.string.image_picker_down_load_failed
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        this@BigImageActivity?.let { context ->
                            if (context.checkSelfPermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                tip = R.string.image_picker_down_load_failed_lack_permission
                            }
                        }
                    }
                    Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(tip), Toast.LENGTH_SHORT).show()
                    BlockTracer2.exit(55989)
                }
            })
        }

        BlockTracer2.exit(56225)
    }

    private fun sendSaveImageBroadcast(newFile: File?) {
        BlockTracer2.enter(56226)
        if (newFile?.exists() == true) {
            // This is the standard media-scanner action; it asks the scanner to index the file so
            // that it shows up in the gallery.
            val localIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            localIntent.data = Uri.fromFile(newFile)
            CameraUtils.getContext().sendBroadcast(localIntent)
        }
        BlockTracer2.exit(56226)
    }

    override fun onBackPressed() {
        BlockTracer2.enter(56232)
        super.onBackPressed()
        // Runs after super.onBackPressed, which finishes the activity, so the report follows the
        // close.
        ClickReporter.reportBackPressed()
        BlockTracer2.exit(56232)
    }

    companion object {
        const val BIG_IMAGE_URL = "BIG_IMAGE_URL"
        /**
         * The only place that writes BIG_IMAGE_URL; the receiving side still tolerates a missing
         * extra.
         */
        fun startBigImageActivity(context: Context, url: String) {
            BlockTracer2.enter(55913)
            val intent = Intent(context, BigImageActivity::class.java)
            val extras = Bundle()
            extras.putString(BIG_IMAGE_URL, url)
            intent.putExtras(extras)
            context.startActivity(intent)
            BlockTracer2.exit(55913)
        }
    }
}
