package com.zentezo.component.auth.base.interfaces

import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError

/**
 * A failure may carry a null error, while a success always carries a non-null bean.
 */
interface OnAuthorizeCallback {
    /**
     * 授权成功
     * @param platformType 授权平台
     */
    fun onAuthorizeSucceeded(platformType: Int, authUserInfoBean: AuthUserInfoBean)

    /**
     * 授权失败
     * @param platformType  授权平台
     * @param err 错误信息
     */
    fun onAuthorizeFailed(platformType: Int, err: AuthorizeError?)

    /**
     * 取消授权
     * @param platformType  授权平台
     */
    fun onAuthorizeCanceled(platformType: Int)

    /**
     * All codes are negative; AuthorizeActivity reports any exception as -1.
     */
    companion object {
        const val ERR_INTERNAL = -1 // 内部错误

        const val ERR_CONFIG = -2 // 配置错误

        const val ERR_NOT_INSTALLED = -3 // 未安装
    }
}
