/*
 * Carries extra data for entering or creating a live room, stored as JSON strings. It can be
 * passed either by Java serialization or as an Android Parcel. The JSON is parsed into GameInfo,
 * GameRoundInfo or SimpleLive only when a getter is called, and again on every call.
 */
package com.dorvinia.cylavik.common.base.models.bean

import android.os.Parcel
import android.os.Parcelable
import com.tortevan.protocol.game.bean.GameInfo
import com.tortevan.protocol.game.bean.GameRoundInfo
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import java.io.Serializable

/**
 * @param gameExtraConfig  额外游戏内容
 * @param enterPartySource 加入房间来源
 * @param lastLiveInfo     创建房间前上个房间的信息
 * @param actionStr        点击创建房间按钮的上报数据
 */
class LiveExtendData(
        val gameInfoStr: String?,
        val gameRoundInfoStr: String?,
        val gameExtraConfig: String?,
        val enterPartySource: String = "other",
        var lastLiveInfo: String? = null,
        var actionStr: String? = null
) : Serializable, Parcelable {

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; changing one order
     * without the other shifts every field. enterPartySource is written as a non-null string, so
     * the !! holds for parcels this class wrote.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        BlockTracer2.start(6082)
        parcel.writeString(gameInfoStr)
        parcel.writeString(gameRoundInfoStr)
        parcel.writeString(gameExtraConfig)
        parcel.writeString(enterPartySource)
        parcel.writeString(lastLiveInfo)
        parcel.writeString(actionStr)
        BlockTracer2.end(6082)
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field it uses to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveExtendData> {
        override fun createFromParcel(parcel: Parcel): LiveExtendData {
            BlockTracer2.start(6063)
            // Two nested tracer spans cover the same constructor call.
            BlockTracer2.start(6062)
            val liveExtendData = LiveExtendData(parcel)
            BlockTracer2.end(6062)
            BlockTracer2.end(6063)
            return liveExtendData
        }

        /**
         * Returns an array of nulls of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<LiveExtendData?> {
            BlockTracer2.start(6064)
            BlockTracer2.end(6064)
            return arrayOfNulls(size)
        }
    }

    /**
     * Parses gameInfoStr again on each call, with no cached result.
     */
    fun getGameInfo(): GameInfo? {
        BlockTracer2.start(6079)
        val result = GsonUtils.fromJson(gameInfoStr, GameInfo::class.java)
        BlockTracer2.end(6079)
        return result
    }

    /**
     * Parses gameRoundInfoStr the same way, on every call.
     */
    fun getGameRoundInfo(): GameRoundInfo? {
        BlockTracer2.start(6080)
        val result = GsonUtils.fromJson(gameRoundInfoStr, GameRoundInfo::class.java)
        BlockTracer2.end(6080)
        return result
    }

    fun getSimpleLive(): SimpleLive? {
        BlockTracer2.start(6081)
        // Reads lastLiveInfo, the data of the room used before this one was created, as a
        // SimpleLive.
        val result = GsonUtils.fromJson(lastLiveInfo, SimpleLive::class.java)
        BlockTracer2.end(6081)
        return result
    }
}
