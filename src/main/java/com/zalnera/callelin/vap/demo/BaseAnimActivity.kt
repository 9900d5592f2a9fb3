/*
 * Makes an asset, named by the subclass, available as a file in the app's files directory and then
 * hands its path to the subclass on the main thread. onCreate makes the window fullscreen and
 * starts a background thread. That thread runs prepareFile and then posts doUI through the
 * main-looper handler. Because of this order, filePath is always assigned before doUI reads it.
 */
package com.zalnera.callelin.vap.demo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import appsupport.FileUtils2

abstract class BaseAnimActivity : AppCompatActivity() {
    //提供给子类使用
    protected val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private lateinit var filePath: String
    abstract fun getFILE_NAME(): String
    abstract fun doUI(filePath: String)
    private fun prepareFile() {
        filePath = filesDir.toString() + "/" + getFILE_NAME()
        // A file that already exists is kept as it is, so a changed asset is not copied again.
        if (FileUtils2.fileExists(filePath)) {
            return
        }
        FileUtils2.copyAsset(this, getFILE_NAME(), filePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN); //去除状态栏，需要在setContentView之前调用
        // 放在子线程去做
        Thread(Runnable {
            prepareFile()
            uiHandler.post {
                doUI(filePath)
            }
        }).start()

    }
}
