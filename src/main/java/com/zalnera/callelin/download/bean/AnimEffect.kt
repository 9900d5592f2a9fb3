/*
 * Parcelable carrier for an animation effect's id, download URL and md5, so it can cross process
 * or component boundaries. The Parcel constructor must read exactly what writeToParcel writes, in
 * the same order: a long, then two nullable strings. CREATOR ties the two together for the Android
 * framework.
 */
package com.zalnera.callelin.download.bean

import android.os.Parcel
import android.os.Parcelable
import com.zentezo.component.tekiapm.tracer.block.TekiTraceV2

/**
 * 礼物特效对象
 */
class AnimEffect () : Parcelable {
    /**
     * Stays 0 when built through the no-arg constructor.
     */
    var effectId: Long = 0
    //礼物动画(svga,mp4)下载地址
    var url: String? = null
    //礼物动画对应的md5
    var md5: String? = null

    companion object{
        const val UN_DOWN_LOAD:Int = 0                  //未下载
        const val ING_DOWN_LOAD:Int = 1                 //正在下载
        const val STOP_DOWN_LOAD:Int = 2                //停止下载
        const val UN_DOWN_FAIL:Int = 3                  //下载失败
        const val UN_ZIP_SUCCESS:Int = 4                // 解压完成

        @JvmField
        val CREATOR: Parcelable.Creator<AnimEffect> =
            object : Parcelable.Creator<AnimEffect> {
                override fun createFromParcel(source: Parcel): AnimEffect {
                    TekiTraceV2.bp(33137)
                    val animEffect= AnimEffect(source)
                    TekiTraceV2.rp(33137)
                    return animEffect
                }
                // Returns an array of nulls of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<AnimEffect?> {
                    TekiTraceV2.bp(33138)
                    val arrayOfNulls = arrayOfNulls<AnimEffect>(size)
                    TekiTraceV2.rp(33138)
                    return arrayOfNulls
                }
            }
    }

    constructor(effectId: Long, url: String, md5: String) : this() {
        this.effectId = effectId
        this.url = url
        this.md5 = md5
    }

    constructor(effectId: Long) : this() {
        this.effectId = effectId
    }

    /**
     * Reads effectId, url and md5 in the order writeToParcel writes them; changing either side
     * alone corrupts the data.
     */
    constructor(`in`: Parcel): this(){
        this.effectId = `in`.readLong()
        this.url = `in`.readString()
        this.md5 = `in`.readString()
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TekiTraceV2.bp(33277)
        parcel.writeLong(effectId)
        parcel.writeString(this.url)
        parcel.writeString(this.md5)
        TekiTraceV2.rp(33277)
    }

    /**
     * A null url or md5 prints as 'null' inside the quotes.
     */
    override fun toString(): String {
        TekiTraceV2.bp(33278)
        val sb =
            "AnimEffect{" +
                    "effectId=" + effectId +
                    ", url='" + url + '\'' +
                    ", md5='" + md5 + '\'' + '}'
        TekiTraceV2.rp(33278)
        return sb
    }
}
