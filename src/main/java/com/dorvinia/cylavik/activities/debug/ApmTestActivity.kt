/*
 * Debug screen whose buttons deliberately cause failures for the APM tooling: a twenty-second
 * stall, a shorter block, Java and native crashes through TKCrashTracer, and a stack overflow.
 * After the layout is inflated, each handler is attached through ReplaceMethodProcessor.onClick.
 */
package com.dorvinia.cylavik.activities.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.Button
import com.zentezo.component.tekiapm.crash.TKCrashTracer
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter

class ApmTestActivity : BaseActivity() {

    companion object {
        const val TAG = "ApmTestActivity"
        fun intentFor(context: Context): Intent {
            return Intent(context, ApmTestActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apm_test)
        // This runs after setContentView because initView finds the buttons by id.
        initView()

    }

    private fun initView(){
        val btnAnr = findViewById<Button>(R.id.btn_anr)
        ReplaceMethodProcessor.onClick(btnAnr) {
            // Sleeps 20 * 1000 = 20 000 ms, blocking whichever thread runs the click handler for
            // twenty seconds.
            SystemClock.sleep(20 * 1000)
        }

        val btnBlock = findViewById<Button>(R.id.btn_block)
        ReplaceMethodProcessor.onClick(btnBlock) {
            // Sleeps 13 * 200 = 2 600 ms, a much shorter stall than the one above.
            SystemClock.sleep(13 * 200)
        }

        val btnJavaCrash = findViewById<Button>(R.id.btn_java_crash)
        ReplaceMethodProcessor.onClick(btnJavaCrash) {
            TKCrashTracer.instance.testJavaCrash(true)
        }

        val btnNativeCrash = findViewById<Button>(R.id.btn_native_crash)
        ReplaceMethodProcessor.onClick(btnNativeCrash) {
            TKCrashTracer.instance.testNativeCrash(true)
        }
        val btnStackCrash = findViewById<Button>(R.id.btn_stack_crash)
        ReplaceMethodProcessor.onClick(btnStackCrash) {
            // Each recursive call adds a stack frame until the thread's stack runs out and a
            // StackOverflowError is thrown.
            callItself()
        }
    }

    // 无限递归，用于触发栈溢出崩溃
    fun callItself() {
        callItself()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reported only after the normal back handling has run.
        ClickReporter.reportBackPressed()
    }

}
