package platform

/**
 * These ids are the keys of the controller cache, so they must stay distinct.
 */
object ControllerTypes {
    /** 游戏进程管理的 controller */
    const val PROCESS_TYPE = 0x00
    /** 游戏房间的 controller */
    const val LIVE_TYPE = 0x01
    /** 游戏推送的 controller */
    const val PUSH_TYPE = 0x02
}
