/*
 * Shows a settings screen with two cache entries, program cache and image cache, each showing its
 * size on disk and offering to delete it. On creation the layout is inflated and the buttons are
 * bound with a loading text. A background thread then sums the directory sizes and posts the
 * formatted text back through the main handler. Tapping an entry opens a confirmation dialog, and
 * confirming runs a static delete routine on a worker thread while a progress dialog shows. When
 * the routine ends, the main handler closes the dialog and resets that entry's text.
 */
package com.dorvinia.cylavik.setting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.common.base.views.widget.SettingsButton;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.FileUtils;
import com.dorvinia.cylavik.sdk.platformtools.HandlerUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.setting.R;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

/**
 * 清除缓存的Activity
 */
public class ClearCacheActivity extends BaseActivity {
    private Header header;
    /**
     * Covers the onlineTmp folder under the cache path plus the download cache, the same pair that
     * clearProgramCache deletes.
     */
    private SettingsButton programCacheButton;
    /**
     * Covers the external dir plus the root dir, the same pair that clearImageCache deletes.
     */
    private SettingsButton imageCacheButton;

    private void initViews() {
        MethodTracer.enter(49204);
        header = findViewById(R.id.header);
        programCacheButton = SettingsButton.findFromActivity(this, R.id.settings_clear_program_cache, SettingsButton.SettingsBtnType.NORMAL_TEXT);
        imageCacheButton = SettingsButton.findFromActivity(this, R.id.settings_clear_image_cache, SettingsButton.SettingsBtnType.NORMAL_TEXT);
        header.setTitle(R.string.settings_clean_cache);
        programCacheButton.setButtonTitle(R.string.settings_clean_cache_sound);
        // The loading text stays until refreshCacheSizes posts its result.
        programCacheButton.setButtonText(R.string.app_loading);
        imageCacheButton.setButtonTitle(R.string.settings_clean_cache_image);
        imageCacheButton.setButtonText(R.string.app_loading);
        header.setLeftButtonOnClickListener(this::onBackClick);
        ReplaceMethodProcessor.onClick(programCacheButton, this::onProgramCacheClick);
        ReplaceMethodProcessor.onClick(imageCacheButton, this::onImageCacheClick);
        MethodTracer.exit(49204);
    }

    @SensorsDataInstrumented
    private void onProgramCacheClick(View v) {
        MethodTracer.enter(49279);
        // The method reference is only handed on here; it runs later on a worker thread, and only
        // if the dialog is confirmed.
        showClearCacheDialog(programCacheButton, StringUtilsKt.getLocalizedString(R.string.settings_clear_program_cache_msg), ClearCacheActivity::clearProgramCache);
        MethodTracer.exit(49279);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Deletes exactly the directories measured for the image entry, so the shown size matches what
     * gets removed.
     */
    private static void clearImageCache() {
        MethodTracer.enter(49276);
        FileUtils.deleteDir(PongCore.Companion.getInstance().getExternalDir());
        FileUtils.deleteDir(PongCore.Companion.getInstance().getRootDir());
        MethodTracer.exit(49276);
    }

    @SensorsDataInstrumented
    private void onImageCacheClick(View v) {
        MethodTracer.enter(49274);
        showClearCacheDialog(imageCacheButton, StringUtilsKt.getLocalizedString(R.string.settings_clear_image_cache_msg), ClearCacheActivity::clearImageCache);
        MethodTracer.exit(49274);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The completion callback is queued on the main handler. When this runs on the main thread,
     * that callback cannot run before this method returns, so the dismiss always comes after the
     * progress dialog is shown.
     */
    private void runClearTask(Runnable task, SettingsButton cacheButton) {
        MethodTracer.enter(49270);
        new Thread() {
            @Override
            public void run() {
                MethodTracer.enter(49069);
                task.run();
                HandlerUtils.mainHandler.post(() -> onClearFinished(cacheButton));
                MethodTracer.exit(49069);
            }
        }.start();
        showProgressDialog(StringUtilsKt.getLocalizedString(R.string.settings_clean_cache_in_progress), false, null);
        MethodTracer.exit(49270);
    }

    private void onClearFinished(SettingsButton cacheButton) {
        MethodTracer.enter(49070);
        dismissProgressDialog();
        // Sets a fixed text instead of measuring the directories again.
        cacheButton.setButtonText("0.0KB");
        MethodTracer.exit(49070);
    }

    private void refreshCacheSizes() {
        MethodTracer.enter(49205);
        new Thread() {
            @Override
            public void run() {
                MethodTracer.enter(49048);
                // Both directory sizes are added before formatting, so the entry shows one total
                // rather than two numbers. This directory walk runs off the main thread.
                String programCacheText = StringUtils.formatSize(FileUtils.getDirSize(PongCore.Companion.getInstance().getCachePath() + "onlineTmp/")
                        + FileUtils.getDirSize(PongCore.Companion.getInstance().getDownloadCache()));
                String imageCacheText = StringUtils.formatSize(FileUtils.getDirSize(PongCore.Companion.getInstance().getExternalDir())
                        + FileUtils.getDirSize(PongCore.Companion.getInstance().getRootDir()));
                // The two strings are built on the worker thread, but the buttons are written on
                // the main thread, as Android views require.
                HandlerUtils.mainHandler.post(() -> showCacheSizes(programCacheText, imageCacheText));
                MethodTracer.exit(49048);
            }
        }.start();
        MethodTracer.exit(49205);
    }

    private void showCacheSizes(String programCacheText, String imageCacheText) {
        MethodTracer.enter(49050);
        programCacheButton.setButtonText(programCacheText);
        imageCacheButton.setButtonText(imageCacheText);
        MethodTracer.exit(49050);
    }

    /**
     * Builds an explicit intent only; the caller must start it.
     */
    public static Intent intentFor(Context context) {
        MethodTracer.enter(49202);
        Intent intent = new Intent(context, ClearCacheActivity.class);
        MethodTracer.exit(49202);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTracer.enter(49203);
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_clear_cache, false);
        // Must follow inflation, because the views are looked up in the inflated layout.
        initViews();
        // Must follow initViews, because showCacheSizes writes to the button fields that initViews
        // binds.
        refreshCacheSizes();
        MethodTracer.exit(49203);
    }

    /**
     * The task runs only through the dialog's positive action; closing the dialog any other way
     * starts nothing.
     */
    public void showClearCacheDialog(SettingsButton cacheButton, String message, Runnable task) {
        MethodTracer.enter(49246);
        showPosiNaviDialog(StringUtilsKt.getLocalizedString(R.string.settings_clean_cache),
                message,
                () -> runClearTask(task, cacheButton));
        MethodTracer.exit(49246);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        MethodTracer.enter(49284);
        // Calls finish directly, so this path skips onBackPressed and its back-press report.
        finish();
        MethodTracer.exit(49284);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        MethodTracer.enter(49286);
        super.onBackPressed();
        // Reported after the superclass has handled the back press.
        ClickReporter.reportBackPressed();
        MethodTracer.exit(49286);
    }

    private static void clearProgramCache() {
        MethodTracer.enter(49281);
        // Uses the same path string that refreshCacheSizes measures for this entry.
        FileUtils.deleteDir(PongCore.Companion.getInstance().getCachePath() + "onlineTmp/");
        FileUtils.deleteDir(PongCore.Companion.getInstance().getDownloadCache());
        MethodTracer.exit(49281);
    }
}
