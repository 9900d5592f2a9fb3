/*
 * Immutable value grouping product id, app name, app key and build type.
 */
package app.config

data class TrackOptions(
    val productId: String,
    val appName: String,
    val appKey: String,
    val buildType: Int
)
