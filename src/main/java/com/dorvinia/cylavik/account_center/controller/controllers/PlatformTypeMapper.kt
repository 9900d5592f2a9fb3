package com.dorvinia.cylavik.account_center.controller.controllers

// Maps an app platform id to the auth SDK's platform type.
fun getPlatformType(targetPlatform: Int): Int = when (targetPlatform) {
    // Id 45 maps to 3. Every other id, including 44, maps to 4.
    45 -> 3
    else -> 4
}
