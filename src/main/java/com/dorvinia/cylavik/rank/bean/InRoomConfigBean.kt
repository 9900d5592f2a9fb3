/*
 * Settings for an in-room rank list; here rankShowLimit is a String.
 */
package com.dorvinia.cylavik.rank.bean

class InRoomConfigBean (var activityName: String?, var rankSuffixName: String?, var titleLangKey: String?, var rankShowLimit: String?, var rankFeatureCode: String)
