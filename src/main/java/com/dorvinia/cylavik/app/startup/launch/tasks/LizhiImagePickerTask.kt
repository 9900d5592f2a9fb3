/*
 * Gives the image picker singleton a fixed app id and logs that id, at priority 1.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker
import taskmanger.lizhifm.yibasan.com.alpha.Task

class LizhiImagePickerTask:Task(TASK_NAME,false) {
    companion object{
        const val TASK_NAME = "LizhiImagePickerTask"
    }
    override fun getPriority(): Int {
        return 1
    }

    override fun run() {
        // The id is a literal and is not read from the build or the package.
        val appId ="com.example.app"
        Logz.tag(TASK_NAME).i("app id: %s",appId)
        LizhiImagePicker.getInstance().setAppId(appId)
    }
}
