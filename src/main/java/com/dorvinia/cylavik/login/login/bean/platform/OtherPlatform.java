/*
 * Source-retained annotation grouping the integer codes for each sign-in method; the values are
 * not contiguous, so compare against these names rather than assuming a range.
 */
package com.dorvinia.cylavik.login.login.bean.platform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OtherPlatform {
    int AUTH_PLATFORM_TYPE_NONE = -1;
    //qq登录标志
    int AUTH_PLATFORM_TYPE_QQ = 0;
    //新浪微博登录表示
    int AUTH_PLATFORM_TYPE_SINAWEIBO = 2;
    //facebook登录
    int AUTH_PLATFORM_TYPE_FACEBOOK = 3;
    //google登录
    int AUTH_PLATFORM_TYPE_GOOGLE = 4;
    //手机号登录
    int AUTH_PLATFORM_TYPE_PHONE = 5;
    //推特登录方式
    int AUTH_PLATFORM_TYPE_TWITTER = 6;
    //华为登录
    int AUTH_PLATFORM_TYPE_HUAWEI = 10;
}
