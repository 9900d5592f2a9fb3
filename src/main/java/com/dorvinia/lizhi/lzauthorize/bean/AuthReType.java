package com.dorvinia.lizhi.lzauthorize.bean;

/**
 * The results the login kit reports to its LKitAuthListener after a login or a register.
 */
public class AuthReType {

    public enum LoginState {
        TYPE_USER_LOGIN_SUCCESS,
        TYPE_USER_LOGIN_FAIL
    }

    public enum RegisterState {
        TYPE_USER_REGISTER_SUCCESS,
        TYPE_USER_REGISTER_FAIL
    }
}
