package com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm;

/** A permission's state as PushPermissionChecker reports it. */
public enum PermissionStatus {
    OPENED,
    CLOSED,
    NO_SUPPORT
}
