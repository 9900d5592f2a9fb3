/*
 * Debug screen for trying animation and image formats side by side. On creation it inflates the
 * test layout and loads one GIF into two views with different display options. Separate helpers
 * play a VAP video through Callelin, play a PAG file through EffectPlayerView, and decode an SVGA
 * asset whose "text" and "image" slots are filled in at runtime. The SVGA path runs through two
 * nested callbacks: the asset is parsed first, the image is requested only after parsing succeeds,
 * and the animation starts only when both have finished. Back presses are reported to
 * ClickReporter after the normal back handling.
 */
package com.dorvinia.cylavik.activities.debug

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import com.cocos.lib.dip2px
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.widget.CallelinAnimView
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.svga.LiveSvgaImageView
import app.clickreport.ClickReporter
import callelin.api.Callelin

class AnimTestActivity : BaseActivity() {


    companion object {
        const val TAG = "SvgaTestActivityLLL"
        /**
         * Returns an explicit intent for this activity; the caller still has to start it.
         */
        fun intentFor(context: Context): Intent {
            return Intent(context, AnimTestActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anim_test)
        // The layout must be set first, because loadGifViews finds its views by id and would not
        // find them before inflation.
        loadGifViews()

    }

    private fun loadGifViews() {
        val smallUrl = "https://img.zcool.cn/community/01e8fa5965991ba8012193a3195e5a.gif"
        // Both views get the same URL, so only the options differ: the first has a 200dp corner
        // radius converted to pixels by dip2px, the second only a border.
        findViewById<FbGifImageView>(R.id.fb_gif_view).display(smallUrl,
            ImageOptions.ImageOptionsBuilder().radius(200f.dip2px()).build())
        findViewById<FbGifImageView>(R.id.fb_gif_view2).display(smallUrl,
            ImageOptions.ImageOptionsBuilder()
                .border()
                .build())
    }

    /**
     *  加载vap动画
     */
    private fun playCallelinAnim() {
        // Loads the MP4 bundled in the app assets as a VAP animation and shows it in the layout's
        // Callelin view.
        Callelin.instance.builder(this)
            .loadPath("file:///android_asset/vapx.mp4")
            .setAnimType(CallelinAnimType.TYPE_VAP)
            .show(findViewById<CallelinAnimView>(R.id.test_callelin_view))
    }

    /**
     * 播放Pag动画
     */
    private fun playPagEffect(){
        val url = "pag/loading.pag"
        // The steps run in this order: load the file, set a repeat count of 0, then play, and each
        // step looks the view up again by id.
        findViewById<EffectPlayerView>(R.id.walrus_view)
            .loadFile(url)
        findViewById<EffectPlayerView>(R.id.walrus_view)
            .setRepeatCount(0)
        findViewById<EffectPlayerView>(R.id.walrus_view).play()
    }

    private fun parseSvgaTest() {
        val parse = SVGAParser(this)
        // The completion object gets either onComplete with the parsed entity or onError, so the
        // image load below happens only after a successful parse.
        parse.decodeFromAssets("svga/test_gg_text_and_img.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The thread name is logged to show which thread delivered the parse result.
                Logz.tag(TAG).d(Thread.currentThread().name + " 解析成功")
                // Asks for a 24dp by 24dp image with caching on, with each dimension converted to
                // pixels separately.
                val options = ImageLoaderOptions.Builder()
                    .setSize(ScreenUtils.dp2px(24f), ScreenUtils.dp2px(24f))
                    .enableCache()
                    .asGif()
                    .build()
                LZImageLoader.getInstance().loadImage("https://cdnoffice.lizhi.fm//payment/2019/04/12/2731229693484344371_80x80.png",
                    options,
                    object : ImageLoadingListener {
                        override fun onException(url: String?, view: View?, e: Exception?) {
                            Logz.tag(TAG).d("TMD加载图片异常")
                        }

                        override fun onResourceReady(url: String?, view: View?, loadedImage: Bitmap?) {
                            Logz.tag(TAG).d("TMD加载图片成功，2null?：".plus("${loadedImage == null}"))
                            // Holds the replacement content that the view binds to keys in the
                            // SVGA file once both are set on it.
                            val dynamicItem = SVGADynamicEntity()

                            val textPaint = TextPaint()
                            textPaint.color = Color.parseColor("#fde979")
                            textPaint.textSize = ScreenUtils.sp2px(this@AnimTestActivity, 12f).toFloat()
                            // The width is the measured width of the text itself, so the label
                            // lays out on a single line with no spare space to centre in.
                            val staticLayout: StaticLayout
                            val name = "DemoFan 获赠 "
                            // StaticLayout.Builder exists from API 23 (M) onward. Older versions
                            // use the constructor with a spacing multiplier of 1 and extra spacing
                            // of 0, and without the one-line limit and end ellipsis.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                staticLayout = StaticLayout.Builder.obtain(name, 0, name.length, textPaint, textPaint.measureText(name).toInt())
                                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .setMaxLines(1)
                                    .setEllipsize(TextUtils.TruncateAt.END)
                                    .build()
                            } else {
                                staticLayout = StaticLayout(name,
                                    0,
                                    name.length,
                                    textPaint,
                                    textPaint.measureText(name).toInt(),
                                    Layout.Alignment.ALIGN_CENTER,
                                    1f,
                                    0f,
                                    false)
                            }
                            // 动态设置文字和图片
                            dynamicItem.setDynamicText(staticLayout, "text")
                            dynamicItem.setDynamicImage(loadedImage!!, "image")
                            // The view gets the parsed video together with the dynamic content and
                            // a loop count of 99, and only then starts.
                            findViewById<LiveSvgaImageView>(R.id.test_svga_ImageView).setVideoItem(videoItem, dynamicItem)
                            findViewById<LiveSvgaImageView>(R.id.test_svga_ImageView).setLoops(99)
                            findViewById<LiveSvgaImageView>(R.id.test_svga_ImageView).startAnimation()
                        }
                    })
            }

            // A parse failure is only logged. No image is requested and the view is left as it
            // was.
            override fun onError() {
                Logz.tag(TAG).d(Thread.currentThread().name + " 解析异常")
            }
        })
    }

    override fun onBackPressed() {
        // Normal back handling runs first, and the report follows.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
