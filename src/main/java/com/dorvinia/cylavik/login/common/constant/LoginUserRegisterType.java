/*
 * Source-only annotation whose three int constants, 0 to 2, mark the user registration types.
 */
package com.dorvinia.cylavik.login.common.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户注册类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoginUserRegisterType {

  int REGISTER_TYPE_FIRST = 0;

  int REGISTER_TYPE_SECOND = 1;

  int REGISTER_TYPE_THIRD = 2;
}
