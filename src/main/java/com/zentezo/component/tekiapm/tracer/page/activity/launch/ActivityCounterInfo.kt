package com.zentezo.component.tekiapm.tracer.page.activity.launch

/**
 * Activity时间追踪信息
 *
 * @see ActivityTimeCounterManager
 */
data class ActivityCounterInfo(
  val time: Long,
  val title: String,
  val previousActivityName: String?,
  val currentActivityName: String?,
  val totalCost: Long,
  val pauseCost: Long,
  val launchCost: Long,
  val renderCost: Long,
  val otherCost: Long,
  val direction: Int
)
