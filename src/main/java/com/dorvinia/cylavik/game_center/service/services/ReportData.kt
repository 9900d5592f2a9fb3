package com.dorvinia.cylavik.game_center.service.services

import java.io.Serializable

/**
 * 上报数据
 * @property liveId 直播间id
 * @property reportType 上报类型
 * @property bizId 业务id
 */
class ReportData(
      val liveId: String?,
      val reportType: Int?,
      val bizId: String?
) : Serializable
