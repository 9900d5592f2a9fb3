/*
 * Settings for one rank list; rankShowLimit defaults to 0, liveId to null.
 */
package com.dorvinia.cylavik.rank.bean

class ConfigBean(var rankFeatureCode: String?, val rankSuffixName: String?, var activityName: String?, var type: String?, var rankShowLimit: Int? = 0, var liveId:String? = null)
