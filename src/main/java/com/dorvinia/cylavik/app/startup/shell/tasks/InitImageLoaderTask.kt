package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Sets up the image loader; StartupTaskConfig names it "InitImageLoader", and InitCdnTask waits for it. */
class InitImageLoaderTask : Task(TAG, false) {

    override fun runTask() {
        LZImageLoader.getInstance().init(AppContext.getContext())
    }

    companion object {
        const val TAG = "InitImageLoader"
    }
}
