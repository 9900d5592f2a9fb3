// Kotlin Android Extensions properties for the views of R.layout.view_enter_password, looked up by id.
package kotlinx.android.synthetic.main.view_enter_password

import com.dorvinia.cylavik.R

/**
 * iv_close is typed ProgressBar in both forms, so callers get ProgressBar methods on it.
 */
val android.app.Activity.iv_close: android.widget.ProgressBar get() = findViewById(R.id.iv_close)
val androidx.fragment.app.Fragment.iv_close get() = kotlinx.android.synthetic.Find.view<android.widget.ProgressBar>(this, R.id.iv_close)
/**
 * iv_cover uses the project's FbGifImageView rather than a plain ImageView.
 */
val android.app.Activity.iv_cover: com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView get() = findViewById(R.id.iv_cover)
val androidx.fragment.app.Fragment.iv_cover get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView>(this, R.id.iv_cover)
val android.app.Activity.tv_msg: android.widget.TextView get() = findViewById(R.id.tv_msg)
val androidx.fragment.app.Fragment.tv_msg get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.tv_msg)
/**
 * v_pwd_input is the project's VerificationCodeView. The Activity form finds it through
 * findViewById on each read, and the Fragment form goes through Find.view.
 */
val android.app.Activity.v_pwd_input: com.dorvinia.cylavik.commonbusiness.widget.VerificationCodeView get() = findViewById(R.id.v_pwd_input)
val androidx.fragment.app.Fragment.v_pwd_input get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.commonbusiness.widget.VerificationCodeView>(this, R.id.v_pwd_input)
