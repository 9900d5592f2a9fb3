package com.zentezo.component.auth.base.bean

/** Platform-specific detail that a sign-in adds to AuthUserInfoBean. */
interface AuthInfoDetail
