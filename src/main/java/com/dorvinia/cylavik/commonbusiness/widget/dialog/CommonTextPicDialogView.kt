/*
 * Inflates a fixed layout and, when a JSON string is passed at construction, fills its vertical
 * list with titles, text and images built from that string. Gson turns the string into an array of
 * entries, and each entry may add a title, then per description a text and/or an image. Every
 * added view is followed by a small spacer. Rendering happens once, in init; nothing here
 * re-renders later.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.models.bean.CommonDialogTextPicBean
import com.dorvinia.cylavik.commonbusiness.models.bean.isText
import com.dorvinia.cylavik.commonbusiness.models.bean.isTitle
import com.dorvinia.cylavik.library.LZImageLoader
import kotlin.math.roundToInt

class CommonTextPicDialogView constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  val jsonStr: String? = null
) : FrameLayout(context, attrs, defStyleAttr){

  /**
   * Inflation must come before renderJson, because renderJson looks up commondialog_linear inside
   * the inflated layout; a null or empty jsonStr leaves the list empty.
   */
  init {
    View.inflate(context, R.layout.dialog_common_text_pic_view, this)
    if (!jsonStr.isNullOrEmpty()){
      renderJson(jsonStr)
    }
  }


  private fun LinearLayout.addSpacer() {
    val spacer = TextView(this.context)
    // Height is 4dp in pixels, rounded; at density 2.75 that is 11px.
    spacer.height = (4 * (this.resources.displayMetrics.density)).roundToInt()
    this.addView(spacer)
  }

  private  fun renderJson(json:String){
     val linear:LinearLayout = findViewById(R.id.commondialog_linear)
      // Gson throws on malformed JSON and nothing here catches it, so a bad string makes
      // construction fail.
      val models  = Gson().fromJson<Array<CommonDialogTextPicBean>>(
          json, Array<CommonDialogTextPicBean>::class.java)
    for (item in models){
      if (item.headName != null){
        val textView = TextView(context)
        textView.text = item.headName
        textView.isTitle()
        linear.addView(textView)
        linear.addSpacer()

      }

      for (desc in item.descs){
        if (desc.textDesc != null){
          val descTextView = TextView(context)
          descTextView.text = desc.textDesc
          descTextView.isText()
          linear.addView(descTextView)
          linear.addSpacer()
        }
        // A single description can add both a text view and an image; the text always comes first.
        if (desc.imageUrl != null){
          val imageView = ImageView(context)
          LZImageLoader.getInstance().displayImage(
            desc.imageUrl,
           imageView,
          )
          linear.addView(imageView)
          linear.addSpacer()

        }
      }

    }

  }

}
