/*
 * Data holder for a single nullable, mutable integer setting.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class PerformanceConfig(
    var animationAvatar: Int?
)
