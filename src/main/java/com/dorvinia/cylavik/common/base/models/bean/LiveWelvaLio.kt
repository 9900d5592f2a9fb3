/*
 * Holds one live-room gift effect and converts it between three shapes: a protobuf liveWelvaLio
 * message, the LiveRoomEffectStruct business bean, and a copy derived from a blind-box effect.
 * Instances are built by the companion factories, which are the only code here that writes the
 * privately settable fields, and are turned back into a struct by the toLiveRoomEffectStruct
 * extension. Users, the Ability bit set and resources are held by reference, so clones and copies
 * share them. Each accessor and factory wraps its work in BlockTracer2.methodEnter and methodExit
 * with a fixed number, and each early return calls methodExit first.
 */
package com.dorvinia.cylavik.common.base.models.bean

import com.tortevan.protocol.business.bean.BoxWelvaLio
import com.tortevan.protocol.business.bean.Gift
import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.business.bean.TrajectoryResource
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.live.LiveGiftRepeatEffect
import com.dorvinia.cylavik.common.base.utils.BitState
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf

/**
 * 直播礼物特效数据模型
 * 用于存储和管理直播间礼物特效的所有相关信息
 */
class LiveWelvaLio : Cloneable {
    /**
     * 特效唯一标识符
     */
    var id //特效id
        : Long = 0
        /**
         * Writable only inside this class, so id is set only by parseFromBoxGift and
         * from(LiveRoomEffectStruct); from(liveWelvaLio) leaves it at 0.
         */
        private set

    /**
     * 直播间ID
     */
    var liveId //直播间id
        : Long = 0
        /**
         * from(protobuf) writes liveId only when the message has it, and
         * from(LiveRoomEffectStruct) writes 0 for a null value; parseFromBoxGift leaves it at 0.
         */
        private set

    /**
     * 特效时间戳
     */
    var timestamp //特效时间戳
        : Long = 0
        /**
         * Only from(protobuf) sets timestamp; neither struct conversion carries it, so it stays 0
         * on those paths.
         */
        private set

    /**
     * 特效权重
     */
    var weight //特效权重
        : Long = 0
        /**
         * Filled from the protobuf weight, widened with toLong; the struct conversions do not
         * carry it.
         */
        private set

    /**
     * 交易ID
     */
    var transactionId //交易id
        : Long = 0
        private set

    /**
     * 产品ID
     */
    var productId: Long = 0

    /**
     * 特效类型
     */
    var type //特效类型
        : Int = 0
        /**
         * from(LiveRoomEffectStruct) copies effectType here unchanged while giftResourceType gets
         * a remapped value; toLiveRoomEffectStruct reads giftResourceType, not type.
         */
        private set

    /**
     * 业务场景
     */
    var scene = 0
        private set

    /**
     * 礼物图片URL
     */
    var imageUrl //礼物地址
        : String? = null
        /**
         * From a protobuf this is the image of liveWelvaLioResource; from a struct it is
         * effectImageUrl.
         */
        private set

    /**
     * 送礼用户信息
     */
    var senderUser //送礼用户
        : SimpleUser? = null
        /**
         * senderId parses this user's userId, so this one field supplies both sendUser and sendId
         * in toLiveRoomEffectStruct.
         */
        private set

    /**
     * 收礼用户信息
     */
    var receiverUser //收礼用户
        : SimpleUser? = null
        private set

    /**
     * 礼物数量
     */
    var giftCount //礼物数量
        : Int = 0
        private set

    /**
     * 礼物类型
     */
    var sendGiftType = 0
        /**
         * Only the struct conversions read or write sendGiftType; it stays 0 for protobuf and
         * blind-box objects.
         */
        private set

    /**
     * 礼物特效能力标志位
     */
    var ability = Ability(0)
        set(value) {
            BlockTracer2.methodEnter(6236)
            // Assigning a new Ability goes through this setter, but put or clear on the current
            // one change it in place without passing here.
            field = value
            BlockTracer2.methodExit(6236)
        }

    /**
     * 房间波段信息
     */
    var roomBand //波段变化信息
        : Int = 0

    /**
     * 礼物详细信息
     */
    var giftInfo: Gift? = null

    /**
     * 当前显示数量
     */
    var currentShowNumber: Int = 0

    /**
     * 当前显示次数
     */
    var currentShowTimes: Int = 0

    /**
     * 标识是否已经合并开始类型的礼物特效
     */
    var isHadMergedStartType = false

    /**
     * 礼物特效资源信息
     */
    var liveWelvaLioResource: LZModelsPtlbuf.liveWelvaLioResource = LZModelsPtlbuf.liveWelvaLioResource.newBuilder().build()
        set(value) {
            // The default is an empty built message, so the field is never null; from(protobuf)
            // replaces it only when the message has a resource.
            BlockTracer2.methodEnter(6239)
            field = value
            BlockTracer2.methodExit(6239)
        }

    /**
     * 重复礼物特效信息
     */
    var liveGiftRepeatEffect: LiveGiftRepeatEffect? = null

    /**
     * 盲盒礼物特效信息
     */
    var boxWelvaLio: BoxWelvaLio? = null
        /**
         * parseFromBoxGift returns null when this is null; in this file only
         * from(LiveRoomEffectStruct) sets it.
         */
        private set

    /**
     * 轨迹特效资源
     * 用于存储礼物的动画轨迹效果资源信息
     */
    var trajectoryResource: TrajectoryResource? = null

    /**
     * 礼物资源类型
     */
    var giftResourceType: Int = 1

    /**
     * 礼物能力标志位类
     * 用于表示礼物的特殊能力或效果
     * @param initValue 初始值
     */
    class Ability(initValue: Int) {
        companion object {

            /**
             * 能力位
             */
            const val GlobalFloat: Int = 3 //飘窗特效

            /**
             * GlobalFloat and WelvaLio are passed as the bit argument to put, clear and has; how a
             * bit maps into the int is decided by BitState.
             */
            const val WelvaLio: Int = 4 //展示特效
        }

        /**
         * 内部位操作工具类
         */
        private val rawBit = BitState(initValue)

        /**
         * 获取原始位值
         * @return 整型位值
         */
        val rawValue: Int
            get() {
                BlockTracer2.methodEnter(6125)
                // The packed int is what toLiveRoomEffectStruct sends as ability and what
                // Ability(int) takes back in from(LiveRoomEffectStruct), so the bits survive a
                // struct round trip.
                val packed = rawBit.bits
                BlockTracer2.methodExit(6125)
                return packed
            }

        /**
         * 设置指定位
         * @param bit 要设置的位
         */
        fun put(bit: Int) {
            BlockTracer2.methodEnter(6126)
            // Mutates in place; since clone is shallow, a clone and its original share this
            // Ability and both see the change.
            this.rawBit.setBit(bit, true)
            BlockTracer2.methodExit(6126)
        }

        /**
         * 清除指定位
         * @param bit 要清除的位
         */
        fun clear(bit: Int) {
            BlockTracer2.methodEnter(6127)
            this.rawBit.setBit(bit, false)
            BlockTracer2.methodExit(6127)
        }

        /**
         * 检查指定位是否存在
         * @param bit 要检查的位
         * @return true表示该位存在，false表示不存在
         */
        fun has(bit: Int): Boolean {
            BlockTracer2.methodEnter(6128)
            val present = rawBit.hasBit(bit)
            BlockTracer2.methodExit(6128)
            return present
        }
    }

    /**
     * 获取发送者ID
     * @return 发送者用户ID
     */
    // 送礼用户
    val senderId: Long
        get() {
            BlockTracer2.methodEnter(6237)
            // A null user, a null userId or a userId that is not a decimal Long, such as "12a",
            // gives 0, so 0 also stands for an unknown sender.
            val lon = senderUser?.userId?.toLongOrNull()
            BlockTracer2.methodExit(6237)
            return lon?:0L
        }

    /**
     * 获取接收者ID
     * @return 接收者用户ID
     */
    // 收礼用户
    val receiverId: Long
        get() {
            BlockTracer2.methodEnter(6238)
            // Same rule as senderId: any missing or non-numeric userId yields 0.
            val lon = receiverUser?.userId?.toLongOrNull()
            BlockTracer2.methodExit(6238)
            return lon?:0L
        }

    /**
     * 获取礼物资源ID
     * @return 固定返回0
     */
    val giftResourceId: Long
        get() {
            // No field feeds this value; it is 0 on every call.
            return 0
        }

    /**
     * 创建对象副本
     * @return 新的LiveGiftEffect实例
     */
    public override fun clone(): Any {
        BlockTracer2.methodEnter(6240)
        val connector: LiveWelvaLio? = try {
            // Object.clone copies fields one by one, so senderUser, receiverUser, giftInfo,
            // ability and the resources are the same objects in both copies.
            super.clone() as LiveWelvaLio
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If super.clone threw, its stack trace has been printed and this !! throws
        // NullPointerException, so methodExit is not reached.
        val result = connector!!
        BlockTracer2.methodExit(6240)
        return result
    }

    /**
     * 将对象转换为JSON字符串
     * @return JSON格式的字符串
     */
    fun toJson(): String {
        BlockTracer2.methodEnter(6242)
        // methodExit runs inside apply after serialization and the same string is returned;
        // toString below does the same with its own trace number, so logging the object serializes
        // all its fields.
        return (this as Any).toJsonString().apply {
            BlockTracer2.methodExit(6242)
        }
    }

    /**
     * 将对象转换为字符串表示
     * @return JSON格式的字符串
     */
    override fun toString(): String {
        BlockTracer2.methodEnter(6241)
        return (this as Any).toJsonString().apply {
            BlockTracer2.methodExit(6241)
        }
    }

    companion object {

        /**
         * 从Protobuf对象创建LiveGiftEffect实例
         * @param effect Protobuf格式的礼物特效对象
         * @return LiveGiftEffect实例，如果输入为null则返回null
         */
        fun from(effect: LZModelsPtlbuf.liveWelvaLio?): LiveWelvaLio? {
            BlockTracer2.methodEnter(6186)
            // A null message gives null; otherwise each field is copied only when its has-check
            // passes, so absent fields keep their defaults, and id is never set on this path.
            val liveWelvaLio = if (effect != null) {
                with(LiveWelvaLio()) {
                    if (effect.hasLiveId()) {
                        liveId = effect.liveId
                    }
                    if (effect.hasTimestamp()) {
                        timestamp = effect.timestamp
                    }
                    if (effect.hasWeight()) {
                        weight = effect.weight.toLong()
                    }
                    if (effect.hasTransactionId()) {
                        transactionId = effect.transactionId
                    }
                    if (effect.hasType()) {
                        type = effect.type
                    }
                    if (effect.hasLiveWelvaLioResource()) {
                        // Resource and imageUrl are set together, so imageUrl stays null when the
                        // message has no resource.
                        liveWelvaLioResource = effect.liveWelvaLioResource
                        imageUrl = effect.liveWelvaLioResource.image
                    }
                    if (effect.hasLiveGiftRepeatEffect()) {
                        // The nested message is converted by LiveGiftRepeatEffect.from, so this
                        // field holds a model object, not the protobuf.
                        liveGiftRepeatEffect = LiveGiftRepeatEffect.from(effect.liveGiftRepeatEffect)
                    }
                    if (effect.hasScene()) {
                        scene = effect.scene
                    }
                    this
                }
            } else {
                null
            }
            BlockTracer2.methodExit(6186)
            return liveWelvaLio
        }

        /**
         * 从BoxGiftEffect中解析LiveGiftEffect对象
         * @param data LiveGiftEffect对象，包含BoxGiftEffect信息
         * @return 解析后的LiveGiftEffect对象，解析失败则返回null
         */
        fun parseFromBoxGift(data: LiveWelvaLio?): LiveWelvaLio? {
            BlockTracer2.methodEnter(6192)
            // Returns null unless both data and its boxWelvaLio are present.
            val liveWelvaLioData = data ?: run {
                BlockTracer2.methodExit(6192)
                return null
            }
            val boxWelvaLio = liveWelvaLioData.boxWelvaLio ?: run {
                BlockTracer2.methodExit(6192)
                return null
            }
            // A fresh object is built instead of editing data: users and giftCount come from data,
            // id, gift and ability from the box, and everything else, boxWelvaLio, liveId and
            // scene included, stays at its default.
            val liveWelvaLio = LiveWelvaLio()
            liveWelvaLio.id = boxWelvaLio.effectId ?: 0
            liveWelvaLio.senderUser = liveWelvaLioData.senderUser
            liveWelvaLio.receiverUser = liveWelvaLioData.receiverUser
            liveWelvaLio.giftCount = liveWelvaLioData.giftCount
            liveWelvaLio.giftInfo = boxWelvaLio.gift
            liveWelvaLio.ability = Ability(boxWelvaLio.ability?:0)
            BlockTracer2.methodExit(6192)
            return liveWelvaLio
        }

        /**
         * 将LiveGiftEffect对象转换为LiveRoomEffectStruct对象
         */
        fun LiveWelvaLio.toLiveRoomEffectStruct(): LiveRoomEffectStruct {
            BlockTracer2.methodEnter(6200)
            val imageUrl = this.imageUrl
            // giftResourceType 2, 3 and 4 map to effectType 1, 2 and 3; any other value, including
            // the default 1, maps to 4. For example, effectType 2 read by
            // from(LiveRoomEffectStruct) becomes giftResourceType 3 and comes back here as 2,
            // while effectType 0 comes back as 4.
            val effectType = when (this.giftResourceType) {
                2 -> 1
                3 -> 2
                4 -> 3
                else -> 4
            }
            val businessType = this.scene
            val effectId = this.id
            // Both ids fall back to 0 when the matching user or userId is missing or not numeric.
            val sendId = this.senderId
            val receiverId = this.receiverId
            val transactionId = this.transactionId
            val productId = this.productId
            val liveId = this.liveId
            val sendUser = this.senderUser
            val receiverUser = this.receiverUser
            val giftCount = this.giftCount
            val sendGiftType = this.sendGiftType
            val ability = this.ability.rawValue
            // The struct carries roomBand as text, so 5 becomes "5"; from(LiveRoomEffectStruct)
            // parses it back with toInt.
            val roomBand = this.roomBand.toString()
            val gift = this.giftInfo
            val boxWelvaLio = this.boxWelvaLio
            val trajectoryResource = this.trajectoryResource
            // The constructor is positional, so values must stay in this order; the twelfth
            // argument is always null.
            val data = LiveRoomEffectStruct(imageUrl, effectType, businessType, effectId, sendId, receiverId, transactionId, productId, liveId, sendUser, receiverUser, null, giftCount, sendGiftType, ability, roomBand, gift, boxWelvaLio, trajectoryResource)
            BlockTracer2.methodExit(6200)
            return data
        }

        /**
         * 从LiveRoomEffectStruct对象转换为LiveGiftEffect对象
         * @param data LiveRoomEffectStruct对象
         * @return 转换后的LiveGiftEffect对象，转换失败则返回null
         */
        fun from(data: LiveRoomEffectStruct?): LiveWelvaLio? {
            BlockTracer2.methodEnter(6190)
            if (data == null) {
                BlockTracer2.methodExit(6190)
                return null
            }
            val liveWelvaLio = LiveWelvaLio()
            // Each nullable numeric field in the struct falls back to 0.
            liveWelvaLio.giftCount = data.giftCount ?: 0
            liveWelvaLio.id = data.effectId ?: 0
            liveWelvaLio.liveId = data.liveId ?: 0
            liveWelvaLio.transactionId = data.transactionId ?: 0
            liveWelvaLio.productId = data.productId ?: 0
            liveWelvaLio.senderUser = data.sendUser
            liveWelvaLio.receiverUser = data.receiverUser
            liveWelvaLio.scene = data.businessType ?: 0
            liveWelvaLio.imageUrl = data.effectImageUrl
            liveWelvaLio.sendGiftType = data.sendGiftType ?: 0
            liveWelvaLio.type = data.effectType ?: 0
            liveWelvaLio.giftInfo = data.gift
            liveWelvaLio.ability = Ability(data.ability?:0)
            val roomBand = data.roomBand
            // A null or empty roomBand gives 0; a non-numeric string such as "a" makes toInt throw
            // NumberFormatException, and methodExit is then skipped.
            liveWelvaLio.roomBand = if (roomBand.isNullOrEmpty()) 0 else roomBand.toInt()

            // 设置礼物资源类型
            liveWelvaLio.giftResourceType = when (data.effectType) {
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 1
            }

            // 设置盲盒特效相关字段
            liveWelvaLio.boxWelvaLio = data.boxWelvaLio

            // 设置轨迹特效
            liveWelvaLio.trajectoryResource = data.trajectoryResource
            BlockTracer2.methodExit(6190)
            return liveWelvaLio
        }
    }
}
