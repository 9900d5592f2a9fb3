/*
 * Launches a phone-verification screen and chooses which block drives it. The two companion
 * starters pack a BindPhoneData into the Intent, and the second also packs a cancel-user flag and
 * a reason. onCreate inflates the layout, reads those extras back and hands them to
 * setupVerifyBlock. That method builds either a CancellationUserVerifyCodeBlock or a
 * VerifyCodeBlock on the same container view. Every method wraps its body in BlockTracer2 enter
 * and exit calls that share one number.
 */
package com.dorvinia.cylavik.login.account.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.view.block.CancellationUserVerifyCodeBlock
import com.dorvinia.cylavik.login.account.view.block.VerifyCodeBlock
import com.dorvinia.cylavik.utils.StatusBarUtils2
import app.clickreport.ClickReporter

class VerifyCodeActivity : BaseActivity() {

    companion object {
        const val TAG = "VerifyCodeActivity"
        private const val EXTRA_BIND_PHONE_DATA = "BindPhoneData"
        private const val EXTRA_REQUEST_CANCEL_USER = "requestCancelUser"

        /**
         * Puts in no cancel-user flag and no reason, so onCreate reads false and null and builds a
         * plain VerifyCodeBlock.
         */
        fun startVerifyCode(bindPhoneData: BindPhoneData, context: Context) {
            BlockTracer2.enter(84125)
            val starter = Intent(context, VerifyCodeActivity::class.java)
            starter.putExtra(EXTRA_BIND_PHONE_DATA, bindPhoneData)
            context.startActivity(starter)
            BlockTracer2.exit(84125)
        }

        fun startVerifyCode(context: Context, bindPhoneData: BindPhoneData, reason:String?, requestCancelUser: Boolean ) {
            BlockTracer2.enter(84126)
            val starter = Intent(context, VerifyCodeActivity::class.java)
            starter.putExtra(EXTRA_BIND_PHONE_DATA, bindPhoneData)
            starter.putExtra(EXTRA_REQUEST_CANCEL_USER, requestCancelUser)
            // Read back in onCreate under the same literal key; a null reason is stored as is and
            // passed on to the cancellation block.
            starter.putExtra("reason", reason)
            context.startActivity(starter)
            BlockTracer2.exit(84126)
        }
    }

    /**
     * At most one of these two is set per activity, chosen by requestCancelUser; this class only
     * holds them and never reads them again.
     */
    private var verifyCodeBlock: VerifyCodeBlock? = null
    private var cancellationVerifyCodeBlock: CancellationUserVerifyCodeBlock? = null

    private fun setupVerifyBlock(bindPhoneData: BindPhoneData, requestCancelUser: Boolean, reason: String?) {
        BlockTracer2.enter(84128)
        if (requestCancelUser) {
            // Both branches look up the same container, so the layout must define
            // verify_code_view_container; the lookup only works after setContentView in onCreate.
            val verifyViewRoot = findViewById<ConstraintLayout>(R.id.verify_code_view_container)
            cancellationVerifyCodeBlock = CancellationUserVerifyCodeBlock(reason, bindPhoneData, this, verifyViewRoot)
        } else {
            val verifyViewRoot = findViewById<ConstraintLayout>(R.id.verify_code_view_container)
            verifyCodeBlock = VerifyCodeBlock(bindPhoneData, this, verifyViewRoot)
        }
        BlockTracer2.exit(84128)
    }


    private fun setupStatusBar() {
        BlockTracer2.enter(84129)
        StatusBarUtils2.translucentStatusBar(this)
        StatusBarUtils2.setStatusBarDarkFont(this, false)
        BlockTracer2.exit(84129)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.enter(84127)
        super.onCreate(savedInstanceState)
        // Makes the status bar translucent and turns off dark font before the content view is set.
        setupStatusBar()
        setContentView(R.layout.login_activity_verify_code)

        val extraData = intent.getSerializableExtra(EXTRA_BIND_PHONE_DATA)
        // A missing extra, or one of another type, gives null; then no block is built and only the
        // inflated layout shows.
        val bindPhoneData = (extraData as? BindPhoneData)
        val requestCancelUser = intent.getBooleanExtra(EXTRA_REQUEST_CANCEL_USER, false)
        val reason = intent?.getStringExtra("reason")

        bindPhoneData?.let { setupVerifyBlock(it, requestCancelUser, reason) }
        BlockTracer2.exit(84127)
    }

    override fun onBackPressed() {
        BlockTracer2.enter(84132)
        super.onBackPressed()
        // Runs after super.onBackPressed, so the report follows the activity's default back
        // handling.
        ClickReporter.reportBackPressed()
        BlockTracer2.exit(84132)
    }
}
