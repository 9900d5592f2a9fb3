// Kotlin Android Extensions properties for the views of R.layout.fragment_webview, looked up by id.
package kotlinx.android.synthetic.main.fragment_webview

import com.dorvinia.cylavik.R

val android.app.Activity.webview: com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView get() = findViewById(R.id.webview)
val androidx.fragment.app.Fragment.webview get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView>(this, R.id.webview)
