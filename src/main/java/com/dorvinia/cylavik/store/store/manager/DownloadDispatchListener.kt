package com.dorvinia.cylavik.store.store.manager

import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

/**
 * 下载分发观察者
 */
interface DownloadDispatchListener {
    /**
     * 下载成功
     *
     * @param mp3FilePath    mp3文件存放地址
     * @param imageFilePath  image文件存放地址
     * @param animFilePath  anim文件存放地址
     * @param goodsInfoItem  GoodsInfoItem
     */
    fun onDownloadSuccess(mp3FilePath: String?, imageFilePath: String?, animFilePath: String?, goodsInfoItem: GoodsInfoItem)

    /**
     * 下载失败
     *
     * @param goodsInfoItem   GoodsInfoItem
     */
    fun onDownloadFail(goodsInfoItem: GoodsInfoItem)

}
