package com.dorvinia.cylavik.common.base.def.member

/**
 * 加入派对来源类型
 */
enum class MemberJoinSourceType {
    // 左上角
    NAV_HEAD,

    // 加入陪伴悬浮窗
    JOIN_TIP_VIEW,

    // 上麦
    TAKE_MIC
}
