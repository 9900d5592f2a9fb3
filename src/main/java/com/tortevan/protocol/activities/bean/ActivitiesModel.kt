/*
 * Holds one activity's display and progress data as a Struct data class, with a nested
 * ActivityExtraInfo. Every property is a nullable var, and @JvmField exposes each one to Java
 * callers as a public field with no getter.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * No property has a default, so every constructor call must pass each value, even if it is null. A
 * caller that shows progress against total must handle null in either one, and a zero total.
 */
data class ActivitiesModel(
        @JvmField
        var activitiesId: Int?,
        @JvmField
        var status: Int?,
        @JvmField
        var title: String?,
        @JvmField
        var detail: String?,
        @JvmField
        var canRewardTimeStamp: Long?,
        @JvmField
        var progress: Int?,
        @JvmField
        var total: Int?,
        @JvmField
        var buttonTitle: String?,
        @JvmField
        var action: String?,
        /**
         * 图标
         */
        @JvmField
        var icon: String?,
        /**
         * 背景图
         */
        @JvmField
        var bgImg: String?,
        /**
         * 倒计时
         */
        @JvmField
        var countdownTime: Long?,
        /**
         * 图标类型
         */
        @JvmField
        var iconType: String?,
        /**
         * 图片类型
         */
        @JvmField
        var imgType: String?,
        /**
         * 按钮文案颜色
         */
        @JvmField
        var buttonTitleColor: String?,
        /**
         * 按钮外环颜色
         */
        @JvmField
        var buttonContourColor: String?,
        /**
         * 标记类型
         */
        @JvmField
        var markType: Int?,
        /**
         * 标记类型的附加信息
         */
        @JvmField
        var markTypeExtra: String?,
        /**
         * 活动额外信息
         */
        @JvmField
        var activityExtraInfo: ActivityExtraInfo?
): Struct
