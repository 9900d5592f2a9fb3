/*
 * Shows a full-screen SVGA animation from a URL passed in the launch intent, and closes itself
 * when playback finishes or the root layout is tapped. onCreate reads the url extra and calls
 * playSvga, which first cancels any earlier subscription. It then reads the cached user portrait
 * and name from the session database on the IO scheduler and starts playback on the main thread.
 * Both values go into a mount config only when both are non-blank; otherwise playback runs without
 * one. The one shared piece of state is playDisposable, which is released when the window is
 * detached, and both the open and close transitions use no animation.
 */
package com.zentezo.piwan.svgapreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.opensource.svgaplayer.SVGAImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.AppManager
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.commonbusiness.svga.model.bean.ConfigBuild
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.clickreport.ClickReporter

class SvgaPreviewActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra key must match the "url" that onCreate reads; if svgaUrl is null, the activity
         * opens but plays nothing.
         */
        fun intentFor(context: Context, svgaUrl: String?): Intent {
            MethodTracer.enter(2038)
            return Intent(context, SvgaPreviewActivity::class.java).apply {
                putExtra("url", svgaUrl)
            }.also { MethodTracer.exit(2038) }
        }
    }

    /**
     * Holds the current load-and-play subscription, so that a new play or a window detach can
     * cancel it.
     */
    private var playDisposable: Disposable? = null

    /**
     * The parameter named context holds the user name text, not an Android Context.
     */
    private fun buildMountConfig(context: String, icon: String): ConfigBuild {
        MethodTracer.enter(1638)
        return ConfigBuild().apply {
            textSize = 2
            content = context
            avatar = icon
        }.also {
            MethodTracer.exit(1638)
        }
    }

    private fun disposePlay() {
        MethodTracer.enter(1636)
        // A null or already disposed subscription is skipped, so calling this before any play is
        // harmless.
        playDisposable?.takeIf {
            !it.isDisposed
        }?.apply {
            dispose()
        }
        MethodTracer.exit(1636)
    }

    private fun playSvga(svgaUrl: String) {
        MethodTracer.enter(1637)
        disposePlay()
        // If the session helper is null, the emitter receives no item and no completion, so the
        // subscriber never plays anything.
        playDisposable = Observable.create<Map<String, String>> {
            loadCachedUserInfo(it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MethodTracer.enter(1656)
                // The map holds either both keys or neither, so icon and context are null together
                // and the mount config is null. For example, a present cover with a blank name
                // gives an empty map and plays with no config.
                val icon = it["userCover"]
                val context = it["name"]
                SvgaPlayManager.getInstance().playWithCache(
                    findViewById<SVGAImageView>(R.id.svga_preview),
                    svgaUrl,
                    icon?.let { i -> context?.let { c -> buildMountConfig(c, i) } },
                    object : SvgaPlayManager.OnSvgaPerformListener {
                        override fun onStart() {
                            MethodTracer.enter(1666)
                            Logz.tag("test_preview").d("2")
                            MethodTracer.exit(1666)
                        }

                        override fun onFinish() {
                            MethodTracer.enter(1668)
                            Logz.tag("test_preview").d("3")
                            // Closing when playback ends makes the preview one-shot.
                            finish()
                            MethodTracer.exit(1668)
                        }
                    }
                )
                MethodTracer.exit(1656)
            }, {
                MethodTracer.enter(2000)
                Logz.tag("svga_preview").e("playSvga error.")
                it?.let { Logz.tag("svga_preview").e(it) }
                MethodTracer.exit(2000)
            })
        MethodTracer.exit(1637)
    }

    private fun loadCachedUserInfo(emitter: ObservableEmitter<Map<String, String>>) {
        MethodTracer.enter(1642)
        AppManager.getAccountStorage().getSessionDBHelper()?.let {
            // 4: user portrait, 2: user name
            val cover = it.getRawValue(4) as String?
            val context = it.getRawValue(2) as String?
            emitter.onNext(
                HashMap<String, String>(2).apply {
                    // The nested checks add the entries only when both values are non-blank, which
                    // keeps the two keys all-or-none.
                    cover?.takeIf {
                        (it.isNotBlank())
                    }?.apply {
                        context?.takeIf { it.isNotBlank() }?.apply {
                            put("userCover", cover)
                            put("name", context)
                        }
                    }
                }
            )
        }
        MethodTracer.exit(1642)
    }

    override fun finish() {
        MethodTracer.enter(1635)
        super.finish()
        // Called after super.finish so the closing transition has no animation.
        overridePendingTransition(0, 0)
        MethodTracer.exit(1635)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTracer.enter(1633)
        // Called before the layout is set up so the opening transition has no animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(com.pelrenia.leyoo.R.layout.activity_svga_preview)
        ActivityUtils.setupActivity(this)
        // A tap anywhere on the root closes the preview. The click is tracked after finish is
        // requested.
        ReplaceMethodProcessor.onClick(findViewById<ConstraintLayout>(R.id.layout_root)) { view ->
            MethodTracer.enter(1641)
            finish()
            MethodTracer.exit(1641)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // also runs even when the extra is absent, so "url: null" is logged and playSvga is
        // skipped. The screen stays empty until the user taps it.
        intent?.getStringExtra("url").also {
            Logz.tag("test_preview").d("url: $it")
            if (it != null) {
                playSvga(svgaUrl = it)
            }
        }
        MethodTracer.exit(1633)
    }

    override fun onDetachedFromWindow() {
        MethodTracer.enter(1634)
        // This cancels only the pending user-info load and its callback. An animation that was
        // already handed to SvgaPlayManager is not stopped here.
        disposePlay()
        super.onDetachedFromWindow()
        MethodTracer.exit(1634)
    }

    override fun onBackPressed() {
        MethodTracer.enter(1647)
        super.onBackPressed()
        ClickReporter.reportBackPressed()
        MethodTracer.exit(1647)
    }
}
