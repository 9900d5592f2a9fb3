package com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm;

/** The push-related permissions that PushPermissionChecker can check. */
public enum PermissionType {
    PERM_AUTO_START,
    PERM_NOTIFICATION,
    PERM_NO_CLEAN
}
