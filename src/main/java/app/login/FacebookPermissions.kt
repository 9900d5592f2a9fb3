/*
 * Names the Facebook login permissions as string constants, which PermissionSets groups into its
 * default set.
 */
package app.login

object FacebookPermissions {
    /** 获取用户公开资料 */
    const val PUBLIC_PROFILE = "public_profile"

    /** 获取用户电子邮件地址 */
    const val EMAIL = "email"

    /** 获取用户年龄范围 */
    const val USER_AGE_RANGE = "user_age_range"

    /** 获取用户性别 */
    const val USER_GENDER = "user_gender"
}
