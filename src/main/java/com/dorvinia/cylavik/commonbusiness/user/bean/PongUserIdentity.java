package com.dorvinia.cylavik.commonbusiness.user.bean;

/**
 * One identity badge of a user (noble rank, official mark, model name ...), as the user card and
 * the lists show it.
 */
public class PongUserIdentity {
}
