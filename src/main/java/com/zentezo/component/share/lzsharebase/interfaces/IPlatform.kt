package com.zentezo.component.share.lzsharebase.interfaces

import android.content.Context

/**
 * 说明: 第三方平台所使用的接口
 */
interface IPlatform {
    /**
     * 获取打开的平台的sdk版本
     */
    fun getSdkVersion(context: Context?): String

    /**
     * The interface gives the returned Int no fixed meaning; its values come from each
     * implementation.
     */
    fun getPlatformType(): Int

    /**
     * 当前的第三方平台是否安装
     * @return 是否已安装
     */
    fun isAppInstalled(context: Context?): Boolean

    /**
     * 打开某一平台
     */
    fun openApp(context: Context?): Boolean

    /**
     * Context may be null here, as in every method of this interface, but the listener may not.
     * The share and open methods below take their content as Any?, so each implementation must
     * check the runtime type itself. It must also decide what to return for null or an unexpected
     * object.
     */
    fun setOpenLaunchApp(context: Context?, onOpenLaunchAppListener: OnOpenLaunchAppListener)

    /**
     * 分享文字的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param textObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareText(context: Context?, textObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 分享图片的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param imgObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareImage(context: Context?, imgObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 分享多媒体文件的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param videoObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareVideo(context: Context?, videoObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 分享app的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param appObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareApp(context: Context?, appObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 分享小程序的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param miniProgramObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareMiniProgram(context: Context?, miniProgramObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 打开某个小程序的接口
     * @param context 建议使用ApplicationContext
     * @param miniProgramObj 小程序信息
     * @return 是否成功
     */
    fun openMiniProgram(context: Context?, miniProgramObj: Any?): Boolean

    /**
     * 分享网页的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param webObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareWeb(context: Context?, webObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 分享音乐文件的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param audioObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareMusic(context: Context?, audioObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 分享音乐视屏文件的接口，可以是好友、朋友圈、群组或空间等
     * @param context 建议使用ApplicationContext
     * @param musicVideoObj 分享内容
     * @param onShareCallback 分享回调
     * @return 是否成功
     */
    fun shareMusicVideo(context: Context?, musicVideoObj: Any?, onShareCallback: OnShareCallback?): Boolean

    /**
     * 析构函数
     */
    fun destroy(): Boolean
}
