package com.dorvinia.cylavik.rank.viewmodel

/**
 * index carries the interaction id that RankModel.interactiveResult reports.
 */
class InteractiveResult(val index: String?, val taskId: String?)
