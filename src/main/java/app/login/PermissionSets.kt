/*
 * Bundles all four Facebook permissions into one default set, exposed only through a getter typed
 * as read-only Set.
 */
@file:JvmName("PermissionSets")

package app.login

private val DEFAULT_PERMISSIONS = mutableSetOf(
    FacebookPermissions.EMAIL,
    FacebookPermissions.PUBLIC_PROFILE,
    FacebookPermissions.USER_AGE_RANGE,
    FacebookPermissions.USER_GENDER
)

val defaultPermissions: Set<String>
    get() = DEFAULT_PERMISSIONS
