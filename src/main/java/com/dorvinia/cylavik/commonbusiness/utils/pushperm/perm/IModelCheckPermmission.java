package com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm;

import android.content.Context;

/** A manufacturer's auto-start check: 0 opened, 1 closed, anything else unknown. */
interface IModelCheckPermmission {
    int checkAutoStartPermission(Context context);
}
