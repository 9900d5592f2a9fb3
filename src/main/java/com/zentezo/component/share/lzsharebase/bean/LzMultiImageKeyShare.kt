/*
 * Adds a replaceable list of image strings to the text-keyed share entity.
 */
package com.zentezo.component.share.lzsharebase.bean

/**
 * 多图片对应不同渠道的分享内容实体
 */
class LzMultiImageKeyShare : LzTextKeyShare() {

    var imageList: List<String> = mutableListOf()
        set(value) {
            field = value
        }
}
