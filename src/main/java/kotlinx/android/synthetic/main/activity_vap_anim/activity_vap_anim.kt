// Kotlin Android Extensions properties for the views of R.layout.activity_vap_anim, looked up by id.
package kotlinx.android.synthetic.main.activity_vap_anim

import com.dorvinia.cylavik.R

val android.app.Activity.vapAnimView: com.tencent.qgame.animplayer.AnimView get() = findViewById(R.id.vapAnimView)
val androidx.fragment.app.Fragment.vapAnimView get() = kotlinx.android.synthetic.Find.view<com.tencent.qgame.animplayer.AnimView>(this, R.id.vapAnimView)
